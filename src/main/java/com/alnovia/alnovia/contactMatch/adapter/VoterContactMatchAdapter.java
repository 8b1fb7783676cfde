/*
 * Shows voter records as selectable cards in a RecyclerView. Each card carries ward, names, ID,
 * AC/part/serial, house, gender and age, section and booth addresses, and a match score.
 * onBindViewHolder reads each Beans record field by field and writes "NA" or hides views where a
 * value is missing. For the section and booth addresses it either uses the record's own text or
 * queries the DBAdapter, depending on getACNo(). At most one row is selected at a time:
 * selectedPosition is shared by the tap handler and the public selection methods, and each change
 * rebinds only the old and new rows through notifyItemChanged. Only a tap reports to the optional
 * OnVoterSelectListener, and the match score and reason come from the constructor, so every row
 * shows the same values.
 */
package com.alnovia.alnovia.contactMatch.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Row adapter over the Beans in listSearchResultClasses; the item count is that list's size, and
 * the list is the same object the caller passed in, which updateList refills in place.
 */
public class VoterContactMatchAdapter extends RecyclerView.Adapter<VoterContactMatchAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; updateList clears and refills this same object, so a caller
     * holding the list sees the change.
     */
    private final List<Beans> listSearchResultClasses;
    /**
     * Obtained from DBAdapter.getInstance; onBindViewHolder checks its getACNo() to choose between
     * a record's own address text and a database lookup.
     */
    private final DBAdapter adapter;
    /**
     * Read on every bind through getLocalBodyType(), which picks the ward label.
     */
    PreferenceHelper preferenceHelper;

    private final int resource;
    private final String INTENTS;
    private final String serialNo;
    // Selection handling
    private int selectedPosition = -1;
    /**
     * Optional; each call site checks it for null, so taps still move the highlight when no
     * listener is set.
     */
    private OnVoterSelectListener onVoterSelectListener;
    /**
     * Its getPrimaryColorBtn() value goes to Utilities.traverseLayout in each new ViewHolder, so
     * it must be set before any holder is created, as the constructor does.
     */
    SharedPrefColor prefs;
    private String contactName;
    private String contactPhone;
    /**
     * One score for the whole adapter, shown on every row when above zero, e.g. 85 appears as
     * "85%"; zero or less hides the match block on all rows.
     */
    private int matchScore;
    private String matchReason;



    /**
     * Called only from a row tap: with the tapped index and its record on select, or with
     * RecyclerView.NO_POSITION and null when the selected row is tapped again.
     */
    public interface OnVoterSelectListener {
        void onVoterSelected(int position, Beans voter);
    }

    /**
     * Stores the arguments and builds the preference helpers; the list is kept as given, and
     * nothing is bound until the RecyclerView asks for views.
     */
    public VoterContactMatchAdapter(Context context,
                                    int resource,
                                    List<Beans> listSearchResultClasses,
                                    String INTENTS,
                                    String serialNo,
                                    String contactName,
                                    String contactPhone,
                                    int matchScore,
                                    String matchReason) {
        this.context = context;
        this.resource = resource;
        this.serialNo = serialNo;
        this.INTENTS = INTENTS;
        this.listSearchResultClasses = listSearchResultClasses;
        this.adapter = DBAdapter.getInstance(context);
        prefs = new SharedPrefColor(context);
        this.preferenceHelper = new PreferenceHelper(context);
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.matchScore = matchScore;
        this.matchReason = matchReason;
    }

    public void setOnVoterSelectListener(OnVoterSelectListener listener) {
        this.onVoterSelectListener = listener;
    }

    /**
     * Moves the highlight without calling the listener. The new index is stored without a range
     * check, and only indices inside 0..getItemCount()-1 are refreshed; e.g. moving from 2 to 5
     * with 10 items rebinds rows 2 and 5, while passing NO_POSITION rebinds only row 2.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;

        // Notify changes for old and new selected items
        if (oldPosition != RecyclerView.NO_POSITION && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Returns the record under the highlight, or null when nothing is selected or the stored index
     * no longer fits the list, as after updateList shrinks it.
     */
    public Beans getSelectedVoter() {
        if (selectedPosition >= 0 && selectedPosition < listSearchResultClasses.size()) {
            return listSearchResultClasses.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Clears the highlight without notifying the listener; only the previously selected row is
     * rebound, and only if it still lies within the list.
     */
    public void clearSelection() {
        int oldPosition = selectedPosition;
        selectedPosition = RecyclerView.NO_POSITION;
        if (oldPosition != RecyclerView.NO_POSITION && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is still
        // passed so the layout's own LayoutParams are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.contact_match_voter_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are reused across rows, so most fields below write a value or visibility in both
        // branches to overwrite whatever the previous row left behind.
        Beans bean = listSearchResultClasses.get(position);

        // -------------------------
        // SELECTION HIGHLIGHT LOGIC
        // -------------------------
        if (selectedPosition == position) {
            // The colour depends only on selectedPosition, so a row refreshed by notifyItemChanged
            // picks up its new highlight state here.
            holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.theme_light_purple));
        } else {
            holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(android.R.color.white));
        }

        // -------------------------
        // WARD LABEL
        // -------------------------
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            // Local body types 4 and 5 get the division string followed by " :"; any other type
            // uses the ward_nos string resource.
            holder.srNoTextView.setText(String.format("%s :", context.getString(R.string.division)));
        } else {
            holder.srNoTextView.setText(R.string.ward_nos);
        }

        // -------------------------
        // WARD NUMBER
        // -------------------------
        if (bean.getAllocatedward() != null && !bean.getAllocatedward().isEmpty()) {
            holder.tvWordNoValue.setText(bean.getAllocatedward());
        } else {
            holder.tvWordNoValue.setText("NA");
        }

        // -------------------------
        // WARD SERIAL NUMBER (serialnoinward or srno)
        // -------------------------
        String wardSerialValue = "NA";
        // serialnoinward is preferred, and srno is used only when it is null or empty. Both go
        // through formatWithCommas, e.g. "20000" becomes "20,000", while a value such as "12A" is
        // shown unchanged.
        if (bean.getSerialnoinward() != null && !bean.getSerialnoinward().isEmpty()) {
            wardSerialValue = formatWithCommas(bean.getSerialnoinward());
        } else if (bean.getSrno() != null && !bean.getSrno().isEmpty()) {
            wardSerialValue = formatWithCommas(bean.getSrno());
        }
        holder.tvWardSerialValue.setText(wardSerialValue);

        // Hide ward serial number if NA or empty
        if (wardSerialValue.equals("NA") || wardSerialValue.isEmpty()) {
            // formatWithCommas turns null, empty or "NA" into "NA", so the label and value hide
            // whenever neither serial field holds a value.
            holder.tvWardSerialLabel.setVisibility(View.GONE);
            holder.tvWardSerialValue.setVisibility(View.GONE);
        } else {
            holder.tvWardSerialLabel.setVisibility(View.VISIBLE);
            holder.tvWardSerialValue.setVisibility(View.VISIBLE);
        }

        // -------------------------
        // NAME (first + last)
        // -------------------------
        String firstname = (bean.getFname_e() == null) ? "" : bean.getFname_e().trim();
        // Each part is trimmed and the joined string trimmed again, so one missing part leaves no
        // stray space: "Asha" with null gives "Asha", and two empty parts give "NA".
        String lastname = (bean.getLname_e() == null) ? "" : bean.getLname_e().trim();
        String fullName = (firstname + " " + lastname).trim();
        holder.nameTextView.setText(fullName.isEmpty() ? "NA" : fullName);

        // -------------------------
        // NAME MARATHI
        // -------------------------
        String firstname_m = (bean.getFname_m() == null) ? "" : bean.getFname_m().trim();
        // Same joining rule as the English name, applied to the Marathi fields.
        String lastname_m = (bean.getLname_m() == null) ? "" : bean.getLname_m().trim();
        String fullNameMarathi = (firstname_m + " " + lastname_m).trim();
        holder.tvNameMarathi.setText(fullNameMarathi.isEmpty() ? "NA" : fullNameMarathi);

        // -------------------------
        // RELATIVE NAME (English)
        // -------------------------
        String relativeFirst = (bean.getRfname_e() == null) ? "" : bean.getRfname_e().trim();
        // Only the relative's English first name is used for this line.
        String relativeNameEnglish = relativeFirst;
        holder.relativeNameTextView.setText(relativeNameEnglish.isEmpty() ? "NA" : relativeNameEnglish);

        // -------------------------
        // RELATIVE NAME (Marathi)
        // -------------------------
        String rfname_m = (bean.getRfname_m() == null) ? "" : bean.getRfname_m().trim();
        String rlname_m = (bean.getRlname_m() == null) ? "" : bean.getRlname_m().trim();
        String relativeNameMarathi = (rfname_m + " " + rlname_m).trim();
        holder.tvRelativeNameMarathi.setText(relativeNameMarathi.isEmpty() ? "NA" : relativeNameMarathi);

        // Hide Marathi relative name if NA or empty
        if (relativeNameMarathi.isEmpty() || relativeNameMarathi.equals("NA")) {
            // relativeNameMarathi is tested before the "NA" substitution, so the label and value
            // hide when both Marathi parts are blank; the equals("NA") test matches only a record
            // whose joined text is literally NA.
            holder.tvRelativeNameLabelMarathi.setVisibility(View.GONE);
            holder.tvRelativeNameMarathi.setVisibility(View.GONE);
        } else {
            holder.tvRelativeNameLabelMarathi.setVisibility(View.VISIBLE);
            holder.tvRelativeNameMarathi.setVisibility(View.VISIBLE);
        }

        // -------------------------
        // ID CARD NO (EPIC NO)
        // -------------------------
        if (bean.getIdcardno() != null && !bean.getIdcardno().isEmpty()) {
            holder.idCardNoTextView.setText(bean.getIdcardno());
        } else {
            holder.idCardNoTextView.setText("NA");
        }

        // -------------------------
        // ROW SELECTION LOGIC
        // -------------------------
        holder.cardContainer.setOnClickListener(v -> {
            // The lambda captures position and bean from this bind; each notifyItemChanged below
            // rebinds the row and installs a fresh listener with current values. Example: with row
            // 2 selected, tapping row 5 gives old 2 and new 5, and both are rebound; tapping row 5
            // again sets NO_POSITION and rebinds only row 5.
            int oldPosition = selectedPosition;

            if (selectedPosition == position) {
                // Deselect
                selectedPosition = RecyclerView.NO_POSITION;

                // Deselection is reported as NO_POSITION with a null record.
                if (onVoterSelectListener != null) {
                    onVoterSelectListener.onVoterSelected(RecyclerView.NO_POSITION, null);
                }
            } else {
                // Select new
                selectedPosition = position;

                // Trigger callback
                if (onVoterSelectListener != null) {
                    onVoterSelectListener.onVoterSelected(position, bean);
                }
            }

            // Refresh old + new positions
            if (oldPosition != RecyclerView.NO_POSITION && oldPosition < getItemCount()) {
                // Rebinding both rows lets the old one lose and the new one gain the highlight
                // colour; an index beyond the current list is skipped.
                notifyItemChanged(oldPosition);
            }
            if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < getItemCount()) {
                notifyItemChanged(selectedPosition);
            }
        });

        // -------------------------
        // AC NO / PART NO / SERIAL
        // -------------------------
        String acNo = "NA";

        // Nothing but "NA" shows without an AC number. A non-empty part adds "/part", and srno,
        // raw and not comma-formatted, is appended only together with a part: "45","12","300"
        // gives "45/12/300", "45","12","" gives "45/12", and "45","" gives "45".
        if (bean.getAcno() != null && !bean.getAcno().isEmpty()) {
            acNo = bean.getAcno();
            if (bean.getPartno() != null) {
                String partNo = bean.getPartno();
                // This local serialNo hides the serialNo field inside this block.
                String serialNo = bean.getSrno() != null ? bean.getSrno() : "";

                if (!partNo.isEmpty() && !serialNo.isEmpty()) {
                    acNo = acNo + "/" + partNo + "/" + serialNo;
                } else if (!partNo.isEmpty()) {
                    acNo = acNo + "/" + partNo;
                }
            }
        }
        holder.acNoTextView.setText(acNo);

        // -------------------------
        // HOUSE NO
        // -------------------------
        if (bean.getHouse() != null && !bean.getHouse().isEmpty()) {
            holder.HouseNumber.setText(bean.getHouse());
        } else {
            holder.HouseNumber.setText("NA");
        }

        // -------------------------
        // GENDER + AGE
        // -------------------------
        String gender = "";
        String age = "";
        if (bean.getSex() != null) {
            // F and M are spelled out; any other non-null code, including an empty one, is shown
            // exactly as stored.
            if (bean.getSex().equals("F")) {
                gender = "Female";
            } else if (bean.getSex().equals("M")) {
                gender = "Male";
            } else {
                gender = bean.getSex();
            }
        }
        if (bean.getAge() != null) {
            age = bean.getAge().trim();
        }

        // Four outputs: "Female(34)" with both values, the gender alone, "Age: 34" with only an
        // age, or "NA" with neither; the age is trimmed first.
        if (!gender.isEmpty() && !age.isEmpty()) {
            holder.genderTextView.setText(gender + "(" + age + ")");
        } else if (!gender.isEmpty()) {
            holder.genderTextView.setText(gender);
        } else if (!age.isEmpty()) {
            holder.genderTextView.setText("Age: " + age);
        } else {
            holder.genderTextView.setText("NA");
        }

        // -------------------------
        // SECTION ADDRESS
        // -------------------------
        String secadd = "";
        // When getACNo() is 0 the record's own sectionadress text is used. Otherwise the database
        // is opened and queried by section, part and AC number, and a null result becomes empty.
        try {
            if (adapter.getACNo() == 0) {
                if (bean.getSectionadress() != null) {
                    secadd = bean.getSectionadress();
                }
            } else {
                adapter.open();
                secadd = adapter.getSectionAddress(bean.getSection(), bean.getPartno(), bean.getAcno());
                if (secadd == null) secadd = "";
            }
        } catch (Exception e) {
            // Any exception from the lookup leaves the address empty, which hides the view below
            // instead of failing the whole bind.
            secadd = "";
        }

        // Hide section address if not available
        if (secadd != null && !secadd.isEmpty()) {
            holder.tvSectionAddressCombined.setVisibility(View.VISIBLE);

            // Create spannable with label and address in normal style
            String labelText = context.getString(R.string.section_add) + " ";
            String addressText = secadd;
            String fullSectionText = labelText + addressText;

            // The spans split the text at labelText.length(): the first part is the label with its
            // trailing space, the rest is the address. Both halves get a normal style, with sizes
            // 13 and 14 made density-independent by the true flag, and one medium sans-serif
            // typeface covers the whole string.
            android.text.SpannableString spannable = new android.text.SpannableString(fullSectionText);
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.NORMAL),
                    0, labelText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.NORMAL),
                    labelText.length(), fullSectionText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 13sp for label, 14sp for address
            android.text.style.AbsoluteSizeSpan labelSizeSpan =
                    new android.text.style.AbsoluteSizeSpan(13, true);
            android.text.style.AbsoluteSizeSpan addressSizeSpan =
                    new android.text.style.AbsoluteSizeSpan(14, true);

            spannable.setSpan(labelSizeSpan, 0, labelText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(addressSizeSpan, labelText.length(), fullSectionText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            android.text.style.TypefaceSpan mediumTypeface =
                    new android.text.style.TypefaceSpan("sans-serif-medium");
            spannable.setSpan(mediumTypeface, 0, fullSectionText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvSectionAddressCombined.setText(spannable);
        } else {
            holder.tvSectionAddressCombined.setVisibility(View.GONE);
        }

        // -------------------------
        // BOOTH NO
        // -------------------------
        if (bean.getBooth() != null && !bean.getBooth().isEmpty() && !bean.getBooth().equals("0")) {
            // A booth value of "0" counts as no booth, the same as null or empty.
            holder.boothNoTextView.setText(bean.getBooth());
            holder.tvBoothNoLabel.setVisibility(View.VISIBLE);
            holder.boothNoTextView.setVisibility(View.VISIBLE);

            // -------------------------
            // BOOTH SERIAL NUMBER
            // -------------------------
            String boothSerialValue = "NA";
            if (bean.getSerialnoinbooth() != null && !bean.getSerialnoinbooth().isEmpty()) {
                // Only serialnoinbooth is used here, with no fallback field; e.g. "1250" shows as
                // "1,250".
                boothSerialValue = formatWithCommas(bean.getSerialnoinbooth());
            }
            holder.tvBoothSerialValue.setText(boothSerialValue);

            // Hide booth serial number if NA or empty
            if (boothSerialValue.equals("NA") || boothSerialValue.isEmpty()) {
                holder.tvBoothSerialLabel.setVisibility(View.GONE);
                holder.tvBoothSerialValue.setVisibility(View.GONE);
            } else {
                holder.tvBoothSerialLabel.setVisibility(View.VISIBLE);
                holder.tvBoothSerialValue.setVisibility(View.VISIBLE);
            }
        } else {
            // Hide booth serial number
            holder.tvBoothSerialLabel.setVisibility(View.GONE);
            holder.tvBoothSerialValue.setVisibility(View.GONE);
        }

        // -------------------------
        // BOOTH ADDRESS
        // -------------------------
        String boothAddress = "";
        try {
            // Uses the same getACNo() switch as the section address. The database branch does not
            // call adapter.open() itself; it runs after the section step, which calls open() when
            // getACNo() is non-zero.
            if (adapter.getACNo() == 0) {
                if (bean.getBoothAddress() != null) {
                    boothAddress = bean.getBoothAddress();
                }
            } else {
                // Looked up by AC number, allocated ward and booth.
                String addr = adapter.getBoothAddress(bean.getAcno(), bean.getAllocatedward(), bean.getBooth());
                if (addr != null) {
                    boothAddress = addr;
                }
            }
        } catch (Exception e) {
            boothAddress = "";
        }

        // Hide booth address if not available or booth is 0
        if (boothAddress != null && !boothAddress.isEmpty() && bean.getBooth() != null && !bean.getBooth().isEmpty() && !bean.getBooth().equals("0")) {
            // Shown only when an address was found and the booth holds a real value, so a record
            // with booth "0" never shows an address, even one stored on the record.
            holder.tvBoothAddressCombined.setVisibility(View.VISIBLE);

            // Create spannable with label and address in normal style
            String labelText = context.getString(R.string.booth_add) + " ";
            String addressText = boothAddress;
            String fullBoothText = labelText + addressText;

            // Built the same way as the section address, with the spans split at the label's
            // length.
            android.text.SpannableString spannable = new android.text.SpannableString(fullBoothText);
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.NORMAL),
                    0, labelText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.NORMAL),
                    labelText.length(), fullBoothText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 13sp for label, 14sp for address
            android.text.style.AbsoluteSizeSpan labelSizeSpan =
                    new android.text.style.AbsoluteSizeSpan(13, true);
            android.text.style.AbsoluteSizeSpan addressSizeSpan =
                    new android.text.style.AbsoluteSizeSpan(14, true);

            spannable.setSpan(labelSizeSpan, 0, labelText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(addressSizeSpan, labelText.length(), fullBoothText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            android.text.style.TypefaceSpan mediumTypeface =
                    new android.text.style.TypefaceSpan("sans-serif-medium");
            spannable.setSpan(mediumTypeface, 0, fullBoothText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvBoothAddressCombined.setText(spannable);
        } else {
            holder.tvBoothAddressCombined.setVisibility(View.GONE);
        }

        // -------------------------
        // MATCH SCORE & REASON
        // -------------------------
        if (matchScore > 0) {
            holder.llMatchInfo.setVisibility(View.VISIBLE);
            holder.tvMatchScore.setText(matchScore + "%");
            holder.tvMatchReason.setText(matchReason);
        } else {
            holder.llMatchInfo.setVisibility(View.GONE);
        }

        // -------------------------
        // COPY BUTTON
        // -------------------------
        if (holder.imgvCopy != null) {
            // findViewById returns null when the layout has no imgv_copy view, hence the guard
            // above.
            holder.imgvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies whatever the ID TextView shows at tap time, which is "NA" when the
                    // record has no ID number.
                    ClipData clip = ClipData.newPlainText("label", holder.idCardNoTextView.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "EPIC ID copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Formats a number string with commas for thousands separators
     * Example: 20000 -> 20,000
     */
    private String formatWithCommas(String number) {
        // Null, empty and "NA" all map to "NA", which the callers treat as the signal to hide the
        // serial views.
        if (number == null || number.isEmpty() || number.equals("NA")) {
            return "NA";
        }
        try {
            // Remove any existing commas
            String cleaned = number.replace(",", "");
            // Commas are stripped first, so an already formatted "20,000" parses back to 20000 and
            // comes out unchanged. Locale.US keeps commas as separators on any device locale, and
            // "-1500" gives "-1,500".
            long value = Long.parseLong(cleaned);
            return NumberFormat.getInstance(Locale.US).format(value);
        } catch (NumberFormatException e) {
            // If parsing fails, return original value
            return number;
        }
    }

    @Override
    public int getItemCount() {
        return listSearchResultClasses.size();
    }

    // ViewHolder class
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView srNoTextView, tvWordNoValue, tvWardSerialLabel, tvWardSerialValue,
                nameTextView, tvNameMarathi, tvRelativeNameLabel, relativeNameTextView,
                tvRelativeNameLabelMarathi, tvRelativeNameMarathi, tvIdLabel, idCardNoTextView,
                tvAcLabel, acNoTextView, tvHouseLabel, HouseNumber, genderTextView,
                tvSectionAddressLabel, secaddressTextView,
                tvBoothNoLabel, boothNoTextView, tvBoothAddressLabel, tvBoothAddressId, tvSectionAddressCombined, tvBoothAddressCombined,
                tvBoothSerialLabel, tvBoothSerialValue, tvMatchScore, tvMatchReason;
        android.widget.LinearLayout llMatchInfo;
        android.view.View divider1, divider2;
        ImageView imgvCopy;
        CardView cardContainer;

        /**
         * Runs once per created holder; onBindViewHolder only writes into the views found here.
         * The whole item view and the primary button colour from prefs go to
         * Utilities.traverseLayout before any lookup, and reading prefs works because ViewHolder
         * is an inner class of the adapter.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            Utilities.traverseLayout(itemView, prefs.getPrimaryColorBtn());

            // Initialize TextViews
            srNoTextView = itemView.findViewById(R.id.srNo_TextView);
            tvWordNoValue = itemView.findViewById(R.id.tvWordNoValue);

            // Name section
            nameTextView = itemView.findViewById(R.id.name_TextView);
            tvNameMarathi = itemView.findViewById(R.id.tvNameMarathi);

            // Relative name section
            tvRelativeNameLabel = itemView.findViewById(R.id.tvRelativeNameLabel);
            relativeNameTextView = itemView.findViewById(R.id.relativeName_TextView);
            tvRelativeNameLabelMarathi = itemView.findViewById(R.id.tvRelativeNameLabelMarathi);
            tvRelativeNameMarathi = itemView.findViewById(R.id.tvRelativeNameMarathi);

            // Divider
            divider1 = itemView.findViewById(R.id.divider1);

            // EPIC/ID section
            tvIdLabel = itemView.findViewById(R.id.tvIdLabel);
            idCardNoTextView = itemView.findViewById(R.id.idCardNo_TextView);
            imgvCopy = itemView.findViewById(R.id.imgv_copy);

            // AC section
            tvAcLabel = itemView.findViewById(R.id.tvAcLabel);
            acNoTextView = itemView.findViewById(R.id.acNo_TextView);

            // House section
            tvHouseLabel = itemView.findViewById(R.id.tvHouseLabel);
            HouseNumber = itemView.findViewById(R.id.HouseNumber);

            // Gender/Age
            genderTextView = itemView.findViewById(R.id.gender_TextView);

            // Section address
            secaddressTextView = itemView.findViewById(R.id.secaddress_TextView);

            // Divider 2
            divider2 = itemView.findViewById(R.id.divider2);

            // Booth section
            tvBoothNoLabel = itemView.findViewById(R.id.tvBoothNoLabel);
            boothNoTextView = itemView.findViewById(R.id.booth_no_TextView);
            tvBoothAddressId = itemView.findViewById(R.id.tv_booth_address_id);

            // Booth address (combined in single TextView)
            tvBoothAddressCombined = itemView.findViewById(R.id.tvBoothAddressCombined);

            // Section address (combined in single TextView)
            tvSectionAddressCombined = itemView.findViewById(R.id.tvSectionAddressCombined);

            // Ward Serial Number section
            tvWardSerialLabel = itemView.findViewById(R.id.tvWardSerialLabel);
            tvWardSerialValue = itemView.findViewById(R.id.tvWardSerialValue);

            // Booth Serial Number section
            tvBoothSerialLabel = itemView.findViewById(R.id.tvBoothSerialLabel);
            tvBoothSerialValue = itemView.findViewById(R.id.tvBoothSerialValue);

            // Match score section
            llMatchInfo = itemView.findViewById(R.id.llMatchScore);
            tvMatchReason = itemView.findViewById(R.id.tvMatchReason);
            tvMatchScore = itemView.findViewById(R.id.tvMatchScore);

            // Card container
            cardContainer = itemView.findViewById(R.id.cardContainer);
        }
    }

    /**
     * Replaces the contents of the constructor's list in place and rebinds every row.
     * selectedPosition is kept, so the highlight stays on the same index in the new data. newList
     * must be a different object, since clear() would empty it before addAll runs.
     */
    public void updateList(List<Beans> newList) {
        listSearchResultClasses.clear();
        listSearchResultClasses.addAll(newList);
        // Every row is rebound because no per-item difference between the old and new lists is
        // computed.
        notifyDataSetChanged();
    }
}
