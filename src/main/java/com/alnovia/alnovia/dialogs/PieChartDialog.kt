/*
 * Shows a full-screen white dialog with a pie chart and a custom legend, both built from one list
 * of PieItem. showPieDialog inflates the layout, finds the chart and legend container, then passes
 * the same list to setupPieChart and setupLegend. Because both walk the list in the same order,
 * each slice's color matches its legend row. The chart's own legend is turned off so only the
 * custom rows appear.
 */
package com.alnovia.alnovia.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.alnovia.alnovia.R

fun showPieDialog(
    context: Context,
    title: String,
    data: List<PieItem>
) {
    val dialog = Dialog(context, R.style.FullScreenDialog)

    // Must run before setContentView, because Android rejects window feature requests once content
    // is set.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_pie_chart)

    dialog.window?.apply {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(ColorDrawable(Color.WHITE)) // full-screen white background
    }

    val pieChart = dialog.findViewById<PieChart>(R.id.pieChart)
    val legendContainer = dialog.findViewById<LinearLayout>(R.id.legendContainer)

    // The !! throws if the layout lacks the pieChart or legendContainer id.
    setupPieChart(pieChart!!, title, data)
    setupLegend(context, legendContainer!!, data)

    dialog.show()
}

private fun setupPieChart(
    pieChart: PieChart,
    title: String,
    ageData: List<PieItem>
) {
    val entries = ArrayList<Entry>()
    val xValues = ArrayList<String>()
    val colors = ArrayList<Int>()

    ageData.forEachIndexed { index, item ->
        entries.add(Entry(item.value, index))
        xValues.add("")
        colors.add(item.color)
    }

    val dataSet = PieDataSet(entries, "")
    dataSet.colors = colors
    dataSet.valueTextColor = Color.WHITE
    dataSet.valueTextSize = 12f

    pieChart.data = PieData(xValues, dataSet)

    // Hide the built-in legend; a custom one is built in setupLegend
    pieChart.legend.isEnabled = false

    pieChart.setDrawHoleEnabled(false)
    // Slices show raw item values, not percentages; the legend supplies the percentages.
    pieChart.setUsePercentValues(false)
    pieChart.setDescription(title)
    pieChart.animateY(1000)
    pieChart.invalidate()
}

private fun setupLegend(
    context: Context,
    container: LinearLayout,
    data: List<PieItem>
) {
    // Clearing first keeps rows from piling up if the same container is filled again.
    container.removeAllViews()

    val total = data.sumOf { it.value.toDouble() }

    data.forEach { item ->
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_pie_legend, container, false)

        val colorView = view.findViewById<View>(R.id.colorView)
        val txtLabel = view.findViewById<TextView>(R.id.txtLabel)
        val txtValue = view.findViewById<TextView>(R.id.txtValue)
        val txtPercent = view.findViewById<TextView>(R.id.txtPercent)

        // Example: values 30 and 70 give total 100, so 30/100*100 = 30%. toInt truncates, so three
        // equal items show 33% each. A zero total gives NaN, which toInt turns into 0.
        val percent = ((item.value / total) * 100).toInt()

        colorView.setBackgroundColor(item.color)
        txtLabel.text = item.label
        // The value is truncated to a whole number for display.
        txtValue.text = item.value.toInt().toString()
        txtPercent.text = "$percent%"

        container.addView(view)
    }
}
