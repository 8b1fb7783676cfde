/*
 * Shows a paged list of Countrybean voter records in a RecyclerView, where a null entry in the
 * list stands for a "loading" footer row. A scroll listener asks the OnLoadMoreListener for
 * another page when the user nears the end. The caller then uses showLoading, addData, hideLoading
 * or setLoadingFlag to append rows and keep the two paging flags in step. Each data row is drawn
 * by onBindViewHolder through several helpers whose output depends on boothRole ("4" is treated as
 * polling agent) and userLogin. Taps are forwarded to OnRecyclerItemClick, and checkbox changes go
 * to OnItemSelected, with the tick state stored on the bean itself.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnLoadMoreListener;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemSelected;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.ArrayList;
import java.util.List;

public class AdapterVoterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows from the end at which paging starts, e.g. with 40 rows and row 35 as the last visible
     * one, 40 <= 35 + 5 so onLoadMore fires.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    OnRecyclerItemClick listener;
    OnItemSelected onItemSelected;
    private boolean editAllowed;
    private Context context;
    /**
     * True while a null placeholder sits at the end or the caller has flagged a load in progress;
     * while true, scrolling requests no page and showLoading adds no second placeholder.
     */
    private boolean isLoadingAdded = false;
    private OnLoadMoreListener onLoadMoreListener;
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private static final int ITEM_VIEW_TYPE_LOADING = 1;
    int userLogin;
    String boothRole;
    /**
     * Once true, scrolling stops requesting pages and showLoading does nothing; only
     * setLoadingFlag changes it back.
     */
    private boolean noMoredata = false;
    private DBAdapter dbAdapter;
    /**
     * Slot labels looked up by the numeric string in exptimevotting, so "0" gives the first slot
     * and "10" gives "Not Specific".
     */
    String data[] = new String[]{
            "7.30 AM - 8 AM",
            "8 AM - 9 AM",
            "9 AM - 10 AM",
            "10 AM - 11 AM",
            "11 AM - 12 PM",
            "12 PM - 1 PM",
            "1 PM - 2 PM",
            "2 PM - 3 PM",
            "3 PM - 4 PM",
            "4 PM - 5:30 PM",
            "Not Specific"
    };


    /**
     * The adapter's own copy of the rows, which may end in one null loading placeholder; getData
     * hands out this live list.
     */
    private List<Countrybean> mValues;

    /**
     * The scroll listener reads this field on every scroll, so it can be set after construction;
     * while it is null no page is requested.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The incoming list is copied, so later changes to items do not reach the adapter. Paging is
     * wired only if the RecyclerView already has a LinearLayoutManager when the adapter is built.
     */
    public AdapterVoterList(List<Countrybean> items, Context context, RecyclerView recyclerView,
                            boolean editAllowed, int userLogin, String boothRole,
                            OnRecyclerItemClick listener, OnItemSelected onItemSelected) {
        mValues = new ArrayList<>(items);
        this.context = context;
        this.editAllowed = editAllowed;
        this.userLogin = userLogin;
        this.boothRole = boothRole;
        this.listener = listener;
        this.onItemSelected = onItemSelected;
        this.dbAdapter = DBAdapter.getInstance(context);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The count includes the placeholder row if one is present.
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // onScrolled fires many times while scrolling, so repeated onLoadMore calls
                    // are held back only if the callback sets isLoadingAdded, for example through
                    // showLoading or setLoadingFlag.
                    if (!isLoadingAdded && !noMoredata) {
                        if (totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Null entries are the loading placeholder; every other entry is a voter row.
        return mValues.get(position) == null ? ITEM_VIEW_TYPE_LOADING : ITEM_VIEW_TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The placeholder row only inflates item_loading and is never bound to data.
        if (viewType == ITEM_VIEW_TYPE_LOADING) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(v1);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_voters_name_new_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // Placeholder rows hold a LoadingViewHolder, so they must return here before the cast
        // below.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_LOADING) {
            return;
        }

        final MyViewHolder holder = (MyViewHolder) holder1;

        final Countrybean voter = mValues.get(position);

        final String exptimevotting = voter.getExptimevotting();
        final String isvoted = voter.getIsvoted();
        final String moved = voter.getMoved();
        // This reads the same isvoted value as above; it drives the verified icon and, for polling
        // agents, the purple indicator.
        final String votedTime = voter.getIsvoted();


        String voting_time = getVotingTime(exptimevotting);



//      Mobile Number
        if (voter.getVotermobno() != null && !voter.getVotermobno().isEmpty()) {
            // The call and WhatsApp icons appear only for a non-empty number that passes
            // Utility.isValidMobileNo; every branch sets visibility so a recycled row loses old
            // icons.
            if (Utility.isValidMobileNo(voter.getVotermobno())) {
                holder.imgv_call.setVisibility(View.VISIBLE);
                holder.imgWhats.setVisibility(View.VISIBLE);

            } else {
                holder.imgv_call.setVisibility(View.GONE);
                holder.imgWhats.setVisibility(View.GONE);
            }
        } else {
            holder.imgv_call.setVisibility(View.GONE);
            holder.imgWhats.setVisibility(View.GONE);
        }


        // This re-attaches the row click listener with the current position on every bind.
        holder.bind(position);


        String updateEpic = voter.getUpdateEpic();
        if (updateEpic != null && !updateEpic.isEmpty()) {

        } else {

        }

        //      Surveyed By User
        if (voter.getUserName() != null && !voter.getUserName().isEmpty()) {
            // Polling agents see an empty surveyed-by line. Every branch leaves the view visible
            // and sets its text, so recycled rows never show a stale name.
            if ("4".equals(boothRole)) {
                holder.txtv_surveyed_by.setVisibility(View.VISIBLE);
                holder.txtv_surveyed_by.setText("");
            } else {
                holder.txtv_surveyed_by.setVisibility(View.VISIBLE);
                holder.txtv_surveyed_by.setText(context.getString(R.string.surveyed_by) + voter.getUserName());
            }
        } else {
            holder.txtv_surveyed_by.setVisibility(View.VISIBLE);
            holder.txtv_surveyed_by.setText("");
        }


        // For polling agents the booth serial number is shown instead of the inward serial number.
        boolean isPollingAgent = "4".equals(boothRole);

        // Order matters here: setColorIndicators runs later and makes the final choice on
        // imgv_move visibility, and the role "4" check at the end hides the checkbox again.
        adjustViewVisibility(holder, boothRole, userLogin, isvoted, moved, votedTime);
        setVoterStatus(holder, voter.getVoter_status());

        // The verified icon is always left visible and only its drawable is cleared, so it can
        // still be tapped and long-pressed on unverified rows.
        if (isVerified(votedTime)) {
            holder.imgv_verified.setVisibility(View.VISIBLE);
            holder.imgv_verified.setImageDrawable(context.getResources().getDrawable(R.drawable.img_voted_new));
        } else {
            holder.imgv_verified.setVisibility(View.VISIBLE);
            holder.imgv_verified.setImageDrawable(null);
        }


        // Check if voter is deleted or new
        if (voter.getIsDeleted() == 2) {
            // A value of 2 shows the deleted icon and 1 shows the added icon; anything else clears
            // the icon so a recycled row does not keep it.
            holder.imgv_voter_status.setImageResource(R.drawable.ic_deleted);
        } else if (voter.getIsDeleted() == 1) {
            holder.imgv_voter_status.setImageResource(R.drawable.ic_added);
        } else {
            holder.imgv_voter_status.setImageDrawable(null);
        }


        setColorIndicators(holder, boothRole, voter.getColor(), moved, votedTime, voter.getVoter_status());
        String fullName = getFullName(voter.getFNAME_E(), voter.getLNAME_E());
        holder.txtv_name.setText(fullName);
        holder.txtv_age.setText(voter.getAGE());
        holder.txtv_gender.setText(voter.getSEX());
        holder.txtv_hno.setText(voter.getHouse());
        // For example, a serial of "12" is shown as "12 - ".
        String srNoTitle = isPollingAgent ? voter.getSrnoinbooth() : voter.getSERIALNO_INWARD();
        holder.txtv_sr_no.setText(String.format("%s - ", srNoTitle));
        holder.txtv_voting_time.setText(voting_time);
        holder.txtv_contact.setText(voter.getVotermobno());
        String formattedDob = getFormattedDate(voter.getDob());
        holder.txtv_dob.setText(formattedDob);
        holder.txtv_language.setText(voter.getSelectedVoterLanguage());
        // The language row is hidden when there is no language; the text is set first regardless.
        if (voter.getSelectedVoterLanguage() != null && !voter.getSelectedVoterLanguage().isEmpty()) {
            holder.layout_language.setVisibility(View.VISIBLE);
        } else {
            holder.layout_language.setVisibility(View.GONE);
        }


        // Set checkbox state; drop the recycled holder's old listener first so it does not fire for another voter
        holder.checkBox1.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached, so restoring the saved state sends
        // nothing to onItemSelected.
        holder.checkBox1.setChecked(voter.isBox());

        // Handle checkbox click
        holder.checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The tick is stored on the bean so it survives recycling, and then the row position
            // is reported.
            voter.setBox(isChecked);
            onItemSelected.onItemSelected(position, isChecked);
        });


        holder.imgv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callVoter(v, voter.getVotermobno());
            }
        });


        // Apply click listeners
        setClickListeners(holder, position, boothRole, userLogin, listener, voter);

        // This overrides the checkbox visibility chosen in adjustViewVisibility: polling agents
        // never see the checkbox.
        if (boothRole.equals("4")) {
            holder.checkBox1.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // The count includes the trailing loading placeholder while it is shown.
        return mValues.size();
    }


    /**
     * Appends one null placeholder and sets the loading flag; it does nothing when already loading
     * or when no more data is expected, so at most one placeholder is added.
     */
    public void showLoading() {
        if (!isLoadingAdded && !noMoredata) {
            isLoadingAdded = true;
            mValues.add(null);
            notifyItemInserted(mValues.size() - 1);
        }
    }

    /**
     * Only updates the two paging flags and adds or removes no rows. Passing true for no_more_data
     * stops all further page requests.
     */
    public void setLoadingFlag(boolean isLoading, boolean no_more_data) {
        isLoadingAdded = isLoading;
        noMoredata = no_more_data;
    }


    /**
     * The placeholder is removed only if the flag is set and the last entry is null. If the flag
     * is set but the last entry is a voter, the flag stays true and paging stays blocked.
     */
    public void hideLoading() {
        if (!isLoadingAdded) {
            return;
        }
        int position = mValues.size() - 1;
        Log.d("hideLoading", "position: " + position + ", mValues.size(): " + mValues.size());
        if (position >= 0 && mValues.get(position) == null) {
            mValues.remove(position);
            isLoadingAdded = false;
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes a trailing placeholder whether or not the flag is set, so a null or empty page still
     * clears the footer. Example: 20 rows plus a placeholder make 21; after removal there are 20,
     * and 10 new rows are then inserted at positions 20 to 29.
     */
    public void addData(List<Countrybean> newData) {

        int position = mValues.size() - 1;
        if (position >= 0 && mValues.get(position) == null) {
            mValues.remove(position);
            isLoadingAdded = false;
            notifyItemRemoved(position);
        }

        if (newData == null || newData.isEmpty()) {
            return;
        }
        int startPosition = mValues.size();

        mValues.addAll(newData);
        notifyItemRangeInserted(startPosition, newData.size());
    }


    /**
     * Replaces every row and redraws the whole list; null leaves the list empty. noMoredata is not
     * reset here, so the caller must use setLoadingFlag to resume paging.
     */
    public void resetData(List<Countrybean> newData) {
        if (isLoadingAdded) {
            hideLoading();
        }

        mValues.clear();
        if (newData != null) {
            mValues.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces one row in place; positions outside the list are ignored. Passing null turns the
     * row into a loading placeholder view.
     */
    public void resetData(int position, Countrybean countrybean) {

        if (position >= 0 && position < mValues.size()) {
            mValues.set(position, countrybean);
            notifyItemChanged(position);
        }


    }

    /**
     * Returns null for the placeholder row and throws for positions outside the list.
     */
    public Countrybean getItem(int position) {
        return mValues.get(position);
    }

    /**
     * Changes made through this list bypass the adapter's notify calls.
     */
    public List<Countrybean> getData() {
        return mValues;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. Any
     * exception from starting it is caught and dropped, so the tap then does nothing.
     */
    private void callVoter(View v, String votermobno) {
        try {
            String url = "tel:" + votermobno;
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(url));
            context.startActivity(callIntent);
        } catch (Exception e) {
        }
    }

    /**
     * null, "null" or "" give "--hrs", and "0" gives "7.30 AM - 8 AM". A value that is not a
     * number, or is out of range such as "11", fails inside the try block and is shown as it
     * stands.
     */
    private String getVotingTime(String exptimevotting) {
        String voting_time = "--hrs";
        if (exptimevotting != null && !"null".equals(exptimevotting) && !exptimevotting.isEmpty()) {
            voting_time = exptimevotting;
            try {
                voting_time = data[Integer.parseInt(exptimevotting)];
            } catch (Exception ignored) {
            }
        }
        return voting_time;
    }

    private void adjustViewVisibility(MyViewHolder holder,
                                      String boothRole,
                                      int userLogin,
                                      String votedStatus,
                                      String movedStatus,
                                      String votedTime) {

        boolean isBoothLevel = "1".equals(boothRole);
        boolean isPollingAgent = "4".equals(boothRole);
        boolean isSector = "2".equals(boothRole);
        boolean isBooth = "3".equals(boothRole);

        // Login type 5 hides the edit button and the age/house row.
        holder.btn_edit.setVisibility(userLogin == 5 ? View.GONE : View.VISIBLE);
        if (holder.layoutdob != null) {
            // INVISIBLE keeps the DOB area's space in the layout, unlike GONE; the null check lets
            // layouts without this view still bind.
            holder.layoutdob.setVisibility(userLogin == 5 ? View.INVISIBLE : View.VISIBLE);
        }
        holder.linear_age_hno.setVisibility(userLogin == 5 ? View.GONE : View.VISIBLE);
        // The contact text is always hidden, although its text and click listener are still set
        // during binding.
        holder.txtv_contact.setVisibility(View.GONE);

        holder.layout_polling_agent.setVisibility(View.VISIBLE);

        holder.linear_action_buttons.setVisibility(View.VISIBLE);

        holder.txtv_color.setVisibility(View.GONE);

        // Move button visibility
        int moveVisibility =
                ( userLogin == 3 || userLogin == 4 ||
                        "1".equals(movedStatus) ||
                        isPollingAgent)
                        ? View.VISIBLE : View.GONE;
        // The move icon is shown for login types 3 and 4, for moved voters, or for polling agents,
        // but setColorIndicators replaces this choice afterwards.
        holder.imgv_move.setVisibility(moveVisibility);

        // Voted status
        holder.imgv_done.setVisibility("1".equals(votedStatus) ? View.VISIBLE : View.GONE);

        // Checkbox visibility
        holder.checkBox1.setVisibility(("1".equals(votedStatus) && isPollingAgent)
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the exact string "1" counts as verified; null is false.
     */
    private boolean isVerified(String votedTime) {
        return "1".equals(votedTime);
    }

    /**
     * Status codes 1 to 5 each set a coloured label with white text; any other code clears the
     * label and its background. Every branch writes the label, so recycled rows are reset.
     */
    private void setVoterStatus(MyViewHolder holder, int status) {
        if (status == 1) {
            holder.btn_voter_status_new.setBackgroundColor(context.getResources().getColor(R.color.dead_status));
            holder.btn_voter_status_new.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_voter_status_new.setText(context.getResources().getString(R.string.dead));
            holder.btn_voter_status_1.setText("");
        } else if (status == 2) {
            holder.btn_voter_status_new.setBackgroundColor(context.getResources().getColor(R.color.shifted_status));
            holder.btn_voter_status_new.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_voter_status_new.setText(context.getResources().getString(R.string.shifted));
            holder.btn_voter_status_1.setText("");
        } else if (status == 3) {
            holder.btn_voter_status_new.setBackgroundColor(context.getResources().getColor(R.color.deleted_status));
            holder.btn_voter_status_new.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_voter_status_new.setText(context.getResources().getString(R.string.deleted));
            holder.btn_voter_status_1.setText("");
        } else if (status == 4) {
            holder.btn_voter_status_new.setBackgroundColor(context.getResources().getColor(R.color.bogus_status));
            holder.btn_voter_status_new.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_voter_status_new.setText(context.getResources().getString(R.string.bogus));
            holder.btn_voter_status_1.setText("");
        } else if (status == 5) {
            holder.btn_voter_status_new.setBackgroundColor(context.getResources().getColor(R.color.resideing_status));
            holder.btn_voter_status_new.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_voter_status_new.setText(context.getResources().getString(R.string.residing));
            holder.btn_voter_status_1.setText("");
        } else {
            holder.btn_voter_status_new.setText("");
            holder.btn_voter_status_new.setBackground(null);
            holder.btn_voter_status_1.setBackground(null);
        }
    }

    /**
     * First resets the label, indicator and card to defaults so a recycled row carries nothing
     * over. It then colours the row by survey colour code, or for polling agents by moved and
     * voted state.
     */
    private void setColorIndicators(MyViewHolder holder, String boothRole, String color, String movedStatus, String regStatus, int voterStatus) {
        holder.txtv_color.setText("");
        holder.txtv_color.setTextColor(Color.BLACK);
        holder.vertical_indicator.setBackground(null);
        holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.rounded_card_background));

        if (!"4".equals(boothRole)) {
            // Not a polling agent
            holder.vertical_indicator.setVisibility(View.VISIBLE);
            // Status 1 wins over any colour code and leaves the card with no background; a colour
            // code outside 1 to 4 keeps the defaults.
            if (voterStatus == 1) {
                holder.cardv_main.setBackground(null);
            } else if ("1".equals(color)) {
                holder.txtv_color.setText("Green");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survay_green));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survay_green));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_green_back));
            } else if ("2".equals(color)) {
                holder.txtv_color.setText("Red");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_red));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_red));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_red_back));
            } else if ("3".equals(color)) {
                holder.txtv_color.setText("Orange");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_orange));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_orange));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_yellow_back));
            } else if ("4".equals(color)) {
                holder.txtv_color.setText("Neutral");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_nuetral));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_nuetral));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_neutral_back));
            }
        } else {



            // For polling agents, moved voters get a transparent indicator even if voted; voted
            // voters that are not moved get purple.
            if ("1".equals(movedStatus)) {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else if ("1".equals(regStatus)) {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.purple));
            } else {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        // This decides the move icon for every role: it shows only when moved is "1", whatever
        // adjustViewVisibility chose.
        if ("1".equals(movedStatus)) {
            holder.imgv_move.setImageResource(R.drawable.img_moved);
            holder.imgv_move.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_move.setVisibility(View.GONE);
        }
    }

    /**
     * Each part is trimmed and a null part is dropped, e.g. " X " and null give "X", while " X "
     * and "Y" give "X Y".
     */
    private String getFullName(String firstName, String lastName) {
        if (firstName == null && lastName == null) {
            return "";
        } else if (firstName == null) {
            return lastName.trim();
        } else if (lastName == null) {
            return firstName.trim();
        } else {
            return firstName.trim() + " " + lastName.trim();
        }
    }

    /**
     * null and the literal "NA" become an empty string; any other value is passed to DateUtils.
     */
    private String getFormattedDate(String dobRaw) {
        if (dobRaw == null || "NA".equals(dobRaw)) {
            return "";
        }
        return DateUtils.parseYYYYMMDDToddMMyyyy(dobRaw);
    }


    /**
     * Looks up every child view once when the row is created, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_name, txtv_sr_no, txtv_voting_time, txtv_contact,
                txtv_dob, txtv_color, txtv_language,
                txtv_voting_time_title;
        TextView btn_edit, txtv_age, txtv_hno, txtv_gender, txtv_surveyed_by, btn_voter_status_new,
                btn_voter_status_1, btn_voter_status_2;
        LinearLayout linear_age_hno, layout_language;
        View vertical_indicator;
        ImageView imgv_voter_status, img_surveyed_status;
        ImageView imgv_move, imgv_call, imgWhats, imgv_done, imgv_verified;

        LinearLayout layout1, layoutdob, linear_action_buttons, layout_polling_agent;

        CheckBox checkBox1;
        CardView cardv_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtv_sr_no = itemView.findViewById(R.id.txtv_sr_no);
            btn_voter_status_new = itemView.findViewById(R.id.btn_voter_status_new);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_voting_time = itemView.findViewById(R.id.txtv_voting_time);
            txtv_contact = itemView.findViewById(R.id.txtv_contact);
            txtv_dob = itemView.findViewById(R.id.txtv_dob);
            txtv_color = itemView.findViewById(R.id.txtv_color);
            txtv_language = itemView.findViewById(R.id.txtv_language);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            imgv_voter_status = itemView.findViewById(R.id.imgv_voter_status);
            checkBox1 = itemView.findViewById(R.id.checkBox1);
            layout_language = itemView.findViewById(R.id.layout_language);
            vertical_indicator = itemView.findViewById(R.id.vertical_indicator);
            imgv_move = itemView.findViewById(R.id.imgv_move);
            imgv_call = itemView.findViewById(R.id.imgv_call);
            imgWhats = itemView.findViewById(R.id.img_whats);
            imgv_done = itemView.findViewById(R.id.imgv_done);
            imgv_verified = itemView.findViewById(R.id.imgv_verified);
            cardv_main = itemView.findViewById(R.id.cardv_main);

            layout1 = itemView.findViewById(R.id.layout1);
            txtv_voting_time_title = itemView.findViewById(R.id.txtv_voting_time_title);
            txtv_age = itemView.findViewById(R.id.txtv_age);
            txtv_hno = itemView.findViewById(R.id.txtv_hno);
            txtv_gender = itemView.findViewById(R.id.txtv_gender);
            txtv_surveyed_by = itemView.findViewById(R.id.txtv_surveyed_by);
            img_surveyed_status = itemView.findViewById(R.id.img_surveyed_status);
            btn_voter_status_1 = itemView.findViewById(R.id.btn_voter_status_1);
            btn_voter_status_2 = itemView.findViewById(R.id.btn_voter_status_2);
            layoutdob = itemView.findViewById(R.id.layoutdob);
            linear_age_hno = itemView.findViewById(R.id.linear_age_hno);
            linear_action_buttons = itemView.findViewById(R.id.linear_action_buttons);
            layout_polling_agent = itemView.findViewById(R.id.layout_polling_agent);
        }

        /**
         * With login type 5 a row tap flips the bean's tick and redraws the row; the redraw sets
         * the checkbox with its listener detached, so onItemSelected is not told. Other login
         * types open the update action.
         */
        public void bind(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userLogin == 5) {
                        if (mValues.get(pos).isBox()){
                            mValues.get(pos).setBox(false);
                        }else{
                            mValues.get(pos).setBox(true);
                        }
                        notifyItemChanged(pos);
                    }else{
                        listener.onUpdateClick(pos);
                    }
                }
            });

        }
    }

    /**
     * Same value as getItemCount, including any placeholder.
     */
    public int getCount() {
        return mValues.size();
    }

    /**
     * Holds the loading footer row, which has nothing to bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Runs on every bind and replaces each listener with one for the current position. Edit and
     * both status views open the update action, and the contact text passes its shown text to
     * onMobileClicked.
     */
    private void setClickListeners(MyViewHolder holder, int position, String boothRole, int userLogin, OnRecyclerItemClick listener, Countrybean voter) {
        holder.btn_edit.setOnClickListener(view -> listener.onUpdateClick(position));
        holder.btn_voter_status_1.setOnClickListener(view -> listener.onUpdateClick(position));
        holder.btn_voter_status_2.setOnClickListener(view -> listener.onUpdateClick(position));
        holder.txtv_contact.setOnClickListener(view -> listener.onMobileClicked(holder.txtv_contact.getText().toString()));

        holder.imgv_move.setOnClickListener(view -> {
            // A tap on the move icon acts only for login type 4, sending status "2"; other users
            // can still long-press it for the hint.
            if (userLogin == 4) {
                listener.onUpdateStatusClicked("2", position);
            }
        });
        holder.imgWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        // The done icon sends status "1" for any role, but it is only visible when the voter is
        // marked voted.
        holder.imgv_done.setOnClickListener(view -> listener.onUpdateStatusClicked("1", position));

        holder.imgv_verified.setOnClickListener(view -> {
            // Only login type 5 can mark a voter verified, with status "3"; the long-press hint
            // below works for everyone.
            if (userLogin == 5) {
                listener.onUpdateStatusClicked("3", position);
            }
        });


        holder.imgv_move.setOnLongClickListener(view -> {
            Toast.makeText(context, "Used to mark voter as out for vote.", Toast.LENGTH_SHORT).show();
            return true;
        });

        holder.imgv_verified.setOnLongClickListener(view -> {
            Toast.makeText(context, "Used to mark voter as verified.", Toast.LENGTH_SHORT).show();
            return true;
        });
    }


}
