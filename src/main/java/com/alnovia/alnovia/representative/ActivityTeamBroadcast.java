/*
 * Lets the user record a voice clip or type a text message and send either one to team members
 * picked in a dialog. The record button switches between startRecording and stopRecording. These
 * share the MediaRecorder, the isRecording flag and a main-thread timer that stops recording after
 * recordingDuration. Each send button sets type (1 for text, 2 for audio) and calls
 * sendToTeamMemberMessage, which stops any active recording and then opens DialogTeamSelection.
 * The dialog's send callback collects each chosen member's server id, Base64-encodes the recording
 * when type is 2, and hands everything to LakshvedhNotificationManager.sendBulkNotification.
 */
package com.alnovia.alnovia.representative;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.registration.LakshvedhNotificationManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityTeamBroadcast extends AppCompatActivity {

    private Button buttonRecord, buttonEmergencyCall, button_flash_message;
    private TextView textMaxDuration;
    private ImageView img_info_sendflash_message, img_info_send_audio;
    /**
     * True only between a successful MediaRecorder.start and the matching stop; stopRecording and
     * onDestroy check it because MediaRecorder.stop throws when the recorder was never started.
     */
    private boolean isRecording = false;
    private MediaRecorder mediaRecorder;
    /**
     * Path of the latest recording. It is set when a recording is prepared and reset to null if
     * starting fails, so senders check both that it is non-null and that the file exists.
     */
    private String audioFilePath;
    /**
     * 100000 ms is 100 seconds. When it elapses the timer shows a toast and stops the recording.
     */
    private final long recordingDuration = 100000;  // in milliseconds
    /**
     * Bound to the main looper so the timer runnable runs on the UI thread, where it may show a
     * toast and change the button text.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable recordingTimer;
    /**
     * Request code for the RECORD_AUDIO prompt; onRequestPermissionsResult handles only results
     * carrying this code.
     */
    private final int recordAudioPermissionCode = 101;
    private EditText etMessage;
    /**
     * 1 means text, 2 means audio. It is set just before sendToTeamMemberMessage and read again
     * inside the dialog callback, so its value at callback time decides whether audio is attached.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_team_broadcast);
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        addActionBar();
        initComponents();
    }

    private void initComponents() {
        buttonRecord = findViewById(R.id.button_record);
        buttonEmergencyCall = findViewById(R.id.button_emergency_call);
        button_flash_message = findViewById(R.id.button_flash_message);
        textMaxDuration = findViewById(R.id.text_max_duration);
        img_info_sendflash_message = findViewById(R.id.img_info_sendflash_message);
        img_info_send_audio = findViewById(R.id.img_info_send_audio);
        etMessage = findViewById(R.id.etMessage);


        buttonRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    startRecording();
                    // startRecording can return without recording (permission prompt pending, no
                    // storage, or a start failure), so the label is chosen from isRecording after
                    // the call.
                    buttonRecord.setText(isRecording ? "Stop Recording" : "Start Recording");
                } else {
                    buttonRecord.setText("Start Recording");
                    stopRecording();
                }
            }
        });

        buttonEmergencyCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared first, so an audio send carries empty message text, and
                // sendToTeamMemberMessage accepts it because the recording file exists.
                etMessage.setText("");
                if (audioFilePath != null && new File(audioFilePath).exists()) {
                    type = 2;
                    sendToTeamMemberMessage();
                } else {
                    Toast.makeText(ActivityTeamBroadcast.this, "File Not Exists", Toast.LENGTH_SHORT).show();
                }
            }
        });

        button_flash_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etMessage.getText().toString().equals("")){
                    Toast.makeText(ActivityTeamBroadcast.this, "Enter Flash Message", Toast.LENGTH_SHORT).show();
                }else {
                    type = 1;
                    sendToTeamMemberMessage();
                }
            }
        });

    }

    /**
     * Colors come from SharedPrefColor. The whole setup sits in one try, so a null action bar or a
     * failed lookup is logged and the screen still opens.
     */
    private void addActionBar() {
        try {
            SharedPrefColor sharedPrefColor = new SharedPrefColor(getApplicationContext());
            int color = sharedPrefColor.getPrimaryTitle();
            int colorbackground = sharedPrefColor.getPrimaryColor();
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(colorbackground));
            SpannableString s = new SpannableString(getString(R.string.team_message));
            // The span covers index 0 to the full length, so the entire title takes the stored
            // title color.
            s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendToTeamMemberMessage() {
        // Stopping first makes MediaRecorder finish writing the file before the dialog callback
        // reads it. stopRecording does nothing when no recording is active.
        if ((audioFilePath != null && new File(audioFilePath).exists()) ||        !etMessage.getText().toString().isEmpty()) {
            // Stop recording if it is still active
            stopRecording();

            // Proceed to send notification (if there is a valid audio file or a message)
            sendNotification();
        } else {
            // Show toast if neither audio nor message is available
            Toast.makeText(ActivityTeamBroadcast.this, "Please record audio or enter message", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the selection dialog with the current type, which picks its title, and a listener
     * that does the actual sending once members are chosen.
     */
    private void sendNotification() {
        DialogTeamSelection dialog = DialogTeamSelection.newInstance(new DialogTeamSelection.OnEmergencyActionListener() {
            @Override
            public void onCancelEmergencyClicked() {

            }

            @Override
            public void onSendEmergencyCallClicked(List<AddNumberBeens> selectedCommunityNames) {
                // Only each member's server id is sent, in the order the dialog returns the
                // members.
                List<String> userIds = new ArrayList<>();
                for (AddNumberBeens member : selectedCommunityNames) {
                    userIds.add(member.getSERVERID());
                }
                String audio = null;
                if (type == 2) {
                    // Reads the whole file into memory and Base64-encodes it so the audio can
                    // travel as a string. An IOException leaves audio null, so the notification
                    // goes out without audio.
                    try (okio.BufferedSource recording = okio.Okio.buffer(okio.Okio.source(new File(audioFilePath)))) {
                        audio = recording.readByteString().base64();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The message text is read when the callback fires, not when the dialog opened;
                // for type 2 it is empty because the audio button cleared it.
                new LakshvedhNotificationManager(ActivityTeamBroadcast.this, null).sendBulkNotification(userIds, etMessage.getText().toString(), audio);
            }
        }, type);
        dialog.show(getSupportFragmentManager(), "show");
    }


    /**
     * If permission is missing it asks and returns; onRequestPermissionsResult calls this method
     * again once the user grants it.
     */
    private void startRecording() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, recordAudioPermissionCode);
            return;
        }

        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        if (dir == null) {
            Toast.makeText(this, "Failed to access external storage for audio.", Toast.LENGTH_SHORT).show();
            return;
        }

        // MediaRecorder needs this order: source, then output format, then encoder, then output
        // file, all before prepare and start; another order throws IllegalStateException.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // The millisecond timestamp gives each recording a new file name, so an earlier clip is
        // not overwritten.
        audioFilePath = getFilesDir() + "/audio_recording_" + System.currentTimeMillis() + ".m4a";
        mediaRecorder.setOutputFile(audioFilePath);

        // Either failure releases the recorder and clears audioFilePath, so neither send button
        // will pick up a file that was never recorded.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            buttonRecord.setText("Stop Recording");
            startRecordingTimer();
            Toast.makeText(this, "Recording started...", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Recording failed to start: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            releaseMediaRecorder();
            audioFilePath = null;
        } catch (IllegalStateException e) {
            Toast.makeText(this, "MediaRecorder state error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            releaseMediaRecorder();
            audioFilePath = null;
        }
    }

    /**
     * Does nothing unless a recording is active. The finally block releases the recorder whether
     * stop succeeds or throws, so the next start builds a fresh one.
     */
    private void stopRecording() {
        if (isRecording) {
            try {
                mediaRecorder.stop();
                isRecording = false;
                buttonRecord.setText("Start Recording");
                stopRecordingTimer();
                Toast.makeText(this, "Recording saved to: " + audioFilePath, Toast.LENGTH_LONG).show();
            } catch (RuntimeException e) {
                Toast.makeText(this, "Error stopping recording: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } finally {
                releaseMediaRecorder();
            }
        }
    }

    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * A new runnable replaces recordingTimer on each start. After 100000 ms it shows a toast and
     * calls stopRecording, which also cancels this runnable.
     */
    private void startRecordingTimer() {
        recordingTimer = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivityTeamBroadcast.this, "Maximum recording time reached", Toast.LENGTH_SHORT).show();
                stopRecording();
            }
        };
        handler.postDelayed(recordingTimer, recordingDuration);
    }

    /**
     * Removing the pending runnable keeps a timer from an earlier recording from firing during a
     * later one.
     */
    private void stopRecordingTimer() {
        if (recordingTimer != null) {
            handler.removeCallbacks(recordingTimer);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == recordAudioPermissionCode) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Recording restarts here only if no recording is already active.
                if (!isRecording) {
                    startRecording();
                }
            } else {
                Toast.makeText(this, "Audio recording permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is removed before teardown so it cannot fire on a destroyed activity; stop is
        // wrapped because it can throw if nothing was captured.
        stopRecordingTimer();
        if (isRecording) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            isRecording = false;
        }
        releaseMediaRecorder();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
