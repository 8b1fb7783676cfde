/*
 * Listener for a user-info fetch: success with a deletion flag, success with a new role id, or a
 * failure, unauthorized or banned outcome.
 */
package com.alnovia.alnovia.registration;

import com.alnovia.alnovia.registration.apis.UserInfoData;

public interface OnUserInfoFetchedListener {
    void onUserInfoFetched(UserInfoData userInfo, int isForDeletion);

    // Role change, with the new role ID
    void onUserRoleChangeInfoFetched(UserInfoData userInfo, int newRoleId);

    void onUserInfoFetchFailed(String errorMessage);

    void onUserInfoUnauthorized();

    void onUserBanned();
}
