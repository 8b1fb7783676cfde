/*
 * Displays a polling report as a scrolling list of mixed cards. The card for each item is chosen
 * by the item's runtime subclass. getItemViewType maps that subclass to an int constant,
 * onCreateViewHolder inflates a layout for the constant, and onBindViewHolder checks both the
 * holder type and the item type before calling the matching bind. The chart cards use
 * MPAndroidChart with x-index entries plus a separate label list, so entry indices and label
 * positions have to stay aligned. Holders are recycled, so each bind replaces what it draws
 * instead of adding to it. A pair of static helpers rewrites 24-hour slot labels as am/pm text.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.beans.PollingReportItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The RecyclerView calls the methods here in this order: getItemViewType per position,
 * onCreateViewHolder once per new holder, then onBindViewHolder each time a holder is reused for a
 * position.
 */
public class WarRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, not copied. getItemCount and each get(position) read this list
     * directly, so later changes to it appear only after the usual notify calls.
     */
    private List<PollingReportItem> items;
    private Context context;

    /**
     * These values are the keys that getItemViewType returns and onCreateViewHolder switches on,
     * so they must stay distinct.
     */
    private static final int VIEW_TYPE_MOVE_TO_VOTED = 0;
    private static final int VIEW_TYPE_COLOR_CLASSIFICATION = 1;
    private static final int VIEW_TYPE_GENDER_WISE = 2;
    private static final int VIEW_TYPE_VOTING_OVER_TIME = 3;
    private static final int VIEW_TYPE_AGE_WISE = 4;
    private static final int VIEW_TYPE_COLOR_WISE_MOVE_TO_VOTED = 5;

    public WarRoomAdapter(List<PollingReportItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof chain is checked top to bottom. A null item or any other subclass matches
        // nothing and gets -1, which onCreateViewHolder sends to its default branch.
        PollingReportItem item = items.get(position);
        if (item instanceof PollingReportItem.MoveToVoted) {
            return VIEW_TYPE_MOVE_TO_VOTED;
        } else if (item instanceof PollingReportItem.ColorClassification) {
            return VIEW_TYPE_COLOR_CLASSIFICATION;
        } else if (item instanceof PollingReportItem.GenderWiseVoting) {
            return VIEW_TYPE_GENDER_WISE;
        } else if (item instanceof PollingReportItem.VotingOverTime) {
            return VIEW_TYPE_VOTING_OVER_TIME;
        } else if (item instanceof PollingReportItem.AgeWiseVoting) {
            return VIEW_TYPE_AGE_WISE;
        } else if (item instanceof PollingReportItem.ColorWiseMoveToVotedItem) {
            return VIEW_TYPE_COLOR_WISE_MOVE_TO_VOTED;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type without a case here falls through to the hidden UnknownViewHolder.
        switch (viewType) {
            case VIEW_TYPE_MOVE_TO_VOTED:
                return new MoveToVotedViewHolder(inflater.inflate(R.layout.item_move_to_voted, parent, false));
            case VIEW_TYPE_COLOR_CLASSIFICATION:
                return new ColorClassificationViewHolder(inflater.inflate(R.layout.item_color_classification, parent, false));
            case VIEW_TYPE_VOTING_OVER_TIME:
                return new VotingOverTimeViewHolder(inflater.inflate(R.layout.item_voting_over_time, parent, false));
            case VIEW_TYPE_AGE_WISE:
                return new AgeWiseViewHolder(inflater.inflate(R.layout.item_age_wise_voting, parent, false));
            case VIEW_TYPE_COLOR_WISE_MOVE_TO_VOTED:
                return new ColorWiseMoveToVotedViewHolder(inflater.inflate(R.layout.item_color_wise_move_to_voted, parent, false));
            default:
                // Return empty view instead of crashing
                return new UnknownViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PollingReportItem item = items.get(position);

        // The holder and the item are both type-checked, so a pair that doesn't match (for example
        // the hidden UnknownViewHolder) binds nothing and no cast exception is thrown.
        if (holder instanceof MoveToVotedViewHolder && item instanceof PollingReportItem.MoveToVoted) {
            ((MoveToVotedViewHolder) holder).bind((PollingReportItem.MoveToVoted) item);
        } else if (holder instanceof ColorClassificationViewHolder && item instanceof PollingReportItem.ColorClassification) {
            ((ColorClassificationViewHolder) holder).bind((PollingReportItem.ColorClassification) item);
        } else if (holder instanceof GenderWiseViewHolder && item instanceof PollingReportItem.GenderWiseVoting) {
            ((GenderWiseViewHolder) holder).bind((PollingReportItem.GenderWiseVoting) item);
        } else if (holder instanceof VotingOverTimeViewHolder && item instanceof PollingReportItem.VotingOverTime) {
            ((VotingOverTimeViewHolder) holder).bind((PollingReportItem.VotingOverTime) item);
        } else if (holder instanceof ColorWiseMoveToVotedViewHolder && item instanceof PollingReportItem.ColorWiseMoveToVotedItem) {
            ((ColorWiseMoveToVotedViewHolder) holder).bind((PollingReportItem.ColorWiseMoveToVotedItem) item);
        }else if (holder instanceof AgeWiseViewHolder && item instanceof PollingReportItem.AgeWiseVoting) {
            ((AgeWiseViewHolder) holder).bind((PollingReportItem.AgeWiseVoting) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ==================== VIEW HOLDERS ====================

    public static class MoveToVotedViewHolder extends RecyclerView.ViewHolder {
        TextView tvTotalVoters, tvMoveToVoteValue, tvVotedValue, tvNotVotedValue, tvVotingPercentage;
        /**
         * The three tappable rows. bind gives each one a listener that opens
         * ActivityNewAdvanceFacility.
         */
        LinearLayout tv_move_to_vote_view,tv_vote_view,tv_not_voted_view;

        public MoveToVotedViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalVoters = itemView.findViewById(R.id.tv_total_voters);
            tvMoveToVoteValue = itemView.findViewById(R.id.tv_move_to_vote_value);
            tvVotedValue = itemView.findViewById(R.id.tv_voted_value);
            tvNotVotedValue = itemView.findViewById(R.id.tv_not_voted_value);
            tvVotingPercentage = itemView.findViewById(R.id.tv_voting_percentage);
            tv_move_to_vote_view = itemView.findViewById(R.id.tv_move_to_vote_view);
            tv_vote_view = itemView.findViewById(R.id.tv_vote_view);
            tv_not_voted_view = itemView.findViewById(R.id.tv_not_voted_view);
        }

        public void bind(PollingReportItem.MoveToVoted data) {
            // A new en-IN formatter is created on every bind, so counts use that locale's digit
            // grouping whatever the device locale is.
            NumberFormat nf = NumberFormat.getInstance(new Locale("en", "IN"));
            tvTotalVoters.setText(nf.format(data.getTotalVoters()));
            tvMoveToVoteValue.setText(nf.format(data.getMoveToVoted()));
            tvVotedValue.setText(nf.format(data.getVoted()));

            // Derived from the total minus voted only; the move-to-voted count plays no part.
            // Example: total 1000 and voted 640 give 360.
            int notVoted = data.getTotalVoters() - data.getVoted();
            tvNotVotedValue.setText(nf.format(notVoted));
            // The percentage is shown exactly as the getter returns it, with a literal percent
            // sign appended. No rounding is done here.
            tvVotingPercentage.setText(data.getVotingPercentage() + "%");

            // A listener is assigned again on each bind, so a recycled holder replaces the
            // previous one instead of stacking listeners.
            tv_move_to_vote_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's own context launches the activity, because this static holder has
                    // no reference to the adapter's context.
                    Intent intent = new Intent(v.getContext(), ActivityNewAdvanceFacility.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", "NA");
                    intent.putExtra("booth_no", "0");
                    intent.putExtra("skip_ac",true);
                    // The three listeners send identical extras except the int stored under the
                    // key "13": 5 here, 6 for voted and 8 for not voted.
                    intent.putExtra("13",5);
                    v.getContext().startActivity(intent);
                }
            });

            tv_vote_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ActivityNewAdvanceFacility.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", "NA");
                    intent.putExtra("booth_no", "0");
                    intent.putExtra("skip_ac",true);
                    intent.putExtra("13",6);
                    v.getContext().startActivity(intent);
                }
            });

            tv_not_voted_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ActivityNewAdvanceFacility.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", "NA");
                    intent.putExtra("booth_no", "0");
                    intent.putExtra("skip_ac",true);
                    intent.putExtra("13",8);
                    v.getContext().startActivity(intent);
                }
            });

        }
    }

    public static class ColorClassificationViewHolder extends RecyclerView.ViewHolder {
        BarChart barChart;
        TextView tvTitle;


        public ColorClassificationViewHolder(@NonNull View itemView) {
            super(itemView);
            barChart = itemView.findViewById(R.id.barChartColorWise);
            tvTitle = itemView.findViewById(R.id.tv_color_classification_title);
        }

        public void bind(PollingReportItem.ColorClassification data) {
            int totalVoters = data.getTotalVoters();
            // Sums the four surveyed category counts. Example: green 300, red 150, orange 100 and
            // neutral 50 give 600, so a total of 1000 yields 400.
            int surveyedTotal = data.getGreenCount() + data.getRedCount() + data.getOrangeCount() + data.getNeutralCount();
            int notSurveyedTotal = totalVoters - surveyedTotal;
            setupGroupedBarChart(data, notSurveyedTotal);
        }
        /**
         * Builds two bar datasets, surveyed and voted, over the same four categories, and draws
         * them as grouped bars.
         */
        private void setupGroupedBarChart(PollingReportItem.ColorClassification data, int notSurveyedTotal) {
            ArrayList<BarEntry> surveyedEntries = new ArrayList<>();
            ArrayList<BarEntry> votedEntries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<Integer> surveyedColors = new ArrayList<>();
            ArrayList<Integer> votedColors = new ArrayList<>();

            // GREEN
            surveyedEntries.add(new BarEntry(data.getGreenCount(), 0));
            // The surveyed and voted entries for a category share one x index (green 0, red 1,
            // orange 2, neutral 3). This lets the chart pair them, and labels must be added in the
            // same order so that label i names index i.
            votedEntries.add(new BarEntry(data.getV_greenCount(), 0));
            surveyedColors.add(barChart.getContext().getColor(R.color.survay_green));
            votedColors.add(barChart.getContext().getColor(R.color.survay_green));
            // Only this first label comes from a string resource; the other three are fixed
            // English text.
            labels.add(barChart.getContext().getString(R.string.supporting));

            // RED
            surveyedEntries.add(new BarEntry(data.getRedCount(), 1));
            votedEntries.add(new BarEntry(data.getV_redCount(), 1));
            // Both datasets get the same color for a category, so the two bars in a pair are told
            // apart by position, not by color.
            surveyedColors.add(Color.parseColor("#FFC6C6"));
            votedColors.add(Color.parseColor("#FFC6C6"));
            labels.add("Red");

            // ORANGE
            surveyedEntries.add(new BarEntry(data.getOrangeCount(), 2));
            votedEntries.add(new BarEntry(data.getV_orangeCount(), 2));
            surveyedColors.add(Color.parseColor("#FCF4D3"));
            votedColors.add(Color.parseColor("#FCF4D3"));
            labels.add("Yellow");

            // NEUTRAL
            surveyedEntries.add(new BarEntry(data.getNeutralCount(), 3));
            votedEntries.add(new BarEntry(data.getV_neutralCount(), 3));
            surveyedColors.add(Color.parseColor("#C7DDF4"));
            votedColors.add(Color.parseColor("#C7DDF4"));
            labels.add("Neutral");

            // Dataset 1: Surveyed
            BarDataSet surveyedDataSet = new BarDataSet(surveyedEntries, "Surveyed");
            // setColors applies one color per entry in entry order, so each list must follow the
            // order of the categories.
            surveyedDataSet.setColors(surveyedColors);
            surveyedDataSet.setValueTextSize(10f);
            surveyedDataSet.setValueTextColor(Color.BLACK);

            // Dataset 2: Voted
            BarDataSet votedDataSet = new BarDataSet(votedEntries, "Voted");
            votedDataSet.setColors(votedColors);
            votedDataSet.setValueTextSize(10f);
            votedDataSet.setValueTextColor(Color.BLACK);

            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            dataSets.add(surveyedDataSet);
            dataSets.add(votedDataSet);

            // The labels list acts as the x values: label i is drawn under x index i for both
            // datasets. The group space widens the gap between category pairs.
            BarData barData = new BarData(labels, dataSets);
            barData.setGroupSpace(0.5f);

            // Data is set before the axes and legend are configured. The invalidate at the end
            // redraws with all settings applied.
            barChart.setData(barData);

            // Axis settings
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(10f);

            YAxis leftAxis = barChart.getAxisLeft();
            // Pins the value axis at zero so bars always start at the baseline, even when every
            // count is small.
            leftAxis.setAxisMinValue(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(Color.parseColor("#E0E0E0"));

            barChart.getAxisRight().setEnabled(false);

            // Chart settings
            Legend legend = barChart.getLegend();
            legend.setEnabled(true);
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setFormSize(10f);
            legend.setTextSize(12f);

            barChart.setDescription("");
            barChart.setDrawValueAboveBar(true);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            barChart.setPinchZoom(false);
            // With pinch zoom and scaling both off, the chart stays at its fitted size inside the
            // scrolling list.
            barChart.setScaleEnabled(false);

            barChart.animateY(1000);
            barChart.invalidate();
        }

    }

    public static class ColorWiseMoveToVotedViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout colorRowsContainer;

        public ColorWiseMoveToVotedViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_color_wise_title);
            colorRowsContainer = itemView.findViewById(R.id.color_rows_container);
        }

        public void bind(PollingReportItem.ColorWiseMoveToVotedItem data) {
            // Cleared first because the holder may be recycled. Without this, rows from an earlier
            // bind would stay and new ones would pile up below them.
            colorRowsContainer.removeAllViews();

            java.util.List<PollingReportItem.ColorWiseMoveToVotedItem.ColorData> colorDataList = data.getColorDataList();
            // A null or empty list shows one centered message and no rows.
            if (colorDataList == null || colorDataList.isEmpty()) {
                // Show empty message
                TextView emptyText = new TextView(itemView.getContext());
                emptyText.setText("No color-wise data available");
                emptyText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                emptyText.setPadding(16, 16, 16, 16);
                colorRowsContainer.addView(emptyText);
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            NumberFormat nf = NumberFormat.getInstance(new Locale("en", "IN"));

            for (PollingReportItem.ColorWiseMoveToVotedItem.ColorData colorData : colorDataList) {
                // Inflate row layout
                View rowView = inflater.inflate(R.layout.item_color_row, colorRowsContainer, false);

                // Each row is inflated with attachToRoot false, so it gets layout params from the
                // container but is attached only by the addView below.
                View colorIndicator = rowView.findViewById(R.id.color_indicator);
                TextView tvStatus = rowView.findViewById(R.id.tv_color_status);
                TextView tvVoted = rowView.findViewById(R.id.tv_voted_count);
                TextView tvNonVoted = rowView.findViewById(R.id.tv_non_voted_count);
                TextView tvTotal = rowView.findViewById(R.id.tv_total_count);

                // Set data
                colorIndicator.setBackgroundColor(colorData.getColorResource());
                tvStatus.setText(colorData.getColorName());
                // Voted, non-voted and total all come from the getters and are formatted as given;
                // this card doesn't recompute total from the other two.
                tvVoted.setText(nf.format(colorData.getVoted()));
                tvNonVoted.setText(nf.format(colorData.getNonVoted()));
                tvTotal.setText(nf.format(colorData.getTotal()));

                colorRowsContainer.addView(rowView);

                // Add divider between rows (except after last row)
                if (colorDataList.indexOf(colorData) < colorDataList.size() - 1) {
                    // Added only when indexOf finds the row before the last position. For three
                    // distinct rows this puts a divider after the first and second. The divider is
                    // a full-width view 1 pixel high.
                    View divider = new View(itemView.getContext());
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    divider.setLayoutParams(dividerParams);
                    divider.setBackgroundColor(Color.parseColor("#E0E0E0"));
                    colorRowsContainer.addView(divider);
                }
            }
        }
    }
    public static class AgeWiseViewHolder extends RecyclerView.ViewHolder {
        BarChart barChart;
        TextView tvTitle;

        public AgeWiseViewHolder(@NonNull View itemView) {
            super(itemView);
            barChart = itemView.findViewById(R.id.barChartAgeWise);
            tvTitle = itemView.findViewById(R.id.tv_age_wise_title);
        }

        public void bind(PollingReportItem.AgeWiseVoting data) {
            // A null or empty list clears the old chart and sets its no-data text, so a recycled
            // holder shows no stale bars.
            List<PollingReportItem.AgeWiseVoting.AgeGroup> ageGroups = data.getAgeGroups();

            if (ageGroups == null || ageGroups.isEmpty()) {
                // Handle empty data
                barChart.clear();
                barChart.setNoDataText(tvTitle.getContext().getString(R.string.no_age_wise_data_available));
                return;
            }

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();

            // Find max value index for highlighting
            int maxIndex = -1;
            // Starting at -1 and 0 means that if all counts are zero, no index is chosen and
            // nothing is highlighted.
            int maxCount = 0;
            // Uses strict greater-than, so the first of several equal maxima wins. Example: counts
            // 120, 340, 340, 90 give maxIndex 1.
            for (int i = 0; i < ageGroups.size(); i++) {
                if (ageGroups.get(i).getCount() > maxCount) {
                    maxCount = ageGroups.get(i).getCount();
                    maxIndex = i;
                }
            }

            // Builds the entries, labels and colors lists in parallel, so position i in each
            // refers to age group i.
            for (int i = 0; i < ageGroups.size(); i++) {
                PollingReportItem.AgeWiseVoting.AgeGroup ageGroup = ageGroups.get(i);

                // Add bar entry
                entries.add(new BarEntry(ageGroup.getCount(), i));

                // Add label
                labels.add(ageGroup.getLabel());

                // Set color - highlight max value
                if (i == maxIndex && maxCount > 0) {
                    // Only one bar is highlighted. In the example above that is index 1, and every
                    // other bar is gray.
                    colors.add(Color.parseColor("#FFA726")); // Orange for highest
                } else {
                    colors.add(Color.parseColor("#E0E0E0")); // Gray for others
                }
            }

            // Create dataset
            BarDataSet dataSet = new BarDataSet(entries, "Voters");
            // One color per entry, in entry order, lined up with the colors list built in the
            // loop.
            dataSet.setColors(colors);
            dataSet.setValueTextSize(12f);

            // With a single dataset the labels become the x values, so label i sits under age
            // group i.
            BarData barData = new BarData(labels, dataSet);
            barChart.setData(barData);

            // Configure X Axis
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);

            // Configure Y Axis (Left)
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinValue(0f);
            leftAxis.setDrawGridLines(true);

            // Disable Y Axis (Right)
            barChart.getAxisRight().setEnabled(false);

            // Disable description
            barChart.setDescription("");

            // Disable legend
            Legend legend = barChart.getLegend();
            // The legend is off because a single uniformly labeled dataset would add only one item
            // to it.
            legend.setEnabled(false);

            // Animate
            barChart.animateY(1000);
            barChart.invalidate();
        }
    }
    public static class GenderWiseViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView tvMaleCount, tvMalePercentage, tvFemaleCount, tvFemalePercentage,
                tvOtherCount, tvOtherPercentage;

        public GenderWiseViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChartGender);
            tvMaleCount = itemView.findViewById(R.id.tv_male_count);
            tvMalePercentage = itemView.findViewById(R.id.tv_male_percentage);
            tvFemaleCount = itemView.findViewById(R.id.tv_female_count);
            tvFemalePercentage = itemView.findViewById(R.id.tv_female_percentage);
            tvOtherCount = itemView.findViewById(R.id.tv_other_count);
            tvOtherPercentage = itemView.findViewById(R.id.tv_other_percentage);
        }

        public void bind(PollingReportItem.GenderWiseVoting data) {
            // Update text values
            tvMaleCount.setText(String.valueOf(data.getMaleCount()));
            // String.format with no locale uses the device default, so the decimal separator can
            // vary. Example: 48.5 becomes "48.50%".
            tvMalePercentage.setText(String.format("%.2f%%", data.getMalePercentage()));

            tvFemaleCount.setText(String.valueOf(data.getFemaleCount()));
            tvFemalePercentage.setText(String.format("%.2f%%", data.getFemalePercentage()));

            tvOtherCount.setText(String.valueOf(data.getOtherCount()));
            tvOtherPercentage.setText(String.format("%.2f%%", data.getOtherPercentage()));

            setupPieChart(data);
        }

        private void setupPieChart(PollingReportItem.GenderWiseVoting data) {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            int index = 0;

            // Add data entries and labels
            if (data.getMaleCount() > 0) {
                // The index increases only when an entry is added, so entries stay numbered 0, 1,
                // 2 with no gaps and labels stay parallel. Example: male 0, female 40 and others 2
                // give Female at 0 and Others at 1.
                entries.add(new Entry(data.getMaleCount(), index++));
                labels.add("Male");
            }
            if (data.getFemaleCount() > 0) {
                entries.add(new Entry(data.getFemaleCount(), index++));
                labels.add("Female");
            }
            if (data.getOtherCount() > 0) {
                entries.add(new Entry(data.getOtherCount(), index++));
                labels.add("Others");
            }

            // If all counts are zero, show empty chart message
            if (entries.isEmpty()) {
                // When every count is zero, one zero-valued placeholder with a "No Data" label is
                // added so the pie still has a dataset to draw.
                entries.add(new Entry(0, 0));
                labels.add("No Data");
            }

            PieDataSet dataSet = new PieDataSet(entries, "");

            // Slice colors, applied in entry order
            ArrayList<Integer> colors = new ArrayList<>();

            // Blue
            colors.add(Color.parseColor("#6B8AFF"));
            // Green
            colors.add(Color.parseColor("#4CAF50"));
            // Orange
            colors.add(Color.parseColor("#FFA726"));


            // Colors are taken in entry order, not by gender. In the example above Female gets
            // blue and Others gets green.
            dataSet.setColors(colors);
            dataSet.setValueTextSize(12f);
            dataSet.setValueTextColor(Color.BLACK);

            PieData pieData = new PieData(labels, dataSet);
            pieChart.setData(pieData);

            pieChart.setDescription("");
            pieChart.setDrawHoleEnabled(true);
            // The hole and transparent circle radii are percentages of the pie radius. The ring is
            // drawn slightly wider than the hole.
            pieChart.setHoleRadius(40f);
            pieChart.setTransparentCircleRadius(45f);

            // Show total count in center
            pieChart.setDrawCenterText(true);
            // The center shows the getter's total-voted value; it isn't the sum of the counts
            // shown in the slices.
            pieChart.setCenterText(String.valueOf(data.getTotalVoted()));
            pieChart.setCenterTextSize(18f);

            // Legend below the chart
            Legend legend = pieChart.getLegend();
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setTextSize(12f);

            pieChart.animateY(1000);
            pieChart.invalidate();
        }
    }

    public static class VotingOverTimeViewHolder extends RecyclerView.ViewHolder {
        BarChart barChart;
        TextView tvTitle;

        public VotingOverTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            barChart = itemView.findViewById(R.id.barChartVotingTime);
            tvTitle = itemView.findViewById(R.id.tv_voting_over_time_title);
        }

        public void bind(PollingReportItem.VotingOverTime data) {
            List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots = data.getTimeSlots();

            // A null or empty list clears the chart and shows a no-data text, just as the age-wise
            // card does.
            if (timeSlots == null || timeSlots.isEmpty()) {
                // Handle empty data
                barChart.clear();
                barChart.setNoDataText("No voting data available");
                return;
            }

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // Entry i and label i refer to the same slot, so the x index and the label position
            // match.
            for (int i = 0; i < timeSlots.size(); i++) {
                PollingReportItem.VotingOverTime.TimeSlot slot = timeSlots.get(i);

                // Add bar entry
                entries.add(new BarEntry(slot.getCount(), i));

                // Convert time slot to AM/PM format
                String formattedLabel = formatTimeSlotLabel(slot.getLabel());
                // A label that can't be parsed is kept unchanged by the helper, so odd labels
                // still appear.
                labels.add(formattedLabel);
            }

            // Create dataset
            BarDataSet dataSet = new BarDataSet(entries, "Voters");
            // One color for every bar, because no slot is highlighted in this card.
            dataSet.setColor(Color.parseColor("#8B7FE8")); // Light purple color
            dataSet.setValueTextSize(10f);

            BarData barData = new BarData(labels, dataSet);
            barChart.setData(barData);

            // Configure X Axis
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);

            // Configure Y Axis (Left)
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinValue(0f);
            leftAxis.setDrawGridLines(true);

            // Disable Y Axis (Right)
            barChart.getAxisRight().setEnabled(false);

            // Disable description
            barChart.setDescription("");

            // Disable legend
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            // Animate
            barChart.animateY(1000);
            barChart.invalidate();
        }
    }

    // ==================== HELPER METHODS ====================

    /**
     * Convert a slot label of 24-hour values such as "9-14" to "9am-2pm" format.
     * Any am/pm suffixes already present are stripped before conversion.
     */
    private static String formatTimeSlotLabel(String label) {
        // Any exception inside the try returns the input unchanged. This includes a
        // NumberFormatException from non-numeric parts and a NullPointerException from a null
        // label, so a null label returns null.
        try {
            // Remove any existing am/pm to get just numbers
            String cleanLabel = label.replace("pm", "").replace("am", "");

            // Split by hyphen
            String[] parts = cleanLabel.split("-");
            // Needs exactly two parts. "9-14" splits into two, while "9" or "9-12-15" come back as
            // written.
            if (parts.length != 2) {
                return label; // Return original if format is unexpected
            }

            // parseInt rejects surrounding spaces, so "9 - 14" throws and falls back to the
            // original label.
            int startHour = Integer.parseInt(parts[0]);
            int endHour = Integer.parseInt(parts[1]);

            // Convert to 12-hour format with AM/PM
            String startTime = formatHour(startHour);
            String endTime = formatHour(endHour);

            // Example: "10am-12pm" is stripped to "10-12" and rebuilt as "10am-12pm"; "9-14"
            // becomes "9am-2pm".
            return startTime + "-" + endTime;
        } catch (Exception e) {
            // If parsing fails, return original label
            return label;
        }
    }

    /**
     * Convert 24-hour format to 12-hour AM/PM format
     * Example: 9 -> "9am", 12 -> "12pm", 14 -> "2pm"
     */
    private static String formatHour(int hour24) {
        // Modulo 12 maps 0 and 12 to 0, which the next step turns into 12. Examples: 0 gives
        // "12am" and 18 gives "6pm".
        int hour12 = hour24 % 12;
        if (hour12 == 0) {
            hour12 = 12; // 12am or 12pm
        }
        // The suffix depends on the original 24-hour value, not on hour12, so 12 gives "12pm"
        // while 0 gives "12am".
        String amPm = (hour24 < 12) ? "am" : "pm";
        return hour12 + amPm;
    }
    /**
     * The fallback holder for view types that have no layout. It wraps a bare View so the adapter
     * never has to return null.
     */
    public static class UnknownViewHolder extends RecyclerView.ViewHolder {
        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setVisibility(View.GONE);
            // Zero width and height, together with GONE, make the row take no space in the list.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }
}
