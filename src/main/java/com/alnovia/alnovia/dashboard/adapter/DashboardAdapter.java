/*
 * Turns a list of DashboardItem cards into a RecyclerView dashboard, where dashboardType decides
 * which cards can be seen. shouldHideItem filters the list, getItemCount counts the cards that
 * remain, and getActualPosition maps each adapter position back to an index in items;
 * getItemViewType and onBindViewHolder both go through that mapping. Each card class has its own
 * view type and inner ViewHolder, and hidden or unmapped items fall back to a zero-size
 * UnknownViewHolder. Holders fill text, pie charts and line charts from the item and wire taps to
 * activities through Intent extras, using the adapter's acNo, partNo, boothRole and context. Taps
 * in the menu and search cards go through handleBlockedMenuAccess, which needs fragmentManager for
 * its recharge dialog.
 */
package com.alnovia.alnovia.dashboard.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.FullImageActivity;
import com.alnovia.alnovia.activities.MoveToVotedListActivity;
import com.alnovia.alnovia.activities.NotAssignActivity;
import com.alnovia.alnovia.activities.NotRegisterActivity;
import com.alnovia.alnovia.activities.PartDetailsActivity;
import com.alnovia.alnovia.activities.PollingDayReportActivity;
import com.alnovia.alnovia.activities.SurveyedSectionAddressActivity;
import com.alnovia.alnovia.activities.TeamReportActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.VoterAnalysisReportActivity;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.activities.WarRoomNew;
import com.alnovia.alnovia.addrepresentative.ActivityReprepresentativeMenus;
import com.alnovia.alnovia.addrepresentative.ActivityTeam;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;
import com.alnovia.alnovia.fragment.FragmentDashBoard;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoterFilters;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.payment.RechargeNowDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids are only keys shared by getItemViewType and onCreateViewHolder. They must stay
     * distinct from each other and from -1, which both methods treat as the hidden or unknown
     * type.
     */
    private static final int VIEW_TYPE_TEAM_ANALYTICS = 0;
    private static final int VIEW_TYPE_SECTION_ADDRESS_ANALYTICS = 1;
    private static final int VIEW_TYPE_VOTER_ANALYTICS_SUMMARY = 2;
    private static final int VIEW_TYPE_LOWEST_SURVEYED_PARTS = 3;
    private static final int VIEW_TYPE_ADD_MEMBER_BUTTON = 4;
    private static final int VIEW_TYPE_TEAM_ANALYTICS_DASHBOARD = 5;

    private static final int VIEW_TYPE_USER_PROFILE = 9;
    private static final int VIEW_TYPE_QUICK_MENUS = 8;
    private static final int VIEW_TYPE_VALETEER_MENU = 17;
    private static final int VIEW_TYPE_POLLING_AGENT_MENU = 12;
    private static final int VIEW_TYPE_SURVEYOR_MENU = 14;

    private static final int VIEW_TYPE_VOTER_SEARCH = 11;

    private static final int VIEW_TYPE_SURVEY_OVERVIEW = 10;
    private static final int VIEW_TYPE_PROGRESS_OVER_TIME = 7;

    private static final int VIEW_TYPE_VOTING_STATISTICS = 13;
    private static final int VIEW_TYPE_MOVE_TO_VOTE = 16;
    private static final int VIEW_TYPE_COLORWISE_STATUS = 15;
    private static final int VIEW_TYPE_VOTER_GENDER_STATS = 6;

    /**
     * Backing list, hidden cards included. Adapter positions never index it directly; they go
     * through getActualPosition first. notify swaps this reference for a new list.
     */
    private List<DashboardItem> items;
    private OnItemSurveyChange onItemSurveyChange;
    /**
     * acNo and partNo travel into the team and section card intents as ac_no and part_no.
     * boothRole decides which menu tiles and team rows are visible. It is compared with equals, so
     * it must not be null when those holders are created or bound.
     */
    String acNo, partNo, boothRole, cRoleId;
    Context context;
    FragmentManager fragmentManager;
    /**
     * Chooses the whitelist in shouldHideItem. Values 0 to 3 each select a set of card classes,
     * and any other value shows every item.
     */
    private int dashboardType = 0;
    private OnPollingActivityClickListener pollingActivityClickListener;




    public static String boothNo = null, wardNo = null;
    String totalVoterss = "0";
    /**
     * Cached once in the constructor and never refreshed here. Some click handlers read these
     * cached values. Others declare locals with the same names and ask Utility again at tap time,
     * so a payment made after the adapter was built reaches only those handlers.
     */
    boolean isPaid = false, isBlocked = false;

    /**
     * Called from the voter analytics card's radio group. pos is the card's index in items, captured at
     * bind time. type is 0 for rdb_all, 1 for rdb_mobile and 2 for rdb_no_mobile.
     */
    public interface OnItemSurveyChange {
        void onRefresh(int pos, int type);
    }

    /**
     * Implemented by the host. It is called from the menu_Search tiles of the surveyor and
     * valeteer menus after the paid gate passes, and nothing happens when no listener is set.
     */
    public interface OnPollingActivityClickListener {
        void onPollingActivityClick();
    }

    /**
     * context must be an Activity, because the paid and blocked checks here cast it. It is also
     * used to start list activities and to build both dialogs. items is stored by reference, so
     * the caller's later changes appear only after a notify call redraws the list.
     */
    public DashboardAdapter(List<DashboardItem> items, OnItemSurveyChange onItemSurvey, String acNo,
                            String partNo, String boothRole, String cRole, Context context,
                            FragmentManager fragmentManager, int initialDashboardType) {
        this.items = items;
        this.acNo = acNo;
        this.context = context;
        this.partNo = partNo;
        this.cRoleId = cRole;
        this.boothRole = boothRole;
        this.fragmentManager = fragmentManager;
        this.onItemSurveyChange = onItemSurvey;
        this.dashboardType = initialDashboardType;
        isPaid = Utility.isPaid((Activity) context, true, "1");
        isBlocked = Utility.isDateBlocked((Activity) context);
    }
    /**
     * Changing the type changes which items count as visible, the item count and every
     * position-to-index mapping. For that reason the whole adapter is invalidated rather than
     * single rows.
     */
    public void setDashboardType(int dashboardType) {
        this.dashboardType = dashboardType;
        notifyDataSetChanged(); // Refresh the entire dashboard
    }

    /**
     * The field is read when a tile is tapped, not when it is bound, so a listener set after
     * binding still takes effect.
     */
    public void setPollingActivityClickListener(OnPollingActivityClickListener listener) {
        this.pollingActivityClickListener = listener;
    }

    /**
     * Only the classes listed below get a real layout. Since getActualPosition returns only
     * indexes of visible items, the hidden branch is reached only through its fallback index 0
     * when item 0 is hidden.
     */
    @Override
    public int getItemViewType(int position) {
        // The position counts visible items only, so it is mapped to an index in items.
        DashboardItem item = items.get(getActualPosition(position));

        // Check visibility first
        if (shouldHideItem(item)) {
            return -1; // Special type for hidden items
        }

        if (item instanceof DashboardItem.UserProfile) {
            return VIEW_TYPE_USER_PROFILE;
        } else if (item instanceof DashboardItem.QuickMenus) {
            return VIEW_TYPE_QUICK_MENUS;
        } else if (item instanceof DashboardItem.VoterSearchBar) {
            return VIEW_TYPE_VOTER_SEARCH;
        } else if (item instanceof DashboardItem.VoterGenderStats) {
            return VIEW_TYPE_VOTER_GENDER_STATS;
        } else if (item instanceof DashboardItem.VoterAnalyticsSummary) {
            return VIEW_TYPE_VOTER_ANALYTICS_SUMMARY;
        } else if (item instanceof DashboardItem.SurveyOverview) {
            return VIEW_TYPE_SURVEY_OVERVIEW;
        } else if (item instanceof DashboardItem.ProgressOverTime) {
            return VIEW_TYPE_PROGRESS_OVER_TIME;
        } else if (item instanceof DashboardItem.LowestSurveyedParts) {
            return VIEW_TYPE_LOWEST_SURVEYED_PARTS;
        } else if (item instanceof DashboardItem.AddMember) {
            return VIEW_TYPE_ADD_MEMBER_BUTTON;
        } else if (item instanceof DashboardItem.TeamAnalyticsDashboard) {
            return VIEW_TYPE_TEAM_ANALYTICS_DASHBOARD;
        }
        else if (item instanceof DashboardItem.PollingQuickMenus) {
            return VIEW_TYPE_POLLING_AGENT_MENU;
        }
        else if (item instanceof DashboardItem.VotingStatistics) {
            return VIEW_TYPE_VOTING_STATISTICS;
        }
        else if (item instanceof DashboardItem.SurveyorMenu) {
            return VIEW_TYPE_SURVEYOR_MENU;
        }
        else if (item instanceof DashboardItem.ValeteerMenu) {
            return VIEW_TYPE_VALETEER_MENU;
        }
        else if (item instanceof DashboardItem.ColorWiseMoveToVoteStatus) {
            return VIEW_TYPE_COLORWISE_STATUS;
        }
        else if (item instanceof DashboardItem.MoveToVote) {
            return VIEW_TYPE_MOVE_TO_VOTE;
        }

        // Any item class without a branch above ends here and is drawn by UnknownViewHolder, even
        // when the current dashboard type counts it as visible.
        return -1;
    }
    /**
     * Whitelist per dashboard type: each case returns true (hide) for any item class it does not
     * name. Type 0 shows the profile, quick menus, search bar, add-member card, gender stats,
     * analytics summary, survey overview and progress chart. Type 1 shows the polling agent set, 2 the surveyor set
     * and 3 the valeteer set. Any other dashboardType hides nothing. A new card class stays hidden
     * on a dashboard until it is added to that case.
     */
    private boolean shouldHideItem(DashboardItem item) {
        // Evaluated afresh on every call, and getItemCount and getActualPosition call it for every
        // item. Resolving one position therefore scans the whole list, so the cost grows linearly
        // with its size.
        switch (dashboardType) {
            case 0: // show only specific items
                return !(item instanceof DashboardItem.UserProfile) &&
                        !(item instanceof DashboardItem.QuickMenus) &&
                        !(item instanceof DashboardItem.VoterSearchBar) &&
                        !(item instanceof DashboardItem.AddMember) &&
                        !(item instanceof DashboardItem.VoterGenderStats) &&
                        !(item instanceof DashboardItem.VoterAnalyticsSummary) &&
                        !(item instanceof DashboardItem.SurveyOverview) &&
                        !(item instanceof DashboardItem.ProgressOverTime);

            case 1: // Polling Agent - show only specific items
                return !(item instanceof DashboardItem.UserProfile) &&
                        !(item instanceof DashboardItem.PollingQuickMenus) &&
                        !(item instanceof DashboardItem.VoterGenderStats) &&
                        !(item instanceof DashboardItem.ProgressOverTime) &&
                        !(item instanceof DashboardItem.VotingStatistics);

            case 2: // Surveyor - show only specific items
                return !(item instanceof DashboardItem.UserProfile) &&
                        !(item instanceof DashboardItem.VoterSearchBar) &&
                        !(item instanceof DashboardItem.SurveyorMenu) &&
                        !(item instanceof DashboardItem.MoveToVote) &&
                        !(item instanceof DashboardItem.ColorWiseMoveToVoteStatus);
            case 3: // Valeteer Dashboard
                return !(item instanceof DashboardItem.UserProfile) &&
                        !(item instanceof DashboardItem.VoterSearchBar) && !(item instanceof DashboardItem.ValeteerMenu) && !(item instanceof DashboardItem.VoterGenderStats);

            // LowestSurveyedParts and TeamAnalyticsDashboard are named by no whitelist above, so
            // they appear only under a type outside 0 to 3.
            default:
                return false;
        }
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches each row itself. The
     * parent is still passed so that the layout's own LayoutParams are kept.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each case must match an id returned by getItemViewType and build the holder class that
        // onBindViewHolder checks for that item class. If a layout lacks an id that a holder looks
        // up, that holder field stays null.
        switch (viewType) {
            case VIEW_TYPE_VOTER_ANALYTICS_SUMMARY:
                View voterView = inflater.inflate(R.layout.item_dashboard_voter_analytics_summary, parent, false);
                return new VoterAnalyticsSummaryViewHolder(voterView);

            case VIEW_TYPE_LOWEST_SURVEYED_PARTS:
                View lowestSurveyedView = inflater.inflate(R.layout.item_lowest_surveyed_parts, parent, false);
                return new LowestSurveyedPartsViewHolder(lowestSurveyedView);

            case VIEW_TYPE_ADD_MEMBER_BUTTON:
                View addMemberView = inflater.inflate(R.layout.item_add_member, parent, false);
                return new AddMemberHolder(addMemberView);

            case VIEW_TYPE_TEAM_ANALYTICS_DASHBOARD:
                View teamViewDashboard = inflater.inflate(R.layout.item_dashboard_team_analytics_dashboard, parent, false);
                return new TeamAnalyticsDashboardViewHolder(teamViewDashboard);

            case VIEW_TYPE_USER_PROFILE:
                View userProfileView = inflater.inflate(R.layout.item_user_details, parent, false);
                return new UserProfileViewHolder(userProfileView);

            case VIEW_TYPE_QUICK_MENUS:
                View quickMenusView = inflater.inflate(R.layout.item_quick_menus, parent, false);
                return new QuickMenusViewHolder(quickMenusView);

            case VIEW_TYPE_VOTER_SEARCH:
                View voterSearchView = inflater.inflate(R.layout.item_voter_search_bar, parent, false);
                return new VoterSearchViewHolder(voterSearchView);

            case VIEW_TYPE_VOTER_GENDER_STATS:
                View voterGenderStatsView = inflater.inflate(R.layout.item_voter_gender_stats, parent, false);
                return new VoterGenderStatsViewHolder(voterGenderStatsView);

            case VIEW_TYPE_SURVEY_OVERVIEW:
                View surveyOverviewView = inflater.inflate(R.layout.item_survey_overview, parent, false);
                return new SurveyOverviewViewHolder(surveyOverviewView);

            case VIEW_TYPE_PROGRESS_OVER_TIME:
                View progressOverTimeView = inflater.inflate(R.layout.item_progress_over_time, parent, false);
                return new ProgressOverTimeViewHolder(progressOverTimeView);
            case VIEW_TYPE_POLLING_AGENT_MENU:
                View pollingAgentMenuView = inflater.inflate(R.layout.item_dashboard_menus, parent, false);
                return new PollingAgentMenuViewHolder(pollingAgentMenuView);
            case VIEW_TYPE_VOTING_STATISTICS:
                View votingStatisticsView = inflater.inflate(R.layout.item_voting_statistics, parent, false);
                return new VotingStatisticsViewHolder(votingStatisticsView);
            case VIEW_TYPE_SURVEYOR_MENU:
                View surveyorView = inflater.inflate(R.layout.item_surveyor_dashboard, parent, false);
                return new SurveyorMenuViewHolder(surveyorView);
            case VIEW_TYPE_VALETEER_MENU:
                View valeteerView = inflater.inflate(R.layout.item_valeteer_dashboard, parent, false);
                return new ValeteerViewHolder(valeteerView);
            case VIEW_TYPE_COLORWISE_STATUS:
                View colorwiseView = inflater.inflate(R.layout.colorwise_move_to_vote_status, parent, false);
                return new ColorWiseStatusViewHolder(colorwiseView);
            case VIEW_TYPE_MOVE_TO_VOTE:
                View moveToVoteView = inflater.inflate(R.layout.item_move_to_vote_status, parent, false);
                return new MoveToVoteViewHolder(moveToVoteView);
            // Covers -1 and any id without a case. The bare View built here is collapsed by
            // UnknownViewHolder.
            default:
                // Return an empty view for hidden items
                View emptyView = new View(parent.getContext());
                return new UnknownViewHolder(emptyView);
        }
    }
    /**
     * Resolves the same index that getItemViewType used. Every branch checks both the holder type
     * and the item type, so a mismatched pair binds nothing instead of throwing
     * ClassCastException. The separate if chains never bind twice, because a holder belongs to
     * only one of these classes.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DashboardItem item = items.get(getActualPosition(position));
        // Skip binding if item should be hidden
        if (shouldHideItem(item)) {
            // A hidden item with a real holder is not skipped here. It falls through to the checks
            // below and binds normally if the types agree.
            if (holder instanceof UnknownViewHolder) {
                return; // Don't bind anything for hidden items
            }
        }

        if (holder instanceof UserProfileViewHolder && item instanceof DashboardItem.UserProfile) {
            ((UserProfileViewHolder) holder).bind((DashboardItem.UserProfile) item);
        }
        if (holder instanceof QuickMenusViewHolder && item instanceof DashboardItem.QuickMenus) {
            ((QuickMenusViewHolder) holder).bind((DashboardItem.QuickMenus) item);
        } else if (holder instanceof VoterSearchViewHolder && item instanceof DashboardItem.VoterSearchBar) {
            ((VoterSearchViewHolder) holder).bind();
        }
        if (holder instanceof VoterGenderStatsViewHolder && item instanceof DashboardItem.VoterGenderStats) {
            ((VoterGenderStatsViewHolder) holder).bind((DashboardItem.VoterGenderStats) item);
        }
        // The analytics card receives its index in items, not the adapter position. It hands that
        // index back through OnItemSurveyChange so the host can find the card in its own list.
        if (holder instanceof VoterAnalyticsSummaryViewHolder && item instanceof DashboardItem.VoterAnalyticsSummary) {
            ((VoterAnalyticsSummaryViewHolder) holder).bind((DashboardItem.VoterAnalyticsSummary) item, getActualPosition(position));
        } else if (holder instanceof SurveyOverviewViewHolder && item instanceof DashboardItem.SurveyOverview) {
            ((SurveyOverviewViewHolder) holder).bind((DashboardItem.SurveyOverview) item);
        } else if (holder instanceof ProgressOverTimeViewHolder && item instanceof DashboardItem.ProgressOverTime) {
            ((ProgressOverTimeViewHolder) holder).bind((DashboardItem.ProgressOverTime) item);
        } else if (holder instanceof LowestSurveyedPartsViewHolder && item instanceof DashboardItem.LowestSurveyedParts) {
            ((LowestSurveyedPartsViewHolder) holder).bind((DashboardItem.LowestSurveyedParts) item);
        } else if (holder instanceof AddMemberHolder && item instanceof DashboardItem.AddMember) {
            ((AddMemberHolder) holder).bind((DashboardItem.AddMember) item);
        } else if (holder instanceof TeamAnalyticsDashboardViewHolder && item instanceof DashboardItem.TeamAnalyticsDashboard) {

            ((TeamAnalyticsDashboardViewHolder) holder).bind((DashboardItem.TeamAnalyticsDashboard) item);
        }
        else if (holder instanceof PollingAgentMenuViewHolder && item instanceof DashboardItem.PollingQuickMenus) {
            ((PollingAgentMenuViewHolder) holder).bind((DashboardItem.PollingQuickMenus) item);
        }
        else if (holder instanceof VotingStatisticsViewHolder && item instanceof DashboardItem.VotingStatistics) {
            ((VotingStatisticsViewHolder) holder).bind((DashboardItem.VotingStatistics) item);
        }
        else if (holder instanceof SurveyorMenuViewHolder && item instanceof DashboardItem.SurveyorMenu) {
            ((SurveyorMenuViewHolder) holder).bind((DashboardItem.SurveyorMenu) item);
        }
        else if (holder instanceof ValeteerViewHolder && item instanceof DashboardItem.ValeteerMenu) {
            ((ValeteerViewHolder) holder).bind((DashboardItem.ValeteerMenu) item);
        }
        else if (holder instanceof ColorWiseStatusViewHolder && item instanceof DashboardItem.ColorWiseMoveToVoteStatus) {
            ((ColorWiseStatusViewHolder) holder).bind((DashboardItem.ColorWiseMoveToVoteStatus) item);
        }
        else if (holder instanceof MoveToVoteViewHolder && item instanceof DashboardItem.MoveToVote) {
            ((MoveToVoteViewHolder) holder).bind((DashboardItem.MoveToVote) item);
        }
    }
    /**
     * An empty list gives 0. Example: under dashboardType 2, a list of profile, quick menus and
     * search bar counts only the profile and the search bar, so the result is 2.
     */
    @Override
    public int getItemCount() {
        // Count only visible items
        int visibleCount = 0;
        for (DashboardItem item : items) {
            if (!shouldHideItem(item)) {
                visibleCount++;
            }
        }
        return visibleCount;
    }

    /**
     * Walks items counting only visible entries and returns the index of the visible entry whose
     * rank equals adapterPosition. Example: items [profile, quickMenus, search] under
     * dashboardType 2 hides quickMenus, so adapter position 1 maps to index 2. A position at or
     * past the visible count falls through to 0.
     */
    private int getActualPosition(int adapterPosition) {
        int actualPos = 0;
        int visibleCount = 0;

        for (int i = 0; i < items.size(); i++) {
            if (!shouldHideItem(items.get(i))) {
                if (visibleCount == adapterPosition) {
                    return i;
                }
                visibleCount++;
            }
        }
        return actualPos;
    }

    /**
     * Empties the list currently held before switching references. A caller still holding that old
     * list, such as the one given to the constructor, sees it cleared. Passing the list already
     * held leaves it empty, since clear runs first. The new list is kept by reference and the
     * whole adapter is redrawn.
     */
    public void notify(ArrayList<DashboardItem> list) {
        items.clear();
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Card for TeamAnalytics data. It shows assigned and not-registered counts from the item,
     * derives not-assigned counts and four percentages from the part total, and sends taps on each
     * row to a list screen through callTeamData.
     */
    public class TeamAnalyticsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bi_assigned_value;
        TextView tv_bi_not_assigned_value;
        TextView tv_bi_not_registered_value;

        TextView tv_surveyor_assigned_value;
        TextView tv_surveyor_not_assigned_value;
        TextView tv_surveyor_not_registered_value;
        TextView tv_total_parts_value;
        LinearLayout ll_bi_assigned, ll_bi_not_assigned, ll_bi_not_registered;
        LinearLayout ll_surveyor_assigned, ll_surveyor_not_assigned, ll_surveyor_not_registered;
        TextView tv_bi_assigned_percentage, tv_bi_not_assigned_percentage;
        TextView tv_surveyor_assigned_percentage, tv_surveyor_not_assigned_percentage;

        public TeamAnalyticsViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_bi_assigned_value = itemView.findViewById(R.id.tv_bi_assigned_value);
            tv_bi_not_assigned_value = itemView.findViewById(R.id.tv_bi_not_assigned_value);
            tv_bi_not_registered_value = itemView.findViewById(R.id.tv_bi_not_registered_value);

            tv_surveyor_assigned_value = itemView.findViewById(R.id.tv_surveyor_assigned_value);
            tv_surveyor_not_assigned_value = itemView.findViewById(R.id.tv_surveyor_not_assigned_value);
            tv_surveyor_not_registered_value = itemView.findViewById(R.id.tv_surveyor_not_registered_value);
            ll_bi_assigned = itemView.findViewById(R.id.ll_bi_assigned);
            ll_bi_not_assigned = itemView.findViewById(R.id.ll_bi_not_assigned);
            ll_bi_not_registered = itemView.findViewById(R.id.ll_bi_not_registered);
            ll_surveyor_assigned = itemView.findViewById(R.id.ll_surveyor_assigned);
            ll_surveyor_not_assigned = itemView.findViewById(R.id.ll_surveyor_not_assigned);
            ll_surveyor_not_registered = itemView.findViewById(R.id.ll_surveyor_not_registered);
            tv_total_parts_value = itemView.findViewById(R.id.tv_total_parts_value);

            tv_bi_assigned_percentage = itemView.findViewById(R.id.tv_bi_assigned_percentage);
            tv_bi_not_assigned_percentage = itemView.findViewById(R.id.tv_bi_not_assigned_percentage);
            tv_surveyor_assigned_percentage = itemView.findViewById(R.id.tv_surveyor_assigned_percentage);
            tv_surveyor_not_assigned_percentage = itemView.findViewById(R.id.tv_surveyor_not_assigned_percentage);
        }

        public void bind(DashboardItem.TeamAnalytics data) {
            // Raw getter values are shown here. The not-assigned fields are filled further down
            // from derived values, not from the item.
            tv_bi_assigned_value.setText("" + data.getBi_assigned_value());
            tv_surveyor_assigned_value.setText("" + data.getSurveyor_assigned_value());
            tv_surveyor_not_registered_value.setText("" + data.getSurveyor_not_registered_value());
            tv_total_parts_value.setText("" + data.getTotal_parts_value());
            tv_bi_not_registered_value.setText("" + data.getBi_not_registered_value());

            // Extract values from the data object
            int biAssigned = data.getBi_assigned_value();
            int totalParts = data.getTotal_parts_value();
            int surveyorAssigned = data.getSurveyor_assigned_value();

            // Calculate not assigned values
            int surveyorNotAssigned = data.getTotal_parts_value() - data.getSurveyor_assigned_value();
            int biNotAssigned = data.getTotal_parts_value() - data.getBi_assigned_value();

            // Set not assigned values to their respective TextViews
            tv_bi_not_assigned_value.setText("" + biNotAssigned);
            tv_surveyor_not_assigned_value.setText("" + surveyorNotAssigned);

            // Calculate percentages for assigned and not assigned
            int bi_assigned_percentage = (int) Math.round(((double) biAssigned / totalParts) * 100);
            int bi_not_assigned_percentage = (int) Math.round(((double) biNotAssigned / totalParts) * 100);
            int surveyor_assigned_percentage = (int) Math.round(((double) surveyorAssigned / totalParts) * 100);
            int surveyor_not_assigned_percentage = (int) Math.round(((double) surveyorNotAssigned / totalParts) * 100);

            // Display the percentages
            System.out.println("bi_assigned_percentage: " + bi_assigned_percentage + "%");
            System.out.println("bi_not_assigned_percentage: " + bi_not_assigned_percentage + "%");
            System.out.println("surveyor_assigned_percentage: " + surveyor_assigned_percentage + "%");
            System.out.println("surveyor_not_assigned_percentage: " + surveyor_not_assigned_percentage + "%");

            tv_bi_assigned_percentage.setText(bi_assigned_percentage + "%");
            tv_bi_not_assigned_percentage.setText(bi_not_assigned_percentage + "%");
            tv_surveyor_assigned_percentage.setText(surveyor_assigned_percentage + "%");
            tv_surveyor_not_assigned_percentage.setText(surveyor_not_assigned_percentage + "%");

            // callTeamData takes a role id, a route key, a list type and a user_role string, in
            // that order. BI rows pass role 2 and user_role "2"; surveyor rows pass role 3 and
            // "3". The list types run from 7 to 12 in row order.
            ll_bi_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 2, "1", 7, "2");
                }
            });

            ll_bi_not_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 2, "3", 8, "2");
                }
            });
            ll_bi_not_registered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 2, "2", 9, "2");
                }
            });
            ll_surveyor_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "1", 10, "3");
                }
            });
            ll_surveyor_not_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "3", 11, "3");
                }
            });
            ll_surveyor_not_registered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "2", 12, "3");
                }
            });
        }

        /**
         * Route key "1" opens PartDetailsActivity and is the only route that also sends user_role.
         * Key "2" opens NotRegisterActivity and "3" opens NotAssignActivity; any other key starts
         * nothing. Every route forwards the adapter's ac_no and part_no, which are the values
         * given at construction.
         */
        private void callTeamData(View v, int i, String type, int cate, String role) {
            if (type.equals("1")) {
                Intent intent = new Intent(v.getContext(), PartDetailsActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("user_role", role);

                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("2")) {
                Intent intent = new Intent(v.getContext(), NotRegisterActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("3")) {
                Intent intent = new Intent(v.getContext(), NotAssignActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            }

        }
    }

    /**
     * Card for SectionAddressAnalytics. It shows counts and percentages for surveyed and
     * survey-started sections, a pie of four address-condition counts, and two cards that open
     * SurveyedSectionAddressActivity.
     */
    public class SectionAddressAnalyticsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_survey_started_card, ll_surveyed_card, ll_voter_survey;
        TextView tv_surveyed_value, txtv_available, txtv_demonalised, txtv_bogus, txtv_doubtful;
        PieChart piechartSectionDetails;
        TextView tv_total_sections_value;
        TextView tv_not_surveyed_value;
        TextView tv_survey_started_value;
        TextView tv_survey_not_started_value;
        TextView tv_survey_not_started_percentage;
        TextView tv_survey_started_percentage;
        TextView tv_surveyed_percentage;
        TextView tv_not_surveyed_percentage;

        public SectionAddressAnalyticsViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_survey_started_card = itemView.findViewById(R.id.ll_survey_started_card);
            ll_surveyed_card = itemView.findViewById(R.id.ll_surveyed_card);
            ll_voter_survey = itemView.findViewById(R.id.ll_voter_survey);
            tv_surveyed_value = itemView.findViewById(R.id.tv_surveyed_value);
            txtv_available = itemView.findViewById(R.id.txtv_available);
            txtv_demonalised = itemView.findViewById(R.id.txtv_demonalised);
            txtv_bogus = itemView.findViewById(R.id.txtv_bogus);
            txtv_doubtful = itemView.findViewById(R.id.txtv_doubtful);
            piechartSectionDetails = itemView.findViewById(R.id.piechartSectionDetails);
            tv_total_sections_value = itemView.findViewById(R.id.tv_total_sections_value);
            tv_not_surveyed_value = itemView.findViewById(R.id.tv_not_surveyed_value);
            tv_survey_started_value = itemView.findViewById(R.id.tv_survey_started_value);
            tv_survey_not_started_value = itemView.findViewById(R.id.tv_survey_not_started_value);
            tv_survey_not_started_percentage = itemView.findViewById(R.id.tv_survey_not_started_percentage);
            tv_survey_started_percentage = itemView.findViewById(R.id.tv_survey_started_percentage);
            tv_surveyed_percentage = itemView.findViewById(R.id.tv_surveyed_percentage);
            tv_not_surveyed_percentage = itemView.findViewById(R.id.tv_not_surveyed_percentage);
            tv_total_sections_value = itemView.findViewById(R.id.tv_total_sections_value);


        }

        public void bind(DashboardItem.SectionAddressAnalytics data) {
            tv_surveyed_value.setText("" + data.getSurveyed());
            tv_total_sections_value.setText("" + data.getTotalSections());
            // Not surveyed is derived as total sections minus surveyed; for example, 60 minus 45
            // gives 15.
            int not_surveyed_value = data.getTotalSections() - data.getSurveyed();
            tv_not_surveyed_value.setText("" + not_surveyed_value);
            tv_survey_started_value.setText("" + data.getSurvey_started());
            tv_survey_not_started_value.setText("" + data.getSurvey_not_started());
            // These four percentage texts come straight from the item. Later in this method all
            // four are overwritten with values computed here, so only the computed ones are ever
            // visible.
            tv_survey_not_started_percentage.setText("" + data.getSurvey_not_started_percentage());
            tv_survey_started_percentage.setText("" + data.getSurvey_started_percentage());
            tv_surveyed_percentage.setText("" + data.getSurveyed_percentage());
            tv_not_surveyed_percentage.setText("" + data.getNot_surveyed_percentage());
            // The base here is getTotal_sections_value, a different getter from the
            // getTotalSections count shown above. For example, 45 of 60 gives 75% and 15 of 60
            // gives 25%.
            int surveyed = (int) Math.round(((double) data.getSurveyed() / data.getTotal_sections_value()) * 100);
            int not_surveyed = (int) Math.round(((double) not_surveyed_value / data.getTotal_sections_value()) * 100);
            Log.d(DashboardAdapter.class.getName(), "partNo " + partNo);
            // A non-empty part number hides the voter survey block and disables the surveyed card.
            // A disabled view does not deliver clicks, so the surveyed card's listener below fires
            // only when partNo is null or empty.
            if (partNo != null && !partNo.isEmpty()) {
                ll_voter_survey.setVisibility(View.GONE);
                ll_surveyed_card.setEnabled(false);
            } else {
                ll_voter_survey.setVisibility(View.VISIBLE);
                ll_surveyed_card.setEnabled(true);
            }
            tv_surveyed_percentage.setText(surveyed + "%");
            tv_not_surveyed_percentage.setText(not_surveyed + "%");

            // Survey-started shares use getTotal_parts as the base. For example, 30 started out of
            // 40 parts gives 75%, and 10 not started gives 25%.
            int survey_started_ = (int) Math.round(((double) data.getSurvey_started() / data.getTotal_parts()) * 100);
            int survey_not_started = (int) Math.round(((double) data.getSurvey_not_started() / data.getTotal_parts()) * 100);

            txtv_available.setText("" + data.getAvailable_count());
            txtv_demonalised.setText("" + data.getDemonalised_count());
            txtv_bogus.setText("" + data.getBogus_count());
            txtv_doubtful.setText("" + data.getDoubtful_count());

            // The chart is cleared first because the holder is reused; otherwise new slices would
            // stack on the previous item's slices. The four slices follow the same counts shown as
            // text just above.
            piechartSectionDetails.clearChart();
            piechartSectionDetails.addPieSlice(new PieModel(piechartSectionDetails.getContext().getResources().getString(R.string.available), data.getAvailable_count(), piechartSectionDetails.getContext().getResources().getColor(R.color.color_available)));
            piechartSectionDetails.addPieSlice(new PieModel(piechartSectionDetails.getContext().getResources().getString(R.string.demolished_deserted), data.getDemonalised_count(), piechartSectionDetails.getContext().getResources().getColor(R.color.color_demolished)));
            piechartSectionDetails.addPieSlice(new PieModel(piechartSectionDetails.getContext().getResources().getString(R.string.bogus), data.getBogus_count(), piechartSectionDetails.getContext().getResources().getColor(R.color.color_bogus)));
            piechartSectionDetails.addPieSlice(new PieModel(piechartSectionDetails.getContext().getResources().getString(R.string.doubtful_not_clear), data.getDoubtful_count(), piechartSectionDetails.getContext().getResources().getColor(R.color.color_doutful)));
            piechartSectionDetails.startAnimation();

            tv_survey_started_percentage.setText(survey_started_ + "%");
            tv_survey_not_started_percentage.setText(survey_not_started + "%");

            // Both cards open SurveyedSectionAddressActivity with ac_no. Only the survey-started
            // card also sets the Voters flag to true.
            ll_surveyed_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(DashboardAdapter.class.getName(), "ll_surveyed_card");
                    Intent intent = new Intent(v.getContext(), SurveyedSectionAddressActivity.class);
                    intent.putExtra("ac_no", acNo);
                    v.getContext().startActivity(intent);
                }
            });
            ll_survey_started_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(DashboardAdapter.class.getName(), "ll_survey_started_card");
                    Intent intent = new Intent(v.getContext(), SurveyedSectionAddressActivity.class);
                    intent.putExtra("ac_no", acNo);
                    intent.putExtra("Voters",true);
                    v.getContext().startActivity(intent);
                }
            });


        }
    }


    /**
     * Shows four survey totals tinted with the stored primary button colour. Each tile opens
     * MoveToVotedListActivity with list type 20, 21, 22 or 23.
     */
    public class SurveyOverviewViewHolder extends RecyclerView.ViewHolder {

        TextView tvTotalSurveyValue, tvVipVotersValue, tvSupportedVotersValue, tvMobileNosValue;
        LinearLayout llTotalSurvey, llVipVoters, llSupportedVoters, llMobileNos;

        public SurveyOverviewViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalSurveyValue = itemView.findViewById(R.id.tv_total_survey_value);
            tvVipVotersValue = itemView.findViewById(R.id.tv_vip_voters_value);
            tvSupportedVotersValue = itemView.findViewById(R.id.tv_supported_voters_value);
            tvMobileNosValue = itemView.findViewById(R.id.tv_mobile_nos_value);

            llTotalSurvey = itemView.findViewById(R.id.ll_total_survey);
            llVipVoters = itemView.findViewById(R.id.ll_vip_voters);
            llSupportedVoters = itemView.findViewById(R.id.ll_supported_voters);
            llMobileNos = itemView.findViewById(R.id.ll_mobile_nos);
        }

        public void bind(DashboardItem.SurveyOverview data) {
            tvTotalSurveyValue.setText(String.valueOf(data.getTotalSurvey()));
            tvVipVotersValue.setText(String.valueOf(data.getVipVoters()));
            tvSupportedVotersValue.setText(String.valueOf(data.getSupportedVoters()));
            tvMobileNosValue.setText(String.valueOf(data.getMobileNos()));
            // A new SharedPrefColor is built on each bind, and its primary button colour tints all
            // four values.
            SharedPrefColor sharedPrefColor = new SharedPrefColor(itemView.getContext());


            tvTotalSurveyValue.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvVipVotersValue.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvSupportedVotersValue.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvMobileNosValue.setTextColor(sharedPrefColor.getPrimaryColorBtn());



            // These launches use the adapter's context rather than the tapped view's, so they
            // depend on the Activity passed to the constructor.
            llTotalSurvey.setOnClickListener(v -> {

                Intent intent = new Intent(context, MoveToVotedListActivity.class);
                intent.putExtra("type", 20);
                context.startActivity(intent);
            });

            llVipVoters.setOnClickListener(v -> {

                Intent intent = new Intent(context, MoveToVotedListActivity.class);
                intent.putExtra("type", 21);
                context.startActivity(intent);
            });
            llSupportedVoters.setOnClickListener(v -> {

                Intent intent = new Intent(context, MoveToVotedListActivity.class);
                intent.putExtra("type", 22);
                context.startActivity(intent);
            });
            llMobileNos.setOnClickListener(v -> {

                Intent intent = new Intent(context, MoveToVotedListActivity.class);
                intent.putExtra("type", 23);
                context.startActivity(intent);
            });
        }
    }

    /**
     * Largest card. It shows formatted voter totals and per-status and per-colour counts with
     * derived remainders, draws two pie charts, opens filtered lists on taps, and has a radio
     * group that asks the host to reload this card.
     */
    public class VoterAnalyticsSummaryViewHolder extends RecyclerView.ViewHolder {

        TextView totalVotersValueTv, totalVotersValueTv1, surveyedValueTv, notSurveyedValueTv;
        PieChart piechartSurveyDetails, piechartVoterClassification;
        TextView txtv_residing, txtv_shifted, txtv_not_marked;
        LinearLayout ll_residing, ll_shifted, ll_dead, ll_deleted, ll_bogus, ll_not_marked;
        TextView txtv_dead, txtv_deleted, txtv_bogus;
        TextView txtv_green, txtv_yellow, txtv_neutral, txtv_red;
        RadioGroup rdgrp_voter_call;
        TextView txtv_black;
        LinearLayout ll_green, ll_yellow, ll_red, ll_blue;

        public VoterAnalyticsSummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            totalVotersValueTv = itemView.findViewById(R.id.totalVotersValueTv);
            totalVotersValueTv1 = itemView.findViewById(R.id.totalVotersValueTv1);
            surveyedValueTv = itemView.findViewById(R.id.surveyedValueTv);
            notSurveyedValueTv = itemView.findViewById(R.id.notSurveyedValueTv);
            piechartSurveyDetails = itemView.findViewById(R.id.piechartSurveyDetails);
            piechartVoterClassification = itemView.findViewById(R.id.piechartVoterClassification);


            txtv_residing = itemView.findViewById(R.id.txtv_residing);
            txtv_shifted = itemView.findViewById(R.id.txtv_shifted);
            txtv_not_marked = itemView.findViewById(R.id.txtv_not_marked);
            ll_residing = itemView.findViewById(R.id.ll_residing);
            ll_shifted = itemView.findViewById(R.id.ll_shifted);
            ll_dead = itemView.findViewById(R.id.ll_dead);
            ll_deleted = itemView.findViewById(R.id.ll_deleted);
            ll_bogus = itemView.findViewById(R.id.ll_bogus);
            ll_not_marked = itemView.findViewById(R.id.ll_not_marked);
            txtv_dead = itemView.findViewById(R.id.txtv_dead);
            txtv_deleted = itemView.findViewById(R.id.txtv_deleted);
            txtv_bogus = itemView.findViewById(R.id.txtv_bogus);

            txtv_green = itemView.findViewById(R.id.txtv_green);
            txtv_yellow = itemView.findViewById(R.id.txtv_yellow);
            txtv_neutral = itemView.findViewById(R.id.txtv_neutral);
            txtv_red = itemView.findViewById(R.id.txtv_red);
            rdgrp_voter_call = itemView.findViewById(R.id.rdgrp_voter_call);
            txtv_black = itemView.findViewById(R.id.txtv_black);
            ll_green = itemView.findViewById(R.id.ll_green);
            ll_yellow = itemView.findViewById(R.id.ll_yellow);
            ll_red = itemView.findViewById(R.id.ll_red);
            ll_blue = itemView.findViewById(R.id.ll_blue);

        }

        /**
         * position is the index in items supplied by onBindViewHolder, and the radio listener
         * below keeps it.
         */
        public void bind(DashboardItem.VoterAnalyticsSummary data, int position) {
            // Set values with proper String conversion
            if (totalVotersValueTv != null) {
                // Format with Indian locale
                NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                // The en-IN format groups digits in the lakh style, so 1234567 becomes 12,34,567.
                // The same value fills both total fields.
                String formattedTotal = indianFormat.format(data.getTotalVoters());
                totalVotersValueTv.setText(formattedTotal);
                totalVotersValueTv1.setText(formattedTotal);
            }

            // Each text view is null-checked, so a layout that omits one still binds the rest.
            if (surveyedValueTv != null) {
                NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                String formattedSurveyed = indianFormat.format(data.getSurveyed());
                surveyedValueTv.setText(formattedSurveyed);
            }

            if (notSurveyedValueTv != null) {
                NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                String formattedNotSurveyed = indianFormat.format(data.getNotSurveyed());
                notSurveyedValueTv.setText(formattedNotSurveyed);
            }


            // Not marked is the remainder after the five marked statuses. Total 1000 with residing
            // 600, shifted 100, dead 30, deleted 20 and bogus 10 leaves 240. Nothing clamps it, so
            // marks that exceed the total show as a negative value. The same value becomes the
            // last slice of the survey pie.
            int not_marked = data.getTotalVoters() - (data.getShifted() + data.getDead() + data.getDeleted() + data.getResiding() + data.getBogus());

            // Black counts voters outside the four colour counts. For example, 1000 minus green
            // 300, yellow 150, neutral 200 and red 100 leaves 250. It is shown as text and added
            // as the final slice of the classification pie.
            int black = data.getTotalVoters() - (data.getGreen() + data.getYellow() + data.getNuetral() + data.getRed());

            txtv_residing.setText(String.valueOf(data.getResiding()));
            txtv_shifted.setText(String.valueOf(data.getShifted()));
            txtv_not_marked.setText(String.valueOf(not_marked));
            txtv_dead.setText(String.valueOf(data.getDead()));
            txtv_deleted.setText(String.valueOf(data.getDeleted()));
            txtv_bogus.setText(String.valueOf(data.getBogus()));
            txtv_green.setText(String.valueOf(data.getGreen()));
            txtv_yellow.setText(String.valueOf(data.getYellow()));
            txtv_neutral.setText(String.valueOf(data.getNuetral()));
            txtv_red.setText(String.valueOf(data.getRed()));
            txtv_black.setText(String.valueOf(black));
            // The colour tiles open MoveToVotedListActivity with list type 9 for ll_green, 10 for
            // ll_yellow, 11 for ll_red and 12 for ll_blue. The status tiles further down open
            // ActivityNewAdvanceFacility with type 4 for dead, 5 for shifted, 6 for deleted, 7 for
            // bogus and 8 for residing.
            ll_green.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 9);
                    context.startActivity(i);

                }
            });
            ll_yellow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 10);
                    context.startActivity(i);

                }
            });

            ll_red.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 11);
                    {
                        context.startActivity(i);
                    }
                }

            });

            ll_blue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 12);
                    context.startActivity(i);
                }
            });

            txtv_black.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {



                }
            });

            ll_dead.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ActivityNewAdvanceFacility.class);
                    i.putExtra("type", 4);
                    context.startActivity(i);
                }
            });

            ll_shifted.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ActivityNewAdvanceFacility.class);
                    i.putExtra("type", 5);
                    context.startActivity(i);
                }
            });

            ll_deleted.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ActivityNewAdvanceFacility.class);
                    i.putExtra("type", 6);
                    context.startActivity(i);
                }
            });
            ll_bogus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ActivityNewAdvanceFacility.class);
                    i.putExtra("type", 7);
                    context.startActivity(i);
                }
            });
            ll_residing.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ActivityNewAdvanceFacility.class);
                    i.putExtra("type", 8);
                    context.startActivity(i);
                }
            });

            // Both charts are optional in the layout. When a chart is present it is cleared before
            // slices are added, so a recycled holder does not keep the previous item's slices.
            if (piechartSurveyDetails != null) {
                Log.d(FragmentDashBoard.class.getName(), "piechartSurveyDetails not null");
                Log.d(FragmentDashBoard.class.getName(), "piechartSurveyDetails size " + data.getData().size());
                piechartSurveyDetails.clearChart();

                // With no category data, a single grey slice of value zero is added. Otherwise
                // there is one slice per category in list order, each in the item's own colour,
                // followed by an unlabeled slice for the not-marked remainder computed above.
                if (data.getData().isEmpty()) {
                    piechartSurveyDetails.addPieSlice(new PieModel(" No Survey", 0, Color.parseColor("#DDDDDD")));
                } else {
                    for (int i = 0; i < data.getData().size(); i++) {
                        piechartSurveyDetails.addPieSlice(new PieModel(data.getData().get(i).getCategory(), data.getData().get(i).getCount(), data.getData().get(i).getColorResId()));
                    }
                    piechartSurveyDetails.addPieSlice(new PieModel("", not_marked, piechartSurveyDetails.getContext().getResources().getColor(R.color.new_button_color)));

                }
                piechartSurveyDetails.startAnimation();
            } else {
                Log.d(FragmentDashBoard.class.getName(), "piechartSurveyDetails  null");
            }

            if (piechartVoterClassification != null) {
                piechartVoterClassification.clearChart();
                Log.d(FragmentDashBoard.class.getName(), "piechartVoterClassification not null");
                Log.d(FragmentDashBoard.class.getName(), "piechartVoterClassification size " + data.getData1().size());
                if (data.getData1().isEmpty()) {
                    piechartVoterClassification.addPieSlice(new PieModel(" No Survey", 0, Color.parseColor("#DDDDDD")));
                } else {
                    // Classification slices take four fixed colours in turn, using colors[i % 4].
                    // A fifth type, at i = 4, therefore reuses the first colour.
                    int[] colors = new int[]{
                            Color.parseColor("#DFFEDA"), // Green
                            Color.parseColor("#FFC6C6"), // Pink
                            Color.parseColor("#FCF4D3"), // Yellow
                            Color.parseColor("#C7DDF4")  // Blue
                    };
                    for (int i = 0; i < data.getData1().size(); i++) {
                        int colorIndex = i % colors.length;
                        piechartVoterClassification.addPieSlice(new PieModel(data.getData1().get(i).getType(), data.getData1().get(i).getCount(), colors[colorIndex]));
                    }
                    // The final slice holds the black remainder. Its colour resource is read
                    // through the survey chart's context.
                    piechartVoterClassification.addPieSlice(new PieModel("", black, piechartSurveyDetails.getContext().getResources().getColor(R.color.new_button_color)));

                }
                piechartVoterClassification.startAnimation();
            } else {
                Log.d(FragmentDashBoard.class.getName(), "piechartVoterClassification   null");
            }
            // The listener is set on every bind so the callback carries this bind's position
            // rather than one from an earlier item. onItemSurveyChange must be non-null once a
            // button is checked. An id outside the three buttons calls nothing.
            rdgrp_voter_call.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rdb_all) {
                        onItemSurveyChange.onRefresh(position, 0);
                    } else if (checkedId == R.id.rdb_mobile) {
                        onItemSurveyChange.onRefresh(position, 1);
                    } else if (checkedId == R.id.rdb_no_mobile) {
                        onItemSurveyChange.onRefresh(position, 2);
                    }
                }
            });
        }


    }


    // ViewHolder for Lowest Surveyed Parts
    public static class LowestSurveyedPartsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static holder, so it reads nothing from the adapter; its rows are rebuilt from the item
         * on each bind.
         */
        LinearLayout partsContainer;

        public LowestSurveyedPartsViewHolder(@NonNull View itemView) {
            super(itemView);
            partsContainer = itemView.findViewById(R.id.partsContainer);
        }

        public void bind(DashboardItem.LowestSurveyedParts data) {
            // Old rows are removed first so a recycled holder does not show the previous item's
            // parts. An empty parts list leaves the container empty.
            partsContainer.removeAllViews();

            for (DashboardItem.SurveyPart part : data.getParts()) {
                // The row is inflated against the container with attachToRoot false so its layout
                // params suit this LinearLayout, and addView then appends rows in list order. The
                // percentage is shown as given with a % suffix, so 42 becomes 42%.
                View partRow = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.item_lowest_surveyed_part_row, partsContainer, false);

                TextView partNameTv = partRow.findViewById(R.id.partNameTv);
                TextView percentageTv = partRow.findViewById(R.id.percentageTv);

                partNameTv.setText(part.getPartName());
                percentageTv.setText(part.getPercentage() + "%");

                partsContainer.addView(partRow);
            }
        }
    }

    /**
     * Static holder with a single button that opens ActivityReprepresentativeMenus with edit set
     * to true and local_id "0". It reads none of the item's fields.
     */
    public static class AddMemberHolder extends RecyclerView.ViewHolder {
        Button addMemberButton;

        public AddMemberHolder(@NonNull View itemView) {
            super(itemView);
            addMemberButton = itemView.findViewById(R.id.addMemberButton);
        }

        public void bind(DashboardItem.AddMember item) {
            addMemberButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    v.getContext().startActivity(new Intent(v.getContext(), ActivityReprepresentativeMenus.class).
                            putExtra("edit", true).
                            putExtra("local_id", "0"));
                }
            });
        }
    }

    // ViewHolder for Team Analytics Dashboard
    public class TeamAnalyticsDashboardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Unlike TeamAnalyticsViewHolder, every count here comes straight from the item, with no
         * derived values or percentages. Taps go through this class's own callTeamData.
         */
        TextView tv_bi_assigned_value;
        TextView tv_bi_not_assigned_value;
        TextView tv_bi_not_registered_value;

        TextView tv_surveyor_assigned_value;
        TextView tv_surveyor_not_assigned_value;
        TextView tv_surveyor_not_registered_value;
        TextView tv_total_parts_value;
        LinearLayout ll_bi_assigned, ll_bi_not_assigned, ll_bi_not_registered;
        LinearLayout ll_surveyor_assigned, ll_surveyor_not_assigned, ll_surveyor_not_registered;

        public TeamAnalyticsDashboardViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_bi_assigned_value = itemView.findViewById(R.id.tv_bi_assigned_value);
            tv_bi_not_assigned_value = itemView.findViewById(R.id.tv_bi_not_assigned_value);
            tv_bi_not_registered_value = itemView.findViewById(R.id.tv_bi_not_registered_value);

            tv_surveyor_assigned_value = itemView.findViewById(R.id.tv_surveyor_assigned_value);
            tv_surveyor_not_assigned_value = itemView.findViewById(R.id.tv_surveyor_not_assigned_value);
            tv_surveyor_not_registered_value = itemView.findViewById(R.id.tv_surveyor_not_registered_value);
            ll_bi_assigned = itemView.findViewById(R.id.ll_bi_assigned);
            ll_bi_not_assigned = itemView.findViewById(R.id.ll_bi_not_assigned);
            ll_bi_not_registered = itemView.findViewById(R.id.ll_bi_not_registered);
            ll_surveyor_assigned = itemView.findViewById(R.id.ll_surveyor_assigned);
            ll_surveyor_not_assigned = itemView.findViewById(R.id.ll_surveyor_not_assigned);
            ll_surveyor_not_registered = itemView.findViewById(R.id.ll_surveyor_not_registered);
            tv_total_parts_value = itemView.findViewById(R.id.tv_total_parts_value);
        }

        public void bind(DashboardItem.TeamAnalyticsDashboard data) {
            tv_bi_assigned_value.setText("" + data.getBi_assigned_value());
            tv_bi_not_assigned_value.setText("" + data.getBi_not_assigned_value());
            tv_bi_not_registered_value.setText("" + data.getBi_not_registered_value());

            tv_surveyor_assigned_value.setText("" + data.getSurveyor_assigned_value());
            tv_surveyor_not_assigned_value.setText("" + data.getSurveyor_not_assigned_value());
            tv_surveyor_not_registered_value.setText("" + data.getSurveyor_not_registered_value());
            tv_total_parts_value.setText("" + data.getTotal_parts_value());

            // BI rows pass role 6 and user_role "6", and surveyor rows pass role 3 and "3". The
            // route keys are 1, 6 and 2 for BI and 1, 5 and 2 for surveyors. The list types are 1,
            // 13 and 3 for BI and 4, 5 and 6 for surveyors.
            ll_bi_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 6, "1", 1, "6");
                }
            });

            ll_bi_not_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 6, "6", 13, "6");
                }
            });
            ll_bi_not_registered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 6, "2", 3, "6");
                }
            });

            ll_surveyor_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "1", 4, "3");
                }
            });
            ll_surveyor_not_assigned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "5", 5, "3");
                }
            });
            ll_surveyor_not_registered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTeamData(v, 3, "2", 6, "3");
                }
            });

            // For booth role "6" the three BI rows are hidden. Visibility is set both ways on
            // every bind, so a recycled holder never keeps the state from another role.
            if (boothRole.equals("6")) {
                ll_bi_assigned.setVisibility(View.GONE);
                ll_bi_not_assigned.setVisibility(View.GONE);
                ll_bi_not_registered.setVisibility(View.GONE);

            } else {
                ll_bi_assigned.setVisibility(View.VISIBLE);
                ll_bi_not_assigned.setVisibility(View.VISIBLE);
                ll_bi_not_registered.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Route "1" opens ActivityTeam with user_role. Routes "2", "6" and "5" all open
         * NotRegisterActivity with the same extras, differing only in the role and type passed,
         * and "3" opens NotAssignActivity. Example: the surveyor not-assigned row calls (3, "5",
         * 5, "3") and so starts NotRegisterActivity with role 3 and type 5. Other keys start
         * nothing.
         */
        private void callTeamData(View v, int i, String type, int cate, String role) {
            if (type.equals("1")) {
                Intent intent = new Intent(v.getContext(), ActivityTeam.class);
                intent.putExtra("role", i);

                intent.putExtra("user_role", role);

                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("2")) {
                Intent intent = new Intent(v.getContext(), NotRegisterActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("6")) {
                Intent intent = new Intent(v.getContext(), NotRegisterActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("5")) {
                Intent intent = new Intent(v.getContext(), NotRegisterActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            } else if (type.equals("3")) {
                Intent intent = new Intent(v.getContext(), NotAssignActivity.class);
                intent.putExtra("role", i);
                intent.putExtra("type", cate);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            }
        }

        private void callTeamData1(View v, int i) {
            if (i == Integer.parseInt("6") || i == Integer.parseInt("3")) {
                Intent intent = new Intent(v.getContext(), ActivityTeam.class);
                intent.putExtra("role", i);
                intent.putExtra("ac_no", acNo);
                intent.putExtra("part_no", partNo);
                v.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Draws the voter count for each day as a smoothed, filled line chart with gestures turned
     * off.
     */
    public class ProgressOverTimeViewHolder extends RecyclerView.ViewHolder {

        LineChart lineChart;

        public ProgressOverTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
        }

        public void bind(DashboardItem.ProgressOverTime data) {
            // The whole chart is rebuilt from the item's list on every bind.
            setupLineChart(data.getProgressData());
        }

        private void setupLineChart(List<DashboardItem.ProgressOverTime.DayProgress> progressData) {
            // Null or empty data sets the no-data text and returns before any dataset or axis
            // setup.
            if (progressData == null || progressData.isEmpty()) {
                lineChart.setNoDataText("No data available");
                return;
            }

            // Create entries list
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // Add data points
            for (int i = 0; i < progressData.size(); i++) {
                // This chart API takes Entry(yValue, xIndex) plus a separate list of x labels.
                // Entry i holds day i's voter count and labels.get(i) names that day, so the two
                // lists must keep the same length and order.
                DashboardItem.ProgressOverTime.DayProgress day = progressData.get(i);
                entries.add(new Entry(day.getVoterCount(), i));
                labels.add(day.getDayLabel());
            }

            // Create dataset
            LineDataSet dataSet = new LineDataSet(entries, "Progress");
            dataSet.setColor(Color.parseColor("#8B7FE8"));
            dataSet.setCircleColor(Color.parseColor("#8B7FE8"));
            dataSet.setCircleSize(4f);
            dataSet.setLineWidth(2f);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(Color.parseColor("#333333"));
            // Cubic drawing at intensity 0.2 smooths the line between points. The fill below it
            // uses the lighter tint at alpha 100 out of 255.
            dataSet.setDrawCubic(true); // Smooth curve
            dataSet.setCubicIntensity(0.2f);
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(Color.parseColor("#E0DCFF"));
            dataSet.setFillAlpha(100);

            // Create data list
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            // Create line data
            LineData lineData = new LineData(labels, dataSets);

            // Configure X-axis (bottom)
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGridColor(Color.parseColor("#E0E0E0"));
            xAxis.setGridLineWidth(0.5f);
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setTextSize(10f);
            xAxis.setTextColor(Color.parseColor("#666666"));

            // Configure Y-axis (left)
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(Color.parseColor("#E0E0E0"));
            leftAxis.setGridLineWidth(0.5f);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            // Both the minimum-value and start-at-zero settings pin the left axis at 0, whatever
            // the smallest count is.
            leftAxis.setAxisMinValue(0f);
            leftAxis.setTextSize(10f);
            leftAxis.setTextColor(Color.parseColor("#666666"));
            leftAxis.setStartAtZero(true);
            // Axis labels are truncated to whole numbers, so 12.7 prints as 12.
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf((int) value);
                }
            });

            // Disable right Y-axis
            YAxis rightAxis = lineChart.getAxisRight();
            // Only the left axis shows values.
            rightAxis.setEnabled(false);

            // Set data to chart
            lineChart.setData(lineData);

            // Configure chart appearance
            lineChart.setNoDataText("No data available");
            lineChart.setDrawBorders(true);
            lineChart.setBorderColor(Color.parseColor("#CCCCCC"));
            lineChart.setBorderWidth(1f);
            // Touch, drag, scale, pinch and double-tap are all off, so the chart ignores gestures
            // and leaves scrolling to the surrounding list.
            lineChart.setTouchEnabled(false); // Disable interactions
            lineChart.setDragEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);

            // Configure legend
            Legend legend = lineChart.getLegend();
            legend.setEnabled(true);
            legend.setTextSize(12f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setXEntrySpace(10f);
            legend.setYEntrySpace(5f);

            // Animate chart
            lineChart.animateX(1000);
            // invalidate forces a redraw after setData. animateX(1000) just above reveals the line
            // from left to right over 1000 ms.
            lineChart.invalidate(); // Refresh chart
        }
    }

    /**
     * Menu for the general dashboard. It has eight tiles, and each one goes through
     * handleBlockedMenuAccess.
     */
    public class QuickMenusViewHolder extends RecyclerView.ViewHolder {
        LinearLayout menuVoterAnalysis, menu_team_report, menuSurvey, menuTeams, menu_voters_report, menuPollingActivity, menu_polling_day_activity, menu_war;

        public QuickMenusViewHolder(@NonNull View itemView) {
            super(itemView);
            menuVoterAnalysis = itemView.findViewById(R.id.menu_voter_analysis);
            menu_team_report = itemView.findViewById(R.id.menu_team_report);
            menuSurvey = itemView.findViewById(R.id.menu_survey);
            menuTeams = itemView.findViewById(R.id.menu_teams);
            menu_voters_report = itemView.findViewById(R.id.menu_voters_report);
            menuPollingActivity = itemView.findViewById(R.id.menu_polling_activity);
            menu_polling_day_activity = itemView.findViewById(R.id.menu_polling_day_activity);
            menu_war = itemView.findViewById(R.id.menu_war);


            // Tile visibility is chosen once, when the holder is created, from boothRole, and bind
            // never changes it. Role "4" sees the polling-day tile and not the teams tile; every
            // other role sees the reverse.
            if (boothRole.equals("4")) {
                menu_polling_day_activity.setVisibility(View.VISIBLE);
                menuTeams.setVisibility(View.GONE);
            } else {
                menu_polling_day_activity.setVisibility(View.GONE);
                menuTeams.setVisibility(View.VISIBLE);

            }
        }

        /**
         * data is not read. bind only attaches listeners, each tied to this holder's views.
         */
        public void bind(DashboardItem.QuickMenus data) {
            menuVoterAnalysis.setOnClickListener(v -> {


                // These locals shadow the adapter's cached flags, so this tile checks payment at
                // tap time. The tiles further down that use isPaid and isBlocked without locals
                // read the values cached in the constructor.
                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), VoterAnalysisReportActivity.class);
                    v.getContext().startActivity(intent);
                });
            });

            menu_voters_report.setOnClickListener(v -> {


                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    // The voters report opens a fragment in the host rather than an activity. It
                    // does nothing when the host is not ActivityNewHome.
                    Activity activity = (Activity) v.getContext();
                    if (activity instanceof ActivityNewHome) {
                        ((ActivityNewHome) activity).openVoterReportFragment();
                    }
                });
            });

            // Both the polling-day tile and menu_war open WarRoomNew. This one uses the cached
            // flags, while menu_war checks payment again at tap time.
            menu_polling_day_activity.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                        Intent intent = new Intent(v.getContext(), WarRoomNew.class);
                        v.getContext().startActivity(intent);
                    });

                }
            });

            menu_team_report.setOnClickListener(v -> {
                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), TeamReportActivity.class);
                    v.getContext().startActivity(intent);
                });

            });

            menuSurvey.setOnClickListener(v -> {

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), ActivityNewAdvanceFacility.class);
                    v.getContext().startActivity(intent);
                });

            });
            menuTeams.setOnClickListener(v -> {

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    // The teams tile opens VoterMapActivity with type 3.
                    Intent intent = new Intent(v.getContext(), VoterMapActivity.class);
                    intent.putExtra("type", 3);
                    v.getContext().startActivity(intent);
                });

            });
            menuPollingActivity.setOnClickListener(v -> {

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), PollingDayReportActivity.class);
                    v.getContext().startActivity(intent);
                });

            });
            menu_war.setOnClickListener(v -> {


                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), WarRoomNew.class);
                    v.getContext().startActivity(intent);
                });
            });
        }
    }

    /**
     * Shows the name and location. When a URL is present, the profile image becomes the card
     * background; otherwise a default picture is shown on a primary-colour background.
     */
    public class UserProfileViewHolder extends RecyclerView.ViewHolder {
        TextView tvProfileName, tvProfileLocation;
        ImageView ivProfileImage;
        RelativeLayout rlProfileRoot;

        public UserProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProfileName = itemView.findViewById(R.id.tv_profile_name);
            tvProfileLocation = itemView.findViewById(R.id.tv_profile_location);
            ivProfileImage = itemView.findViewById(R.id.iv_profile_image);
            rlProfileRoot = itemView.findViewById(R.id.rl_profile_root);
        }

        public void bind(DashboardItem.UserProfile data) {
            // Set text data
            tvProfileName.setText(data.getUserName());
            tvProfileLocation.setText(data.getLocation());

            SharedPrefColor sharedPrefColor = new SharedPrefColor(itemView.getContext());

            // Check if profile image URL is available
            String profileImageUrl = data.getProfileImageUrl();

            // With a URL, the ImageView is hidden and Glide loads a circle-cropped drawable into
            // rlProfileRoot's background through a CustomTarget. The profile_pic drawable is used
            // while loading and on error, and onLoadCleared sets the background to the placeholder
            // Glide passes in.
            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                // Hide the ImageView and load image as background directly
                ivProfileImage.setVisibility(View.GONE);

                Glide.with(itemView.getContext())
                        .load(profileImageUrl)
                        .circleCrop()
                        .placeholder(R.drawable.profile_pic)
                        .error(R.drawable.profile_pic)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                rlProfileRoot.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                rlProfileRoot.setBackground(placeholder);
                            }
                        });
            } else {
                // If no image URL is provided, set the default image
                ivProfileImage.setVisibility(View.VISIBLE);
                ivProfileImage.setImageResource(R.drawable.profile_pic);
                // Set default background color
                rlProfileRoot.setBackgroundColor(sharedPrefColor.getPrimaryColorBtn());
            }

            // Set click listener to open image in full screen if URL is available
            rlProfileRoot.setOnClickListener(v -> {
                // The URL is the one captured in this bind, so a tap opens the image currently
                // shown. With no URL, the tap does nothing.
                if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                    // Open full screen image activity
                    Intent intent = new Intent(itemView.getContext(), FullImageActivity.class);
                    intent.putExtra("image_url", profileImageUrl);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * The whole row is the tap target. bind only attaches the listener, which checks payment at
     * tap time and then opens ActivityVoterFilters.
     */
    class VoterSearchViewHolder extends RecyclerView.ViewHolder {
        public VoterSearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind() {
            itemView.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent i = new Intent(itemView.getContext(), ActivityVoterFilters.class);
                    itemView.getContext().startActivity(i);
                });
            });
        }
    }

    /**
     * Polling agent menu with four tiles, each of which checks payment again at tap time.
     * menuTeams and voter_list both open ActivityVoterFilters, voter_list with load set to false.
     * menu_voters_report opens ActivityNewAdvanceFacility with type 2, and war_room opens
     * WarRoomNew.
     */
    public class PollingAgentMenuViewHolder extends RecyclerView.ViewHolder {

        LinearLayout menuTeams, menu_voters_report, voter_list, war_room;

        public PollingAgentMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            menuTeams = itemView.findViewById(R.id.menu_teams);
            menu_voters_report = itemView.findViewById(R.id.menu_voters_report);
            voter_list = itemView.findViewById(R.id.voter_list);
            war_room = itemView.findViewById(R.id.war_room);
        }

        public void bind(DashboardItem.PollingQuickMenus data) {
            menu_voters_report.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), ActivityNewAdvanceFacility.class);
                    intent.putExtra("type", 2);
                    v.getContext().startActivity(intent);
                });
            });

            menuTeams.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent i = new Intent(itemView.getContext(), ActivityVoterFilters.class);
                    itemView.getContext().startActivity(i);
                });
            });

            voter_list.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), ActivityVoterFilters.class);
                    intent.putExtra("load", false);
                    v.getContext().startActivity(intent);
                });
            });

            war_room.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                    boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                    handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                        Intent intent = new Intent(v.getContext(), WarRoomNew.class);
                        v.getContext().startActivity(intent);
                    });
                }
            });
        }
    }

    /**
     * Static holder that keeps the inflating view's context for its launches, so it needs no
     * adapter fields. Every tile opens MoveToVotedListActivity with type 3. The total tile adds
     * FILTER_TYPE "ALL", and the other tiles add an int under key "13": 5 for move to vote, 6 for
     * voted and 8 for not voted.
     */
    public static class VotingStatisticsViewHolder extends RecyclerView.ViewHolder {

        TextView tvTotalVoters, tvMoveToVoteValue, tvVotedValue, tvNotVotedValue;
        LinearLayout ll_total_voters, ll_voted, ll_not_voted, ll_move_to_vote;
        private Context context;


        public VotingStatisticsViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            tvTotalVoters = itemView.findViewById(R.id.tv_total_voters);
            tvMoveToVoteValue = itemView.findViewById(R.id.tv_move_to_vote_value);
            tvVotedValue = itemView.findViewById(R.id.tv_voted_value);
            tvNotVotedValue = itemView.findViewById(R.id.tv_not_voted_value);
            ll_total_voters = itemView.findViewById(R.id.ll_total_voters);
            ll_voted = itemView.findViewById(R.id.ll_voted);
            ll_not_voted = itemView.findViewById(R.id.ll_not_voted);
            ll_move_to_vote = itemView.findViewById(R.id.ll_move_to_vote);
        }

        public void bind(DashboardItem.VotingStatistics data) {
            // Grouping follows the lakh style, so 250000 shows as 2,50,000.
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));

            tvTotalVoters.setText(indianFormat.format(data.getTotalVoters()));
            tvMoveToVoteValue.setText(indianFormat.format(data.getMoveToVoted()));
            tvVotedValue.setText(indianFormat.format(data.getVoted()));
            tvNotVotedValue.setText(indianFormat.format(data.getNotVoted()));

            ll_total_voters.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 3);
                    i.putExtra("FILTER_TYPE", "ALL");
                    context.startActivity(i);
                }
            });

            ll_move_to_vote.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);

                    i.putExtra("type", 3);
                    i.putExtra("13", 5);
                    context.startActivity(i);
                }
            });

            ll_voted.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);

                    i.putExtra("type", 3);
                    i.putExtra("13", 6);
                    context.startActivity(i);
                }
            });

            ll_not_voted.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 3);
                    i.putExtra("13", 8);
                    context.startActivity(i);
                }
            });
        }
    }

    /**
     * Surveyor menu with six tiles. menu_Search starts no activity; it calls
     * pollingActivityClickListener and uses the constructor's cached paid flags. The other tiles
     * check payment again at tap time.
     */
    public class SurveyorMenuViewHolder extends RecyclerView.ViewHolder {

        LinearLayout voter_search, menu_Search, polling_day_activity, voter_list, voter_survey, war_room;

        public SurveyorMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            voter_search = itemView.findViewById(R.id.voter_search);
            menu_Search = itemView.findViewById(R.id.menu_Search);
            polling_day_activity = itemView.findViewById(R.id.polling_day_activity);
            voter_list = itemView.findViewById(R.id.voter_list);
            voter_survey = itemView.findViewById(R.id.voter_survey);
            war_room = itemView.findViewById(R.id.war_room);
        }

        public void bind(DashboardItem.SurveyorMenu data) {
            voter_search.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent i = new Intent(itemView.getContext(), ActivityVoterFilters.class);
                    itemView.getContext().startActivity(i);
                });
            });

            polling_day_activity.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean isPaid = Utility.isPaid((Activity) view.getContext(), true, "1");
                    boolean isBlocked = Utility.isDateBlocked((Activity) view.getContext());

                    handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                        Intent intent = new Intent(view.getContext(), ActivityNewAdvanceFacility.class);
                        // The polling-day tile opens ActivityNewAdvanceFacility with type 1. By
                        // contrast, war_room below opens PollingDayReportActivity.
                        intent.putExtra("type", 1);
                        view.getContext().startActivity(intent);
                    });
                }
            });

            voter_survey.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), ActivityVoterFilters.class);
                    intent.putExtra("load", false);
                    v.getContext().startActivity(intent);
                });
            });

            menu_Search.setOnClickListener(v -> {


                // Uses the cached flags. If an unpaid user accepts the free trial in the dialog,
                // the host callback still runs.
                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    if (pollingActivityClickListener != null) {
                        pollingActivityClickListener.onPollingActivityClick();
                    }
                });
            });

            war_room.setOnClickListener(v -> {

                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent intent = new Intent(v.getContext(), PollingDayReportActivity.class);
                    v.getContext().startActivity(intent);
                });

            });
            voter_list.setOnClickListener(v -> {


                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent i = new Intent(itemView.getContext(), ActivityVoterFilters.class);
                    itemView.getContext().startActivity(i);
                });
            });


        }
    }

    /**
     * Valeteer menu with three tiles. Search opens ActivityVoterFilters, menu_Search calls the
     * host listener using the cached flags, and voter_report opens the host's voter report
     * fragment only when the host is ActivityNewHome.
     */
    public class ValeteerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout voter_search, menu_Search, voter_report;

        public ValeteerViewHolder(@NonNull View itemView) {
            super(itemView);
            voter_search = itemView.findViewById(R.id.voter_search);
            menu_Search = itemView.findViewById(R.id.menu_Search);
            voter_report = itemView.findViewById(R.id.voter_report);
        }

        public void bind(DashboardItem.ValeteerMenu data) {
            voter_search.setOnClickListener(v -> {


                boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    Intent i = new Intent(itemView.getContext(), ActivityVoterFilters.class);
                    itemView.getContext().startActivity(i);
                });
            });

            menu_Search.setOnClickListener(v -> {

                handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                    if (pollingActivityClickListener != null) {
                        pollingActivityClickListener.onPollingActivityClick();
                    }
                });
            });

            voter_report.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isPaid = Utility.isPaid((Activity) v.getContext(), true, "1");
                    boolean isBlocked = Utility.isDateBlocked((Activity) v.getContext());

                    handleBlockedMenuAccess(isBlocked, isPaid, () -> {
                        Activity activity = (Activity) v.getContext();
                        if (activity instanceof ActivityNewHome) {
                            ((ActivityNewHome) activity).openVoterReportFragment();
                        }
                    });
                }
            });
        }
    }

    /**
     * Static, display-only card for four colour groups, with no click handling. Moved counts use
     * String.valueOf and have no grouping, while the total and pending counts use the en-IN
     * format. For example, 12345 moved shows as 12345, and 12345 pending shows as 12,345.
     */
    public static class ColorWiseStatusViewHolder extends RecyclerView.ViewHolder {

        TextView tvTotalMoved, tvColor1Moved, tvColor1Pending, tvColor2Moved, tvColor2Pending, tvColor3Moved, tvColor3Pending, tvColor4Moved, tvColor4Pending;
        LinearLayout llColor1, llColor2, llColor3, llColor4;

        public ColorWiseStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalMoved = itemView.findViewById(R.id.tv_total_moved);
            llColor1 = itemView.findViewById(R.id.ll_color1);
            tvColor1Moved = itemView.findViewById(R.id.tv_color1_moved);
            tvColor1Pending = itemView.findViewById(R.id.tv_color1_pending);
            llColor2 = itemView.findViewById(R.id.ll_color2);
            tvColor2Moved = itemView.findViewById(R.id.tv_color2_moved);
            tvColor2Pending = itemView.findViewById(R.id.tv_color2_pending);
            llColor3 = itemView.findViewById(R.id.ll_color3);
            tvColor3Moved = itemView.findViewById(R.id.tv_color3_moved);
            tvColor3Pending = itemView.findViewById(R.id.tv_color3_pending);
            llColor4 = itemView.findViewById(R.id.ll_color4);
            tvColor4Moved = itemView.findViewById(R.id.tv_color4_moved);
            tvColor4Pending = itemView.findViewById(R.id.tv_color4_pending);
        }

        public void bind(DashboardItem.ColorWiseMoveToVoteStatus data) {
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));

            tvTotalMoved.setText(indianFormat.format(data.getTotalMoved()));
            tvColor1Moved.setText(String.valueOf(data.getColor1MovedToVote()));
            tvColor1Pending.setText(indianFormat.format(data.getColor1Pending()));
            tvColor2Moved.setText(String.valueOf(data.getColor2MovedToVote()));
            tvColor2Pending.setText(indianFormat.format(data.getColor2Pending()));
            tvColor3Moved.setText(String.valueOf(data.getColor3MovedToVote()));
            tvColor3Pending.setText(indianFormat.format(data.getColor3Pending()));
            tvColor4Moved.setText(String.valueOf(data.getColor4MovedToVote()));
            tvColor4Pending.setText(indianFormat.format(data.getColor4Pending()));

        }

    }

    /**
     * Static card of vote totals whose four tiles open MoveToVotedListActivity, using the
     * inflating view's context.
     */
    public static class MoveToVoteViewHolder extends RecyclerView.ViewHolder {

        TextView tvTotalVoters, tvMovedToVote, tvPendingVoters, tvPercentage;
        LinearLayout ll_total_voters, ll_pending, ll_moved_to_vote, ll_percentage;
        private Context context;

        public MoveToVoteViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            tvTotalVoters = itemView.findViewById(R.id.tv_total_voters);
            tvMovedToVote = itemView.findViewById(R.id.tv_moved_to_vote);
            tvPendingVoters = itemView.findViewById(R.id.tv_pending_voters);
            tvPercentage = itemView.findViewById(R.id.tv_percentage);
            ll_total_voters = itemView.findViewById(R.id.ll_total_voters);
            ll_pending = itemView.findViewById(R.id.ll_pending);
            ll_moved_to_vote = itemView.findViewById(R.id.ll_move_to_vote);
            ll_percentage = itemView.findViewById(R.id.ll_percentage);
        }

        /**
         * The total and percentage tiles send identical extras: key "13" set to 0 and FILTER_TYPE
         * "ALL". The moved tile adds type 3, "13" set to 5 and FILTER_TYPE "STATUS". The pending
         * tile sends "13" set to 25 with "STATUS" and no type.
         */
        public void bind(DashboardItem.MoveToVote data) {
            // Format numbers with Indian locale
            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));

            tvTotalVoters.setText(indianFormat.format(data.getTotalVoters()));
            tvMovedToVote.setText(indianFormat.format(data.getMovedToVote()));
            tvPendingVoters.setText(indianFormat.format(data.getPendingVoters()));
            // The percentage prints with two decimals and a literal percent sign, so 42.5 becomes
            // 42.50%. String.format here uses the device's default locale for the decimal
            // separator.
            tvPercentage.setText(String.format("%.2f%%", data.getPercentage()));

            // Add click listeners for each LinearLayout
            ll_total_voters.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("13", 0);
                    i.putExtra("FILTER_TYPE", "ALL");
                    context.startActivity(i);
                }
            });

            ll_moved_to_vote.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("type", 3);
                    i.putExtra("13", 5);
                    i.putExtra("FILTER_TYPE", "STATUS");
                    context.startActivity(i);
                }
            });

            ll_pending.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("13", 25);
                    i.putExtra("FILTER_TYPE", "STATUS");
                    context.startActivity(i);
                }
            });

            ll_percentage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MoveToVotedListActivity.class);
                    i.putExtra("13", 0);
                    i.putExtra("FILTER_TYPE", "ALL");
                    context.startActivity(i);
                }
            });
        }
    }

    /**
     * Hidden or unmapped items still occupy an adapter slot. This holder makes that row GONE and
     * zero by zero so it takes no space.
     */
    public static class UnknownViewHolder extends RecyclerView.ViewHolder {
        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);

            // Hide the view completely
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * Gender breakdown card. Its text colours are set once when the holder is created, and its
     * taps open MoveToVotedListActivity filtered by gender through the adapter's context.
     */
    public class VoterGenderStatsViewHolder extends RecyclerView.ViewHolder {

        TextView tvTotalVoters, tvMaleCount, tvFemaleCount, tvAverageAge, tvSurveyProgress;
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

            // Tinting happens in the constructor, not in bind, so a recycled holder keeps the
            // colour it was created with.
            SharedPrefColor sharedPrefColor = new SharedPrefColor(itemView.getContext());
            tvTotalVoters.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvMaleCount.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvFemaleCount.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvAverageAge.setTextColor(sharedPrefColor.getPrimaryColorBtn());
            tvSurveyProgress.setTextColor(sharedPrefColor.getPrimaryColorBtn());
        }

        public void bind(DashboardItem.VoterGenderStats data) {
            try {
                // Get values
                int totalVoters = data.getTotalVoters();
                int surveyProgress = data.getSurveyProgress();

                // Calculate survey completion percentage
                double surveyPercentage = 0.0;
                // The guard avoids dividing by zero: with 0 voters the progress shows 0.0%. For
                // example, 450 surveyed out of 1200 gives 37.5%. The value is not capped, so
                // progress above the total shows more than 100%.
                if (totalVoters > 0) {
                    surveyPercentage = ((double) surveyProgress / totalVoters) * 100;
                }

                // Format with Indian locale (lakhs system)
                NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));

                // Set values with proper formatting
                String formattedTotal = indianFormat.format(totalVoters);
                tvTotalVoters.setText(formattedTotal);

                String formattedMale = indianFormat.format(data.getMaleCount());
                tvMaleCount.setText(formattedMale);

                String formattedFemale = indianFormat.format(data.getFemaleCount());
                tvFemaleCount.setText(formattedFemale);

                tvAverageAge.setText(String.valueOf(data.getAverageAge()));

                // Set survey progress percentage
                String formattedPercentage = String.format("%.1f%%", surveyPercentage);
                // One decimal and a literal percent sign. The separator follows the default
                // locale, as with the other String.format call in this adapter.
                tvSurveyProgress.setText(formattedPercentage);

                // Add click listeners
                ll_total_voters.setOnClickListener(v -> {
                    // Each tile passes one fixed code under GENDER: "All", "M", "F" or "O".
                    openGenderFilteredList(context, "All");
                });

                ll_male.setOnClickListener(v -> {
                    openGenderFilteredList(context, "M");
                });

                ll_female.setOnClickListener(v -> {
                    openGenderFilteredList(context, "F");
                });

                ll_other.setOnClickListener(v -> {
                    openGenderFilteredList(context, "O");
                });
            } catch (Exception e) {
                // Any exception while binding is printed and the progress text is set to 0%.
                // Fields set before the failure keep their new values, and listeners not yet
                // attached keep whatever an earlier bind set.
                e.printStackTrace();
                tvSurveyProgress.setText("0%");
            }
        }

        /**
         * context here is the parameter, and every caller passes the adapter's context field.
         */
        private void openGenderFilteredList(Context context, String gender) {
            Intent intent = new Intent(context, MoveToVotedListActivity.class);
            intent.putExtra("FILTER_TYPE", "GENDER");
            intent.putExtra("GENDER", gender);
            context.startActivity(intent);
        }

    }

    // Runs the action directly for paid users, otherwise offers the recharge dialog
    private void handleBlockedMenuAccess(boolean isBlocked, boolean isPaid, Runnable onNotBlocked) {
        if (isPaid) {
            onNotBlocked.run();
        } else {

            // An unpaid user gets a RechargeNowDialog titled with the voter_search string. The
            // gated action runs only if the dialog reports onViewPlansClicked with freetrial true;
            // otherwise the action is dropped.
            RechargeNowDialog dialog = new RechargeNowDialog(context, context.getString(R.string.voter_search), new RechargeNowDialog.RechargeDialogListener() {
                @Override
                public void onViewPlansClicked(boolean freetrial) {


                    // When freetrial is false, nothing happens here, so the tap ends without
                    // running the action.
                    if (freetrial)
                    {
                        onNotBlocked.run();
                    }


                }

                @Override
                public void onRechargeClicked() {


                }
            });

            // Needs the fragmentManager given to the constructor to be non-null. The dialog is
            // shown under the tag "Show".
            dialog.show(fragmentManager, "Show");
        }
    }

    /**
     * Builds a non-cancelable AlertDialog on the adapter's context, so the back key and taps
     * outside do not close it; only the two buttons do. The message is the resource text with a
     * hard-coded sentence appended directly after it, with no space between them.
     */
    public void showRechargePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // Customize message
        TextView messageTextView = new TextView(context);
        messageTextView.setText(context.getString(R.string.during_the_election_period_only_the_paid_version_is_allowed_to_be_used) + "निवडणुकीच्या कालावधीत केवळ पेड व्हर्जनचा वापर करण्यास परवानगी आहे.");
        messageTextView.setTextSize(16);
        messageTextView.setPadding(50, 40, 50, 40);
        messageTextView.setGravity(Gravity.CENTER);
        builder.setView(messageTextView);
        // Add buttons
        builder.setPositiveButton("Recharge Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Navigate to recharge activity
                Intent intent = new Intent(context, ActivityRechargeWallet.class);
                // Recharge Now starts ActivityRechargeWallet and then dismisses the dialog; Cancel
                // only dismisses it.
                context.startActivity(intent);

                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();


    }
}
