/*
 * Lets the user pick a representative in a dialog and assigns that representative to every ticked
 * voter in the list. Construction loads representatives from RepresentativeDataSource and opens
 * the dialog. The dialog reloads the list, fills a spinner whose first row is a prompt, and on
 * "Select" hands the chosen entry to handleSelectedRepresentative. That method builds one
 * Countrybean per ticked voter on a worker thread and stores them through
 * dbAdapter.insertrepresentative. It then calls uploadPendingData with the representative's full
 * name on the UI thread, so the context must be an Activity.
 */
package com.alnovia.alnovia.voterupdate

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.alnovia.alnovia.R
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.registration.PreferenceHelper
import com.alnovia.alnovia.representative.ActivityRepresentativeList
import com.alnovia.alnovia.representative.RepresentativeData
import com.alnovia.alnovia.representative.RepresentativeDataSource

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class ShowRepresentative(
    private val context: Context,
  private val  dbAdapter:DBAdapter,
   private val arrayList:ArrayList<Countrybean>,
    private val refMno: String,
    private val userMno: String,
    private val uploadPendingData: (representativeName: String) -> Unit
)
{

    /**
     * Assigned only when the dialog view is inflated, so populateSpinner must not run before that
     * inflation.
     */
    private lateinit var spinnerRepresentative: Spinner

    /**
     * Replaced wholesale by each fetch. Spinner position n maps to index n - 1 here because of the
     * prompt row.
     */
    private var representativeList: ArrayList<RepresentativeData> = arrayListOf()

    private var calendar: Calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private var localBodyMasterId: String? = PreferenceHelper(context).getLocalBody()
    /**
     * Computed once at construction, so every row saved by this instance carries the same
     * timestamp, whenever Select is tapped.
     */
    private var formattedDate: String = dateFormat.format(calendar.time)

    init {
        fetchRepresentativeListAndRefreshSpinner()
        showSelectRepresentativeDialog()
    }

    fun showSelectRepresentativeDialog() {
        if (representativeList.isEmpty()) {

        }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_representative, null)
        spinnerRepresentative = dialogView.findViewById(R.id.spinner_representative)
        val btnAddRepRedirect = dialogView.findViewById<ImageButton>(R.id.btn_add_rep_redirect)

        btnAddRepRedirect.setOnClickListener {
            // Redirect to the representative list screen
            val intent = Intent(context, ActivityRepresentativeList::class.java)
            context.startActivity(intent)
        }

        // Fetch the representative list and populate the spinner
        fetchRepresentativeListAndRefreshSpinner()

        // Populate the spinner with the fetched list
        populateSpinner(representativeList)

        // Build the AlertDialog
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.assign_representative))
            .setView(dialogView)
            .setPositiveButton("Select") { dialog, _ ->
                if (spinnerRepresentative.selectedItemPosition == 0) {
                    Toast.makeText(context, context.getString(R.string.select_representative), Toast.LENGTH_SHORT).show()
                } else {
                    // Subtracts the prompt row, so spinner position 2 (the second representative)
                    // becomes index 1. The bounds check also rejects out-of-range positions, such
                    // as a spinner left without an adapter.
                    val selectedRepresentativePosition = spinnerRepresentative.selectedItemPosition - 1
                    if (selectedRepresentativePosition >= 0 && representativeList.size > selectedRepresentativePosition) {
                        val selectedRepresentative = representativeList[selectedRepresentativePosition]
                        Log.e("NAMEE",selectedRepresentative.firstName)
                        handleSelectedRepresentative(selectedRepresentative)
                    }
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

        // Show the dialog
        alertDialogBuilder.show()
    }

    private fun populateSpinner(list: ArrayList<RepresentativeData>) {
        // With no representatives the spinner gets no adapter, not even the prompt row, so Select
        // finds no valid pick and does nothing.
        if (list.isEmpty()) return // Safety check for empty list

        // Create a list of names to populate the spinner
        val spinnerItems = ArrayList<String>()
        // The prompt occupies position 0, which the Select handler treats as nothing chosen.
        spinnerItems.add(context.getString(R.string.select_representative)) // Prompt for unselected state

        for (rep in list) {
            spinnerItems.add("${rep.firstName} ${rep.lastName}")
        }

        // Setup the adapter for the spinner
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            spinnerItems
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerRepresentative.adapter = adapter
    }

    private fun fetchRepresentativeListAndRefreshSpinner() {
        representativeList.clear()  // Clear old list to avoid duplicates

        val dataSource = RepresentativeDataSource(context)
        dataSource.open()
        val updatedList = dataSource.getAllRepresentatives()

        // Update the local list
        representativeList = updatedList as ArrayList<RepresentativeData>
        Toast.makeText(context, "Refreshing representatives list...", Toast.LENGTH_SHORT).show()
    }

    private fun handleSelectedRepresentative(selectedRepresentative: RepresentativeData) {
        // Show ProgressDialog
        val progressDialog = ProgressDialog(context).apply {
            setMessage(this@ShowRepresentative.context.getString(R.string.updating_records))
            setCancelable(false)
            show()
        }

        // Run the update process in a background thread
        Thread {
            val addlist = ArrayList<Countrybean>()

            // Only ticked rows produce output. Each new bean copies the voter's identifying fields
            // (AC, part, serial, ID card, ward, booth) and adds the representative's number, full
            // name and server id, plus the user and reference mobile numbers.
            for (countrybean in arrayList) {
                if (countrybean.isBox) {
                    val tableId = countrybean.tableid

                    // Prepare object for database insertion
                    val countrybean2 = Countrybean().apply {
                        this.tableid = tableId
                        this.reprentative = selectedRepresentative.number.toString()
                        this.representativename = "${selectedRepresentative.firstName} ${selectedRepresentative.lastName}"
                        this.representativeId = selectedRepresentative.serverid
                        //Modified Details
                        setACNOtext(countrybean.getACNOtext())
                        setPART_NO(countrybean.getPART_NO())
                        setSRNO(countrybean.getSRNO())
                        setIDCARD_ID(countrybean.getIDCARD_ID())
                        this.localBodyMasterId = this@ShowRepresentative.localBodyMasterId
                        this.wardNo = countrybean.getALLOCATED_WARD()
                        this.uesrmobno = userMno
                        time = formattedDate
                        this.refrencemobno = refMno
                        this.boothNo = countrybean.boothNo
                    }
                    addlist.add(countrybean2)
                }
            }

            // Insert data into the database
            dbAdapter.insertrepresentative(addlist)

            // Return to the main thread for UI updates
            (context as Activity).runOnUiThread {
                progressDialog.dismiss()
                val representativeName = "${selectedRepresentative.firstName} ${selectedRepresentative.lastName}"
                Log.e("representativeName",representativeName)
                uploadPendingData(representativeName)
                Toast.makeText(context, "Representative assigned successfully", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

}
