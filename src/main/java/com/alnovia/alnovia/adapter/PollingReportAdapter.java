/*
 * Builds the scrollable polling-day report for one ward and booth from a list of PollingReportItem
 * subtypes, one card per item. getItemViewType maps each item's concrete subtype to an integer,
 * onCreateViewHolder inflates the matching layout into a dedicated holder, and onBindViewHolder
 * hands the item to that holder's bind method, which fills texts, charts or dynamic grids. Most
 * cards also set click listeners that open a filtered voter list or a detail screen, passing
 * filters as intent extras. Ward and booth numbers live in static fields shared by every adapter
 * instance and read at click time by the static nested holders.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AllRepresentativesActivity;
import com.alnovia.alnovia.activities.MoveToVotedListActivity;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.rewards.ActivityRewardRecordAnalysis;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class PollingReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position, kept by reference from the constructor; getItemViewType,
     * onBindViewHolder and getItemCount all index into it, so changes to the caller's list need a
     * notify call before they show.
     */
    private List<PollingReportItem> items;
    private Context context;
    /**
     * Static, so the latest constructor call or updateWardAndBooth overwrites the values for every
     * adapter instance, and the static nested holders can read them without an adapter reference.
     */
    public static String wardNo, boothNo;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; each must
     * stay distinct, but their numeric order carries no meaning, and -1 is reserved for
     * unrecognised items.
     */
    private static final int VIEW_TYPE_MOVE_TO_VOTED = 0;
    private static final int VIEW_TYPE_VOTER_GENDER_STATS = 1;
    private static final int VIEW_TYPE_COLOR_CLASSIFICATION = 2;
    private static final int VIEW_TYPE_GENDER_WISE = 3;
    private static final int VIEW_TYPE_VOTING_OVER_TIME = 4;

    private static final int VIEW_TYPE_REPRESENTATIVE_WISE = 5;

    private static final int VIEW_TYPE_REWARDED_RECORDS = 7;

    private static final int VIEW_TYPE_AGE_WISE = 6;
    private String rewardType;




    /**
     * Stores the items and context, and writes the ward and booth into the shared static fields,
     * replacing values set by any earlier adapter.
     */
    public PollingReportAdapter(List<PollingReportItem> items, Context context, String ward_no, String booth_no) {
        this.items = items;
        this.context = context;
        wardNo = ward_no;
        boothNo = booth_no;
        System.out.println("WARD "+wardNo+" "+boothNo);

    }

    /**
     * Tests the item's subtype in a fixed instanceof chain and returns its view type code; any
     * other subtype yields -1, which onCreateViewHolder routes to the default hidden holder.
     */
    @Override
    public int getItemViewType(int position) {
        PollingReportItem item = items.get(position);
        if (item instanceof PollingReportItem.MoveToVoted) {
            return VIEW_TYPE_MOVE_TO_VOTED;
        } else if (item instanceof PollingReportItem.VoterGenderStats) {
            return VIEW_TYPE_VOTER_GENDER_STATS;
        } else if (item instanceof PollingReportItem.ColorClassification) {
            return VIEW_TYPE_COLOR_CLASSIFICATION;
        } else if (item instanceof PollingReportItem.GenderWiseVoting) {
            return VIEW_TYPE_GENDER_WISE;
        }
        else if (item instanceof PollingReportItem.VotingOverTime) {
            return VIEW_TYPE_VOTING_OVER_TIME;
        }
        else if (item instanceof PollingReportItem.RepresentativeWiseVoting) {
            return VIEW_TYPE_REPRESENTATIVE_WISE;

        } else if (item instanceof PollingReportItem.RewardedRecords) {
            return VIEW_TYPE_REWARDED_RECORDS;

        }
        else if (item instanceof PollingReportItem.AgeWiseVoting) {
            return VIEW_TYPE_AGE_WISE;
        }
        return -1;
    }

    /**
     * Inflates one layout per view type, each with attachToRoot false as RecyclerView requires,
     * and wraps it in the holder that knows that layout's view ids.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_MOVE_TO_VOTED:
                return new MoveToVotedViewHolder(inflater.inflate(R.layout.item_move_to_voted, parent, false));

            case VIEW_TYPE_VOTER_GENDER_STATS:
                return new VoterGenderStatsViewHolder(inflater.inflate(R.layout.item_voter_gender_stats, parent, false));

            case VIEW_TYPE_COLOR_CLASSIFICATION:
                return new ColorClassificationViewHolder(inflater.inflate(R.layout.item_color_classification, parent, false));

            case VIEW_TYPE_GENDER_WISE:
                return new GenderWiseViewHolder(inflater.inflate(R.layout.item_gender_wise_voting, parent, false));

            case VIEW_TYPE_VOTING_OVER_TIME:
                return new VotingOverTimeViewHolder(inflater.inflate(R.layout.item_voting_over_time_n, parent, false));


            case VIEW_TYPE_REPRESENTATIVE_WISE:
                return new RepresentativeWiseViewHolder(inflater.inflate(R.layout.item_representative_wise_voting, parent, false));

            case VIEW_TYPE_REWARDED_RECORDS:
                return new RewardedRecordsViewHolder(inflater.inflate(R.layout.item_rewarded_records, parent, false));
            case VIEW_TYPE_AGE_WISE:
                return new AgeWiseViewHolder(inflater.inflate(R.layout.item_age_wise_voting, parent, false));
            default:
                // Reached for the -1 code; a bare View is enough because UnknownViewHolder
                // collapses it to zero size and no bind branch ever matches it.
                return new UnknownViewHolder(new View(parent.getContext()));
        }
    }

    /**
     * Dispatches on both holder type and item type, so a holder paired with an item of a different
     * subtype is left unbound rather than failing on a bad cast.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PollingReportItem item = items.get(position);

        if (holder instanceof MoveToVotedViewHolder && item instanceof PollingReportItem.MoveToVoted) {
            ((MoveToVotedViewHolder) holder).bind((PollingReportItem.MoveToVoted) item);

        } else if (holder instanceof VoterGenderStatsViewHolder && item instanceof PollingReportItem.VoterGenderStats) {
            ((VoterGenderStatsViewHolder) holder).bind((PollingReportItem.VoterGenderStats) item);

        } else if (holder instanceof ColorClassificationViewHolder && item instanceof PollingReportItem.ColorClassification) {
            ((ColorClassificationViewHolder) holder).bind((PollingReportItem.ColorClassification) item);

        } else if (holder instanceof GenderWiseViewHolder && item instanceof PollingReportItem.GenderWiseVoting) {
            ((GenderWiseViewHolder) holder).bind((PollingReportItem.GenderWiseVoting) item);

        } else if (holder instanceof VotingOverTimeViewHolder && item instanceof PollingReportItem.VotingOverTime) {
            ((VotingOverTimeViewHolder) holder).bind((PollingReportItem.VotingOverTime) item);

        } else if (holder instanceof RepresentativeWiseViewHolder && item instanceof PollingReportItem.RepresentativeWiseVoting) {
            ((RepresentativeWiseViewHolder) holder).bind((PollingReportItem.RepresentativeWiseVoting) item);

        } else if (holder instanceof RewardedRecordsViewHolder && item instanceof PollingReportItem.RewardedRecords) {
            ((RewardedRecordsViewHolder) holder).bind((PollingReportItem.RewardedRecords) item);

        } else if (holder instanceof AgeWiseViewHolder && item instanceof PollingReportItem.AgeWiseVoting) {
            ((AgeWiseViewHolder) holder).bind((PollingReportItem.AgeWiseVoting) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The this-qualified assignments resolve to the static fields, so the new ward and booth apply
     * to all instances; notifyDataSetChanged then rebinds every visible card.
     */
    public void updateWardAndBooth(String wardNo, String boothNo) {
        this.wardNo = wardNo;
        this.boothNo = boothNo;
        notifyDataSetChanged();

    }

    // ViewHolder for Move to Voted section
    public static class MoveToVotedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Count labels for this card; filled with Indian digit grouping, so 1234567 shows as
         * 12,34,567.
         */
        TextView tvTotalVoters;
        TextView tvMoveToVoteValue;
        TextView tvVotedValue;
        TextView tvNotVotedValue;
        TextView tvVotingPercentage;

        /**
         * Clickable containers, each opening the same voter list screen with a different value
         * under the "13" extra.
         */
        LinearLayout tv_move_to_vote_view, tv_vote_view, tv_not_voted_view;


        /**
         * Taken from the item view so the click listeners can start activities without an adapter
         * reference, which this static class lacks.
         */
        private Context context;

        public MoveToVotedViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            tvTotalVoters = itemView.findViewById(R.id.tv_total_voters);
            tvMoveToVoteValue = itemView.findViewById(R.id.tv_move_to_vote_value);
            tvVotedValue = itemView.findViewById(R.id.tv_voted_value);
            tvNotVotedValue = itemView.findViewById(R.id.tv_not_voted_value);
            tvVotingPercentage = itemView.findViewById(R.id.tv_voting_percentage);
            tv_move_to_vote_view = itemView.findViewById(R.id.tv_move_to_vote_view);
            tv_vote_view = itemView.findViewById(R.id.tv_vote_view);
            tv_not_voted_view = itemView.findViewById(R.id.tv_not_voted_view);

        }

        /**
         * Fills four counts and the percentage, then attaches three listeners; listeners are
         * replaced on every bind, so a recycled holder never keeps the previous item's handlers.
         */
        public void bind(PollingReportItem.MoveToVoted data) {
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
            tvTotalVoters.setText(indianFormat.format(data.getTotalVoters()));
            tvMoveToVoteValue.setText(indianFormat.format(data.getMoveToVoted()));
            tvVotedValue.setText(indianFormat.format(data.getVoted()));
            // Not voted is derived rather than read: a total of 1,000 with 640 voted shows 360.
            tvNotVotedValue.setText(indianFormat.format(data.getTotalVoters() - data.getVoted()));
            // The percentage comes from the item as supplied and is printed as is with a percent
            // sign, not computed here.
            tvVotingPercentage.setText(String.valueOf(data.getVotingPercentage()) + "%");

            // The three listeners send identical extras (type 3, ward, booth, skip_ac true) and
            // differ only in the "13" value: 5 here, 6 for voted and 8 for not voted.
            tv_move_to_vote_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // wardNo and boothNo are read at click time from the adapter's static fields,
                    // so a later updateWardAndBooth changes what these clicks send without a
                    // rebind.
                    System.out.println(wardNo + " " + boothNo);
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    intent.putExtra("13", 5);
                    context.startActivity(intent);
                }
            });

            tv_vote_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println(wardNo + " " + boothNo);
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    intent.putExtra("13", 6);
                    context.startActivity(intent);
                }
            });

            tv_not_voted_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println(wardNo + " " + boothNo);
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    intent.putExtra("13", 8);
                    context.startActivity(intent);
                }
            });
        }
    }

    // ViewHolder for Voter Gender Stats section
    public class VoterGenderStatsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner, non-static holder, so context in bind refers to the enclosing adapter's context
         * field rather than a field of its own.
         */
        TextView tvTotalVoters;
        TextView tvMaleCount;
        TextView tvFemaleCount;
        TextView tvAverageAge;
        TextView tvSurveyProgress;

        LinearLayout ll_total_voters, ll_male, ll_female, ll_other;



        public VoterGenderStatsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalVoters = itemView.findViewById(R.id.tv_total_voters);
            tvMaleCount = itemView.findViewById(R.id.tv_male_count);
            tvFemaleCount = itemView.findViewById(R.id.tv_female_count);
            tvAverageAge = itemView.findViewById(R.id.tv_average_age);
            tvSurveyProgress = itemView.findViewById(R.id.tv_survey_progress);

            ll_total_voters = itemView.findViewById(R.id.ll_total_voters);
            ll_male = itemView.findViewById(R.id.ll_male);
            ll_female = itemView.findViewById(R.id.ll_female);
            ll_other = itemView.findViewById(R.id.ll_other);
        }



        /**
         * Writes the counts, the derived other count and the survey percentage, then sets four
         * gender filter listeners; any exception inside the block prints its trace and shows 0%
         * for progress, leaving texts set before the failure in place.
         */
        public void bind(PollingReportItem.VoterGenderStats data) {
            try {
                int totalVoters = data.getTotalVoters();
                // Surveyed count is divided by total voters; for 450 surveyed of 1,200 voters the
                // ratio 0.375 becomes 37.5 and is shown as 37.5%, while a zero total gives 0.0%
                // instead of dividing by zero.
                int surveyed = data.getSurveyProgress();

// Calculate survey percentage
                double surveyPercentage = totalVoters > 0 ? (surveyed / (double) totalVoters) * 100 : 0;

// Format numbers with Indian digit grouping
                NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                tvTotalVoters.setText(numberFormat.format(totalVoters));
                tvMaleCount.setText(numberFormat.format(data.getMaleCount()));
                tvFemaleCount.setText(numberFormat.format(data.getFemaleCount()));
                // Shows the count of voters who are neither male nor female
                tvAverageAge.setText(String.valueOf(data.getTotalVoters() - (data.getFemaleCount() + data.getMaleCount())));

// Set the survey progress text with percentage
                tvSurveyProgress.setText(String.format("%.1f%%", surveyPercentage));
                // Each tile passes a gender code to the filtered list: All, M, F or O; these
                // intents carry no ward or booth extras.
                ll_total_voters.setOnClickListener(v -> openGenderFilteredList(context, "All"));
                ll_male.setOnClickListener(v -> openGenderFilteredList(context, "M"));
                ll_female.setOnClickListener(v -> openGenderFilteredList(context, "F"));
                ll_other.setOnClickListener(v -> openGenderFilteredList(context, "O"));


            } catch (Exception e) {
                // Only the progress label is reset here; listeners set before the failure remain
                // attached.
                e.printStackTrace();
                tvSurveyProgress.setText("0%");
            }
        }

        /**
         * Starts the voter list with FILTER_TYPE set to GENDER and the chosen code under GENDER.
         */
        private void openGenderFilteredList(Context context, String gender) {
            Intent intent = new Intent(context, MoveToVotedListActivity.class);
            intent.putExtra("FILTER_TYPE", "GENDER");
            intent.putExtra("GENDER", gender);
            context.startActivity(intent);
        }

    }

    /**
     * Draws one stacked bar per color category, with each bar split into a surveyed segment and a
     * voted segment.
     */
    public static class ColorClassificationViewHolder extends RecyclerView.ViewHolder {

        BarChart barChart;

    TextView tvTitle;
    private Context context;





        public ColorClassificationViewHolder(@NonNull View itemView) {
            super(itemView);

            barChart = itemView.findViewById(R.id.barChartColorWise);
            tvTitle = itemView.findViewById(R.id.tv_color_classification_title);

            context = itemView.getContext();
        }

        /**
         * Derives the number of voters outside the four color counts, e.g. 1,000 total minus 300
         * green, 120 red, 80 yellow and 100 neutral gives 400, and passes it to the chart builder.
         */
        public void bind(PollingReportItem.ColorClassification data) {
            int TOTAL_NOT_SURVEYED = data.getTotalVoters() - (
                    data.getGreenCount() +
                            data.getRedCount() +
                            data.getOrangeCount() +
                            data.getNeutralCount()
            );

// Setup stacked bar chart with all data
            setupStackedBarChart(data, TOTAL_NOT_SURVEYED);

        }

        /**
         * Builds four two-value stacked entries at x indexes 0 to 3, assigns eight colors in
         * segment order, configures axes and legend, and redraws; the bar order of the labels list
         * must match the x index of each entry.
         */
        private void setupStackedBarChart(PollingReportItem.ColorClassification data, int TOTAL_NOT_SURVEYED) {
            ArrayList<BarEntry> barEntries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

// Colors for each stack
            int greenLight = barChart.getContext().getColor(R.color.survay_green);
            int redLight = Color.parseColor("#D9534F");
            int orangeLight = Color.parseColor("#F0AD4E");
            int blueLight = Color.parseColor("#428BCA");

            int darkGreen = barChart.getContext().getColor(R.color.survay_light_green);
            int darkRed = Color.parseColor("#F8D7DA");
            int darkOrange = Color.parseColor("#FFF3CD");
            int neutralColor = Color.parseColor("#D9E3F1");


// Create stack entries for each color type
            float[] greenValues = {data.getGreenCount(), data.getV_greenCount()};
            // Each entry's float array is the stack, bottom first: index 0 is the category count
            // and index 1 its voted count, matching the stack labels set further down.
            barEntries.add(new BarEntry(greenValues, 0));
            labels.add(barChart.getContext().getString(R.string.supporting));

            float[] redValues = {data.getRedCount(), data.getV_redCount()};
            barEntries.add(new BarEntry(redValues, 1));
            labels.add("Red");

            float[] orangeValues = {data.getOrangeCount(), data.getV_orangeCount()};
            barEntries.add(new BarEntry(orangeValues, 2));
            labels.add("Yellow");

            float[] neutralValues = {data.getNeutralCount(), data.getV_neutralCount()};
            barEntries.add(new BarEntry(neutralValues, 3));
            labels.add("Neutral");

// Create dataset with stacked bars
            BarDataSet dataSet = new BarDataSet(barEntries, "");

// Set colors for stacked bars - order matters!
            List<Integer> colors = new ArrayList<>();
            // First stack (surveyed) colors
            colors.add(greenLight);
            colors.add(redLight);
            colors.add(orangeLight);
            colors.add(blueLight);  // Neutral

            // Second stack (voted) colors
            colors.add(darkGreen);
            colors.add(darkRed);
            colors.add(darkOrange);
            colors.add(neutralColor);  // Neutral

            // Each bar takes its surveyed color, then its voted color
            dataSet.setColors(colors.get(0),
                    colors.get(4),
                    colors.get(1),
                    colors.get(5),
                    colors.get(2),
                    colors.get(6),
                    colors.get(3),
                    colors.get(7));

// Customize stack labels
            dataSet.setStackLabels(new String[]{"Surveyed", "Voted"});
            // Segment values are drawn in black at size 10 on top of the colored segments.
            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(Color.BLACK);

// Create bar data
            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

// Setup bar data with labels
            BarData barData = new BarData(labels, dataSets);
            // Setting data on every bind replaces whatever a recycled holder last showed, so no
            // clear call is needed first.
            barChart.setData(barData);

// Customize X axis
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(10f);

// Customize Y axis
            YAxis leftAxis = barChart.getAxisLeft();
            // Pinning the minimum at zero keeps bars anchored to the baseline even when every
            // count is small.
            leftAxis.setAxisMinValue(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(Color.parseColor("#E0E0E0"));
            barChart.getAxisRight().setEnabled(false);

// Legend configuration
            Legend legend = barChart.getLegend();
            legend.setEnabled(true);
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setFormSize(10f);
            legend.setTextSize(12f);

// Chart styling
            barChart.setDescription("");
            // Values are drawn inside the segments rather than above them, since a label above a
            // stacked bar could only show one segment.
            barChart.setDrawValueAboveBar(false);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            // Zoom and scaling are turned off so touch gestures inside the card do not fight the
            // RecyclerView's scrolling.
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);

// Refresh chart
            barChart.invalidate();
        }

    }

    /**
     * Shows votes cast per gender as counts, two-decimal percentages and a pie chart built with
     * the eazegraph library.
     */
    public static class GenderWiseViewHolder extends RecyclerView.ViewHolder {
        CardView cardGenderWise;
        PieChart pieChartGender;
        TextView tvMalePercentage, tvMaleCount;
        TextView tvFemalePercentage, tvFemaleCount;
        TextView tvOtherPercentage, tvOtherCount;

        public GenderWiseViewHolder(@NonNull View itemView) {
            super(itemView);
            cardGenderWise = itemView.findViewById(R.id.cardGenderWise);
            pieChartGender = itemView.findViewById(R.id.pieChartGender);
            tvMaleCount = itemView.findViewById(R.id.tv_male_count);
            tvMalePercentage = itemView.findViewById(R.id.tv_male_percentage);
            tvFemaleCount = itemView.findViewById(R.id.tv_female_count);
            tvFemalePercentage = itemView.findViewById(R.id.tv_female_percentage);
            tvOtherCount = itemView.findViewById(R.id.tv_other_count);
            tvOtherPercentage = itemView.findViewById(R.id.tv_other_percentage);
        }

        /**
         * Rebuilds the pie from scratch: a single grey No Data slice when nobody has voted,
         * otherwise one slice per gender whose count is above zero.
         */
        private void setupPieChart(PollingReportItem.GenderWiseVoting data) {
            // Holders are recycled, so without clearing first the slices from the previously bound
            // item would stay and the new ones would be added beside them.
            pieChartGender.clearChart();

            // A zero total leaves every gender count unusable as a slice, so one zero-value
            // placeholder stands in for the empty chart.
            if(data.getTotalVoted() == 0) {
                pieChartGender.addPieSlice(new PieModel("No Data", 0, Color.parseColor("#DDDDDD")));

            } else {
                // Add slices for each gender (only if they have values)
                if (data.getMaleCount() > 0) {
                    // Zero counts are skipped so an absent gender gets no slice and no legend
                    // entry.
                    pieChartGender.addPieSlice(new PieModel("Male", data.getMaleCount(), Color.parseColor("#6B8AFF")));
                }

                if (data.getFemaleCount() > 0) {
                    pieChartGender.addPieSlice(new PieModel("Female", data.getFemaleCount(), Color.parseColor("#4CAF50")));
                }

                if (data.getOtherCount() > 0) {
                    pieChartGender.addPieSlice(new PieModel("Others", data.getOtherCount(), Color.parseColor("#FFA726")));
                }
            }



            // Starts the chart's animation after the slices are in place.
            pieChartGender.startAnimation();
        }

        /**
         * Counts are printed raw and percentages as supplied by the item with two decimals, so
         * 48.333 becomes 48.33%; the pie is rebuilt last.
         */
        public void bind(PollingReportItem.GenderWiseVoting data) {
            tvMaleCount.setText(String.valueOf(data.getMaleCount()));
            // The percentage is taken from the item, not recomputed from the counts shown beside
            // it.
            tvMalePercentage.setText(String.format("%.2f%%", data.getMalePercentage()));
            tvFemaleCount.setText(String.valueOf(data.getFemaleCount()));
            tvFemalePercentage.setText(String.format("%.2f%%", data.getFemalePercentage()));
            tvOtherCount.setText(String.valueOf(data.getOtherCount()));
            tvOtherPercentage.setText(String.format("%.2f%%", data.getOtherPercentage()));
            setupPieChart(data);
        }
    }

    /**
     * Lays out voting time slots as cards in a three-column GridLayout, each showing voted over
     * total and opening a slot-filtered voter list on tap.
     */
    public static class VotingOverTimeViewHolder extends RecyclerView.ViewHolder {


        Context context;
        GridLayout gridTimeSlots;
        TextView tvTitle;


        public VotingOverTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            // Initialize views
            gridTimeSlots = itemView.findViewById(R.id.grid_time_slots);
            tvTitle = itemView.findViewById(R.id.tv_voting_over_time_title);
        }



        /**
         * A null or empty slot list replaces the grid's contents with one centred message view;
         * otherwise the grid is rebuilt from the slots.
         */
        public void bind(PollingReportItem.VotingOverTime data) {
            // Get time slots from data
            List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots = data.getTimeSlots();

            if (timeSlots != null && !timeSlots.isEmpty()) {
                setupTimeSlotGrid(timeSlots);
            } else {
                // Show message when no data
                TextView noData = new TextView(context);
                noData.setText("No voting data available");
                noData.setTextColor(Color.parseColor("#666666"));
                noData.setTextSize(14);
                noData.setPadding(16, 32, 16, 32);
                noData.setGravity(Gravity.CENTER);
                // Clearing first matters because a recycled holder may still hold slot cards from
                // an earlier bind.
                gridTimeSlots.removeAllViews();
                gridTimeSlots.addView(noData);
            }
        }

        /**
         * Removes earlier cards, sizes the grid rows, then inflates one card per slot in list
         * order, placing slot i at column i % 3 and row i / 3.
         */
        private void setupTimeSlotGrid(List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots) {
            gridTimeSlots.removeAllViews();

            // Calculate number of rows needed based on number of slots
            int totalSlots = timeSlots.size();
            // Rows are the slot count divided by three, rounded up: 7 slots need ceil(2.33) = 3
            // rows.
            int rows = (int) Math.ceil(totalSlots / 3.0); // 3 columns
            gridTimeSlots.setRowCount(rows);

            for (int i = 0; i < timeSlots.size(); i++) {
                PollingReportItem.VotingOverTime.TimeSlot timeSlot = timeSlots.get(i);

                // Inflate the card view
                View cardView = LayoutInflater.from(context)
                        .inflate(R.layout.item_time_slot_card, gridTimeSlots, false);

                // Get views from card
                TextView tvLabel = cardView.findViewById(R.id.tv_time_slot_label);
                TextView tvCount = cardView.findViewById(R.id.tv_time_slot_count);

                // Format and set data
                String formattedLabel = formatTimeSlotLabel(timeSlot.getLabel());
                tvLabel.setText(formattedLabel);
                // Shows voted over total for the slot, e.g. 45/120.
                tvCount.setText(timeSlot.getVotedCount() + "/" + timeSlot.getCount());

                int votedCount = timeSlot.getVotedCount();
                int totalCount = timeSlot.getCount();

                // Change count color based on percentage
                if (totalCount > 0) {
                    double percentage = (votedCount * 100.0) / totalCount;
                    if (percentage >= 75) {
                        tvCount.setTextColor(Color.parseColor("#00BCD4"));
                    } else if (percentage >= 50) {
                        tvCount.setTextColor(Color.parseColor("#00BCD4"));
                    } else if (percentage >= 25) {
                        tvCount.setTextColor(Color.parseColor("#00BCD4"));
                    } else {
                        tvCount.setTextColor(Color.parseColor("#00BCD4"));
                    }
                } else {
                    tvCount.setTextColor(Color.parseColor("#00BCD4"));
                }


                // Capture variables for click listener
                final String timeSlotValue = timeSlot.getLabel();

                // Set click listener for each card
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click sends the raw label, not the formatted one, so a slot shown as
                        // 9AM to 11AM still sends its original text.
                        openVoterListByTimeSlot(timeSlotValue, votedCount, totalCount);
                    }
                });

                // Set layout params for grid
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Zero width with a column weight of 1 lets the three columns share the grid width
                // equally instead of sizing to their text.
                params.width = 0;
                params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                // For the fifth slot (i = 4) this gives column 1 and row 1, the middle of the
                // second row.
                params.columnSpec = GridLayout.spec(i % 3, 1f);
                params.rowSpec = GridLayout.spec(i / 3);
                params.setMargins(4, 4, 4, 4);
                cardView.setLayoutParams(params);

                gridTimeSlots.addView(cardView);
            }
        }

        /**
         * Opens the voter list with the slot label under time_slot, type 24 and FILTER_TYPE
         * VOTING_TIME.
         */
        private void openVoterListByTimeSlot(String time_slot, int votedCount, int totalCount) {
            Intent intent = new Intent(context, MoveToVotedListActivity.class);
            intent.putExtra("time_slot", time_slot);
            intent.putExtra("type", 24);
            intent.putExtra("FILTER_TYPE", "VOTING_TIME");
            context.startActivity(intent);
        }

        // Helper method to format the time slot label
        private String formatTimeSlotLabel(String label) {
            // A null label shows as empty text rather than failing.
            if (label == null) return "";

            // Handle "Not Specified" or similar text
            if (label.equalsIgnoreCase("Not Specified") || label.equals("999")) {
                // Both the text Not Specified in any letter case and the exact label 999 display
                // as Not Specified.
                return "Not Specified";
            }

            // Check if it's a range (contains "-")
            if (label.contains("-")) {
                // Only a label with exactly one dash is treated as a range: 9-11 becomes 9AM to
                // 11AM, while a label with two dashes falls through to single-time parsing.
                String[] parts = label.split("-");
                if (parts.length == 2) {
                    String start = convertTo12HourFormat(parts[0].trim());
                    String end = convertTo12HourFormat(parts[1].trim());
                    return start + " to " + end;
                }
            }

            // Single time slot
            return convertTo12HourFormat(label);
        }

        // Helper method to convert time to 12-hour format
        private String convertTo12HourFormat(String time) {
            // Strips any am or pm, splits hour and minute, then maps the hour to a 12-hour clock;
            // when parsing fails it prints the trace and returns the text after the am and pm
            // removal and trimming.
            try {
                // Remove any existing am/pm (case insensitive)
                time = time.replaceAll("(?i)(am|pm)", "").trim();

                // If time has colon, split hours and minutes
                int hour;
                String minute;
                if (time.contains(":")) {
                    String[] parts = time.split(":");
                    hour = Integer.parseInt(parts[0].trim());
                    minute = parts.length > 1 ? parts[1].trim() : "00";
                } else {
                    // Handle 24-hour format without colon (e.g., "1400")
                    if (time.length() > 2) {
                        // Without a colon the last two characters are the minutes: 1400 gives hour
                        // 14 and minute 00, and 930 gives hour 9 and minute 30, while one or two
                        // characters are read as the hour alone.
                        hour = Integer.parseInt(time.substring(0, time.length() - 2));
                        minute = time.substring(time.length() - 2);
                    } else {
                        hour = Integer.parseInt(time);
                        minute = "00";
                    }
                }

                // Convert to 12-hour format
                String period = "AM";
                // Hour 0 becomes 12AM, hour 12 stays 12 with PM, and hours 13 to 23 drop by twelve
                // with PM, so 14:30 becomes 2:30PM; hours 1 to 11 keep AM.
                if (hour == 0) {
                    hour = 12;
                } else if (hour == 12) {
                    period = "PM";
                } else if (hour > 12) {
                    hour -= 12;
                    period = "PM";
                }

                // Format time
                if (minute.equals("00")) {
                    // Zero minutes are left out, so 9:00 shows as 9AM while 9:15 shows as 9:15AM.
                    return hour + period;
                } else {
                    return hour + ":" + minute + period;
                }

            } catch (Exception e) {
                // A value such as a two-dash range ends up here because Integer.parseInt rejects
                // it.
                e.printStackTrace();
                // Return original if parsing fails
                return time;
            }
        }
    }

    /**
     * Shows survey, voted and move-to-vote totals plus cards for up to four representatives, and a
     * View More link that opens the full list.
     */
    public static class RepresentativeWiseViewHolder extends RecyclerView.ViewHolder {
        GridLayout gridRepresentatives;
        TextView tvTitle, tvTotalSurvey, tvTotalVoted, tvTotalMoveToVote, tvViewMore;

        private Context context;


        public RepresentativeWiseViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            gridRepresentatives = itemView.findViewById(R.id.grid_representatives);
            tvTitle = itemView.findViewById(R.id.tv_representative_wise_title);

            tvTotalSurvey = itemView.findViewById(R.id.tv_total_survey);
            tvTotalVoted = itemView.findViewById(R.id.tv_total_voted);
            tvTotalMoveToVote = itemView.findViewById(R.id.tv_total_move_to_vote);
            tvViewMore = itemView.findViewById(R.id.tv_view_more);
        }

        /**
         * Writes the three totals as plain numbers, then rebuilds the representative grid.
         */
        public void bind(PollingReportItem.RepresentativeWiseVoting data) {
            tvTotalSurvey.setText(String.valueOf(data.getTotalSurvey()));
            tvTotalVoted.setText(String.valueOf(data.getTotalVoted()));
            tvTotalMoveToVote.setText(String.valueOf(data.getTotalMoveToVote()));
            setupGrid(data);
        }

        private void setupGrid(PollingReportItem.RepresentativeWiseVoting data) {
            // Removes cards or the message left by a previous bind before anything is added.
            gridRepresentatives.removeAllViews();
            List<PollingReportItem.RepresentativeWiseVoting.Representative> representatives = data.getRepresentatives();

            if (representatives == null || representatives.isEmpty()) {
                // Show message when no data
                TextView noData = new TextView(context);
                noData.setText("No representative data available");
                noData.setTextColor(Color.parseColor("#666666"));
                noData.setTextSize(14);
                noData.setPadding(16, 32, 16, 32);
                noData.setGravity(Gravity.CENTER);
                gridRepresentatives.addView(noData);
                // Hidden here and set visible again in the other path, because a recycled holder
                // may arrive in either state.
                tvViewMore.setVisibility(View.GONE);
                return;
            }

            for (PollingReportItem.RepresentativeWiseVoting.Representative rep : representatives) {
                rep.getSurveyCount();
            }

            // Take the first 4 representatives
            int displayCount = Math.min(4, representatives.size());

            // Colors for the vote counts
            int[] countColors = new int[] {
                    Color.parseColor("#00BCD4"),
                    Color.parseColor("#00BCD4"),
                    Color.parseColor("#00BCD4"),
                    Color.parseColor("#00BCD4")
            };

            // Create views for the first 4 representatives
            for (int i = 0; i < displayCount; i++) {
                // Only the first four entries in list order are shown; their order comes from the
                // item, not from any sorting here.
                PollingReportItem.RepresentativeWiseVoting.Representative rep = representatives.get(i);

                // Inflate the card view
                View cardView = LayoutInflater.from(context)
                        .inflate(R.layout.item_representative_card, gridRepresentatives, false);

                TextView tvName = cardView.findViewById(R.id.tv_rep_name);
                TextView tvCount = cardView.findViewById(R.id.tv_rep_count);

                tvName.setText(rep.getName());
                // Shows voted over surveyed for the representative, e.g. 32/50.
                tvCount.setText(rep.getVotedCount() + "/" + rep.getSurveyCount());
                tvCount.setTextColor(countColors[i % countColors.length]);

                // Set layout params for grid
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = GridLayout.LayoutParams.WRAP_CONTENT;
                params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                // Cards alternate between columns 0 and 1, so four representatives fill two rows
                // of two.
                params.columnSpec = GridLayout.spec(i % 2); // 2 columns
                params.setMargins(8, 8, 8, 8);
                cardView.setLayoutParams(params);

                gridRepresentatives.addView(cardView);
            }


            // Always show View More button
            tvViewMore.setVisibility(View.VISIBLE);
            // The listener keeps the list reference from this bind, so the View More screen
            // receives the list as it was when the card was bound.
            tvViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllRepresentativesActivity.class);
                    // The whole list, not just the four shown cards, is serialized to JSON with
                    // Gson for AllRepresentativesActivity to read under representatives_data.
                    intent.putExtra("representatives_data", new Gson().toJson(representatives));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows four reward counts and links each tile to a filtered voter list and the title to the
     * reward analysis screen.
     */
    public static class RewardedRecordsViewHolder extends RecyclerView.ViewHolder {
        // LinearLayouts
        LinearLayout llTotalRewarded, llRewardedVoted, llRewardedNotVoted, llRewardedMoved;
        TextView tvTotalRewarded, tvRewardedVoted, tvRewardedNotVoted, tvRewardedMoved, tv_rewarded_title;
        private Context context;

        public RewardedRecordsViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            // Initialize LinearLayouts
            llTotalRewarded = itemView.findViewById(R.id.ll_total_rewarded);
            llRewardedVoted = itemView.findViewById(R.id.ll_rewarded_voted);
            llRewardedNotVoted = itemView.findViewById(R.id.ll_rewarded_not_voted);
            llRewardedMoved = itemView.findViewById(R.id.ll_rewarded_moved);

            // Initialize TextViews
            tvTotalRewarded = itemView.findViewById(R.id.tv_total_rewarded);
            tvRewardedVoted = itemView.findViewById(R.id.tv_rewarded_voted);
            tvRewardedNotVoted = itemView.findViewById(R.id.tv_rewarded_not_voted);
            tvRewardedMoved = itemView.findViewById(R.id.tv_rewarded_moved);

            tv_rewarded_title = itemView.findViewById(R.id.tv_rewarded_title);
        }

        /**
         * Formats the four counts with Indian digit grouping and reattaches all five listeners, so
         * a recycled holder drops the previous item's handlers.
         */
        public void bind(PollingReportItem.RewardedRecords data) {
            // Format numbers with Indian numbering system
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));

            // Bind data to views
            tvTotalRewarded.setText(indianFormat.format(data.getTotalRewarded()));
            tvRewardedVoted.setText(indianFormat.format(data.getTotalRewardedVoted()));
            tvRewardedNotVoted.setText(indianFormat.format(data.getTotalRewardedNotVoted()));
            tvRewardedMoved.setText(indianFormat.format(data.getTotalRewardedMoved()));

            // The title opens ActivityRewardRecordAnalysis with no extras.
            tv_rewarded_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityRewardRecordAnalysis.class);
                    context.startActivity(intent);

                }
            });


            // Each tile sends its own type code with the shared ward, booth and skip_ac extras: 14
            // for total, 15 for moved, 16 for voted and 17 for not voted.
            llTotalRewarded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 14);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    context.startActivity(intent);

                }
            });

            llRewardedMoved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 15);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    context.startActivity(intent);

                }
            });

            llRewardedVoted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 16);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    context.startActivity(intent);

                }
            });

            llRewardedNotVoted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MoveToVotedListActivity.class);
                    intent.putExtra("type", 17);
                    intent.putExtra("ward_no", wardNo);
                    intent.putExtra("booth_no", boothNo);
                    intent.putExtra("skip_ac", true);
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * Draws one bar per age group with the largest group highlighted.
     */
    public static class AgeWiseViewHolder extends RecyclerView.ViewHolder {
        BarChart barChart;
        TextView tvTitle;
        private Context context;
        private String wardNo;
        private String boothNo;

        public AgeWiseViewHolder(@NonNull View itemView) {
            super(itemView);
            barChart = itemView.findViewById(R.id.barChartAgeWise);
            tvTitle = itemView.findViewById(R.id.tv_age_wise_title);
            context = itemView.getContext();
        }


        /**
         * A null or empty group list clears the chart and sets a no-data message; otherwise it
         * builds entries, labels and per-bar colors in list order and redraws with a one-second
         * rise.
         */
        public void bind(PollingReportItem.AgeWiseVoting data) {
            List<PollingReportItem.AgeWiseVoting.AgeGroup> ageGroups = data.getAgeGroups();

            if (ageGroups != null && !ageGroups.isEmpty()) {
                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();

                // Find the bar with maximum voters
                int maxVotersIndex = -1;
                // The strict greater-than test keeps the first group on ties and leaves the index
                // at -1 when every count is zero, so all bars stay grey.
                int maxVotersCount = 0;

                for (int i = 0; i < ageGroups.size(); i++) {
                    if (ageGroups.get(i).getCount() > maxVotersCount) {
                        maxVotersCount = ageGroups.get(i).getCount();
                        maxVotersIndex = i;
                    }
                }

                // Bars take their list position as x index and the label list uses the same order,
                // so each label sits under its own bar.
                for (int i = 0; i < ageGroups.size(); i++) {
                    PollingReportItem.AgeWiseVoting.AgeGroup group = ageGroups.get(i);
                    entries.add(new BarEntry(group.getCount(), i));
                    labels.add(group.getLabel());

                    // Set bar color - gray by default, orange for the highest bar
                    if (i == maxVotersIndex && maxVotersCount > 0) {
                        // With counts 120, 340, 340 and 90 only the bar at index 1 is orange,
                        // since the later equal count does not replace it.
                        colors.add(Color.parseColor("#FFA726")); // Orange for highest
                    } else {
                        colors.add(Color.parseColor("#E0E0E0")); // Light gray for others
                    }
                }

                // One color per entry is passed in the same order as the entries, so the highlight
                // follows the bar index.
                BarDataSet dataSet = new BarDataSet(entries, "Voters");
                dataSet.setColors(colors);
                dataSet.setValueTextSize(12f);

                // The labels list becomes the x-axis values, matched to entries by x index.
                BarData barData = new BarData(labels, dataSet);
                barChart.setData(barData);

                // Customize X-axis
                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);

                // Customize Y-axis
                YAxis leftAxis = barChart.getAxisLeft();
                leftAxis.setAxisMinValue(0f);
                leftAxis.setDrawGridLines(true);

                barChart.getAxisRight().setEnabled(false);
                barChart.setDescription("");
                barChart.getLegend().setEnabled(false);

                // Animate
                barChart.animateY(1000);
                // Redraws with the new data; the legend is off because there is only one dataset
                // and color alone marks the highest bar.
                barChart.invalidate();
            } else {
                // Clearing removes bars left from a previous bind before the no-data text is
                // shown.
                barChart.clear();
                barChart.setNoDataText("No age-wise data available");
            }
        }

        // Helper method to get age limit code from AgeGroup
        private int getAgeLimitCode(PollingReportItem.AgeWiseVoting.AgeGroup ageGroup) {
            // Based on the age group label
            String label = ageGroup.getLabel().toLowerCase();
            if (label.contains("18-21") || label.contains("18-25") || label.contains("young")) {
                return 1; // young voters
            } else if (label.contains("60+") || label.contains("senior") || label.contains("60")) {
                return 2; // old voters
            } else {
                return 0; // general
            }
        }
    }

    // Hidden, zero-size holder for unsupported view types
    public static class UnknownViewHolder extends RecyclerView.ViewHolder {

        /**
         * A zero-size layout with visibility GONE means an unrecognised item takes no space in the
         * list, and onBindViewHolder leaves it unbound.
         */
        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }
}
