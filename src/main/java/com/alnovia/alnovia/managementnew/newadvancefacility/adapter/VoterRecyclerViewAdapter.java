/*
 * Feeds a RecyclerView with voter rows built from Countrybean records and adds a trailing loading
 * row for paging. mValues is the list on screen and may end in a null placeholder. mValuesnew is a
 * second copy taken at construction, and ItemFilter uses it as its search source. A scroll
 * listener calls OnLoadMoreListener when the last visible row nears the end. The isLoadingAdded
 * and noMoredata flags gate both that trigger and showLoading, and addData, hideLoading and
 * setLoadingFlag clear or change them. Row and button taps go back through OnRecyclerButtonClicked
 * as an id, the item and its position, and checkbox changes go through OnItemSelected.
 */
package com.alnovia.alnovia.managementnew.newadvancefacility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnLoadMoreListener;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.OnItemSelected;

import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

public class VoterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Number of rows from the end at which paging starts. With 40 items and a last visible position
   * of 35, 35 + 5 = 40 meets totalItemCount, so onLoadMore fires.
   */
  private final static int VISIBLE_THRESHOLD = 5;
  /**
   * Rows currently shown, in display order. A trailing null entry stands for the loading row, and
   * publishResults replaces this reference with another list.
   */
  private List<Countrybean> mValues;
  /**
   * The list the filter searches. After an empty search, mValues refers to this very list, so
   * later addData or resetData calls change it as well.
   */
  private List<Countrybean> mValuesnew;
  private Context context;
  private boolean editAllowed;
  private OnItemSelected onItemSelected;
  private DBAdapter dbAdapter;
  private PreferenceHelper preferenceHelper;
  private SharedClass sharedClass;
  private OnRecyclerButtonClicked onRecyclerButtonClicked;

  /**
   * True while a null loading row sits at the end of mValues. It blocks both a second load request
   * from scrolling and a second placeholder.
   */
  private boolean isLoadingAdded = false;
  /**
   * Once set through setLoadingFlag, it stops both the scroll trigger and showLoading from doing
   * anything.
   */
  private boolean noMoredata = false;

  SharedPrefColor prefs;



  /**
   * getItemViewType returns the loading type for null entries and this data type for all others.
   */
  private static final int ITEM_VIEW_TYPE_DATA = 0;
  private static final int ITEM_VIEW_TYPE_LOADING = 1;
  private ItemFilter mFilter = new ItemFilter();
  private OnLoadMoreListener onLoadMoreListener;

  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.onLoadMoreListener = onLoadMoreListener;
  }

  /**
   * Constructor
   *
   * @param items list
   * @param context context
   * @param onRecyclerButtonClicked onRecyclerButtonClicked
   * @param recyclerView recyclerView
   * @param editAllowed is edit allowed
   * @param onItemSelected onItemSelected
   */
  public VoterRecyclerViewAdapter(List<Countrybean> items, Context context,
      OnRecyclerButtonClicked onRecyclerButtonClicked,
      RecyclerView recyclerView, boolean editAllowed, OnItemSelected onItemSelected) {
    // Two separate lists, so paging edits to mValues do not reach the search source at
    // construction time and the caller's list is not modified here.
    mValues = new ArrayList<>(items);
    mValuesnew = new ArrayList<>(items);

    this.context = context;
    this.editAllowed = editAllowed;
    this.onItemSelected = onItemSelected;
    this.preferenceHelper = new PreferenceHelper(context);
    this.onRecyclerButtonClicked = onRecyclerButtonClicked;
    dbAdapter = DBAdapter.getInstance(context);
    prefs = new SharedPrefColor(context);
    sharedClass = new SharedClass(context);


    // Paging is wired only for a LinearLayoutManager. Any other layout manager gets no scroll
    // listener, and this adapter then never calls onLoadMore.
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // The layout manager's count includes the loading row while one is shown.
          int totalItemCount = layoutManager.getItemCount();
          int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
          // Both flags are checked on every scroll callback, so repeated small scrolls near the
          // end do not request another page while a load is flagged.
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
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Loading rows get a plain item_loading view, which onBindViewHolder never binds.
    if (viewType == ITEM_VIEW_TYPE_LOADING) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_loading, parent, false);
      return new LoadingViewHolder(view);
    }

    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_voter_list, parent,
            false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

    // Null entries are the loading row and need no data bound.
    if (getItemViewType(position) != ITEM_VIEW_TYPE_LOADING) {
      final Countrybean countrykeys = mValues.get(position);
      ViewHolder myViewHolder = (ViewHolder) holder;
      String isVoted = countrykeys.getIsvoted();
      String isMoved = countrykeys.getMoved();
      boolean isPrimaryUser = countrykeys.isPrimaryUser();
      String isVerified = countrykeys.getIsvoted();


      if (countrykeys != null) {

        String topInfo;
        // Local body types 4 and 5 show a division instead of a ward
        if (preferenceHelper.getLocalBodyType() == 4
            || preferenceHelper.getLocalBodyType() == 5) {


          // Without a serial-in-ward value, the Sr No. part is left out. For example, AC text 12,
          // part 3, SRNO 45 and ward 7 give "AC : 12/3/45     Division. 7     ".
          if (countrykeys.getSERIALNO_INWARD() == null) {
            topInfo = String.format("AC : %s     Division. %s     ",
                countrykeys.getACNOtext() + "/" + countrykeys.getPART_NO() + "/" + countrykeys

                    .getSRNO()
                , countrykeys.getALLOCATED_WARD());
          } else {
            topInfo = String.format
                ("AC : %s     Division. %s     Sr No. %s",
                    countrykeys.getACNOtext() + "/" + countrykeys.getPART_NO() + "/" + countrykeys
                        .getSRNO()
                    , countrykeys.getALLOCATED_WARD(), countrykeys.getSERIALNO_INWARD());
          }
        } else {

          if (countrykeys.getSERIALNO_INWARD() == null) {
            topInfo = String.format("AC : %s     Ward No. %s     ",
                countrykeys.getACNOtext() + "/" + countrykeys.getPART_NO() + "/" + countrykeys

                    .getSRNO()
                , countrykeys.getALLOCATED_WARD());
          } else {
            topInfo = String.format
                ("AC : %s     Ward No. %s     Sr No. %s",
                    countrykeys.getACNOtext() + "/" + countrykeys.getPART_NO() + "/" + countrykeys
                        .getSRNO()
                    , countrykeys.getALLOCATED_WARD(), countrykeys.getSERIALNO_INWARD());
          }
        }
        myViewHolder.textView_top_info.setText(topInfo);

        String name = countrykeys.getFNAME_E() + " " + countrykeys.getLNAME_E();
        String marathi = countrykeys.getName() + " " + countrykeys.getSirname();
        myViewHolder.textView_name.setText(name);
        myViewHolder.tvNameMarathi.setText(marathi);

        String relative = context.getString(R.string.relatives) + ": " + countrykeys
            .getRELATION_FNAME_E() + " " + countrykeys.getRELATION_LNAME_E();
        myViewHolder.textView_relative.setText(relative);


        // A booth number of "0" is treated like a missing one and hides the booth block.
        if (countrykeys.getBoothNo() != null && !countrykeys.getBoothNo().equals("0")) {
          myViewHolder.layout_booth.setVisibility(View.VISIBLE);
          myViewHolder.textView_booth_no.setText(countrykeys.getBoothNo());
        } else {
          myViewHolder.layout_booth.setVisibility(View.GONE);
          // The dash is set even though the layout is hidden, so a recycled row never keeps a
          // previous voter's number.
          myViewHolder.textView_booth_no.setText("-");
        }


        if (countrykeys.getSrnoinbooth() != null && !countrykeys.getSrnoinbooth().isEmpty()) {
          myViewHolder.layout_sr_in_booth.setVisibility(View.VISIBLE);
          myViewHolder.textView_booth_s_no.setText(countrykeys.getSrnoinbooth());
        } else {
          myViewHolder.layout_sr_in_booth.setVisibility(View.GONE);
          myViewHolder.textView_booth_s_no.setText("-");
        }


        // The three contact buttons appear only for a non-empty number that passes
        // Utility.isValidMobileNo. Every branch sets all three, so a recycled row is always reset.
        if (countrykeys.getVotermobno() != null && !countrykeys.getVotermobno().isEmpty()) {

          if (Utility.isValidMobileNo(countrykeys.getVotermobno())) {
            myViewHolder.btn_call.setVisibility(View.VISIBLE);
            myViewHolder.btn_whatsapp.setVisibility(View.VISIBLE);
            myViewHolder.btn_sms.setVisibility(View.VISIBLE);
          } else {
            myViewHolder.btn_call.setVisibility(View.GONE);
            myViewHolder.btn_whatsapp.setVisibility(View.GONE);
            myViewHolder.btn_sms.setVisibility(View.GONE);
          }
        } else {
          myViewHolder.btn_call.setVisibility(View.GONE);
          myViewHolder.btn_whatsapp.setVisibility(View.GONE);
          myViewHolder.btn_sms.setVisibility(View.GONE);

        }

        // The surveyor line appears only when the record carries a user name. Its text is the
        // surveyed_by string followed directly by that name.
        if(getSurveyorName(countrykeys)==null)

        {
          myViewHolder.ll_surveyed.setVisibility(View.GONE);
          myViewHolder.textView_surveyed_by.setVisibility(View.INVISIBLE);
        }else

        {
          myViewHolder.ll_surveyed.setVisibility(View.VISIBLE);
          myViewHolder.textView_surveyed_by.setVisibility(View.VISIBLE);
          myViewHolder.textView_surveyed_by.setText(context.getString(R.string.surveyed_by) + getSurveyorName(countrykeys));
        }


        // This button is hidden for every row, whatever the record holds.
        myViewHolder.btn_needly.setVisibility(View.GONE);

        // Shows gender and age together, for example "M (34)" for SEX "M" and AGE 34.
        String sexAge = countrykeys.getSEX() + " (" + countrykeys.getAGE() + ")";
        myViewHolder.textView_gender_age.setText(sexAge);

        //Color coding status
        setColorStatus(myViewHolder.view_color_status, countrykeys);

        //Verified status
        if (isVerified(isVerified)) {
          myViewHolder.imageView_verified.setVisibility(View.VISIBLE);
        } else {
          myViewHolder.imageView_verified.setVisibility(View.GONE);
        }

        if (isPrimaryUser) {
          myViewHolder.img_family_head.setVisibility(View.VISIBLE);
        } else {
          myViewHolder.img_family_head.setVisibility(View.GONE);
        }

        // Moved status
        if (isMoved(isMoved)) {
          myViewHolder.imageView_move_to_vote.setVisibility(View.VISIBLE);
        } else {
          myViewHolder.imageView_move_to_vote.setVisibility(View.GONE);
        }

        // Button click listeners
        myViewHolder.btn_whatsapp.setOnClickListener(v -> {
          // The position is read at click time rather than taken from the bind argument, because
          // rows can shift after binding. NO_POSITION means the holder is no longer tied to an
          // item.
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_whatsapp, mValues.get(pos),
                pos);
          }
        });

        myViewHolder.btn_call.setOnClickListener(v -> {

          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_call, mValues.get(pos), pos);
          }
        });

        myViewHolder.btn_sms.setOnClickListener(v -> {
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_sms, mValues.get(pos), pos);
          }

        });

        myViewHolder.btn_needly.setOnClickListener(v -> {
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_needly, mValues.get(pos),
                pos);
          }
        });

        myViewHolder.btn_print.setOnClickListener(v -> {
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_print, mValues.get(pos), pos);
          }
        });


        myViewHolder.btn_call.setOnClickListener(v -> {
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_call, mValues.get(pos), pos);
          }
        });

        // Details taps report btn_details with the item found at the holder's current position.
        myViewHolder.btn_details.setOnClickListener(v -> {
          int pos = holder.getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION) {
            onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_details, mValues.get(pos), pos);
          }

        });


        // Detach the recycled listener so setChecked does not update the previous item
        myViewHolder.checkbox_voter.setOnCheckedChangeListener(null);
        // The checked state lives on the Countrybean itself, so it survives recycling and
        // filtering.
        myViewHolder.checkbox_voter.setChecked(countrykeys.isBox());
        myViewHolder.checkbox_voter.setOnCheckedChangeListener((buttonView, isChecked) -> {
          countrykeys.setBox(isChecked); //set whether to checked or unchecked
          // The listener reports the position that was passed to this bind call, together with the
          // new checked state.
          onItemSelected.onItemSelected(position, isChecked);
        });

        // Role values from SharedClass.getRepRole are compared as strings. Role "4" hides the
        // whole details layout, and role "10" hides only the details button.
        myViewHolder.layout_details.setVisibility(
            sharedClass.getRepRole().equals("4") ? View.GONE : View.VISIBLE);
        myViewHolder.btn_details.setVisibility(
            sharedClass.getRepRole().equals("10") ? View.GONE : View.VISIBLE);
        // Attaches the row's click and long-click handlers after the field views are set.
        myViewHolder.bind(position);


      }
    }
  }

  /**
   * Returns true only for the exact string "1". Null or any other value gives false.
   */
  private boolean isVerified(String isVoted) {
    return "1".equals(isVoted);
  }

  private boolean isMoved(String isMoved) {
    return "1".equals(isMoved);
  }

  /**
   * A null user name is what hides the surveyor line in onBindViewHolder.
   */
  private String getSurveyorName(Countrybean data) {
    return data.getUserName();

  }


  /**
   * Codes "1" to "4" map to green, red, yellow and blue. Null or any other code clears the
   * background, so a recycled row does not keep an earlier color.
   */
  private void setColorStatus(View view, Countrybean data) {
    String status = data.getColor();
    if (status != null) {
      switch (status.toLowerCase()) {
        case "1":
          view.setBackgroundColor(context.getResources().getColor(R.color.survey_card_green));
          break;
        case "2":
          view.setBackgroundColor(context.getResources().getColor(R.color.survey_card_red));
          break;
        case "3":
          view.setBackgroundColor(context.getResources().getColor(R.color.survey_card_yellow));
          break;
        case "4":
          view.setBackgroundColor(context.getResources().getColor(R.color.survey_card_blue));
          break;
        default:
          view.setBackground(null);
          break;
      }
    } else {
      view.setBackground(null);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The view type is decided per entry, so any null in mValues is drawn as a loading row.
    return mValues.get(position) == null ? ITEM_VIEW_TYPE_LOADING : ITEM_VIEW_TYPE_DATA;
  }

  @Override
  public int getItemCount() {
    return mValues.size();
  }

  /**
   * Appends the null placeholder and reports one insertion at the new last position. Does nothing
   * while a placeholder is already flagged or once noMoredata is set.
   */
  public void showLoading() {
    if (!isLoadingAdded && !noMoredata) {
      isLoadingAdded = true;
      mValues.add(null);
      notifyItemInserted(mValues.size() - 1);
    }
  }

  /**
   * Sets both flags directly and does not add or remove rows. Passing true for noMoredata stops
   * further scroll requests and showLoading.
   */
  public void setLoadingFlag(boolean isLoadingAdded, boolean noMoredata) {
    this.isLoadingAdded = isLoadingAdded;
    this.noMoredata = noMoredata;
  }

  /**
   * Hide the loading item if it is the last entry in mValues
   */
  public void hideLoading() {
    if (!isLoadingAdded) {
      return;
    }
    int position = mValues.size() - 1;
    // Removes the last entry only if it is actually null. Otherwise nothing changes and
    // isLoadingAdded stays true.
    if (position >= 0 && mValues.get(position) == null) {
      mValues.remove(position);
      isLoadingAdded = false;
      notifyItemRemoved(position);
    }
  }

  public void addData(List<Countrybean> newItems) {
    // A trailing placeholder is dropped first, even when newItems turns out empty, so an empty
    // page still clears the loading row. For example, 20 rows plus a placeholder lose the null at
    // 20, and 10 new items then land at positions 20 to 29.
    int lastItem = mValues.size() - 1;
    if (lastItem >= 0 && mValues.get(lastItem) == null) {
      mValues.remove(lastItem);
      isLoadingAdded = false;
      notifyItemRemoved(lastItem);
    }
    // Null or empty newItems leaves only that removal, and noMoredata is not changed here.
    if (newItems == null || newItems.isEmpty()) {
      return;
    }
    int startPosition = mValues.size();
    mValues.addAll(newItems);
    notifyItemRangeInserted(startPosition, newItems.size());
  }

  /**
   * Resets all data in the adapter, clearing existing items and adding new ones
   *
   * @param newItems newData
   */
  public void resetData(List<Countrybean> newItems) {
    // Goes through hideLoading so isLoadingAdded is reset before the list is cleared.
    if (isLoadingAdded) {
      hideLoading();
    }
    mValues.clear();

    if (newItems != null) {
      mValues.addAll(newItems);
    }
    notifyDataSetChanged();
  }

  /**
   * Resets data of specific item in the adapter
   *
   * @param pos item position
   * @param newItem new Data
   */
  public void resetData(int pos, Countrybean newItem) {
    // Out-of-range positions are ignored instead of throwing, and only that one row is redrawn.
    if (pos >= 0 && pos < mValues.size()) {
      mValues.set(pos, newItem);
      notifyItemChanged(pos);
    }
  }

  /**
   * Returns null when pos points at the loading row.
   */
  public Countrybean getItem(int pos) {
    return mValues.get(pos);
  }

  /**
   * Returns the live list itself, not a copy. Every assignment to mValues in this class is an
   * ArrayList, which is what the cast relies on.
   */
  public ArrayList<Countrybean> getAllData() {
    return (ArrayList<Countrybean>) mValues;
  }

  /**
   * The same live list, so changes made through it are not announced to the view.
   */
  public List<Countrybean> getvoterlist() {
    return mValues;
  }

  /**
   * Holds the views of one voter row, which are looked up once when the holder is created.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView textView_top_info;
    public TextView textView_name,tvNameMarathi;
    public TextView textView_relative;
    public TextView textView_booth_no;
    public TextView textView_booth_s_no;
    public TextView textView_surveyed_by;
    public TextView textView_gender_age;
    public ImageView imageView_move_to_vote;
    public ImageView imageView_verified;
    public ImageView img_family_head;
    public ImageView btn_whatsapp;
    public ImageView btn_call;
    public ImageView btn_sms;
    public ImageView btn_print;
    public ImageView btn_needly;
    public View view_color_status;
    public CheckBox checkbox_voter;
    public Button btn_details;
    public LinearLayout linear_facility,ll_surveyed;
    public LinearLayout layout_booth;
    public LinearLayout layout_sr_in_booth;
    public LinearLayout layout_details;


    public ViewHolder(View itemView) {
      super(itemView);

      // Passes the row root and the stored primary button color to Utilities.traverseLayout once
      // per holder, not on every bind.
      Utilities.traverseLayout(itemView, prefs.getPrimaryColorBtn());


      textView_top_info = itemView.findViewById(R.id.textView_top_info);
      textView_name = itemView.findViewById(R.id.textView_name);
      textView_relative = itemView.findViewById(R.id.textView_relative);
      textView_booth_no = itemView.findViewById(R.id.textView_booth_no);
      textView_booth_s_no = itemView.findViewById(R.id.textView_booth_s_no);
      textView_surveyed_by = itemView.findViewById(R.id.textView_surveyed_by);
      textView_gender_age = itemView.findViewById(R.id.textView_gender_age);
      tvNameMarathi = itemView.findViewById(R.id.tvNameMarathi);
      checkbox_voter = itemView.findViewById(R.id.checkbox_voter);
      imageView_move_to_vote = itemView.findViewById(R.id.imageView_move_to_vote);
      imageView_verified = itemView.findViewById(R.id.imageView_verified);
      img_family_head = itemView.findViewById(R.id.img_family_head);
      btn_whatsapp = itemView.findViewById(R.id.btn_whatsapp);
      btn_call = itemView.findViewById(R.id.btn_call);
      btn_sms = itemView.findViewById(R.id.btn_sms);
      btn_print = itemView.findViewById(R.id.btn_print);
      btn_needly = itemView.findViewById(R.id.btn_needly);

      view_color_status = itemView.findViewById(R.id.view_color_status);
      btn_details = itemView.findViewById(R.id.btn_details);
      linear_facility = itemView.findViewById(R.id.linear_facility);
      layout_booth = itemView.findViewById(R.id.layout_booth);
      layout_sr_in_booth = itemView.findViewById(R.id.layout_sr_in_booth);
      layout_details = itemView.findViewById(R.id.layout_details);
      ll_surveyed = itemView.findViewById(R.id.ll_surveyed);

    }

    /**
     * Bind the onClick and onLongClick events
     */
    public void bind(final int pos) {

      // The click handler reads the current adapter position, skips detached holders and the
      // loading row, and then reports id 0.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int pos = getAdapterPosition();
          if (pos != RecyclerView.NO_POSITION && mValues.get(pos) != null) {
            VoterRecyclerViewAdapter.this.onRecyclerButtonClicked
                .onRecyclerButtonClicked(0,
                    mValues.get(pos), pos);
          }
        }
      });


      // The long-click handler reports id 1 with the pos given to bind. Returning false marks the
      // long press as not consumed.
      itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          VoterRecyclerViewAdapter.this.onRecyclerButtonClicked
              .onRecyclerButtonClicked(1,
                  mValues.get(pos), pos);
          return false;
        }
      });
    }
  }

  public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Filter to filter the voter list
   */
  private class ItemFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

      // Filter runs this step off the main thread. It only reads mValuesnew and builds a new list,
      // and publishResults swaps that list in afterwards.
      FilterResults results = new FilterResults();

      // A null or empty constraint restores the whole of mValuesnew.
      if ((constraint != null) && (constraint.length() != 0)) {
        // The text is lowercased, trimmed and split on runs of whitespace, so "  ab  45 " becomes
        // the two terms "ab" and "45".
        String filterString = constraint.toString().toLowerCase().trim();
        final String[] filterStrings = filterString.split("\\s+");
        final List<Countrybean> list = mValuesnew;
        int count = list.size();
        final ArrayList<Countrybean> nlist = new ArrayList<>(count);

        String lname_e, fname_eng, marathi_fname, marathi_lname, srno,
            rel_marathi_fname, rel_marathi_lname, rel_english_fname, rel_english_lname, epic_id;

        for (int i = 0; i < count; i++) {
          final Countrybean filterableKeys = list.get(i);
          // Null entries are skipped, so a placeholder never appears in filtered results.
          if (filterableKeys == null) {
            continue;
          }
          // Each searchable field is lowercased, and null becomes an empty string, so contains()
          // never meets null. An empty field cannot match a non-empty term.
          fname_eng =
              filterableKeys.getFNAME_E() == null ? "" : filterableKeys.getFNAME_E().toLowerCase();
          lname_e =
              filterableKeys.getLNAME_E() == null ? "" : filterableKeys.getLNAME_E().toLowerCase();
          marathi_fname =
              filterableKeys.getName() == null ? "" : filterableKeys.getName().toLowerCase();
          marathi_lname =
              filterableKeys.getSirname() == null ? "" : filterableKeys.getSirname().toLowerCase();
          srno = filterableKeys.getSRNO() == null ? "" : filterableKeys.getSRNO().toLowerCase();
          epic_id = filterableKeys.getIDCARD_ID() == null ? "" :
              filterableKeys.getIDCARD_ID().toLowerCase();
          rel_marathi_fname =
              filterableKeys.getRELATION_FNAME_M() == null ? ""
                  : filterableKeys.getRELATION_FNAME_M().toLowerCase();
          rel_marathi_lname =
              filterableKeys.getRELATION_LNAME_M() == null ? ""
                  : filterableKeys.getRELATION_LNAME_M().toLowerCase();
          rel_english_fname =
              filterableKeys.getRELATION_FNAME_E() == null ? ""
                  : filterableKeys.getRELATION_FNAME_E().toLowerCase();
          rel_english_lname =
              filterableKeys.getRELATION_LNAME_E() == null ? "" :
                  filterableKeys.getRELATION_LNAME_E().toLowerCase();


          // Every search term must match at least one field
          boolean matchesAll = true;
          for (final String s : filterStrings) {
            // A term may hit any of the ten fields by substring, and different terms may hit
            // different fields. "ab 45" keeps a voter whose first name contains "ab" and whose
            // SRNO contains "45".
            if (fname_eng.contains(s)
                || lname_e.contains(s)
                || marathi_fname.contains(s)
                || marathi_lname.contains(s)
                || srno.contains(s)
                || rel_marathi_fname.contains(s)
                || rel_marathi_lname.contains(s)
                || rel_english_fname.contains(s)
                || rel_english_lname.contains(s)
                || epic_id.contains(s)) {
              continue;
            }
            matchesAll = false;
            break;
          }
          if (matchesAll) {
            nlist.add(filterableKeys);
          }
        }
        // Matches keep their original order from mValuesnew.
        results.values = nlist;
        results.count = nlist.size();
      } else {
        results.values = mValuesnew;
        results.count = mValuesnew.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      if (results.values != null) {
        // Replaces the reference rather than copying. mValues becomes either the new filtered list
        // or mValuesnew itself.
        mValues = (ArrayList<Countrybean>) results.values;
      } else {
        mValues = new ArrayList<Countrybean>();
      }
      // The row count and contents may both change, so the whole list is redrawn.
      notifyDataSetChanged();
    }
  }

  /**
   * Returns the same ItemFilter on every call. Calling filter on it with the search text starts a
   * search.
   */
  public Filter getFilter() {
    return mFilter;
  }

}
