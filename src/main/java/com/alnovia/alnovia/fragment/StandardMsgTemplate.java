/*
 * Shows a dialog for composing a message and passes the result back to the host activity through
 * TemplateDialogListener. newInstance puts a type, a number and a starting message into the
 * arguments, and onCreate reads them back. onCreateView fills the editor with that message, keeps
 * a live character count, and wires the buttons. The send button dismisses the dialog and calls
 * the listener with values that depend on the type and on whether a number was given. The
 * registration record is loaded from DBAdapter when the view is built.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.TemplateBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class StandardMsgTemplate extends DialogFragment {

    /**
     * Read from the arguments. The value 3 changes the send button's label to OK and makes it
     * report the template fields instead of the edited text.
     */
    private int type;
    private int finaI;
    String img_path;
    LinearLayout linear_templates;
    private String template_id;
    private String template_text;
    private String template_title;
    private String template_type;
    private ArrayList<TemplateBean> al_templates;
    DBAdapter databaseHelper;
    AppRegistrationBeens regBean;
    TextView txt_charsCount;
    /**
     * Is an empty string when no number argument was given, and that selects the branch that puts
     * img_path in the number slot.
     */
    private String mob;
    private SharedClass sharedClass;
    TemplateDialogListener listener;
    EditText edit_text;
    CircleImageView image_attacthed;
    ImageView imgv_clear;
    Button btn_send_text_sms, btn_send_media;
    private Bitmap bitmap;

    private boolean rdb_selected_flag;
    private String message;
    ImageView imgv_refresh;

    /**
     * Called after the dialog has been dismissed. What each argument holds depends on the type, as
     * traced in the send handler.
     */
    public interface TemplateDialogListener {
        void onTemplateClicked(String msg, String number, int type, String template_type, String title);
    }


    /**
     * Use this factory, because onCreate reads every value from the arguments and expects them to
     * have been set.
     */
    public static StandardMsgTemplate newInstance(int type, String number, String msg) {
        StandardMsgTemplate fragment = new StandardMsgTemplate();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("number", number);
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedClass = new SharedClass(getContext());
        // getInt returns 0 when the type key is absent, which selects the non-template branches.
        type = getArguments().getInt("type");
        mob = getArguments().getString("number", "");
        message = getArguments().getString("msg", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_template_list, container, false);

        databaseHelper = new DBAdapter(getContext());
        regBean = databaseHelper.getAppRegiData();

        linear_templates = view.findViewById(R.id.linear_templates);
        txt_charsCount = view.findViewById(R.id.txt_charsCount);
        edit_text = view.findViewById(R.id.edit_text);
        image_attacthed = view.findViewById(R.id.image_attacthed);
        imgv_clear = view.findViewById(R.id.imgv_clear);
        btn_send_text_sms = view.findViewById(R.id.btn_send_text_sms);
        btn_send_media = view.findViewById(R.id.btn_send_media);
        imgv_refresh = view.findViewById(R.id.imgv_refresh);

        edit_text.setText(message);

        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadTemplates();
            }
        });


        imgv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_text.setText("");
            }
        });


        // Hidden from the start, and its handler only dismisses.
        btn_send_media.setVisibility(View.GONE);
        btn_send_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Type 3 shows OK. Otherwise a number whose length is anything but exactly 1 shows the
        // send-message label, and a one-character number keeps the layout's text.
        if (type == 3)
        {
            btn_send_text_sms.setText(getString(R.string.ok));
        } else if (mob.length() != 1) {
            btn_send_text_sms.setText(getString(R.string.send_message));
        }

        btn_send_text_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first. The values given to the listener are then read from this
                // object's fields and views.
                dismiss();

                Log.d("TAG", template_type + " " + img_path);

                // Type 3 passes the template id, img_path, type, template type and title. With no
                // number, the edited text is sent with img_path in both the number and title
                // slots. Otherwise the text and number are sent with img_path as the title.
                // listener is set in onAttach.
                if (type == 3)
                {
                    listener.onTemplateClicked(template_id, img_path, type, template_type, template_title);
                } else if (mob.equals("")) {
                    listener.onTemplateClicked(edit_text.getText().toString(), img_path, type, template_type, img_path);
                } else {
                    listener.onTemplateClicked(edit_text.getText().toString(), mob, type, template_type, img_path);

                }

            }
        });


        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows the length of the whole field after each change, so emptying it with the clear
            // icon shows 0.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String textLength = String.valueOf(edit_text.getText().toString().length());
                txt_charsCount.setText(textLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setTemplate();
        return view;
    }

    /**
     * Forwards the template together with the number given at creation.
     */
    private void updateTemplate(String template) {
        String numbers = mob;
        updateTemplateMobile(template, numbers);
    }


    private void setTemplate() {

    }

    private void updateTemplateMobile(String template, String numbers) {

    }

    public void downloadTemplates() {


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement TemplateDialogListener. If it doesn't, attaching fails
        // with a ClassCastException whose message starts with the context's string form.
        try {
            listener = (TemplateDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");

        }
    }
}
