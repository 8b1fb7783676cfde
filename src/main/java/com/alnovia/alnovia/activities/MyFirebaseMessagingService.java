/*
 * Receives Firebase Cloud Messaging events. When the device token changes, it is stored in the
 * "firebase" preferences and, if an access token is stored under "AuthPrefs", sent to the server
 * through APIClientNew. Each incoming message first has its notification body broadcast locally
 * while the app is in the foreground. Its data map is then routed, by which key it holds, to one
 * handler. The handlers parse a JSON string taken from that key, several store a NotificationBean
 * through DBAdapter, and each then starts an overlay (OverlayService or RedPopupActivity) when
 * overlay permission allows, or else posts a tray notification through NotificationUtils.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.beens.NotificationBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.bean.FcmTokenRequest;
import com.alnovia.alnovia.services.OverlayService;
import com.alnovia.alnovia.support.NotificationUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds the NotificationUtils made by the most recent show helper; each helper replaces it
     * before use, so nothing is carried from one message to the next.
     */
    private NotificationUtils notificationUtils;
    /**
     * Set to this service at the start of onMessageReceived; the DBAdapter.getInstance calls and
     * the overlay check in handleLakshvedhNotMessage read it, so those paths rely on
     * onMessageReceived having run first.
     */
    Context context;

    // ---------------------------
    // Token refresh + API update
    // ---------------------------
    @Override
    public void onNewToken(String token) {
        // Called with a fresh registration token. The token is always saved locally first, so it
        // is kept even when no user is logged in, and it is sent to the server only when an access
        // token already exists.
        super.onNewToken(token);
        Log.d("Token", token);

        // Save token in SharedPreferences
        SharedPreferences.Editor editor = getApplicationContext()
                .getSharedPreferences("firebase", MODE_PRIVATE).edit();
        editor.putString("regId", token);
        // apply() commits asynchronously: the value is visible in memory at once but may reach
        // disk later.
        editor.apply();

        // Get access token from storage if user already logged in
        String accessToken = getAccessToken();

        // TextUtils.isEmpty treats both null (no stored token) and "" as not logged in, so no
        // request is sent in either case.
        if (!TextUtils.isEmpty(accessToken)) {
            updateFcmTokenOnServer(token, accessToken);
        } else {
            Log.d("FCM_UPDATE", "User not logged in. Token saved locally, waiting for login.");
        }
    }

    /**
     * Builds the Bearer header and the request body, then enqueues the call so it runs off the
     * calling thread; the outcome is only logged and no retry is made here.
     */
    private void updateFcmTokenOnServer(String fcmToken, String accessToken) {
        // Example: a stored access token "abc" becomes the header value "Bearer abc".
        String bearerToken = "Bearer " + accessToken;

        FcmTokenRequest request = new FcmTokenRequest(fcmToken);

        APIClientNew.getClient(getApplicationContext())
                .updateUserFcm(bearerToken, request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // isSuccessful covers 2xx codes; any other code, such as 401 for a
                        // rejected access token, is logged with its number.
                        if (response.isSuccessful()) {
                            Log.d("FCM_UPDATE", "Token updated successfully!");
                        } else {
                            Log.e("FCM_UPDATE", "Failed to update token. Code: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // Reached on network or conversion errors, not on HTTP error codes, which
                        // arrive in onResponse.
                        Log.e("FCM_UPDATE", "API call failed: " + t.getMessage());
                    }
                });
    }

    /**
     * Returns null when nothing was saved under "access_token" in "AuthPrefs", which onNewToken
     * reads as not logged in.
     */
    private String getAccessToken() {
        return getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                .getString("access_token", null);
    }


    /**
     * Handles each incoming push. A notification part only reaches handleNotification. A non-empty
     * data map is routed by the first matching key in the order testdata3, testdata4,
     * lakshyavedhNotification, TeamCall, and otherwise goes to handleDataMessage. A map holding
     * several of these keys is handled once, by the earliest in that order.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Must come before the handlers, since they pass context to DBAdapter.getInstance and
        // Settings.canDrawOverlays.
        context = this;
        if (remoteMessage == null) return;

        if (remoteMessage.getNotification() != null) {
            Log.e("From", "Notification Body: " + remoteMessage.getNotification().getBody());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                handleNotification(remoteMessage.getNotification().getBody());
            } else handleNotification(remoteMessage.getNotification().getBody());
        }

        // A message can carry both parts; the data map is processed even when a notification part
        // was already handled above.
        if (remoteMessage.getData().size() > 0) {
            try {
                Log.e("sdgshd", "Data Payload: " + remoteMessage.getData().toString());
                Map<String, String> testdata = remoteMessage.getData();
                if (testdata.containsKey("testdata3")) {
                    startNotification(testdata);
                } else if (testdata.containsKey("testdata4")) {
                    startNotificationWithoutSound(testdata);
                } else if (testdata.containsKey("lakshyavedhNotification")) {
                    handleLakshvedhNotMessage(testdata);

                } else if (testdata.containsKey("TeamCall")) {
                    handleteamCallMessage(testdata);

                } else {
                    handleDataMessage(testdata);
                }
            } catch (Exception e) {

              // Any exception from a handler ends here and is only printed, including the
              // RuntimeException that wraps a JSONException in startNotification and
              // startNotificationWithoutSound, so one bad message does not reach the caller.
              e.printStackTrace();
            }
        }
    }

    /**
     * Parses the JSON string under "testdata3", which must hold "key_1" (used as title) and
     * "body"; "dialog" defaults to 0 and "imageurl" (lower case here) to "". With dialog 1 it only
     * shows the overlay and stores nothing; otherwise it stores the message, posts it with or
     * without a big image, and then plays a sound.
     */
    private void startNotification(Map<String, String> testdata) {

        String childdata = testdata.get("testdata3");
        JSONObject json_bencdate = null;
        try {
            json_bencdate = new JSONObject(childdata);

            // getString throws JSONException when the key is absent, and that is rethrown below.
            String res = json_bencdate.getString("key_1");

            String res2 = json_bencdate.getString("body");

            // optInt also accepts numeric strings, so "dialog":"1" gives 1; a missing or
            // non-numeric value gives 0.
            int overlay=json_bencdate.optInt("dialog", 0);

            String res3 = json_bencdate.has("imageurl")?json_bencdate.getString("imageurl"):"";

            // Only the exact value 1 selects the overlay; 2 or any other number falls through to
            // the notification path.
            if(overlay==1) {
                showOverlayDialog(res, res2);
            }
            else {
                NotificationBean bean = new NotificationBean();
                bean.setTitle(res);
                bean.setBody(res2);
                bean.setMob("");
                bean.setUser_name("");
                bean.setImageUrl(res3);

                // The singleton adapter is opened before each insert; the row gets the title, body
                // and image URL, with empty mob and user name.
                DBAdapter adapter = DBAdapter.getInstance(context);
                adapter.open();
                adapter.insertNotificationData(bean);

                // A tap opens MainActivity here, whereas handleDataMessage opens
                // NotificationActivity.
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

                // Both a missing "imageurl" (defaulted to "") and an explicit empty string select
                // the text-only layout.
                if (TextUtils.isEmpty(res3)) {
                    showNotificationMessage(getApplicationContext(), res, res2, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), res, res2, "0", resultIntent, res3);
                }

                // A separate NotificationUtils instance plays the sound after the notification is
                // posted.
                NotificationUtils utilss = new NotificationUtils(getApplicationContext());
                utilss.playNotificationSound();
            }
        } catch (JSONException e) {
            // Wrapping turns a malformed payload into an unchecked exception, which the catch in
            // onMessageReceived prints.
            throw new RuntimeException(e);
        }

    }

    /**
     * Same parsing and overlay choice as startNotification but reads the "testdata4" key, and it
     * neither stores the message nor calls playNotificationSound.
     */
    private void startNotificationWithoutSound(Map<String, String> testdata) {
        String childdata = testdata.get("testdata4");
        JSONObject json_bencdate = null;
        try {
            json_bencdate = new JSONObject(childdata);

            String res = json_bencdate.getString("key_1");

            String res2 = json_bencdate.getString("body");

            int overlay=json_bencdate.optInt("dialog", 0);

            String res3 = json_bencdate.has("imageurl")?json_bencdate.getString("imageurl"):"";

            if(overlay==1) {
                showOverlayDialog(res, res2);
            }
            else{
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

                if (TextUtils.isEmpty(res3)) {
                    showNotificationMessage(getApplicationContext(), res, res2, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), res, res2, "0", resultIntent, res3);
                }

            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Broadcasts the notification body while the app is in the foreground
     */
    private void handleNotification(String message) {
        // In the background this method does nothing, and the message is neither stored nor shown
        // by it.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            // LocalBroadcastManager delivers only to receivers registered with it in this app
            // process for the "pushNotification" action.
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        }
    }

    /**
     * Default handler for data maps without the routing keys. It reads the JSON string under
     * "notification", with required "title" and "body" and optional "imageUrl" (camel case here)
     * and "dialog". The message is stored before the overlay choice, so it is kept even when shown
     * as an overlay. A missing key makes parsing throw, and that is logged and swallowed here.
     */
    private void handleDataMessage(Map<String, String> testdata) {
        Log.e("Data Payload in handle", "push json: " + testdata.toString());

        try {
            String childdata = testdata.get("notification");
            JSONObject json_bencdate = new JSONObject(childdata);

            String   res = json_bencdate.getString("title");
            int overlay=json_bencdate.optInt("dialog", 0);
            String res2 = json_bencdate.getString("body");
            String res3 = json_bencdate.has("imageUrl")?json_bencdate.getString("imageUrl"):"";

            NotificationBean bean=new NotificationBean();
            bean.setTitle(res);
            bean.setBody(res2);
            bean.setMob("");
            bean.setUser_name("");
            bean.setImageUrl(res3);


            DBAdapter adapter = DBAdapter.getInstance(context);
            adapter.open();
            adapter.insertNotificationData(bean);

            if(overlay==1){
                showOverlayDialog(res,res2);

            }else {


                // Both branches build the same NotificationActivity intent with the body as
                // "message" and choose the image or text layout in the same way, so foreground
                // state does not change what is shown.
                if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                    // app is in foreground
                    Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                    resultIntent.putExtra("message", res2);
                    if (TextUtils.isEmpty(res3)) {
                        showNotificationMessage(getApplicationContext(), res, res2, "0", resultIntent);
                    } else {
                        showNotificationMessageWithBigImage(getApplicationContext(), res, res2, "0", resultIntent, res3);
                    }
                } else {
                    // app is in background, show the notification in notification tray
                    Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                    resultIntent.putExtra("message", res2);

                    // check for image attachment
                    if (TextUtils.isEmpty(res3)) {
                        showNotificationMessage(getApplicationContext(), res, res2, "0", resultIntent);
                    } else {
                        // image is present, show notification with image
                        showNotificationMessageWithBigImage(getApplicationContext(), res, res2, "0", resultIntent, res3);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }
    }





    /**
     * Handles "lakshyavedhNotification" payloads with required "key_1", "title" and "key_2". With
     * overlay permission, it launches RedPopupActivity with title as "msg" and key_2 as "soundUrl"
     * and stores nothing. Without it, showNotificationMessageLakshvedh(Map) parses the same
     * payload again, stores it and posts a notification.
     */
    private void handleLakshvedhNotMessage(Map<String, String> _testdata) {

        try {

            String childdata = _testdata.get("lakshyavedhNotification");
            JSONObject json_bencdate = new JSONObject(childdata);

            String   key_1 = json_bencdate.getString("key_1");
            String   title = json_bencdate.getString("title");
            String   k = json_bencdate.getString("key_2");


            // Settings.canDrawOverlays decides between a full-screen activity and a tray
            // notification.
            boolean canDraw = Settings.canDrawOverlays(context);
            if (canDraw) {
                Intent intent = new Intent(context, RedPopupActivity.class);
                intent.putExtra("msg", title);
                intent.putExtra("soundUrl", k);
                // NEW_TASK is needed to start an activity from a service context, which has no
                // task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {

                showNotificationMessageLakshvedh(_testdata);

            }

        } catch (Exception e) {
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }
    }



    /**
     * Handles "TeamCall" payloads, requiring "key_1", "body" and "key_2", with optional
     * "imageUrl". Unlike the lakshyavedh path, it stores the message before choosing, so the
     * message is stored once whichever way it is shown. With overlay permission, it opens
     * RedPopupActivity with body, title and sound URL; otherwise showNotificationMessageTeamCall
     * parses the payload again and posts it.
     */
    private void handleteamCallMessage(Map<String, String> testdata) {


        try {
            String teamCall = testdata.get("TeamCall");
            JSONObject json_bencdate = new JSONObject(teamCall);

            String   key_1 = json_bencdate.getString("key_1");
            String   body = json_bencdate.getString("body");
            String   k = json_bencdate.getString("key_2");
            String imageUrl = json_bencdate.has("imageUrl") ? json_bencdate.getString("imageUrl") : "";
            NotificationBean bean=new NotificationBean();
            bean.setTitle(key_1);
            bean.setBody(body);
            bean.setMob("");
            bean.setUser_name("");
            bean.setImageUrl(imageUrl);


            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();
            dbAdapter.insertNotificationData(bean);

            boolean canDraw = Settings.canDrawOverlays(getApplicationContext());
            if (canDraw) {

                Intent intent1 = new Intent(getApplicationContext(), RedPopupActivity.class);
                intent1.putExtra("msg", body);
                intent1.putExtra("title", key_1);
                intent1.putExtra("soundUrl", k);

                // Starting from the application context likewise needs NEW_TASK.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent1);

            } else {
                showNotificationMessageTeamCall(testdata);

            }
        } catch (Exception e)  {
            e.printStackTrace();
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }

    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK with CLEAR_TASK makes a tap start the target activity in a fresh task,
        // discarding activities already in that task; setFlags also replaces any flags the caller
        // set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

    /**
     * Same flags as the text-only helper, but forwards an image URL and a sound URL to
     * NotificationUtils.showNotificationMessageLakshvedh.
     */
    private void showNotificationMessageLakshvedh(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl,String soundUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessageLakshvedh(title, message, timeStamp, intent, imageUrl,soundUrl);
    }

    private void showNotificationMessageWithBigImageLakshvedh(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl,String soundUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessageLakshvedh(title, message, timeStamp, intent, imageUrl,soundUrl);
    }


    /**
     * Fallback for lakshyavedh payloads when overlays are not allowed. Here "title" becomes the
     * body and "key_1" the title, no image URL is stored, and the notification always uses an
     * empty image URL with key_2 as its sound.
     */
    private void showNotificationMessageLakshvedh(Map<String, String> _testdata) {
        Log.e("Data Payload in handle", "push json: " + _testdata.toString());

        try {
            String teamCall = _testdata.get("lakshyavedhNotification");
            JSONObject json_bencdate = new JSONObject(teamCall);

            String key_1 = json_bencdate.getString("key_1");
            String body = json_bencdate.getString("title");
            String k = json_bencdate.getString("key_2");

            NotificationBean bean = new NotificationBean();
            bean.setTitle(key_1);
            bean.setBody(body);
            bean.setMob("");
            bean.setUser_name("");

            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();
            dbAdapter.insertNotificationData(bean);

            Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            resultIntent.putExtra("message", body);

            // In the foreground the key_2 sound is also played directly before posting; both
            // branches then post the same notification.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // App is in foreground
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound(k);

                showNotificationMessageLakshvedh(getApplicationContext(), key_1, body, "0", resultIntent, "", k);


            } else {
                // App is in background

                showNotificationMessageLakshvedh(getApplicationContext(), key_1, body, "0", resultIntent, "", k);

            }

        } catch (Exception e) {
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }
    }

    /**
     * TeamCall fallback; it does not store the message, since handleteamCallMessage already did.
     * With no image it uses the lakshyavedh helper, which carries the key_2 sound; with an image
     * it uses the big-image helper, which receives no sound URL. In the foreground the key_2 sound
     * is played first.
     */
    private void showNotificationMessageTeamCall(Map<String, String> _testdata) {
        Log.e("Data Payload in handle", "push json: " + _testdata.toString());

        try {
            String teamCall = _testdata.get("TeamCall");
            JSONObject json_bencdate = new JSONObject(teamCall);

            String key_1 = json_bencdate.getString("key_1");
            String body = json_bencdate.getString("body");
            String k = json_bencdate.getString("key_2");
            String imageUrl = json_bencdate.has("imageUrl") ? json_bencdate.getString("imageUrl") : "";

            Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            resultIntent.putExtra("message", body);

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // App is in foreground
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound(k);

                if (TextUtils.isEmpty(imageUrl)) {
                    // image is not present, show notification with text
                    showNotificationMessageLakshvedh(getApplicationContext(), key_1, body, "0", resultIntent, "", k);
                } else {
                    // image is present, show notification with image
                    showNotificationMessageWithBigImage(getApplicationContext(), key_1, body, "0", resultIntent, imageUrl);

                }

            } else {
                // App is in background
                if (TextUtils.isEmpty(imageUrl)) {
                    // image is not present, show notification with text
                    showNotificationMessageLakshvedh(getApplicationContext(), key_1, body, "0", resultIntent, "", k);
                } else {
                    // image is present, show notification with image
                    showNotificationMessageWithBigImage(getApplicationContext(), key_1, body, "0", resultIntent, imageUrl);

                }
            }

        } catch (Exception e) {
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }
    }



    /**
     * Shows a title and message through OverlayService when the app may draw over other apps.
     * Otherwise it posts a text notification that opens NotificationActivity with no extras.
     * Storage is left to the caller.
     */
    private void showOverlayDialog(String title, String message) {
        if (!Settings.canDrawOverlays(this)) {
            Log.e("Overlay", "Permission not granted");
            Intent intent=new Intent(getApplicationContext(), NotificationActivity.class);
            showNotificationMessage(getApplicationContext(), title, message, "0", intent);
            return;
        }

        Intent intent = new Intent(this, OverlayService.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);

        // From API 26 a background-started service must go through startForegroundService, and the
        // platform then expects the service to call startForeground shortly after; older versions
        // use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }
}
