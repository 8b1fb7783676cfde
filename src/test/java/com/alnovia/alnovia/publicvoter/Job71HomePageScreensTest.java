/*
 * Tests four things reached from the home pages: help topics with their sub-topic pages, a help
 * video topic's layout, a voter's feedback after OTP verification, and a candidate visit followed
 * by a security answer. Started screens are opened from the intent the previous screen started.
 * RecyclerView rows are laid out with HomeRoute.laidOut before their views are read. Server
 * effects are read back through stored(), and uploads from the phone are followed through
 * DBAdapter counts. The video test renders with native graphics and uses onScreen() to check that
 * four views do not overlap in window coordinates.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.Feedback;
import com.alnovia.alnovia.activities.HelpPage;
import com.alnovia.alnovia.activities.HelpVideoPlayActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.NewKycDeatils1;
import com.alnovia.alnovia.activities.NewMainActivity;
import com.alnovia.alnovia.activities.Question;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.Store;



/**
 * The home page's screens: a help topic with sub-topics (the drawer's Help) shows its
 * description, downloaded for it. A voter's feedback (its search log with it), a candidate opened in know your
 * candidate, and the patriot screen's security answers reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71HomePageScreensTest {
    @Test
    public void aHelpTopicShowsItsDescription() {
        // A candidate home for this mobile supplies the drawer whose Help item starts HelpPage.
        ActivityNewHome home = HomeRoute.candidateHome("9876507102");
        HomeRoute.drawerItem(home, R.id.action_Help);
        HelpPage help = HomeRoute.open(shadowOf(home).getNextStartedActivity());
        RecyclerView topics = help.findViewById(R.id.recv_helpList);
        // The topic list fills after a download, so the tap waits for at least one item.
        PublicVoterSupport.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        HomeRoute.tap(HomeRoute.laidOut(topics, 0).findViewById(R.id.txtv_title));   // "Voter search", with a sub-topic

        // The topic tap starts HelpPage again, this time listing the topic's rows.
        HelpPage topic = HomeRoute.open(shadowOf(help).getNextStartedActivity());
        RecyclerView rows = topic.findViewById(R.id.recv_helpList);
        // Each try lays out the last row and ends when its description starts with "Open Voter
        // List". A missing or empty adapter gives null and keeps waiting.
        PublicVoterSupport.waitFor(() -> {
            android.view.View last = rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0 ? null
                    : HomeRoute.laidOut(rows, rows.getAdapter().getItemCount() - 1);
            return last != null && ((TextView) last.findViewById(R.id.txtv_desc)).getText().toString().startsWith("Open Voter List");
        });
        // The first row's title must be shown, not only present in the layout.
        assertTrue(HomeRoute.laidOut(rows, 0).findViewById(R.id.txtv_title).isShown());
    }

    /**
     * A help topic with a video link ("Voter survey") opens its page with the video's thumbnail;
     * its title, description, thumbnail and Play video lie apart, and a finger on the thumbnail opens the video;
     * so too on a video topic with sub-topics ("Voter slips").
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text as high as the phone draws it
    public void aHelpTopicWithAVideoShowsItsThumbnail() throws Exception {
        // A separate mobile gives this test its own candidate home.
        ActivityNewHome home = HomeRoute.candidateHome("9876507403");
        // What the process start does and Robolectric does not: it creates the libraries' providers the manifest declares.
        android.content.Context app = PublicVoterSupport.app();
        // Only the picasso providers are created, each under the authority the manifest gives it,
        // so the thumbnail's image loading can start.
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            if (p.name.startsWith("com.squareup.picasso.")) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
            }
        }
        HomeRoute.drawerItem(home, R.id.action_Help);
        HelpPage help = HomeRoute.open(shadowOf(home).getNextStartedActivity());
        RecyclerView topics = help.findViewById(R.id.recv_helpList);
        // More than three topics are needed because positions 1 and 3 are tapped.
        PublicVoterSupport.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 3);
        // Position 1 is "Voter survey" and 3 is "Voter slips", as the title check expects. Their
        // descriptions use different ids, txtv_description and txtv_desc.
        for (int position : new int[] {1, 3}) {
            HomeRoute.tap(HomeRoute.laidOut(topics, position).findViewById(R.id.txtv_title));
            HelpPage topic = HomeRoute.open(shadowOf(help).getNextStartedActivity());
            RecyclerView rows = topic.findViewById(R.id.recv_helpList);
            // A one-element array lets the lambda hand back the description it found, since a
            // local captured by a lambda must be effectively final.
            View[] desc = new View[1];
            PublicVoterSupport.waitFor(() -> {
                View last = rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0 ? null
                        : HomeRoute.laidOut(rows, rows.getAdapter().getItemCount() - 1);
                // The wait ends only when the description has some text, so its size is the drawn
                // one.
                desc[0] = last == null ? null : last.findViewById(position == 1 ? R.id.txtv_description : R.id.txtv_desc);
                return desc[0] != null && ((TextView) desc[0]).getText().length() > 0;
            });
            assertEquals(position == 1 ? "Voter survey" : "Voter slips", ((TextView) topic.findViewById(R.id.txtv_title)).getText().toString());
            // The parts are indexed 0 title, 1 description, 2 thumbnail image and 3 the "Play
            // video" view inside video_thumbnail.
            View[] parts = {topic.findViewById(R.id.txtv_title), desc[0], topic.findViewById(R.id.imgv_thumbnail),
                    HomeRoute.withText(topic.findViewById(R.id.video_thumbnail), "Play video")};
            // Each pair is checked once, i before j; a failure reads, for example, "1 overlaps 2"
            // for the description and the thumbnail.
            for (int i = 0; i < parts.length; i++) {
                for (int j = i + 1; j < parts.length; j++) {
                    // Rect.intersects needs a shared area, so rectangles whose edges only touch
                    // pass.
                    assertTrue(i + " overlaps " + j, !android.graphics.Rect.intersects(onScreen(parts[i]), onScreen(parts[j])));
                }
            }
            // Tapping the thumbnail must start HelpVideoPlayActivity.
            HomeRoute.tap(topic.findViewById(R.id.video_thumbnail));
            assertEquals(HelpVideoPlayActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The view's rectangle on the phone's screen, once shown there with a size. */
    private static android.graphics.Rect onScreen(View view) {
        // The view is sized first so its width and height are set before they are read.
        HomeRoute.sized(view);
        int[] at = new int[2];
        // Gives left and top in the window; for example, (0, 120) with width 300 and height 40
        // yields Rect(0, 120, 300, 160).
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The server's records of a kind whose key holds the value. */
    private static List<JsonObject> stored(Store store, String kind, String key, String value) {
        // Skips records without the key and compares values as strings.
        return store.records(kind).stream().filter(r -> r.has(key) && value.equals(r.get(key).getAsString())).collect(Collectors.toList());
    }

    /**
     * A registered voter verified his number on the public home's feedback tile (OTPVerificationForAll, the OTP the
     * server sent), which opens the feedback form. Signed in again, he writes a suggestion for ward 7 of Pune's council 101 on his
     * home page's feedback tile and sends it: the server keeps it as a voter voice, and the feedback page's search log.
     */
    @Test
    public void aVerifiedVotersFeedbackIsUploadedWithItsSearchLog() {
        Store store = PublicVoterSupport.startServer();
        String mobile = "9876507131";
        // Signs the voter in with this mobile and ward 7 before the public start screen is used.
        PublicVoterSupport.signedIn(mobile, "7");
        // NewMainActivity is built directly; its feedback tile opens the OTP screen.
        NewMainActivity start = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        HomeRoute.tap(start.findViewById(R.id.feedbackImg));
        android.app.Activity otp = LegacyLogin.next(start);
        ((EditText) otp.findViewById(R.id.name_EditText)).setText("Ravi Kale");
        ((EditText) otp.findViewById(R.id.mobile_EditText)).setText(mobile);
        // The code already held for the mobile is kept, so the wait below ends only when a new OTP
        // has been sent.
        String registration = store.otp(mobile);
        HomeRoute.tap(otp.findViewById(R.id.otpButton));
        PublicVoterSupport.waitFor(() -> store.otp(mobile) != null && !store.otp(mobile).equals(registration));
        // The screen's downloads end before the sent code is typed.
        LegacyLogin.downloadsEnded(otp);
        ((EditText) otp.findViewById(R.id.verify_EditText)).setText(store.otp(mobile));
        HomeRoute.tap(otp.findViewById(R.id.verifyOTP));
        // The verified dialog is recognised by its message; its neutral button leads to Feedback.
        PublicVoterSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "OTP Verified".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(LegacyLogin.next(otp) instanceof Feedback);

        // The voter signs in again; the home page's downloads end before the feedback tile is
        // tapped.
        HomePage home = (HomePage) LegacyLogin.voter(mobile);
        LegacyLogin.downloadsEnded(home);
        PublicVoterSupport.tap(home.findViewById(R.id.feedbackImg));
        Feedback form = (Feedback) LegacyLogin.next(home);
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));   // its note
        // The district pick starts downloads; they end before local body type position 3 and the
        // council are picked.
        LegacyLogin.pick(form.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.downloadsEnded(form);
        ((Spinner) form.findViewById(R.id.selectlocalBody_Spinner)).setSelection(3);
        LegacyLogin.pick(form.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        ((Spinner) form.findViewById(R.id.feedback_Spinner)).setSelection(3);   // Suggestions
        ((EditText) form.findViewById(R.id.wardnumber_EditText)).setText("7");
        ((EditText) form.findViewById(R.id.subject_EditText)).setText("Footpath on Station Road");
        ((EditText) form.findViewById(R.id.feedbackDetails_EditText)).setText("The footpath on Station Road is broken "
                + "near the bus stop; children walk on the road. Please repair it before the rains begin this year.");
        // Sending finishes the form, and the server gets both the voter voice and a search log.
        HomeRoute.tap(form.findViewById(R.id.send_Button));
        // The send is done only when the form is finishing and a search log exists for the mobile.
        PublicVoterSupport.waitFor(() -> form.isFinishing() && !stored(store, "searchLog", "mobileNo", mobile).isEmpty());

        JsonObject voice = stored(store, "voterVoice", "subject", "Footpath on Station Road").get(0);
        // Suggestions at spinner position 3 is stored as subjectType "3".
        assertEquals("3", voice.get("subjectType").getAsString());
        assertEquals("101", voice.get("localBodyId").getAsString());
        assertEquals("7", voice.get("wardNo").getAsString());
        assertEquals("feedback", stored(store, "searchLog", "mobileNo", mobile).get(0).get("searchedPage").getAsString());
        // The search log's uId must equal the id of the voter's kyc record on the server.
        assertEquals(stored(store, "kyc", "mobileNo", mobile).get(0).get("id").getAsString(),
                stored(store, "searchLog", "mobileNo", mobile).get(0).get("uId").getAsString());
    }

    /**
     * A voter opens a candidate of his ward 37 in know your candidate (NewKycDetails2): the server counts the
     * voter's visit to that candidate. From the patriot tile's question screen he saves a security answer and uploads it.
     */
    @Test
    public void aCandidateOpenedIsCountedAndSecurityAnswersUploaded() {
        Store store = PublicVoterSupport.startServer();
        String mobile = "9876507137";
        // A contesting candidate in district 5, local body 301, ward 37 is added so the ward
        // search finds him.
        JsonObject candidate = new JsonObject();
        String[] kv = {"districtId", "5", "localBodyId", "301", "wardNo", "37", "nominationId", "71", "firstName", "Kiran",
                "middleName", "", "lastName", "Shinde", "partyName", "Lamp Party", "symbolId", "7", "symbolName", "Lamp",
                "mobileNo", "9876503701", "address", "Station Road"};
        // kv holds key and value pairs read two at a time, so it must have an even length or kv[i
        // + 1] runs past the end.
        for (int i = 0; i < kv.length; i += 2) candidate.addProperty(kv[i], kv[i + 1]);
        store.addRecord("contestingCandidate", candidate);
        HomePage home = PublicVoterSupport.signedIn(mobile, "37");
        PublicVoterSupport.tap(home.findViewById(R.id.knowYourCandidateImg));
        NewKycDeatils1 search = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(search.findViewById(R.id.selectDistrict_Spinner), "Pune");
        ((Spinner) search.findViewById(R.id.selectLocalBody_Spinner)).setSelection(3);   // Nagar Panchayat
        // Idling lets the type selection start the council download, which must end before the
        // council pick.
        shadowOf(Looper.getMainLooper()).idle();
        LegacyLogin.downloadsEnded(search);
        LegacyLogin.pick(search.findViewById(R.id.selectLocalBody_Name_Spinner), "301-Sample Nagar Panchayat");
        ((EditText) search.findViewById(R.id.wardnumber_EditText)).setText("37");
        // The search result is awaited as a showing AlertDialog that is not a ProgressDialog; its
        // neutral button opens the candidate list.
        search.findViewById(R.id.searchButton).performClick();
        PublicVoterSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Activity list = LegacyLogin.next(search);
        ListView rows = list.findViewById(R.id.showData_ListView);
        // Clicking row 0 with a view from the adapter makes the server record a visionMissionView
        // under the candidate's mobile, and CardView is started.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        PublicVoterSupport.waitFor(() -> !stored(store, "visionMissionView", "canMoNo", "9876503701").isEmpty());
        PublicVoterSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(com.alnovia.alnovia.activities.CardView.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The visit records the voter's own mobile as VotMoNo.
        assertEquals(mobile, stored(store, "visionMissionView", "canMoNo", "9876503701").get(0).get("VotMoNo").getAsString());

        // A fresh voter home opens the patriot tile's question screen.
        HomePage again = (HomePage) LegacyLogin.voter(mobile);
        PublicVoterSupport.tap(again.findViewById(R.id.indianPatriotImg));
        android.app.Activity info = LegacyLogin.next(again);
        HomeRoute.tap(info.findViewById(R.id.questionButton));
        Question questions = (Question) LegacyLogin.next(info);
        LegacyLogin.pick(questions.findViewById(R.id.question_Spinner), "Your birth place");
        ((EditText) questions.findViewById(R.id.answer_EditText)).setText("Baramati");
        // The answer is inserted on the phone first, then uploaded.
        HomeRoute.tap(questions.findViewById(R.id.insert_Button));
        HomeRoute.tap(questions.findViewById(R.id.upload_Button));
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        // The upload is done when no security question is left to upload.
        PublicVoterSupport.waitFor(() -> db.getSecurityQuestionsToUpload().getCount() == 0);
        // "Your birth place" is sent as QUESTION_ID "32".
        assertEquals("32", stored(store, "securityQuestion", "ANSWER", "Baramati").get(0).get("QUESTION_ID").getAsString());
    }
}
