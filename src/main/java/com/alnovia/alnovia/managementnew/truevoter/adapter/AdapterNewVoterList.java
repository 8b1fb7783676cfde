/*
 * Shows a list of voter records in a RecyclerView, with a null entry in the backing list standing
 * for a loading row at the end. Each bind builds the serial, name, booth and time text from the
 * record and sets icon and chip visibility from the mobile number, status strings, the login mode
 * (userLogin) and the booth role. Taps are passed to the OnRecyclerItemClick listener, and
 * checkbox changes go to OnItemSelected. The arrayList field is the list that is displayed.
 * updateData, addData and the filter's publishResults each replace it, while voterlist keeps the
 * list given at construction and is the list the filter searches.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnLoadMoreListener;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemSelected;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Although a DiffUtil callback is passed to ListAdapter, getItemCount, getItemViewType and
 * onBindViewHolder all read the arrayList field. Changes reach the screen through the notify calls
 * made here or by the owner.
 */
public class AdapterNewVoterList extends ListAdapter<Countrybean, RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns the loading type for a null entry and the data type for any other
     * entry.
     */
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private static final int ITEM_VIEW_TYPE_LOADING = 1;

    private boolean isLoadingAdded = false;
    private static final int VISIBLE_THRESHOLD = 5;
    private boolean noMoredata = false;

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Time slot labels indexed by the number stored in a record's voting time: 0 gives "7.30 AM -
     * 8 AM" and 10 gives "Not Specific", so 0 to 10 are the valid indexes.
     */
    String[] data = {"7.30 AM - 8 AM", "8 AM - 9 AM", "9 AM - 10 AM", "10 AM - 11 AM", "11 AM - 12 PM", "12 PM - 1 PM",
            "1 PM - 2 PM", "2 PM - 3 PM", "3 PM - 4 PM", "4 PM - 5:30 PM", "Not Specific"};

    Context context;
    private List<Countrybean> mValues;
    OnRecyclerItemClick listener;

    private OnItemSelected onItemSelected;
    /**
     * List currently displayed; it can be the constructor's list, a list passed to updateData or
     * addData, or a filtered result.
     */
    ArrayList<Countrybean> arrayList;
    /**
     * Stays the list passed to the constructor, so filtering always searches that list even after
     * updateData has swapped arrayList.
     */
    private List<Countrybean> voterlist;
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Mode code: 5 shows the checkbox for every row, hides the edit button unless type is 20,
     * hides age and house number, and makes a row tap toggle selection.
     */
    int userLogin;
    /**
     * Compared with the strings "1" to "4"; "4" hides the action buttons and keeps the checkbox
     * hidden for voted rows.
     */
    String boothRole;
    /**
     * When 20, the edit button stays visible whatever the login mode.
     */
    private int type;

    /**
     * The same list reference is stored in both voterlist and arrayList, so changes the caller
     * makes to that list appear in the adapter until arrayList is replaced.
     */
    public AdapterNewVoterList(Context context, ArrayList<Countrybean> arrayList,
                               OnRecyclerItemClick listener, int userLogin,
                               String boothRole, int type, RecyclerView recycler_votername,
                               OnItemSelected onItemSelected) {
        super(new CountrybeanDiffCallback());
        this.context = context;
        this.voterlist = arrayList;
        this.arrayList = arrayList;
        this.listener = listener;
        this.onItemSelected = onItemSelected;
        this.userLogin = userLogin;
        this.boothRole = boothRole;
        this.type = type;
        // The scroll listener is attached only when the RecyclerView already has a
        // LinearLayoutManager (or a subclass) at construction time.
        if (recycler_votername.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recycler_votername.getLayoutManager();
            recycler_votername.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!isLoadingAdded) {
                        if ((lastVisibleItem + VISIBLE_THRESHOLD) >= totalItemCount) {
                            if (onLoadMoreListener != null && !noMoredata) {
                            }
                            isLoadingAdded = false;
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null entry (loading type) inflates the loading layout; every other type gets the full
        // voter row.
        if (viewType == ITEM_VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_voters_name_new_list, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        // Loading rows have no data to show.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_LOADING) {
            return;
        }

        // This cast holds because onCreateViewHolder creates a MyViewHolder for every type except
        // the loading type.
        final MyViewHolder holder = (MyViewHolder) baseHolder;
        Countrybean item = arrayList.get(position);
        String exptime = item.getExptimevotting();
        String votestatus = item.getIsvoted();
        String movetovote = item.getMoved();
        String verifystatus = item.getIsvoted();
        // For example, a stored time of "3" becomes "10 AM - 11 AM". A missing value becomes
        // "--hrs".
        String votingTime = getVotingTime(exptime);
        String sr_inward = "";
        // With AC text "45", part 12, serial 310 and ward 7, this gives "AC : 45/12/310     Ward
        // No. 7     ". When an inward serial exists, it is appended after "Sr No.".
        if (item.getSERIALNO_INWARD() == null) {
            sr_inward = String.format("AC : %s     Ward No. %s     ",
                    item.getACNOtext() + "/" + item.getPART_NO() + "/" + item.getSRNO()
                    , item.getALLOCATED_WARD());

        } else {
            sr_inward = String.format("AC : %s     Ward No. %s     Sr No. %s",
                    item.getACNOtext() + "/" + item.getPART_NO() + "/" + item.getSRNO()
                    , item.getALLOCATED_WARD(), item.getSERIALNO_INWARD());
        }
        holder.txtv_sr_no.setText(sr_inward);
        String fname = item.getFNAME_E() + " " + item.getLNAME_E();
        holder.txtv_name.setText(fname);


        holder.txtv_gender.setText(item.getSEX());
        holder.txtv_age.setText(item.getAGE());
        holder.txtv_hno.setText(item.getHouse());
        String booth_no = "";
        // The booth chip is shown only when there is a booth number and it is not "0".
        // setVoterStatus later clears its text for status codes 1 to 5.
        if (item.getBoothNo() != null && !item.getBoothNo().equals("0")) {
            holder.btn_voter_status_1.setVisibility(View.VISIBLE);
            booth_no = context.getString(R.string.booth_no) + item.getBoothNo();
            holder.btn_voter_status_1.setText(booth_no);
        } else {
            holder.btn_voter_status_1.setVisibility(View.GONE);
        }
        String serialinbooth = "";
        // The serial-in-booth chip appears only for a non-empty value, shown after the localized
        // prefix.
        if (item.getSrnoinbooth() != null && !item.getSrnoinbooth().isEmpty()) {
            holder.btn_voter_status_2.setVisibility(View.VISIBLE);
            serialinbooth = context.getString(R.string.serial_in_booth);
            serialinbooth += item.getSrnoinbooth();
            holder.btn_voter_status_2.setText(serialinbooth);
        } else {
            holder.btn_voter_status_2.setVisibility(View.GONE);
        }

        // The call, WhatsApp and status icons need a non-empty number that also passes
        // Utility.isValidMobileNo. Otherwise all three are hidden, including on recycled rows.
        if (item.getVotermobno() != null && !item.getVotermobno().isEmpty()) {
            if (Utility.isValidMobileNo(item.getVotermobno())) {
                holder.imgv_call.setVisibility(View.VISIBLE);
                holder.imgWhats.setVisibility(View.VISIBLE);
                holder.imgv_voter_status.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_call.setVisibility(View.GONE);
                holder.imgWhats.setVisibility(View.GONE);
                holder.imgv_voter_status.setVisibility(View.GONE);
            }
        } else {
            holder.imgv_call.setVisibility(View.GONE);
            holder.imgWhats.setVisibility(View.GONE);
            holder.imgv_voter_status.setVisibility(View.GONE);
        }

        // A null user name hides the surveyed-by line.
        if (getSurveyorName(item) == null) {
            holder.txtv_surveyed_by.setVisibility(View.GONE);
        } else {
            holder.txtv_surveyed_by.setVisibility(View.VISIBLE);
            holder.txtv_surveyed_by.setText(context.getString(R.string.surveyed_by) + getSurveyorName(item));
        }

        // imgv_verified, imgv_move and checkBox1 are set again further down by
        // adjustViewVisibility and the later blocks. Their final state comes from those later
        // steps.
        if (isVerified(verifystatus)) {
            holder.imgv_verified.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_verified.setVisibility(View.GONE);
        }

        if (isMoved(movetovote)) {
            holder.imgv_move.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_move.setVisibility(View.GONE);
        }


        // In mode 5 the checkbox is always shown. Otherwise it is hidden for records whose
        // move-to-vote value is "1".
        if (userLogin == 5) {
            holder.checkBox1.setVisibility(View.VISIBLE);
        } else {
            if (Objects.equals(item.getMovetovote(), "1")) {
                holder.checkBox1.setVisibility(View.GONE);
            } else {
                holder.checkBox1.setVisibility(View.VISIBLE);
            }
        }
        // Installs the row tap that toggles selection in mode 5.
        holder.bind(position);

        boolean isUPDATE = (item.getUpdateEpic() != null && !item.getUpdateEpic().isEmpty());
        // Runs after the visibility steps above, so its settings for the checkbox, move icon and
        // edit button replace theirs.
        adjustViewVisibility(holder, boothRole, userLogin, votestatus, movetovote, verifystatus);


        setVoterStatus(holder, item.getVoter_status());

        // An unverified row keeps imgv_verified VISIBLE with no image, so the icon's space stays
        // in the layout.
        if (isVerified(verifystatus)) {
            holder.imgv_verified.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_baseline_thumb_up_24);
            holder.imgv_verified.setImageDrawable(drawable);
        } else {
            holder.imgv_verified.setVisibility(View.VISIBLE);
            holder.imgv_verified.setImageDrawable(null);
        }

        // Final word on the move icon for this bind: shown with its drawable only when the moved
        // value is "1".
        if (isMoved(movetovote)) {
            holder.imgv_move.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.move_to_vote_con);
            holder.imgv_move.setImageDrawable(drawable);
        } else {
            holder.imgv_move.setVisibility(View.GONE);
            holder.imgv_move.setImageDrawable(null);
        }


        // A deleted value of 2 shows the deleted icon and 1 shows the added icon. Any other value
        // clears the image so a recycled holder does not keep the previous row's icon.
        if (item.getIsDeleted() == 2) {
            holder.imgv_voter_status.setImageResource(R.drawable.ic_deleted);
        } else if (item.getIsDeleted() == 1) {
            holder.imgv_voter_status.setImageResource(R.drawable.ic_added);
        } else {
            holder.imgv_voter_status.setImageDrawable(null);
        }

        setColorStatus(holder.vertical_indicator, item);
        holder.txtv_voting_time.setText(votingTime);
        holder.txtv_contact.setText(item.getVotermobno());
        holder.txtv_dob.setText(getFormattedDate(item.getDob()));
        holder.txtv_language.setText(item.getSelectedVoterLanguage());

        // Hides the language row when there is no language, so no empty label is left behind.
        if (item.getSelectedVoterLanguage() == null || item.getSelectedVoterLanguage().isEmpty()) {
            holder.layout_language.setVisibility(View.GONE);
        } else {
            holder.layout_language.setVisibility(View.VISIBLE);
        }

        // The checked state comes from the record. onViewRecycled removes the listener when a
        // holder is recycled, so this call on a reused holder does not report a change for the row
        // it showed before.
        holder.checkBox1.setChecked(item.isBox());


        // Writes the new state back to the record so it survives rebinding, then reports the
        // bind-time position to the selection callback.
        holder.checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setBox(isChecked);
                onItemSelected.onItemSelected(position, isChecked);
            }
        });

        // The listeners set here for imgWhats and btn_edit are replaced by setClickListeners at
        // the end of this method. The bind-time position in those later lambdas is what gets
        // reported.
        holder.imgWhats.setOnClickListener(v -> {
            int newPosition = holder.getAdapterPosition();
            if (newPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(newPosition);
            }
        });

        // The dialer opens only while the holder is still attached to an adapter position.
        holder.imgv_call.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                callVoter(v, item.getVotermobno());
            }
        });

        // Passes the record's mobile number, not a position, to the listener.
        holder.imgv_voter_status.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onMobileClicked(item.getVotermobno());
            }
        });

        holder.imgv_done.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
        });

        holder.btn_edit.setOnClickListener(v -> {
            int newPosition = holder.getAdapterPosition();
            if (newPosition != RecyclerView.NO_POSITION) {
                listener.onUpdateClick(newPosition);
            }
        });
        // Must stay last, because it replaces the listeners set above for btn_edit, imgWhats and
        // imgv_done.
        setClickListeners(holder, position, boothRole, userLogin, listener, item);
    }

    /**
     * Only the exact string "1" counts; null, "0" or any other text is false.
     */
    private boolean isVerified(String verifiedStatus) {
        return "1".equals(verifiedStatus);
    }

    private boolean isMoved(String movedStatus) {
        return "1".equals(movedStatus);
    }

    /**
     * A null result hides the surveyed-by line in onBindViewHolder.
     */
    private String getSurveyorName(Countrybean item) {
        return item.getUserName();
    }


    /**
     * Returns the displayed list, which may be a filtered or replaced list rather than the
     * constructor's list.
     */
    public ArrayList<Countrybean> getAllData() {
        return arrayList;
    }

    /**
     * Colour codes map as follows: "1" green, "2" red, "3" yellow, "4" blue. A null or any other
     * value clears the background so a recycled indicator does not keep an old colour.
     */
    private void setColorStatus(View viewById, Countrybean countrybean) {
        String colorStr = countrybean.getColor();
        if (colorStr != null) {
            switch (colorStr.toLowerCase()) {
                case "1":
                    viewById.setBackgroundColor(context.getResources().getColor(R.color.survey_card_green));
                    break;
                case "2":
                    viewById.setBackgroundColor(context.getResources().getColor(R.color.survey_card_red));
                    break;
                case "3":
                    viewById.setBackgroundColor(context.getResources().getColor(R.color.survey_card_yellow));
                    break;
                case "4":
                    viewById.setBackgroundColor(context.getResources().getColor(R.color.survey_card_blue));
                    break;
                default:
                    viewById.setBackground(null);
                    break;
            }
        } else {
            viewById.setBackground(null);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the call itself is left to the
     * user. Any exception, for example when no app handles the intent, is caught and the tap does
     * nothing.
     */
    private void callVoter(View v, String voterMobNo) {
        try {
            String mobno = "tel:" + voterMobNo;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(mobno));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    // Maps the time slot index to its label; a value that is not a valid index is returned as is
    private String getVotingTime(String exptime) {
        String votetime = "--hrs";
        // Null, empty and the literal text "null" all give "--hrs".
        if (exptime == null || "null".equals(exptime) || exptime.isEmpty()) {
            return votetime;
        } else {
            votetime = exptime;
            try {
                // For example, "4" gives "11 AM - 12 PM". "11" is past the array end and "abc"
                // does not parse; in both cases the exception is caught and the raw text is shown.
                int time = Integer.parseInt(exptime);
                votetime = data[time];
            } catch (Exception e) {

            }
        }
        return votetime;
    }

    /**
     * Applies the login-mode and booth-role rules to one row; onBindViewHolder runs it after its
     * own visibility steps.
     */
    private void adjustViewVisibility(MyViewHolder holder, String booth_role, int usMode,
                                      String votestatus, String movetovote, String verifystatus) {
        boolean BLO = "1".equals(booth_role);
        boolean PARTY = "4".equals(booth_role);
        boolean ASPIRANT = "2".equals(booth_role);
        boolean OTHERS = "3".equals(booth_role);
        holder.linear_action_buttons.setVisibility(PARTY ? View.GONE : View.VISIBLE);
        // Type 20 keeps the edit button visible. Otherwise mode 5 hides it and every other mode
        // shows it.
        holder.btn_edit.setVisibility(type==20?View.VISIBLE: usMode == 5 ? View.GONE : View.VISIBLE);
        // The date-of-birth layout may be absent from the inflated row, so it is checked for null.
        // INVISIBLE in mode 5 keeps the row height unchanged.
        if (holder.layoutdob != null) {
            holder.layoutdob.setVisibility(usMode == 5 ? View.INVISIBLE : View.VISIBLE);
        }

        holder.linear_age_hno.setVisibility(usMode == 5 ? View.GONE : View.VISIBLE);
        // The contact text and colour label are always hidden here, whatever the record holds.
        holder.txtv_contact.setVisibility(View.GONE);
        holder.layout_polling_agent.setVisibility(View.VISIBLE);
        holder.txtv_color.setVisibility(View.GONE);
        // The move marker is shown for modes 3 and 4, a moved value of "1", or role "4".
        // onBindViewHolder then resets it from the moved value alone.
        boolean showMoveMarker = usMode == 3 || usMode == 4 || "1".equals(movetovote) || PARTY;
        holder.imgv_move.setVisibility(showMoveMarker ? View.VISIBLE : View.GONE);
        holder.imgv_done.setVisibility("1".equals(votestatus) ? View.VISIBLE : View.GONE);
        // The checkbox is hidden only when the voter has voted ("1") and the role is "4". Every
        // other combination, for example voted with role "1", shows it.
        holder.checkBox1.setVisibility(!("1".equals(votestatus)) || !PARTY ? View.VISIBLE : View.GONE);
    }


    /**
     * Codes 1 to 5 give the dead, shifted, deleted, bogus and residing chips in white text and
     * clear the booth chip's text. Any other code clears the status chip's text and both chips'
     * backgrounds.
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

    private void setColorIndicators(MyViewHolder holder, String boothRole, String color, String movedStatus,
                                    String verifiedStatus, int voterStatus) {

        holder.txtv_color.setText("");

        holder.txtv_color.setTextColor(Color.BLACK);
        holder.vertical_indicator.setBackground(null);
        holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.rounded_card_background));

        if (!"4".equals(boothRole)) {
            holder.vertical_indicator.setVisibility(View.VISIBLE);

            if (voterStatus == 1) {
                holder.cardv_main.setBackground(null);
            } else if (("1".equals(color))) {
                holder.txtv_color.setText("Green");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survay_light_green));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survay_light_green));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_green_back));
            } else if (("2".equals(color))) {
                holder.txtv_color.setText("Red");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_red));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_red));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_red_back));
            } else if (("3".equals(color))) {
                holder.txtv_color.setText("Orange");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_orange));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_orange));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_yellow_back));
            } else if (("4".equals(color))) {
                holder.txtv_color.setText("Neutral");
                holder.txtv_color.setTextColor(context.getResources().getColor(R.color.survey_nuetral));
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.survey_nuetral));
                holder.cardv_main.setBackground(context.getResources().getDrawable(R.drawable.voter_survey_neutral_back));
            }

        } else {
            if ("1".equals(movedStatus)) {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else if ("1".equals(verifiedStatus)) {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.purple));
            } else {
                holder.vertical_indicator.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        if ("1".equals(movedStatus)) {
            holder.imgv_move.setImageResource(R.drawable.img_moved);
            holder.imgv_move.setVisibility(View.VISIBLE);

            if (type == 1) {
                holder.checkBox1.setVisibility(View.GONE);
            }

        } else {
            holder.imgv_move.setVisibility(View.GONE);
        }

    }

    private String getFullName(String fname, String lname) {
        if (fname == null && lname == null) return "";
        if (fname == null) return lname.trim();
        if (lname == null) return fname.trim();
        return fname.trim() + " " + lname.trim();
    }

    /**
     * Null or "NA" gives an empty string; any other value is passed to
     * DateUtils.parseYYYYMMDDToddMMyyyy.
     */
    private String getFormattedDate(String dob) {
        if (dob != null) {
            if (!"NA".equals(dob)) {
                return DateUtils.parseYYYYMMDDToddMMyyyy(dob);
            }
        }
        return "";
    }


    /**
     * Same count as getItemCount, read from the displayed list.
     */
    public int getCount() {
        return arrayList.size();
    }

    /**
     * Every lambda captures the position from bind time. The row must be rebound after a move or
     * insert, or the listener will get a stale position.
     */
    private void setClickListeners(MyViewHolder holder, int position, String boothRole, int userLogin,
                                   OnRecyclerItemClick listener, Countrybean item) {
        holder.btn_edit.setOnClickListener(v -> listener.onUpdateClick(position));

        holder.btn_voter_status_1.setOnClickListener(v -> listener.onUpdateClick(position));

        holder.btn_voter_status_2.setOnClickListener(v -> listener.onUpdateClick(position));

        // Sends whatever text the contact view shows; onBindViewHolder fills it with the record's
        // mobile number.
        holder.txtv_contact.setOnClickListener(v -> listener.onMobileClicked(holder.txtv_contact.getText().toString()));

        // Only mode 4 reacts to a tap on the move icon, sending status "2" for this row.
        holder.imgv_move.setOnClickListener(v -> {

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

        // A tap on the done icon always sends status "1". adjustViewVisibility shows this icon
        // only for rows whose vote status is "1".
        holder.imgv_done.setOnClickListener(v -> listener.onUpdateStatusClicked("1", position));

        // Only mode 5 reacts to a tap on the verified icon, sending status "3".
        holder.imgv_verified.setOnClickListener(v -> {
            if (userLogin == 5) {
                listener.onUpdateStatusClicked("3", position);
            }
        });

        // Returning true consumes the long press, so no click is delivered afterwards and only the
        // hint appears.
        holder.imgv_move.setOnLongClickListener(v -> {
            Toast.makeText(context, "Used to mark voter as out for vote.", Toast.LENGTH_SHORT).show();
            return true;
        });

        holder.imgv_verified.setOnLongClickListener(v -> {
            Toast.makeText(context, "Used to mark voter as verified.", Toast.LENGTH_SHORT).show();
            return true;
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Appends a null that getItemViewType treats as the loading row. No notify is made here, so
     * the caller must notify the adapter.
     */
    public void showLoading() {
        arrayList.add(null);
    }

    /**
     * Removes the last entry whatever it is, so call it only after showLoading. An empty list is
     * left unchanged.
     */
    public void hideLoading() {
        int lastItemPosition = arrayList.size() - 1;
        if (lastItemPosition >= 0) {
            arrayList.remove(lastItemPosition);
        }
    }

    /**
     * Stores the flags read by the scroll listener in the constructor.
     */
    public void setLoadingFlag(boolean isLoadingAdded, boolean noMoredata) {
        this.isLoadingAdded = isLoadingAdded;
        this.noMoredata = noMoredata;
    }

    /**
     * Counts the displayed list, including any null loading entry.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder added by showLoading.
        if (arrayList.get(position) == null) {
            return ITEM_VIEW_TYPE_LOADING;
        } else {
            return ITEM_VIEW_TYPE_DATA;
        }
    }

    /**
     * Looks up every child view once per holder. Ids missing from the layout leave their field
     * null, which is why adjustViewVisibility checks layoutdob.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_sr_no, txtv_name, txtv_voting_time, txtv_voting_time_title, txtv_contact, txtv_dob, txtv_color, txtv_language, btn_edit;
        TextView txtv_gender;
        TextView txtv_age;
        TextView txtv_hno;

        ImageView imgv_verified;
        LinearLayout layout1;
        ImageView imgv_voter_status;

        ImageView imgv_move;
        ImageView imgv_done;
        ImageView imgv_call;
        TextView btn_voter_status_1;
        TextView btn_voter_status_2;
        ImageView imgWhats;

        View vertical_indicator;
        CheckBox checkBox1;
        LinearLayout layout_language;
        TextView btn_voter_status_new;
        CardView cardv_main;
        TextView txtv_surveyed_by;
        ImageView img_surveyed_status;
        LinearLayout linear_age_hno;
        LinearLayout layout_polling_agent;
        LinearLayout linear_action_buttons;
        LinearLayout layoutdob;


        public MyViewHolder(View view) {
            super(view);
            txtv_sr_no = view.findViewById(R.id.txtv_sr_no);
            btn_voter_status_new = view.findViewById(R.id.btn_voter_status_new);
            txtv_name = view.findViewById(R.id.txtv_name);
            txtv_voting_time = view.findViewById(R.id.txtv_voting_time);
            txtv_contact = view.findViewById(R.id.txtv_contact);
            txtv_dob = view.findViewById(R.id.txtv_dob);
            txtv_color = view.findViewById(R.id.txtv_color);
            txtv_language = view.findViewById(R.id.txtv_language);
            btn_edit = view.findViewById(R.id.btn_edit);
            imgv_voter_status = view.findViewById(R.id.imgv_voter_status);
            checkBox1 = view.findViewById(R.id.checkBox1);
            layout_language = view.findViewById(R.id.layout_language);
            vertical_indicator = view.findViewById(R.id.vertical_indicator);
            imgv_move = view.findViewById(R.id.imgv_move);
            imgv_call = view.findViewById(R.id.imgv_call);
            imgWhats = view.findViewById(R.id.img_whats);
            imgv_done = view.findViewById(R.id.imgv_done);
            imgv_verified = view.findViewById(R.id.imgv_verified);
            cardv_main = view.findViewById(R.id.cardv_main);
            layout1 = view.findViewById(R.id.layout1);
            txtv_voting_time_title = view.findViewById(R.id.txtv_voting_time_title);

            txtv_age = view.findViewById(R.id.txtv_age);
            txtv_hno = view.findViewById(R.id.txtv_hno);
            txtv_gender = view.findViewById(R.id.txtv_gender);
            txtv_surveyed_by = view.findViewById(R.id.txtv_surveyed_by);
            img_surveyed_status = view.findViewById(R.id.img_surveyed_status);
            btn_voter_status_1 = view.findViewById(R.id.btn_voter_status_1);
            btn_voter_status_2 = view.findViewById(R.id.btn_voter_status_2);
            layoutdob = view.findViewById(R.id.layoutdob);
            linear_age_hno = view.findViewById(R.id.linear_age_hno);

            linear_action_buttons = view.findViewById(R.id.linear_action_buttons);

            layout_polling_agent = view.findViewById(R.id.layout_polling_agent);


        }

        /**
         * In mode 5 a row tap flips the record's selection and rebinds the row. The rebind updates
         * the checkbox through setChecked and its listener. Other modes ignore the tap.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (userLogin == 5) {
                        if (arrayList.get(position).isBox()) {
                            arrayList.get(position).setBox(false);
                        } else {
                            arrayList.get(position).setBox(true);
                        }
                        notifyItemChanged(position);
                    }

                }
            });
        }
    }

    /**
     * Holds only the loading layout; onBindViewHolder returns early for it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Detaching the checkbox listener here stops the next setChecked on the reused holder from
     * reporting against the old record and position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).checkBox1.setOnCheckedChangeListener(null);
        }
        super.onViewRecycled(holder);
    }


    /**
     * Replaces the displayed list with a full refresh. voterlist is left unchanged, so later
     * filtering still searches the original list.
     */
    public void updateData(ArrayList<Countrybean> searchData) {
        arrayList = searchData;
        notifyDataSetChanged();
    }



    /**
     * The inserted range starts at the old list's size and counts serverData, so searchData must
     * be the old list with serverData appended. For example, 20 old rows plus 10 new rows
     * announces positions 20 to 29, and searchData should have 30 entries. A null or empty
     * serverData leaves the list untouched.
     */
    public void addData(List<Countrybean> serverData, ArrayList<Countrybean> searchData) {
        if (serverData != null && !serverData.isEmpty()) {
            int startIndex = arrayList.size();
            arrayList = searchData;
            notifyItemRangeInserted(startIndex, serverData.size());
        }
    }

    /**
     * Returns the displayed list, the same one getAllData returns.
     */
    public List<Countrybean> getvoterlist() {
        return arrayList;
    }

    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Rows count as the same voter when their ID card ids are equal, and as unchanged when equals
     * reports true.
     */
    private static class CountrybeanDiffCallback extends DiffUtil.ItemCallback<Countrybean> {
        @Override
        public boolean areItemsTheSame(@NonNull Countrybean oldItem, @NonNull Countrybean newItem) {
            return oldItem.getIDCARD_ID().equals(newItem.getIDCARD_ID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Countrybean oldItem, @NonNull Countrybean newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * performFiltering runs on a Filter worker thread and publishResults runs on the main thread,
     * where it swaps arrayList and refreshes the whole list. Matching is a case-insensitive
     * substring test on first name, last name or serial number. For example, "pat" matches
     * "PATIL", and an empty constraint matches every record.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final List<Countrybean> list = voterlist;
            final int count = list.size();
            // Sized to the full source list, the most entries a filter result can hold.
            final ArrayList<Countrybean> nlist = new ArrayList<>(count);
            Countrybean filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.getFNAME_E().toLowerCase().contains(filterString) ||
                        filterableString.getLNAME_E().toLowerCase().contains(filterString) ||
                        filterableString.getSRNO().toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered list replaces arrayList, so getAllData and getvoterlist return the
            // filtered rows until updateData or another filter call.
            arrayList = (ArrayList<Countrybean>) results.values;
            notifyDataSetChanged();
        }
    }

}
