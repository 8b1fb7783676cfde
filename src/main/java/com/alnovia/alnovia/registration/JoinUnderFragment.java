/*
 * Shows the seniors that a mobile number can register under and hands the user's choice to the
 * host activity. getInstance stores the number and a type in the arguments, and onCreateView reads
 * them back, hides the optional views and starts a mobile check call behind a progress dialog. A
 * 200 response with a non-empty senior list fills the list and calls DataAvailable, while 406 and
 * 404 call NoData. Row taps go to OnJoin when type is 0 and to OnSelfJoin when type is 1. The host
 * must implement both JoinUser and OnMobileSubmit, because onAttach casts it to each.
 */
package com.alnovia.alnovia.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeBean;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.registration.apis.ApiUserExists;
import com.alnovia.alnovia.registration.bean.CheckMobileResponse;
import com.alnovia.alnovia.registration.bean.SeniorInfo;
import com.alnovia.alnovia.registration.bean.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Both row callbacks send a tap to the host the same way; they differ only in where the first and
 * last names come from.
 */
public class JoinUnderFragment extends Fragment implements OnRecyclerButtonClicked, OnRecyclerClicked {

    /**
     * Set from the host context in onAttach; the buttons and the response handler call it and
     * assume the fragment is attached.
     */
    private JoinUser mListener;
    private FragmentMobileLogin.OnMobileSubmit selfListener;
    private ImageView backButton;
    private Button buttonNext,buttonSelf;
    private TextView txtv_or,txtv_noData,subtitle,txtv_register_as_candidate,txtv_register_as_candidate_or,grant_txt;
    private LinearLayout layout_self_join;
    private RecyclerView recyclerview;
    /**
     * Both come from the arguments written by getInstance; type 0 joins under a senior, type 1
     * self-joins, and any other type makes row taps do nothing.
     */
    private String mobileNo;
    private int type;
    /**
     * Points at the dialog from the latest makeApiCall; a response, a failure or onDestroyView
     * closes it.
     */
    private ProgressDialog progressDialog;

    private String TAG = JoinUnderFragment.class.getName();

    /**
     * The keys "mobileno" and "type" must match the ones onCreateView reads.
     */
    public static JoinUnderFragment getInstance(String mobileno, int type) {
        JoinUnderFragment fragment = new JoinUnderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobileno", mobileno);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_join_under, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        subtitle = view.findViewById(R.id.subtitle);
        txtv_noData = view.findViewById(R.id.txtv_noData);
        txtv_register_as_candidate = view.findViewById(R.id.txtv_register_as_candidate);
        txtv_register_as_candidate_or = view.findViewById(R.id.txtv_register_as_candidate_or);
        grant_txt = view.findViewById(R.id.grant_txt);
        grant_txt.setVisibility(View.GONE);
        backButton = view.findViewById(R.id.backButton);
        buttonNext = view.findViewById(R.id.buttonNext);
        txtv_or = view.findViewById(R.id.txtv_or);
        buttonSelf = view.findViewById(R.id.buttonSelf);
        layout_self_join = view.findViewById(R.id.layout_self_join);
        txtv_or.setVisibility(View.GONE);
        buttonNext.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Only a fragment built through getInstance has these arguments.
        mobileNo = getArguments().getString("mobileno");
        type = getArguments().getInt("type");
        // Only type 1 hides the self-join block; 0 and any other value show it.
        if (type == 1){
            layout_self_join.setVisibility(View.GONE);
        }else {
            layout_self_join.setVisibility(View.VISIBLE);
        }
        // These start hidden, and the response handler later shows only the subtitle, the grant
        // text and the next button, depending on the reply.
        txtv_or.setVisibility(View.GONE);
        txtv_noData.setVisibility(View.GONE);
        txtv_register_as_candidate.setVisibility(View.GONE);
        buttonSelf.setVisibility(View.GONE);
        txtv_register_as_candidate_or.setVisibility(View.GONE);
        // The call starts only after every view is bound, because the success callback writes to
        // those views.
        makeApiCall();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPress();
            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives the user's own number so it can look for a different senior.
                mListener.addUnderDifferentSenior(mobileNo);
            }
        });

        buttonSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user's number goes in as both of the first two arguments, followed by 0,
                // null and two empty strings.
                selfListener.OnMobile(mobileNo, mobileNo, 0, null, "", "");
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A late answer no longer reaches the gone view, so its wait dialog closes with the view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * When the fragment is detached there is no activity, and the tap does nothing.
     */
    private void handleBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void makeApiCall() {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        // Sends the mobile number and a shared constant; the answer arrives later through one of
        // the two callbacks below.
        new ApiUserExists().checkMobile(requireContext(), mobileNo, OtherConstants.ACNO_new,
                new ApiUserExists.ApiResponseCallback<CheckMobileResponse>() {
                    @Override
                    public void onSuccess(CheckMobileResponse response) {
                        // After detach, calls such as getResources in setAdapternew would throw,
                        // so a late answer is dropped here.
                        if (!isAdded()) return;
                        Log.d(TAG, "API Call Successful!");
                        if (response != null) {
                            if (response.isSuccess()) {

                                // Only 200 fills the list, and 406 and 404 notify the host; any
                                // other status just closes the dialog.
                                if (response.getStatusCode() == 200){

                                    Log.d(TAG, "Message: " + response.getMessage());
                                    UserData userData = response.getData();
                                    if (userData != null) {
                                        Log.d(TAG, "User ID: " + userData.getUserId());
                                        // A null or empty senior list leaves the screen as set up,
                                        // with no list and no DataAvailable call.
                                        if (userData.getSeniorInfo() != null && !userData.getSeniorInfo().isEmpty()){
                                            for (SeniorInfo senior : userData.getSeniorInfo()) {
                                                Log.d(TAG, "Senior Name: " + senior.getFullName() + ", Mobile: " + senior.getMobileNumber());
                                            }
                                            subtitle.setVisibility(View.VISIBLE);
                                            // When hide is set the next button is removed, so the
                                            // user can only pick a listed senior.
                                            if (response.isHide()){
                                                txtv_or.setVisibility(View.GONE);
                                                txtv_noData.setVisibility(View.GONE);
                                                buttonNext.setVisibility(View.GONE);
                                            }else {
                                                txtv_noData.setVisibility(View.GONE);
                                                txtv_or.setVisibility(View.GONE);
                                                txtv_noData.setVisibility(View.GONE);
                                                buttonNext.setVisibility(View.VISIBLE);
                                            }
                                            // The host hears about the data before the adapter is
                                            // set.
                                            mListener.DataAvailable();
                                            // The user's own first and last names go to the
                                            // adapter, which passes them back through
                                            // onRecyclerClicked.
                                            setAdapternew(userData.getSeniorInfo(), userData.getFirstName(), userData.getLastName());
                                        }
                                    }

                                }
                               else if (response.getStatusCode() == 406){
                                   mListener.NoData(mobileNo);
                                    Log.d(TAG, "Error from API: " + response.getMessage());
                                }
                                else if (response.getStatusCode() == 404){
                                    txtv_or.setVisibility(View.GONE);
                                    txtv_noData.setVisibility(View.GONE);
                                    mListener.NoData(mobileNo);
                                    Log.d(TAG, "Error from API: " + response.getMessage());
                                }

                            } else {

                                Log.e(TAG, "Server returned logical error: " + response.getMessage());

                            }
                        } else {
                            Log.e(TAG, "Successful response but body is null.");
                        }

                        // This runs after every branch above, including a null body, so the dialog
                        // always closes on a response that reaches the attached fragment.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // A failure only logs and closes the dialog, with no host callback, so the
                        // screen stays with an empty list.
                        if (!isAdded()) return;
                        Log.e(TAG, "API Call Failed: " + errorMessage);
                        progressDialog.dismiss();
                    }
                });

    }


    /**
     * The dialog cannot be cancelled by back or an outside tap; only the continue text closes it.
     */
    private void showPopup() {

        Dialog popupDialog = new Dialog(getContext());

        popupDialog.setContentView(R.layout.layout_datanot_found);
        popupDialog.setCancelable(false);

        TextView txt_continue = popupDialog.findViewById(R.id.txt_continue);

        txt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        Window window = popupDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Full width, content height
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        popupDialog.show();
    }


    /**
     * The list must really be an ArrayList, or the cast in the adapter's constructor throws
     * ClassCastException.
     */
    private void setAdapter(List<RepresentativeBean> result) {
        if (result.get(0).getAddunderrole() != null) {
            Integer.parseInt(result.get(0).getAddunderrole());
        }
        AdapterJoinUnder adapter = new AdapterJoinUnder((ArrayList<RepresentativeBean>) result, this);
        recyclerview.setAdapter(adapter);
    }


    /**
     * The caller passes only non-empty lists; that state greys the self button and shows the grant
     * text.
     */
    private void setAdapternew(List<SeniorInfo> result, String firstName, String lastName) {
        if (result.get(0).getRole() != null) {
            Integer.parseInt(result.get(0).getRole());
        }
       if (!result.isEmpty()){
           buttonSelf.setBackgroundResource(R.drawable.button_background_dark_gray);
           buttonSelf.setTextColor(getResources().getColor(R.color.white));
           grant_txt.setVisibility(View.VISIBLE);
       }
        // As in setAdapter, the list must be an ArrayList for this cast to succeed.
        AdapterJoinUnderNew adapter = new AdapterJoinUnderNew((ArrayList<SeniorInfo>) result, this,firstName,lastName);
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object object, int pos) {
        SeniorInfo bean = (SeniorInfo) object;
        if (recycler_id == 2) {
            if (type == 0)
                mListener.OnJoin(bean.getMobileNumber(), bean.getFullName(), bean.getMobileNumber(), mobileNo, "","", bean.getLocalBodyMasterId(), bean.getWardNo());
            else if (type == 1)
                mListener.OnSelfJoin(bean.getMobileNumber(), bean.getFullName(), bean.getMobileNumber(), mobileNo, "", "",bean.getLocalBodyMasterId(), bean.getWardNo());
        }

    }

    /**
     * The host implements these; the button clicks, the status handling and the row taps call
     * them.
     */
    public interface JoinUser {
        void OnJoin(String categorycode, String name, String mobile, String upperMobileno,String firstname,String lastname,int localBodyMasterId,int wardNo);

        void OnSelfJoin(String categorycode, String name, String mobile, String mobileNo,String upperFN,String upperLN,int localBodyMasterId,int wardNo);

        void addUnderDifferentSenior( String mobileNo);

        void NoData(String mobile);

        void DataAvailable();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (JoinUser) context;
            selfListener = (FragmentMobileLogin.OnMobileSubmit) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }

    @Override
    public void onRecyclerClicked(int recycler_id, Object object, int pos, String firstname, String lastname) {
        SeniorInfo bean = (SeniorInfo) object;
        if (recycler_id == 2) {
            if (type == 0)
                mListener.OnJoin(bean.getMobileNumber(), bean.getFullName(), bean.getMobileNumber(), mobileNo,firstname,lastname,bean.getLocalBodyMasterId(), bean.getWardNo());
            else if (type == 1)
                mListener.OnSelfJoin(bean.getMobileNumber(), bean.getFullName(), bean.getMobileNumber(), mobileNo,firstname,lastname,bean.getLocalBodyMasterId(), bean.getWardNo());
        }
    }
}
