/*
 * Fetches the signed-in user's profile from the server and spreads it across local storage.
 * fetchUserInfo reads the bearer token from the AuthPrefs preferences and the AC number from the
 * DBAdapter opened in the constructor, then enqueues an asynchronous Retrofit call. On a usable
 * reply it maps the status text to a numeric code and writes it to the database. It stores
 * location selections through PreferenceHelper, and role, area and date data through SharedClass
 * in saveAcAndPartNumbers. Then it reports to the listener. Every other outcome is reported as
 * banned, unauthorized or failed.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.alnovia.alnovia.registration.apis.UserInfoResponse;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sharedprefrences.SharedClass;

public class UserManager {

    private static final String TAG = "UserManager";
    private Context context;
    /**
     * Receives the result of each fetch. Retrofit on Android delivers these callbacks on the main
     * thread.
     */
    private OnUserInfoFetchedListener listener;
    private DBAdapter adapter;
    private SharedClass sharedClass;

    public UserManager(Context context, OnUserInfoFetchedListener listener) {
        this.context = context;
        this.listener = listener;

        // The adapter is opened here, before any fetch, because fetchUserInfo reads the AC number
        // from it and the response handler writes user details into it.
        adapter = DBAdapter.getInstance(context);
        adapter.open();

        sharedClass = new SharedClass(context);
    }

    /**
     * Returns at once; the outcome arrives later through the listener. With no stored token, no
     * request is made and onUserInfoUnauthorized is called directly.
     */
    public void fetchUserInfo() {
        String accessToken = getAccessToken();
        if (accessToken == null || accessToken.isEmpty()) {
            Log.e(TAG, "Access token not available. Cannot fetch user info.");
            if (listener != null) {
                listener.onUserInfoUnauthorized();
            }
            return;
        }

        // Concatenating with the empty string turns the adapter's AC number into the text the API
        // expects.
        String acNo = "" + adapter.getACNo();
        Call<UserInfoResponse> call = APIClientNew.getClient(context).getUserInfo("Bearer " + accessToken,acNo);

        call.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                // A 403 is checked first so that it goes to onUserBanned rather than to the
                // generic HTTP-error branch below.
                if(response.code() == 403)
                {
                    listener.onUserBanned();
                }
                else if (response.isSuccessful()) {
                    UserInfoResponse userInfoResponse = response.body();
                    if (userInfoResponse != null && userInfoResponse.isSuccess()) {
                        UserInfoData userData = userInfoResponse.getData();
                        if (userData != null) {
                            // The status mapping is Pending → 0, Rejected → 2, Blacklisted → 3,
                            // and any other text → 1. The equals check is case-sensitive, so
                            // "pending" also maps to 1.
                            int registrationStatus;
                            if (userData.getStatus().equals("Pending")) {
                                registrationStatus = 0;
                            } else if (userData.getStatus().equals("Rejected")) {
                                registrationStatus = 2;
                            } else if (userData.getStatus().equals("Blacklisted")) {
                                registrationStatus = 3;
                            } else {
                                registrationStatus = 1;
                            }

                            // For a banned user the database gets code 5. The listener still
                            // receives the mapped registrationStatus, not 5.
                            if (userData.isBanned()) {
                                adapter.updateUserDetails(5, userData.getUserId(),userData.getReferenceUserId());
                            } else {
                                adapter.updateUserDetails(registrationStatus, userData.getUserId(),userData.getReferenceUserId());

                            }

                            Log.d(TAG, "User info fetched successfully for: " + userData.getFirstName());

                            // A role change means the previously stored role is non-empty and
                            // differs from the new roleId. For example, stored "3" with roleId 4
                            // counts as changed, while stored "" on a first fetch does not. This
                            // must run before saveAcAndPartNumbers overwrites the stored role.
                            boolean isUserChanged = false;
                            if(listener != null)
                            {
                                if(!sharedClass.getRepRole().equals(""+userData.getRoleId()) && !sharedClass.getRepRole().isEmpty())
                                {
                                    isUserChanged = true;
                                }
                            }
                            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                            // For local body types 4 and 5 the longer overload also gets the ward
                            // as an int plus the division and college names, so getWardNo must be
                            // numeric text here. Other types pass 0. Both branches take the first
                            // AC number, so the list must be non-empty.
                            if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
                                preferenceHelper.saveSelectionsnew1("" + userData.getLocalBodyMasterId(), userData.getLocalBodyMasterNameEn(), ""+String.valueOf(userData.getAcNumbers().get(0)), userData.getWardNo(), userData.getAssignWard(), Integer.parseInt(userData.getWardNo()), userData.geteCollegeId(), userData.getDivisionNameEn(), userData.getElectoralCollegeNameEn());


                            } else {
                                preferenceHelper.saveSelectionsnew1("" + userData.getLocalBodyMasterId(), userData.getLocalBodyMasterNameEn(), ""+String.valueOf(userData.getAcNumbers().get(0)), userData.getWardNo(), userData.getAssignWard(), 0, userData.geteCollegeId());
                            }
                            // The local body is marked selected only when the ward flags agree:
                            // full ward 1 with ward "0", or full ward 0 with any other ward. For
                            // example, full ward 1 with ward "7" leaves it unmarked.
                            if (userData.isFullWard() == 1&&userData.getWardNo().equals("0")) {
                                preferenceHelper.saveLBSelected();

                            } else if (userData.isFullWard() == 0&&!userData.getWardNo().equals("0")) {
                                preferenceHelper.saveLBSelected();

                            }

                            // The first AC number becomes the process-wide current AC and is also
                            // persisted.
                            OtherConstants.ACNO_new = userData.getAcNumbers().get(0);
                            preferenceHelper.saveACNO(""+String.valueOf(userData.getAcNumbers().get(0)));
                            preferenceHelper.setMobileEncryptionAllowed(userData.isAllowMobileDecryption());

                            saveAcAndPartNumbers(userData.getAcNumbers(), userData.getPartNumbers(), userData.getRoleId(), userData.getRoleName(), userData.getUserId(), userData.getMappingRoleName(), userData.getMappingRoleId(), userData.getBranch(), userData.getReferenceCreatedDate(),userData.getBoothNo());

                            // Both callbacks receive the same data and status; only the
                            // role-change flag chooses between them.
                            if(listener != null) {
                                if (isUserChanged) {
                                    listener.onUserRoleChangeInfoFetched(userData, registrationStatus);


                                } else {
                                    listener.onUserInfoFetched(userData, registrationStatus);
                                }

                            }
                        } else {
                            Log.e(TAG, "User info data is null in successful response.");
                            if (listener != null) {
                                listener.onUserInfoFetchFailed("Failed to retrieve user data.");
                            }
                        }
                    } else {
                        // Covers a null body or success=false, using the server message when one
                        // is present.
                        String errorMessage = (userInfoResponse != null && userInfoResponse.getMessage() != null) ? userInfoResponse.getMessage() : "Unknown error.";
                        Log.e(TAG, "API success: false. Message: " + errorMessage);
                        if (listener != null) {
                            listener.onUserInfoFetchFailed(errorMessage);
                        }
                    }
                } else {
                    // Handles non-2xx replies other than 403. The error body can be read only
                    // once, and a read failure keeps the "Unknown error" text.
                    int statusCode = response.code();
                    String errorBodyString = "Unknown error";
                    try {
                        if (response.errorBody() != null) {
                            errorBodyString = response.errorBody().string();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "Error reading error body: " + e.getMessage());
                    }
                    Log.e(TAG, "HTTP Error: " + statusCode + ", Body: " + errorBodyString);

                    // A 401 means the token was refused. Any other code becomes a message such as
                    // "API Error (500): <body>".
                    if (statusCode == 401) {
                        if (listener != null) {
                            listener.onUserInfoUnauthorized();
                        }
                    } else {
                        if (listener != null) {
                            listener.onUserInfoFetchFailed("API Error (" + statusCode + "): " + errorBodyString);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                Log.e(TAG, "Network Error: " + t.getMessage(), t);
                if (listener != null) {
                    listener.onUserInfoFetchFailed("Network error: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Returns null when no token has been stored, which fetchUserInfo treats as unauthorized.
     */
    private String getAccessToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);
    }

    /**
     * Saves the role and mapping fields, then joins each number list into comma-separated text, so
     * [12, 15] becomes "12,15". A null or empty list saves "", which replaces any earlier value.
     */
    private void saveAcAndPartNumbers(ArrayList<Integer> acNumbers, ArrayList<Integer> partNumbers, int roleId, String roleName, String userId,String mappingrolename,int mappingroleid,String branch,String referenceCreatedDate,ArrayList<Integer> boothNo) {

        Log.d(TAG, "mappingrolename "+mappingrolename+" , mappingroleid "+mappingroleid+" , branch "+branch);
        sharedClass.saveRepRole(""+roleId);

        sharedClass.saveRepRoleName(roleName);

        sharedClass.saveUserID(userId);

        sharedClass.saveMappingRepRoleName(mappingrolename);
        sharedClass.saveMappingRepRole(mappingroleid);
        sharedClass.saveBranch(branch);

        String acNo = "";
        if (acNumbers != null && !acNumbers.isEmpty()) {
            // Streams need API 24. The loop below builds the same text on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                acNo = acNumbers.stream()
                        .map(String::valueOf)
                        .collect(Collectors.joining(","));
            } else {
                StringBuilder sb = new StringBuilder();
                for (Integer ac : acNumbers) {
                    sb.append(ac).append(",");
                }
                // Drops the comma left after the last number. The check keeps an empty builder
                // from failing.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                acNo = sb.toString();
            }
        }
        // The text is an ISO date-time, with or without an offset; a missing or unparseable value
        // is not saved. Only the yyyy-MM-dd date is kept. Below API 26 the first-use date is not saved.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && referenceCreatedDate != null) {
            // The date is parsed first as a plain local date-time. Only if that fails is it parsed
            // as a date-time with an offset, whose local part is kept. If the second parse also
            // fails, the outer catch logs it and skips saving.
            try {
                LocalDateTime dateTime;
                try {
                    dateTime = LocalDateTime.parse(referenceCreatedDate);
                } catch (DateTimeParseException e) {
                    dateTime = OffsetDateTime.parse(referenceCreatedDate).toLocalDateTime();
                }
                LocalDate localDate = dateTime.toLocalDate();
                String formattedDate = localDate.toString(); // yyyy-MM-dd format

                sharedClass.saveFirstUseDate(formattedDate);
            } catch (DateTimeParseException e) {
                Log.e(TAG, "Could not parse reference created date: " + referenceCreatedDate, e);
            }

        }
        // The AC list is saved after the date, whether or not the date was parsed.
        sharedClass.saveRepAc(acNo);
        Log.d(TAG, "Saved AC Numbers: " + acNo);

        String partNo = "";
        if (partNumbers != null && !partNumbers.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                partNo = partNumbers.stream()
                        .map(String::valueOf)
                        .collect(Collectors.joining(","));
            } else {
                StringBuilder sb = new StringBuilder();
                for (Integer part : partNumbers) {
                    sb.append(part).append(",");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                partNo = sb.toString();
            }
        }
        // Part numbers follow the same join-and-overwrite rule as the AC numbers.
        sharedClass.saveRepPart(partNo);
        String boothNum = "";
        if (boothNo != null && !boothNo.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boothNum = boothNo.stream()
                        .map(String::valueOf)
                        .collect(Collectors.joining(","));
            } else {
                StringBuilder sb = new StringBuilder();
                for (Integer booth : boothNo) {
                    sb.append(booth).append(",");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                boothNum = sb.toString();
            }
        }
        // Booth numbers are stored the same way, as comma-separated text.
        sharedClass.saveRepBooth(boothNum);
    }
}
