/*
 * Dialog that asks whether to transfer data when joining under a chosen person. getInstance packs
 * nine values into the argument Bundle, and onViewCreated unpacks them into fields and shows a
 * message built around addUnder_name. The OK button joins with transfer and the cancel button
 * joins without it. Both paths post seniorno to joinUnderCandidate with a bearer token. When the
 * reply carries a success flag, the unpacked values are handed to the host's
 * JoinUnderFragment.JoinUser.OnSelfJoin, so the host activity must implement that interface or
 * onAttach throws.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentJoinTransferData extends DialogFragment {

    /**
     * These are filled from the arguments in onViewCreated and read later by the join call and by
     * transfer.
     */
    String addUnder, addUnder_name, seniorno, representativeno,
            representativefname, representativelname,REFERANCE_USER_ID;

    private int forApproval;
    private int localBodyId;
    private int wardNo;

    private JoinUnderFragment.JoinUser mListener;

    @Override
    public void onStart() {
        super.onStart();

        // The window is widened to full width after super.onStart, once the dialog exists. The
        // null check covers the case where the fragment is shown without a dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Values are stored as fragment arguments rather than fields, so the framework restores them
     * when the dialog is recreated.
     */
    public static FragmentJoinTransferData getInstance(String addUnder,
                                                       String addUnder_name, String seniorno, String representativeno,
                                                       String representativefname, String representativelname, int forApproval, int localBodyId, int wardNo) {
        FragmentJoinTransferData fragment = new FragmentJoinTransferData();
        Bundle bundle = new Bundle();
        bundle.putString("addUnder", addUnder);
        bundle.putString("addUnder_name", addUnder_name);
        bundle.putString("seniorno", seniorno);
        bundle.putString("representativeno", representativeno);
        bundle.putString("representativefname", representativefname);
        bundle.putString("representativelname", representativelname);
        bundle.putInt("forApproval", forApproval);
        bundle.putInt("localBodyId", localBodyId);
        bundle.putInt("wardNo", wardNo);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_join_under, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the fields keep their defaults of null strings and zero integers, and
        // the join is still sent with them.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            addUnder = bundle.getString("addUnder");
            addUnder_name = bundle.getString("addUnder_name");
            seniorno = bundle.getString("seniorno");
            representativeno = bundle.getString("representativeno");
            representativefname = bundle.getString("representativefname");
            representativelname = bundle.getString("representativelname");
            forApproval = bundle.getInt("forApproval");
            localBodyId = bundle.getInt("localBodyId");
            wardNo = bundle.getInt("wardNo");
        }

        TextView messageText = view.findViewById(R.id.messageText);

        TextView titleText = view.findViewById(R.id.titleText);
        Button skipTransferBtn = view.findViewById(R.id.cancelButton);
        Button transferDataBtn = view.findViewById(R.id.okButton);
        // The message is the two string resources with the chosen name placed between them.
        String msg = getString(R.string.transfer_msg_1) + addUnder_name + getString(R.string.transfer_msg_2);
        messageText.setText(msg);
        titleText.setText(R.string.data_transfer);

        skipTransferBtn.setOnClickListener(v -> {
            joinWithoutTransfer();
        });

        transferDataBtn.setOnClickListener(v -> {
            joinWithTransfer();
        });
    }

    private void joinWithTransfer() {
        // The boolean flag is the only difference between the two buttons, and both send the same
        // seniorno.
        callJoinCandidateApi(seniorno, true);
    }

    private void joinWithoutTransfer() {
        callJoinCandidateApi(seniorno, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast makes the host activity the receiver of OnSelfJoin, so a host that lacks
            // JoinUser fails at attach time instead of after a successful join.
            mListener = (JoinUnderFragment.JoinUser) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    "must implement bottom sheet listener");
        }
    }

    /**
     * The mobile parameter receives seniorno from both callers and goes into JoinCandidateRequest
     * with the transfer flag.
     */
    private void callJoinCandidateApi(String mobile, boolean shouldTransfer) {

        // 1. Get ApiService
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

        // 2. Prepare Authorization Header (Bearer Token)
        String token = OTPVerification.getAccessToken(getContext());
        // The stored access token gets the Bearer scheme prefix before it is passed as the header
        // value to joinUnderCandidate.
        String authToken = "Bearer " + token;

        // 3. Create request object
        JoinCandidateRequest request = new JoinCandidateRequest(mobile, shouldTransfer);

        // 4. API Call
        Call<JoinCandidateResponse> call = apiService.joinUnderCandidate(request, authToken);

        call.enqueue(new Callback<JoinCandidateResponse>() {
            @Override
            public void onResponse(Call<JoinCandidateResponse> call, Response<JoinCandidateResponse> response) {
                // The reply may arrive after the dialog is detached, and requireContext would then
                // throw, so the callback stops early.
                if (!isAdded()) return;
                // A non-2xx status or an empty body ends here silently, with no toast and no
                // transfer.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().success) {
                        // Success: show the reference ID and proceed
                        String referenceID = response.body().referenceUserId;
                        // A fixed message is shown with the returned reference user id appended.
                        Toast.makeText(requireContext(), "\u092f\u0936\u0938\u094d\u0935\u0940! \u0930\u093f\u092b\u0930\u0928\u094d\u0938 \u0906\u092f\u0921\u0940: " + referenceID, Toast.LENGTH_LONG).show();

                        // The host is notified only when the body's success flag is true.
                        transfer();
                    } else {
                        // Request handled but the API reported a failure
                        Toast.makeText(requireContext(), "\u091a\u0942\u0915: " + response.body().message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JoinCandidateResponse> call, Throwable t) {
                // This is the same guard as in onResponse, because a network failure can also be
                // delivered after the dialog is gone.
                if (!isAdded()) return;
                // Log network failure
                Log.e("API_ERROR", String.valueOf(t.getMessage()));
                Toast.makeText(requireContext(), "\u0938\u0930\u094d\u0935\u094d\u0939\u0930\u0936\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0939\u094b\u090a \u0936\u0915\u0932\u093e \u0928\u093e\u0939\u0940", Toast.LENGTH_SHORT).show();
            }
        });
    }




    private void transfer() {
        // The values unpacked from the arguments are forwarded to the host, with localBodyId and
        // wardNo passed last.
        mListener.OnSelfJoin(addUnder,addUnder_name,seniorno,representativeno,representativefname,representativelname,localBodyId , wardNo);
    }

}
