/*
 * Asks the user which of two survey forms to fill for one voter record and reports the choice to
 * the hosting context. getInstance stores the record's IDCard and a list position in the fragment
 * arguments, and onCreateView reads them back. onViewCreated loads the record through DBAdapter,
 * fills the title, detail line and button labels, and wires the controls. Each button dismisses
 * the dialog and calls the UserInterface captured in onAttach with the position and an option
 * code, while a language radio group switches the detail line between Marathi and English.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class SelectionDialog extends DialogFragment {


    private Button btn_filled_customized_form,btn_filled_normal_form;
    String IDCard;
    int position;
    private DBAdapter dbAdapter;
    private TextView txtv_details,txtv_title;
    private RadioGroup rdg_language;
    private RadioButton rdb_marathi,rdb_english;
    private VoterListClass voterBean;

    /**
     * Kept empty because the framework recreates fragments through the no-argument constructor;
     * state travels in the arguments Bundle instead.
     */
    public SelectionDialog() {
    }


    /**
     * Values put in the arguments survive fragment recreation, which constructor parameters would
     * not.
     */
    public static SelectionDialog getInstance(String IDCard,int position) {
        SelectionDialog selectionDialog = new SelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("IDCard", IDCard);
        bundle.putInt("position", position);
        selectionDialog.setArguments(bundle);
        return selectionDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Full width but only as tall as its content, unlike a full-screen dialog.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without arguments IDCard stays null and position stays 0. That null IDCard is then
        // passed to getVoterListVoterDetails in onViewCreated.
        if (getArguments() != null) {
            IDCard = getArguments().getString("IDCard");
            position = getArguments().getInt("position");
        }



        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_filled_customized_form = view.findViewById(R.id.btn_filled_customized_form);
        btn_filled_normal_form = view.findViewById(R.id.btn_filled_normal_form);
        txtv_details = view.findViewById(R.id.txtv_details);
        rdg_language = view.findViewById(R.id.rdg_language);
        rdb_marathi = view.findViewById(R.id.rdb_marathi);
        rdb_english = view.findViewById(R.id.rdb_english);
        txtv_title = view.findViewById(R.id.txtv_title);




        // The record is read once and kept in voterBean, which both text setters reuse whenever
        // the language changes.
        dbAdapter = DBAdapter.getInstance(requireContext());
        voterBean = dbAdapter.getVoterListVoterDetails(IDCard);
        dbAdapter.getdataforsearch1("" + voterBean.getACNO(), "" + voterBean.getPART_NO(), "" + voterBean.getSRNO());

        // Marathi text is applied first, without checking which language button is selected.
        setMarathiText();
        btn_filled_customized_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Option code 1 means the customized form and 2 the normal form. The position is
                // handed back unchanged so the host can match it to its row.
                mListener.onItemOptionClicked(position,1);
            }
        });

        btn_filled_normal_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onItemOptionClicked(position,2);
            }
        });

        rdg_language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id, including -1 when the group is cleared, leaves the current text in
                // place.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rdb_english){
                    setEnglishText();
                }else if (radioGroup.getCheckedRadioButtonId() == R.id.rdb_marathi){
                    setMarathiText();
                }
            }
        });
    }

    /**
     * Only the detail sentence is translated; the title and both button labels are the same
     * English strings in both setters.
     */
    private void setMarathiText(){
        txtv_title.setText("Survey");
        txtv_details.setText("आपण "+voterBean.getSRNO()+". "+voterBean.getFNAME_E()+" "+voterBean.getLNAME_E()+"("+voterBean.getFNAME_E()+" "+voterBean.getLNAME_E() + ") यांचा दोन पद्धतीचा सर्व्हे करू शकता.");
        btn_filled_customized_form.setText("Customized Personal Survey");
        btn_filled_normal_form.setText("General Political\u00a0Survey");
    }


    /**
     * For SRNO 12, FNAME_E A and LNAME_E B, the detail line reads "You can do Survey of 12. A B(A
     * B) in Two Types. ", so the two names appear twice.
     */
    private void setEnglishText(){
        txtv_title.setText("Survey");
        txtv_details.setText("You can do Survey of "+voterBean.getSRNO()+". "+voterBean.getFNAME_E()+" "+voterBean.getLNAME_E()+"("+voterBean.getFNAME_E()+" "+voterBean.getLNAME_E() + ") in Two Types. ");
        btn_filled_customized_form.setText("Customized Personal Survey");
        btn_filled_normal_form.setText("General Political\u00a0Survey");
    }


    UserInterface mListener;

    /**
     * pos is the value given to getInstance, and option is 1 or 2 depending on which button was
     * tapped.
     */
    public interface UserInterface{
        void onItemOptionClicked(int pos,int option);
    }


    /**
     * If the context does not implement UserInterface, the ClassCastException is swallowed and
     * mListener keeps its earlier value, which is null for a new instance. The button handlers
     * therefore depend on the host implementing the interface.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            mListener=(UserInterface) context;
        }catch (ClassCastException ignored){

        }
    }
}
