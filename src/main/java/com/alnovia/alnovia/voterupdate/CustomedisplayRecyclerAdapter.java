/*
 * Fills RecyclerView cards from a list of Beans voter records. Each card shows the ward, the names
 * in English and Marathi, the relative names, the ID card number, an AC/part/serial badge, the
 * house, gender and age, and the section and booth addresses, and it hides rows whose values are
 * missing. The adapter keeps one selected position: tapping a card toggles it, repaints the old
 * and new rows and reports the change through OnVoterSelectListener, while setSelectedPosition and
 * clearSelection change it without any callback. Addresses come from the record itself when
 * DBAdapter.getACNo() returns 0, and otherwise from DBAdapter lookups made while binding.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class CustomedisplayRecyclerAdapter extends RecyclerView.Adapter<CustomedisplayRecyclerAdapter.ViewHolder> {


    /**
     * Held by reference, so updateList clears and refills the caller's own list object rather than
     * a copy.
     */
    private final List<Beans> listSearchResultClasses;
    private final Context context;
    private final int resource;
    private final String INTENTS;
    private final String serialNo;
    private boolean isOpenFormMode;
    /**
     * Shared DBAdapter instance from getInstance, used during binding to decide where section and
     * booth addresses come from and to look them up.
     */
    private final DBAdapter adapter;
    /**
     * Read by ViewHolder's constructor to tint each newly inflated card, so it must be assigned
     * before the first holder is created, which the constructor does.
     */
    SharedPrefColor prefs;

    // Selection support
    private int        selectedPosition = RecyclerView.NO_POSITION;
    /**
     * May stay null, and every call site checks for null before using it.
     */
    private OnVoterSelectListener onVoterSelectListener;

    /**
     * Its local body type decides whether cards use division labels or ward labels.
     */
    PreferenceHelper preferenceHelper;

    // Interface for callback
    public interface OnVoterSelectListener {
        void onVoterSelected(int position, Beans beans);
    }

    /**
     * Preferences, the database handle and the helper objects are set up once here, so binding
     * each row does not repeat that work.
     */
    public CustomedisplayRecyclerAdapter(Context context, int resource,
                                         List<Beans> listSearchResultClasses,
                                         String intents, String serialNo) {
        this.context = context;
        this.resource = resource;
        this.serialNo = serialNo;
        this.INTENTS = intents;
        this.listSearchResultClasses = listSearchResultClasses;

        // A missing "user_preference_mode" key falls back to "ELECTION_MANAGEMENT", so
        // isOpenFormMode is false by default and true only for some other stored value.
        isOpenFormMode = !"ELECTION_MANAGEMENT".equals(
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("user_preference_mode", "ELECTION_MANAGEMENT"));
        adapter = DBAdapter.getInstance(context);
        prefs= new SharedPrefColor(context);
        preferenceHelper=new PreferenceHelper(context);
    }

    // Set listener
    public void setOnVoterSelectListener(OnVoterSelectListener listener) {
        this.onVoterSelectListener = listener;
    }

    // Update selected position
    public void setSelectedPosition(int position) {
        // Both the old and new rows are notified so the old card loses its highlight. The bounds
        // checks skip indexes that no longer exist, for example after the list shrank. The
        // listener is not called from here.
        int oldSelected = selectedPosition;
        selectedPosition = position;
        if (oldSelected != RecyclerView.NO_POSITION && oldSelected < getItemCount())
            notifyItemChanged(oldSelected);
        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < getItemCount())
            notifyItemChanged(selectedPosition);
    }

    // Get selected voter data
    public Beans getSelectedVoter() {
        // Returns null when nothing is selected or when the stored index is now past the end of
        // the list.
        if (selectedPosition >= 0 && selectedPosition < listSearchResultClasses.size())
            return listSearchResultClasses.get(selectedPosition);
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // Clear selection
    public void clearSelection() {
        // Only the previously selected row is repainted, and no listener is told about the
        // clearing.
        int old = selectedPosition;
        selectedPosition = RecyclerView.NO_POSITION;
        if (old != RecyclerView.NO_POSITION && old < getItemCount())
            notifyItemChanged(old);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false because RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custome_show_result, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Beans item = listSearchResultClasses.get(position);

       // Handle selection background
        if (selectedPosition == position) {
            holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.theme_light_purple));
        } else {
            // Both branches must set a colour because holders are recycled: without this reset, a
            // reused card would keep the purple selection colour.
            holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(android.R.color.white));
        }

        // Local body types 4 and 5 switch both labels to the division wording, and every other
        // value uses the ward wording.
        if(preferenceHelper.getLocalBodyType()==4 || preferenceHelper.getLocalBodyType()==5)
        {
            String wardNo=String.format("%s :"  ,context.getString(R.string.division));
            holder.srNoTextView.setText(wardNo);
            holder.tvWardSerialLabel.setText(context.getString(R.string.div_sr_no));
        }
        else
        {
            holder.srNoTextView.setText(R.string.ward_nos);
            holder.tvWardSerialLabel.setText(context.getString(R.string.ward_serial_no));
        }


        if(item.getAllocatedward() != null && !item.getAllocatedward().isEmpty())
        {
            holder.tvWordNoValue.setText(item.getAllocatedward());
        }
        else
        {
            holder.tvWordNoValue.setText("NA");
        }

        // The ward serial starts as "NA" and is replaced only when a serial exists, for example
        // "1234" becomes "1,234". When it is absent, the value view keeps old text but is hidden
        // below together with its label.
        String wardserialF="NA";
        if(item.getSerialnoinward() != null && !item.getSerialnoinward().isEmpty()) {
            wardserialF= formatWithCommas(item.getSerialnoinward());
            holder.tvWardSerialValue.setText(wardserialF);
        }
        if (wardserialF.equals("NA") || wardserialF.isEmpty()) {
            holder.tvWardSerialLabel.setVisibility(View.GONE);
            holder.tvWardSerialValue.setVisibility(View.GONE);
        } else {
            holder.tvWardSerialLabel.setVisibility(View.VISIBLE);
            holder.tvWardSerialValue.setVisibility(View.VISIBLE);
        }


        //for english
        String fname=item.getFname_e()==null?"":item.getFname_e().trim();
        String lname=item.getLname_e()==null?"":item.getLname_e().trim();
        // Trimming after joining drops the separating space when one part is blank: first "Ram"
        // with a null last name gives "Ram", and two blank parts give "", which is shown as NA.
        String name=(fname +" "+ lname).trim();
        holder.nameTextView.setText(((name.isEmpty())?"NA":name));
        //for marathi name
        String fullNameMarathi=((item.getFname_m()==null?"":item.getFname_m().trim())
                +" "+
                (item.getLname_m()==null?"":item.getLname_m().trim())).trim();
        holder.tvNameMarathi.setText(fullNameMarathi.isEmpty()?"NA":fullNameMarathi);

        //relative name english
        String rFname=item.getRfname_e()==null?"":item.getRfname_e().trim();
        // The Marathi relative name joins first and last names, but the English relative name
        // below uses only the first name.
        String rFnameMarathi=((item.getRfname_m()==null?"":item.getRfname_m().trim())
                +" "+
                (item.getRlname_m()==null?"":item.getRlname_m().trim())).trim();


        holder.relativeNameTextView.setText(rFname.isEmpty()?"NA":rFname);

        //relative name marathi
        holder.tvRelativeNameMarathi.setText(rFnameMarathi.isEmpty()?"NA":rFnameMarathi);

        //for marathi relative name

        if (rFnameMarathi.isEmpty() || rFnameMarathi.equals("NA")) {
            // The Marathi relative row is hidden when the name is blank or is literally "NA", so
            // no empty label is shown.
            holder.tvRelativeNameLabelMarathi.setVisibility(View.GONE);
            holder.tvRelativeNameMarathi.setVisibility(View.GONE);
        } else {
            holder.tvRelativeNameLabelMarathi.setVisibility(View.VISIBLE);
            holder.tvRelativeNameMarathi.setVisibility(View.VISIBLE);
        }


        // A blank or null ID shows "NA", and that text is also what the copy button would put on
        // the clipboard.
        if(item.getIdcardno() != null && !item.getIdcardno().isEmpty()) {
            holder.idCardNoTextView.setText(item.getIdcardno());
        }else{
            holder.idCardNoTextView.setText("NA");
        }

        // The lambda captures this bind's position and item. Tapping the selected card deselects
        // it and reports (NO_POSITION, null). Example: with 2 selected, tapping 5 selects 5 and
        // notifies 2 and 5, and tapping 5 again clears the selection and notifies only 5.
        holder.cardContainer.setOnClickListener(v -> {
            int previousPos = selectedPosition;
            if (selectedPosition == position) {
                // Deselect
                selectedPosition = RecyclerView.NO_POSITION;
                if (onVoterSelectListener != null)
                    onVoterSelectListener.onVoterSelected(RecyclerView.NO_POSITION, null);
            } else {
                selectedPosition = position;
                if (onVoterSelectListener != null)
                    onVoterSelectListener.onVoterSelected(position, item);
            }
            if (previousPos != RecyclerView.NO_POSITION && previousPos < getItemCount())
                notifyItemChanged(previousPos);
            if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < getItemCount())
                notifyItemChanged(selectedPosition);
        });

        // Badge (A/C badge)
        String acNo = "NA";
        // Badge examples: AC "12", part "34", serial "567" gives "12/34/567". A part without a
        // serial gives "12/34". A serial without a part gives just "12". A missing AC gives "NA"
        // whatever the other fields hold.
        if (item.getAcno() != null && !item.getAcno().isEmpty()) {
            acNo = item.getAcno();
            // combined AC/Part/Serial
            String partno = item.getPartno() != null ? item.getPartno() : "";
            String srno = item.getSrno() != null ? item.getSrno() : "";
            if (!partno.isEmpty() && !srno.isEmpty()) acNo = acNo + "/" + partno + "/" + srno;
            else if (!partno.isEmpty()) acNo = acNo + "/" + partno;
        }
        holder.acNoTextView.setText(acNo);
        // — House Number —
        String houseNumber = (item.getHouse() != null && !item.getHouse().isEmpty()) ? item.getHouse() : "NA";
        holder.HouseNumber.setText(houseNumber);
        // gender and age, formatted like "Male(32)" or "Female(28)"
        String sex;
        // "F" and "M" are expanded, any other code is shown as stored, and null becomes empty.
        if (item.getSex() != null) {
            if (item.getSex().equals("F")) sex = "Female";
            else if (item.getSex().equals("M")) sex = "Male";
            else sex = item.getSex();
        } else {
            sex = "";
        }
        String age = item.getAge() != null ? item.getAge().trim() : "";
        // Example: sex "M" with age " 32 " gives "Male(32)", age alone gives "Age: 32", and
        // neither gives "NA".
        if (!sex.isEmpty() && !age.isEmpty())
            holder.genderTextView.setText(sex + "(" + age + ")");
        else if (!sex.isEmpty())
            holder.genderTextView.setText(sex);
        else if (!age.isEmpty())
            holder.genderTextView.setText("Age: " + age);
        else
            holder.genderTextView.setText("NA");

        String sectionaddress="";
        try
        {
        // When getACNo() is 0, the address stored on the record is used. Otherwise the database is
        // opened and queried by section, part and AC. A null result or any exception leaves an
        // empty string, which hides the card.
        if (adapter.getACNo() == 0) {
            sectionaddress = (item.getSectionadress() != null) ? item.getSectionadress() : "";
        } else {
            adapter.open();
            sectionaddress = adapter.getSectionAddress(item.getSection(), item.getPartno(), item.getAcno());
            if (sectionaddress == null) sectionaddress = "";
        }
        } catch (Exception e) {
             sectionaddress ="";
        }

        // Show/hide section address combined card
        if (sectionaddress != null && !sectionaddress.isEmpty()) {
            holder.tvSectionAddressCombined.setVisibility(View.VISIBLE);
            String label = context.getString(R.string.section_add)+" ";
            String full  = label + sectionaddress;
            SpannableString spannable = new SpannableString(full);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), label.length(), full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan smallLabel = new AbsoluteSizeSpan(13, true); // ← make label smaller
            AbsoluteSizeSpan bodySpan   = new AbsoluteSizeSpan(14, true); // ← keep value big
            spannable.setSpan(smallLabel, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(bodySpan,   label.length(), full.length(),   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(
                    new TypefaceSpan("sans-serif-medium"),
                    0, full.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            holder.tvSectionAddressCombined.setText(spannable);
        } else {
            holder.tvSectionAddressCombined.setVisibility(View.GONE);
        }

        // booth row visibility

        if(item.getBooth()!=null && !item.getBooth().isEmpty() && !item.getBooth().equals("0")) {

            // The booth row and its serial appear only for a non-empty booth other than "0". The
            // serial uses the same comma formatting as the ward serial and is hidden on its own
            // when absent.
            holder.boothNoTextView.setText(item.getBooth());
            holder.tvBoothNoLabel.setVisibility(View.VISIBLE);
            holder.boothNoTextView.setVisibility(View.VISIBLE);

            String boothSerial = (item.getSerialnoinbooth() != null && !item.getSerialnoinbooth().isEmpty())
                    ? formatWithCommas(item.getSerialnoinbooth()) : "NA";
            holder.tvBoothSerialValue.setText(boothSerial);

            if (boothSerial.equals("NA") || boothSerial.isEmpty()) {
                holder.tvBoothSerialLabel.setVisibility(View.GONE);
                holder.tvBoothSerialValue.setVisibility(View.GONE);
            } else {
                holder.tvBoothSerialLabel.setVisibility(View.VISIBLE);
                holder.tvBoothSerialValue.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            // Hide booth_no rows when booth is empty or "0"
            holder.tvBoothNoLabel.setVisibility(View.GONE);
            // A booth of "0" counts as no booth, so all four booth views are hidden, including any
            // serial left visible by a recycled card.
            holder.boothNoTextView.setVisibility(View.GONE);
            holder.tvBoothSerialLabel.setVisibility(View.GONE);
            holder.tvBoothSerialValue.setVisibility(View.GONE);
        }
        String boothaddress="";
        try
        {
        // Uses the same source choice as the section address, but the lookup is keyed by AC,
        // allocated ward and booth. Failures and nulls again become an empty string.
        if (adapter.getACNo() == 0) {
            boothaddress = (item.getBoothAddress()!=null)?item.getBoothAddress():"";
        } else {
            boothaddress = adapter.getBoothAddress(item.getAcno(),item.getAllocatedward(), item.getBooth());
            if (boothaddress == null) boothaddress = "";
        }
        }
        catch (Exception e) {
             boothaddress ="";
        }

        // booth address card — hidden if empty, booth NA, or booth "0"
        boolean showBoothOptDo = boothaddress != null && !boothaddress.isEmpty()
                && item.getBooth() != null && !item.getBooth().isEmpty()
                && !item.getBooth().equals("0");
        // Even a non-empty address stays hidden when the booth is empty or "0", so the address
        // card follows the same rule as the booth row.
        if (showBoothOptDo) {

            holder.tvBoothAddressCombined.setVisibility(View.VISIBLE);
            // Uses the same label and value span layout as the section address card above.
            String label = context.getString(R.string.booth_add)+" ";
            String full  = label + boothaddress;
            SpannableString spannable = new SpannableString(full);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), label.length(), full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan smallLabel = new AbsoluteSizeSpan(13, true); // ← make label smaller
            AbsoluteSizeSpan bodySpan   = new AbsoluteSizeSpan(14, true);
            spannable.setSpan(smallLabel, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(bodySpan,   label.length(), full.length(),   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(
                    new TypefaceSpan("sans-serif-medium"),
                    0, full.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            holder.tvBoothAddressCombined.setText(spannable);
        } else {
            holder.tvBoothAddressCombined.setVisibility(View.GONE);
        }


        // The copy icon may be absent from the layout, so it is null-checked. Each bind replaces
        // the previous listener so the copy uses the current ID text.
        if(holder.imgvCopy!=null)
        {
            holder.imgvCopy.setOnClickListener(
                    new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The clipboard receives whatever the ID view shows at click time,
                            // which is "NA" when the record has no ID.
                            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", holder.idCardNoTextView.getText().toString());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(CustomedisplayRecyclerAdapter.this.context, "EPIC ID copied to clipboard", Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        }



    }

    /**
     * Strips commas, parses a long and regroups it with US separators, so "1,234567" becomes
     * "1,234,567". Null, empty or "NA" give "NA". Text that does not parse, such as "12A", a value
     * with spaces or one beyond long range, is returned unchanged.
     */
    private String formatWithCommas(String value) {
        if (value == null || value.isEmpty() || value.equals("NA")) return "NA";
        try {
            long number = Long.parseLong(value.replace(",", ""));
            return NumberFormat.getInstance(Locale.US).format(number);
        } catch (NumberFormatException e) {
            return value; // return as-is if not a number
        }
    }
    @Override
    public int getItemCount() {
        return listSearchResultClasses.size();
    }


    /**
     * An inner, non-static class, so its constructor can read the adapter's prefs. Views are
     * looked up once per holder and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView srNoTextView,tvWordNoValue;
        TextView nameTextView, relativeNameTextView,tvNameMarathi;
        TextView idCardNoTextView, acNoTextView;
        TextView genderTextView;
        TextView tvSectionAddressLabel;

        TextView tvBoothAddressLabel, HouseNumber;

        TextView tvWardSerialLabel, tvWardSerialValue;
        TextView tvBoothSerialLabel, tvBoothSerialValue;
        TextView tvBoothNoLabel, boothNoTextView;
        TextView tvSectionAddressCombined;
        TextView secaddressTextView , tvBoothAddressId, tvBoothAddressCombined;

        TextView tvRelativeNameLabelMarathi;
        TextView tvRelativeNameMarathi;
        TextView tvRelativeNameLabel;

        TextView tvHouseLabel;
        TextView tvAcLabel;
        TextView tvIdLabel;
        View divider1,divider2;

        ImageView imgvCopy;
        CardView cardContainer;




        public ViewHolder(View itemView) {
            super(itemView);

            // Tinting runs once when the holder is created, before the view lookups, not on each
            // bind.
            Utilities.traverseLayout(itemView, prefs.getPrimaryColorBtn());

            srNoTextView = itemView.findViewById(R.id.srNo_TextView);
            tvWordNoValue = itemView.findViewById(R.id.tvWordNoValue);

            nameTextView = itemView.findViewById(R.id.name_TextView);

            //for marathi name
            tvNameMarathi= itemView.findViewById(R.id.tvNameMarathi);

           tvRelativeNameLabel = itemView.findViewById(R.id.tvRelativeNameLabel);
            relativeNameTextView = itemView.findViewById(R.id.relativeName_TextView);
            //for marathi name
            tvRelativeNameLabelMarathi= itemView.findViewById(R.id.tvRelativeNameLabelMarathi);
            tvRelativeNameMarathi= itemView.findViewById(R.id.tvRelativeNameMarathi);






            divider1 = itemView.findViewById(R.id.divider1);

            tvIdLabel = itemView.findViewById(R.id.tvIdLabel);

            idCardNoTextView = itemView.findViewById(R.id.idCardNo_TextView);
            tvAcLabel = itemView.findViewById(R.id.tvAcLabel);

            acNoTextView = itemView.findViewById(R.id.acNo_TextView);
            tvHouseLabel = itemView.findViewById(R.id.tvHouseLabel);
            HouseNumber = itemView.findViewById(R.id.HouseNumber);

            genderTextView = itemView.findViewById(R.id.gender_TextView);
            secaddressTextView = itemView.findViewById(R.id.secaddress_TextView);

            divider2 = itemView.findViewById(R.id.divider2);

            tvBoothNoLabel = itemView.findViewById(R.id.tvBoothNoLabel);

           boothNoTextView = itemView.findViewById(R.id.booth_no_TextView);

            tvBoothAddressId = itemView.findViewById(R.id.tv_booth_address_id);
            divider2 = itemView.findViewById(R.id.divider2);

            // section address, hidden when no section address is available
            tvSectionAddressCombined = itemView.findViewById(R.id.tvSectionAddressCombined);

            // booth address, hidden when the booth address is empty
            tvBoothAddressCombined = itemView.findViewById(R.id.tvBoothAddressCombined);

            tvWardSerialLabel= itemView.findViewById(R.id.tvWardSerialLabel);
            tvWardSerialValue= itemView.findViewById(R.id.tvWardSerialValue);
            tvBoothSerialLabel= itemView.findViewById(R.id.tvBoothSerialLabel);
            tvBoothSerialValue= itemView.findViewById(R.id.tvBoothSerialValue);

            imgvCopy = itemView.findViewById(R.id.imgv_copy);

            cardContainer=itemView.findViewById(R.id.cardContainer);



        }
    }
    /**
     * A full refresh. selectedPosition is not reset, so afterwards getSelectedVoter returns
     * whatever record now sits at that index, or null if the index is past the end.
     */
    public void updateList(List<Beans> newList) {

        listSearchResultClasses.clear();
        listSearchResultClasses.addAll(newList);
        notifyDataSetChanged();
    }


}
