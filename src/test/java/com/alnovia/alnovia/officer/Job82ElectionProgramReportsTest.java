/*
 * Seeds two election programs and walks through the officer hub's three program reports. The first
 * program's result time is in the future and the second's is in the past. The program report must
 * list the first and leave out the second. The first's row then opens its local-body report. The
 * active local body report, given that program, counts the same one body. Each report is told its
 * downloads ended before the test waits on its list or count, and `texts` reads the rows by
 * binding them by hand.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActiveLocalBodyReportActivity;
import com.alnovia.alnovia.activities.ActivitySelectedElectionReport;
import com.alnovia.alnovia.activities.ElectionProgramReport;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 82: the officer hub's program reports: "Election program report" lists the programs whose results
 * are still to come, a program's row opens its report (the local bodies of the program), and
 * "Active local body report" lists a chosen program's local bodies.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82ElectionProgramReportsTest {

    @Test
    public void programReportsListActiveProgramsAndTheirLocalBodies() {
        stubs.server.Store store = OfficerSupport.startServer();
        // Program 2711 has a result time in 2099 and program 2712 one in 2001. Only 2711 may
        // appear, because the report lists programs whose results are still to come.
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString("{\"election_id\":\"2711\","
                + "\"election_name\":\"Council Polls 2711\",\"districtId\":\"5\",\"localBodyType\":\"2\",\"districtName\":\"Pune\","
                + "\"month\":\"December\",\"pollingDayST\":\"2099-12-20 07:30\",\"decResultST\":\"2099-12-21 10:00\"}").getAsJsonObject());
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString("{\"election_id\":\"2712\","
                + "\"election_name\":\"Old Polls 2712\",\"districtId\":\"5\",\"decResultST\":\"2001-01-21 10:00\"}").getAsJsonObject());
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);

        // Tile position 20 opens ElectionProgramReport; the cast fails if another screen opens.
        hub.onItemClick(20);
        ElectionProgramReport programs = (ElectionProgramReport) LegacyLogin.next(hub);
        RecyclerView list = programs.findViewById(R.id.recycler_elections);
        // The report builds its list only after its downloads are reported finished, so this call
        // comes before waiting on the adapter.
        LegacyLogin.downloadsEnded(programs);
        OfficerSupport.waitFor(() -> list.getAdapter() != null);
        List<String> rows = texts(list);
        // A row's text joins "id-name", the month, the polling time and the result time with
        // newlines.
        assertTrue(rows.toString(), rows.contains("2711-Council Polls 2711\nDecember\nPolling: 2099-12-20 07:30\nResult: 2099-12-21 10:00"));
        assertTrue(rows.stream().noneMatch(r -> r.startsWith("2712-")));
        // The count label is compared with the number of rows read back, so programs already in
        // the store do not break it.
        assertEquals("Total Count : " + rows.size(), ((TextView) programs.findViewById(R.id.txtv_count)).getText().toString());

        // A holder is created and bound to 2711's position by hand, so that clicking its itemView
        // fires the row's own listener.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, rows.indexOf(rows.stream().filter(r -> r.startsWith("2711-")).findFirst().get()));
        row.itemView.performClick();
        ActivitySelectedElectionReport report = (ActivitySelectedElectionReport) LegacyLogin.next(programs);
        // The program's id travels to the local-body report as the "EPID" extra.
        assertEquals("2711", report.getIntent().getStringExtra("EPID"));
        LegacyLogin.downloadsEnded(report);
        TextView bodies = report.findViewById(R.id.txtv_count);
        OfficerSupport.waitFor(() -> bodies.getText().length() > 0);
        assertEquals("Total LocalBody Count : 1", bodies.getText().toString());
        assertEquals(List.of("101-Sample Nagar Parishad, Pune (Council Polls 2711)"), texts(report.findViewById(R.id.recycler_elections)));

        // Tile position 21 opens the active local body report.
        hub.onItemClick(21);
        ActiveLocalBodyReportActivity active = (ActiveLocalBodyReportActivity) LegacyLogin.next(hub);
        assertEquals("Active local body report", ((TextView) active.findViewById(R.id.title_name)).getText().toString());
        // The program spinner is filled only after the first downloads end. Picking 2711 starts
        // more downloads, which must end before Show data.
        LegacyLogin.downloadsEnded(active);
        LegacyLogin.pick(active.findViewById(R.id.spinnerelectionProgram), "2711-Council Polls 2711");
        LegacyLogin.downloadsEnded(active);
        active.findViewById(R.id.btn_show_data).performClick();
        TextView count = active.findViewById(R.id.txtv_count);
        OfficerSupport.waitFor(() -> count.getText().length() > 0);
        assertEquals("Total LocalBody Count : 1", count.getText().toString());
    }

    /**
     * Binds every position into a fresh holder of view type 0 and collects the txtv1 text. It
     * assumes the adapter has a single view type whose layout has txtv1.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.txtv1)).getText().toString());
        }
        return out;
    }
}
