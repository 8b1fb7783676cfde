/*
 * Shows a chat-style thread of questions and answers for one video id, where the user can ask the
 * creator a question or long-press a message to answer it. Messages live in the local database.
 * onViewCreated resolves the user's name and mobile number, then downloadAllReplyList replaces the
 * video's local rows with the server's copy, and setAdapter redraws the list from the database.
 * Sending a message stores it locally, redraws the list, uploads the stored messages as a JSON
 * array, and posts to the handler, which leaves reply mode only after the upload array has been
 * built. The reply fields flag_reply, answerTo and q_id are shared by the long-press listener,
 * onClick and the handler.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.MessageListAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseMessage;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAskQuestion     extends Fragment implements View.OnClickListener {
    private RecyclerView mMessageRecycler;

    private MessageListAdapter mMessageAdapter;
    private Button button_chatbox_send;
    private EditText edittext_chatbox;
    Context mContext;
    DBAdapter dbAdapter;
    String usermobile,username,v_id,creattedby;
     TextView text_message_body;
    LinearLayout linearTextReply;
 ImageView refresh,imageClear;
    /**
     * Rows currently shown, reloaded from the database on every setAdapter call; long-press
     * positions index into this list, so it must stay the adapter's backing list.
     */
    private List<BaseMessage> messageList ;
    /**
     * 0 means a new question addressed to creattedby and 1 means an answer to the long-pressed
     * message, using answerTo and q_id; the value is also sent as the reply field of each uploaded
     * row.
     */
    private int flag_reply = 0;
    boolean loginFlag;
    /**
     * Sender mobile number and server id of the message being answered; they only take effect
     * while flag_reply is 1.
     */
    String q_id,answerTo,title;

    // Resets the reply state once a message has been sent
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // onClick posts this after sendMessage has built its JSON, so the upload still sees
            // flag_reply as 1 for an answer; resetting here afterwards returns the input to
            // question mode.
            if (msg.what == 1) {
                Toast.makeText(mContext, "Sent", Toast.LENGTH_SHORT).show();
                flag_reply = 0;
                edittext_chatbox.setHint("Ask Question");
                text_message_body.setVisibility(View.GONE);
                text_message_body.setText("");
                answerTo = "";
                q_id = "";
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasOptionsMenu();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.layout_askquestion,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mContext=getContext();
        // Arguments are required: v_id selects the thread shown and creattedby is the number new
        // questions go to; a fragment created without arguments throws a NullPointerException
        // here.
        v_id=getArguments().getString("v_id");
        creattedby=getArguments().getString("creattedby");
        dbAdapter = DBAdapter.getInstance(mContext);
        // The adapter must be open before the profile queries below and before every later insert,
        // delete and read.
        dbAdapter.open();

        // Logged-in users take their name and mobile number from the stored profile; otherwise the
        // stored OTP record is used, and if there is none both stay null, so messages are built
        // with a null sender.
        loginFlag = dbAdapter.isLogin1();
        if (loginFlag) {
            usermobile = dbAdapter.getUserMobileNumber();
            username = dbAdapter.getUserFirstName();

        } else {
            ComplaintOTPBeen complaintOTPBeen = dbAdapter.getComplaintOTPBeen2();
            if (complaintOTPBeen != null) {
                username = complaintOTPBeen.getNAME();
                usermobile = complaintOTPBeen.getUSERMOBILE();
            }
        }

        mMessageRecycler = view.findViewById(R.id.reyclerview_message_list);
        button_chatbox_send = view.findViewById(R.id.button_chatbox_send);
        edittext_chatbox = view.findViewById(R.id.edittext_chatbox);
        text_message_body =  view.findViewById(R.id.text_message_body);
        refresh =  view.findViewById(R.id.refresh);
        imageClear = view.findViewById(R.id.imageClear);
        linearTextReply =  view.findViewById(R.id.linearTextReply);

        // All three views share this fragment's onClick, which branches on the view id.
        button_chatbox_send.setOnClickListener(this);
        refresh.setOnClickListener(this);
        imageClear.setOnClickListener(this);
        // The first render waits for this download; until it succeeds or a message is sent, no
        // adapter is attached.
        downloadAllReplyList();

    }

    /**
     * Builds a new adapter from the database rows for v_id instead of updating the existing one,
     * so any change made through dbAdapter shows after calling it.
     */
    private void setAdapter() {

        messageList = dbAdapter.getAllMSgs(v_id);
        mMessageAdapter = new MessageListAdapter(mContext, messageList, usermobile, new OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {

            }

            @Override
            public void onLongClick(int position, Object b) {
                // Long-press switches to answer mode: the quoted text appears above the input, the
                // pressed message's sender becomes the recipient, and its server id becomes the
                // question id of the next send.
                flag_reply = 1;
                edittext_chatbox.setHint("Give Answer");
                linearTextReply.setVisibility(View.VISIBLE);
                text_message_body.setText(messageList.get(position).getMsg());
                answerTo= messageList.get(position).getUsrmobileno();
                q_id= messageList.get(position).getServer_Id();
            }
        });
        mMessageRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageRecycler.setAdapter(mMessageAdapter);
        // Scrolls to the newest row; skipped for an empty list, where size() - 1 would be -1.
        if (messageList.size()>0) {
            mMessageRecycler.scrollToPosition(messageList.size() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.button_chatbox_send) {
            String msg = edittext_chatbox.getText().toString();
            // Empty input is ignored; whitespace-only text is still sent because it is not
            // trimmed.
            if (!msg.equals("")) {
                edittext_chatbox.setText("");
                BaseMessage baseMessage = new BaseMessage();
                // In answer mode the row carries the asker's number and the question's server id;
                // otherwise it goes to the video's creator with no question id, which the upload
                // turns into "0".
                if (flag_reply == 1) {
                    baseMessage.setToMobileNo(answerTo);
                    baseMessage.setQuestionid(q_id);
                } else {
                    baseMessage.setToMobileNo(creattedby);
                }
                baseMessage.setUsrmobileno(usermobile);
                baseMessage.setName(username);
                baseMessage.setMsg(msg);
                baseMessage.setVideo_Id(v_id);
                baseMessage.setDate(getSysDate());
                baseMessage.setTime(DateUtils.getSysTime());
                // Saved locally first so the redraw below shows the message at once, before the
                // network call.
                dbAdapter.insertQuestion(baseMessage);
                setAdapter();
                sendMessage();
                // what == 1 is the only code the handler acts on.
                handler.sendEmptyMessage(1);

            }
        }
       else if (view.getId()==R.id.refresh){
            downloadAllReplyList();
        }
       else if (view.getId()==R.id.imageClear){
            flag_reply = 0;
            edittext_chatbox.setHint("Ask Questions");
            linearTextReply.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the current device date as a four-digit year, month and day joined by dashes;
     * Locale.US keeps ASCII digits whatever the device language.
     */
    public static String getSysDate() {
        String date = null;
        Date timeUpdated;
        timeUpdated = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date = df.format(timeUpdated);
        return date;
    }

    /**
     * Serializes every message returned by the no-argument getAllMSgs, not only the v_id rows that
     * setAdapter shows, and hands the array to UploadQuestion; any exception while building it is
     * printed and nothing is uploaded.
     */
    private void sendMessage() {
        try {
            List<BaseMessage> baseMessageList = dbAdapter.getAllMSgs();
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < baseMessageList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                // uId and usermobile both carry the current user's number, and userName the
                // current user's name, on every row whatever that row's stored sender is.
                jsonObject.addProperty("uId", usermobile);
                jsonObject.addProperty("localTableId", baseMessageList.get(i).getId());
                String msg = baseMessageList.get(i).getMsg();
                // A backslash is put before each single quote, so it's becomes it\'s in the
                // payload; a row with a null message throws here and stops the whole upload.
                jsonObject.addProperty("message", msg.replace("'", "\\'"));
                jsonObject.addProperty("usermobile", usermobile);
                jsonObject.addProperty("userName", username);
                jsonObject.addProperty("videoID", baseMessageList.get(i).getVideo_Id());
                jsonObject.addProperty("toMobileNo", baseMessageList.get(i).getToMobileNo());
                // A row without a question id is sent with "0" in queshionId.
                if (baseMessageList.get(i).getQuestionid()!=null) {
                    jsonObject.addProperty("queshionId", baseMessageList.get(i).getQuestionid());
                }else{
                    jsonObject.addProperty("queshionId", "0");
                }
                jsonObject.addProperty("date", baseMessageList.get(i).getDate());
                jsonObject.addProperty("time", baseMessageList.get(i).getTime());
                // Every row gets the current flag_reply, which is the mode of the message just
                // sent.
                jsonObject.addProperty("reply", flag_reply);
                jsonArray.add(jsonObject);
            }
            UploadQuestion(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the array as the JSON request body without blocking; a null result from a failed
     * request is ignored, a non-JSON body is only printed, and the local rows and list are left as
     * they are.
     */
    private void UploadQuestion(JsonArray jsonArray) {
        Ion.with(mContext)
                .load("https://api.service.example/Service/addVideoData")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String statusCode = jsonObject.getString("StatusCode");
                                statusCode.equals("200");

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the thread for this user and video, passing v_id as the toMobileNo query parameter;
     * on StatusCode "200" it replaces the video's local rows with the response and redraws.
     */
    private void downloadAllReplyList() {
        String apiName = "https://api.service.example/Service/" + "downloadVideoDataByMobNo?usermobile=" + usermobile
                + "&toMobileNo=" + v_id;
        Ion.with(mContext)
                .load(apiName)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        JSONObject resultObject;
                        try {
                            // A failed request leaves result null and this parse throws, so
                            // network errors, bad JSON and missing keys all land in the catch and
                            // the list stays as it was.
                            resultObject = new JSONObject(result);
                            String status = resultObject.getString("StatusCode");
                            if (status.equals("200")) {
                                JSONArray jsonArray = resultObject.getJSONArray("response");
                                ArrayList<BaseMessage> baseMessages = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    BaseMessage baseMessage = new BaseMessage();
                                    baseMessage.setToMobileNo(jsonObject.getString("toMobileNo"));
                                    baseMessage.setUsrmobileno(jsonObject.getString("uId"));
                                    baseMessage.setName(jsonObject.getString("userName"));
                                    baseMessage.setMsg(jsonObject.getString("message"));
                                    baseMessage.setVideo_Id(jsonObject.getString("videoID"));
                                    baseMessage.setDate(jsonObject.getString("date"));
                                    baseMessage.setTime(jsonObject.getString("time"));
                                    baseMessage.setQuestionid(jsonObject.getString("queshionId"));
                                    // The server id stored here is what a long-press later sends
                                    // as the question id of an answer.
                                    baseMessage.setServer_Id(jsonObject.getString("id"));
                                    baseMessages.add(baseMessage);
                                }
                                // Deleting and then inserting makes the local rows for v_id match
                                // the response exactly; an empty response array leaves no rows for
                                // the video.
                                dbAdapter.deleteAskquestion(v_id);
                                dbAdapter.insertQuestions(baseMessages);
                                setAdapter();

                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();

                        }
                    }
                });
    }
}
