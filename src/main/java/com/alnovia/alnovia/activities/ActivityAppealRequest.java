/*
 * Shows the closed disqualification case from the intent. A non-empty reason, together with the
 * election program id, is written into that case object. The whole object is then posted as JSON,
 * and the screen closes only when the server answers with status code 200.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationAppeal;
import com.alnovia.alnovia.managementnew.truevoter.beens.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The appeal request against a closed disqualification case, opened from
 * ActivityDownloadCloasingDisqualifications with the case ("deviationAppeals") and its election
 * program ("epid"): shows the case and sends the request with its reason.
 */
public class ActivityAppealRequest extends BasicActivity implements View.OnClickListener {

    /**
     * The case comes from the "deviationAppeals" extra and is changed in place before each send.
     */
    DeviationAppeal deviationAppeal;
    String epid;
    EditText editReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_request);
        // The screen shows the case's candidate and notice id; an apeal_status of 1 shows
        // "Disqualified" and any other value shows "Not disqualified".
        deviationAppeal = (DeviationAppeal) getIntent().getSerializableExtra("deviationAppeals");
        epid = getIntent().getStringExtra("epid");
        ((TextView) findViewById(R.id.txtv_candidate_name)).setText(deviationAppeal.getCandidate_name());
        ((TextView) findViewById(R.id.txtv_notice_id)).setText(deviationAppeal.getNotice_id());
        ((TextView) findViewById(R.id.txtv_disqualifcation_status)).setText(deviationAppeal.getApeal_status() == 1 ? "Disqualified" : "Not disqualified");
        editReason = findViewById(R.id.txtv_reason_remark);
        findViewById(R.id.txtv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String reason = editReason.getText().toString().trim();
        // An empty or blank reason sends nothing.
        if (reason.isEmpty()) {
            Toast.makeText(this, "Enter reason", Toast.LENGTH_SHORT).show();
            return;
        }
        deviationAppeal.setReason_remark(reason);
        deviationAppeal.setEpid(epid);
        // Gson turns every field of the bean, including the reason and epid just set, into the
        // JSON body.
        JsonObject item = new Gson().toJsonTree(deviationAppeal).getAsJsonObject();
        Call<Response> call = APIClient.getClient().create(APIInterface.class).postdisqualificationRequest(item);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                Response body = response.body();
                // A null body, such as from a non-2xx reply, shows the failure text and keeps the
                // screen open for another try.
                if (body == null) {
                    Toast.makeText(ActivityAppealRequest.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ActivityAppealRequest.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                // Any other status code shows the server's message but keeps the screen open.
                if (body.getStatusCode() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                Toast.makeText(ActivityAppealRequest.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
