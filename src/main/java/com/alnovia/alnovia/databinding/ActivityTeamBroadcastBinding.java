/*
 * Binds the views of the activity_team_broadcast layout to typed final fields. The inflate
 * overloads build the layout and hand its root to bind. bind checks eleven child ids in order and
 * takes the root itself as main. The instance is created only if every check passes; otherwise the
 * first absent id is reported through a NullPointerException. Callers read the public fields
 * directly, and the root is available from getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityTeamBroadcastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonEmergencyCall;

    @NonNull
    public final Button buttonFlashMessage;

    @NonNull
    public final Button buttonRecord;

    @NonNull
    public final CardView cardAudioSection;

    @NonNull
    public final CardView cardMessageSection;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView imageVoice;

    @NonNull
    public final ImageView imgInfoSendAudio;

    @NonNull
    public final ImageView imgInfoSendflashMessage;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textMaxDuration;

    @NonNull
    public final TextView txtMessage;

    /**
     * Reachable only through bind, so every view passed in has been found and typed before
     * construction.
     */
    private ActivityTeamBroadcastBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonEmergencyCall,
                                         @NonNull Button buttonFlashMessage, @NonNull Button buttonRecord,
                                         @NonNull CardView cardAudioSection, @NonNull CardView cardMessageSection,
                                         @NonNull EditText etMessage, @NonNull ImageView imageVoice,
                                         @NonNull ImageView imgInfoSendAudio, @NonNull ImageView imgInfoSendflashMessage,
                                         @NonNull ConstraintLayout main, @NonNull TextView textMaxDuration,
                                         @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.buttonEmergencyCall = buttonEmergencyCall;
        this.buttonFlashMessage = buttonFlashMessage;
        this.buttonRecord = buttonRecord;
        this.cardAudioSection = cardAudioSection;
        this.cardMessageSection = cardMessageSection;
        this.etMessage = etMessage;
        this.imageVoice = imageVoice;
        this.imgInfoSendAudio = imgInfoSendAudio;
        this.imgInfoSendflashMessage = imgInfoSendflashMessage;
        this.main = main;
        this.textMaxDuration = textMaxDuration;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent, so the root is not attached and gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamBroadcastBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root itself. Attaching happens through addView only when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_team_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamBroadcastBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path can name exactly the view that was
        // missing.
        int id;
        // Any null result breaks to the throw after the block; only a full pass reaches the
        // constructor call.
        missingId: {
            id = R.id.button_emergency_call;
            Button buttonEmergencyCall = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmergencyCall == null) {
                break missingId;
            }

            id = R.id.button_flash_message;
            Button buttonFlashMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonFlashMessage == null) {
                break missingId;
            }

            id = R.id.button_record;
            Button buttonRecord = ViewBindings.findChildViewById(rootView, id);
            if (buttonRecord == null) {
                break missingId;
            }

            id = R.id.card_audio_section;
            CardView cardAudioSection = ViewBindings.findChildViewById(rootView, id);
            if (cardAudioSection == null) {
                break missingId;
            }

            id = R.id.card_message_section;
            CardView cardMessageSection = ViewBindings.findChildViewById(rootView, id);
            if (cardMessageSection == null) {
                break missingId;
            }

            id = R.id.etMessage;
            // The EditText type comes from the declared variable; a view with this id but a
            // different class throws ClassCastException here.
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.image_voice;
            ImageView imageVoice = ViewBindings.findChildViewById(rootView, id);
            if (imageVoice == null) {
                break missingId;
            }

            id = R.id.img_info_send_audio;
            ImageView imgInfoSendAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoSendAudio == null) {
                break missingId;
            }

            id = R.id.img_info_sendflash_message;
            ImageView imgInfoSendflashMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoSendflashMessage == null) {
                break missingId;
            }

            // No lookup: main is the root cast to ConstraintLayout, so a root of any other type
            // fails with ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.text_max_duration;
            TextView textMaxDuration = ViewBindings.findChildViewById(rootView, id);
            if (textMaxDuration == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // Both rootView and main receive the same object, so getRoot() and main are
            // interchangeable.
            return new ActivityTeamBroadcastBinding((ConstraintLayout) rootView, buttonEmergencyCall,
                    buttonFlashMessage, buttonRecord, cardAudioSection, cardMessageSection, etMessage, imageVoice,
                    imgInfoSendAudio, imgInfoSendflashMessage, main, textMaxDuration, txtMessage);
        }
        // Example: if card_audio_section is missing, the three buttons found earlier are discarded
        // and the message carries its full resource name in package:id/card_audio_section form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
