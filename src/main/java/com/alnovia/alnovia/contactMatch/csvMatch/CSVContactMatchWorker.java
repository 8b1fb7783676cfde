/*
 * Reads contacts from a CSV file named by URI in the work input, matches each one against voter
 * records from the local database, and saves the matches, all inside a foreground WorkManager job
 * that reports progress through a notification and progress data. doWork runs the phases in order:
 * read the CSV, load the registration record and the voters, match the contacts in batches, save,
 * then post a completion notification. For each contact, findBestMatchOptimized first scores
 * voters found by phone number with calculateQuickScore. It then runs a prefix search on name and
 * id scored by MatchingEngine and keeps the single highest score. The notification manager and the
 * registration record are fields set in doWork and read by the helper methods, so they must be
 * loaded before any matching or notifying.
 */
package com.alnovia.alnovia.contactMatch.csvMatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.ContactManager;
import com.alnovia.alnovia.contactMatch.MatchResultsActivity;
import com.alnovia.alnovia.contactMatch.MatchingEngine;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class CSVContactMatchWorker extends Worker {

    private static final String TAG = "CSVContactMatchWorker";
    private static final String CHANNEL_ID = "csv_contact_match_channel";
    /**
     * One id is shared by the foreground notification, the progress updates and the tagged
     * completion and error notifications.
     */
    private static final int NOTIFICATION_ID = 1002;

    /**
     * A stop request is only checked between batches, so after cancellation up to this many
     * contacts may still be matched.
     */
    private static final int BATCH_SIZE = 50;

    /**
     * Assigned at the start of doWork; every notification helper dereferences it, so none may run
     * before then.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Copied into every Match as its source label.
     */
    private final String file_name;
    /**
     * Read from the input data; the name search in findBestMatchOptimized filters by all three
     * fields, and the ward-only voter load uses ac_no and partno.
     */
    private String ward_no,ac_no, partno;
    /**
     * Filled in doWork; findBestMatchOptimized stamps its first name, last name and mobile number
     * onto each Match it builds.
     */
    private AppRegistrationBeens appRegistrationBeens;

    public CSVContactMatchWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.ward_no = params.getInputData().getString("ward_no");
        this.ac_no = params.getInputData().getString("ac_no");
        this.partno = params.getInputData().getString("partno");
        // Data.getString returns null for a missing key, so each of these fields may be null.
        this.file_name = getInputData().getString("file_name");
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "CSVContactMatchWorker started");

        // Set as foreground service
        notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
        // Promotes the worker to a foreground service before the long work starts; the returned
        // future is not awaited.
        setForegroundAsync(createForegroundInfo());

        String fileUriString = getInputData().getString("file_uri");
        // This local variable shadows the field, so the ward-only voter load below uses this value
        // while the name search uses the field; both come from the same "ward_no" key.
        String ward_no = getInputData().getString("ward_no");
        // Defaults to true when the key is absent, so voters are filtered by ward unless the
        // caller opts out.
        boolean currentWardOnly = getInputData().getBoolean("current_ward_only", true);

        if (fileUriString == null) {
            Log.e(TAG, "No file URI provided");
            return Result.failure();
        }

        Uri fileUri = Uri.parse(fileUriString);
        Context context = getApplicationContext();
        notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        createNotificationChannel();
        showProgressNotification("Reading CSV file...", 0, 100);

        try {
            // Step 1: Read CSV file
            CSVContactManager csvManager = new CSVContactManager(context);
            CSVContactManager.CSVReadResult csvResult = csvManager.readContactsFromCSV(fileUri);

            // An empty contact list fails the job even when rows were read, for example if every
            // row was counted as a CSV error.
            if (csvResult.getContacts().isEmpty()) {
                showErrorNotification("No valid contacts found in CSV");
                return Result.failure();
            }

            Log.i(TAG, "Read " + csvResult.getSuccessCount() + " contacts from CSV");

            // Update progress for reading phase
            Data readProgress = new Data.Builder()
                    .putInt("phase", 1)
                    .putString("status", "CSV loaded")
                    .putInt("total_contacts", csvResult.getSuccessCount())
                    .build();
            // Phase 1 progress lets observers show the contact total before matching starts.
            setProgressAsync(readProgress);

            showProgressNotification("Loading voter database...", 10, 100);

            // Step 2: Load voters
            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();
            // Must run before the matching loop, because every Match built in
            // findBestMatchOptimized reads this record.
            appRegistrationBeens = dbAdapter.getAppRegiData();

            List<Countrybean> voters;
            if (currentWardOnly) {
                voters = dbAdapter.getnotesviewFieldsByWard(ward_no,ac_no,partno);
            } else {
                voters = dbAdapter.getnotesviewFieldsAll();
            }

            Log.i(TAG, "Loaded " + voters.size() + " voters from database");

            // Step 3: Batch processing
            List<ContactManager.Contact> contacts = csvResult.getContacts();
            int total = contacts.size();
            // With 120 contacts this gives ceil(120 / 50) = 3 batches covering [0,50), [50,100)
            // and [100,120).
            int batches = (int) Math.ceil((double) total / BATCH_SIZE);

            List<MatchingEngine.Match> allExactMatches = new ArrayList<>();
            List<MatchingEngine.Match> allSmartMatches = new ArrayList<>();
            MatchingEngine matchingEngine = new MatchingEngine();

            for (int batchIndex = 0; batchIndex < batches; batchIndex++) {
                // Check if work should stop (system killed or cancelled)
                if (isStopped()) {
                    Log.i(TAG, "Work stopped by system");
                    return Result.failure();
                }

                int batchStart = batchIndex * BATCH_SIZE;
                // Math.min clips the last batch to the list end, so subList never goes out of
                // range.
                int batchEnd = Math.min(batchStart + BATCH_SIZE, total);
                List<ContactManager.Contact> batchContacts =
                        contacts.subList(batchStart, batchEnd);

                Log.d(TAG, "Processing batch " + (batchIndex + 1) + "/" + batches +
                        " (" + batchContacts.size() + " contacts)");

                // Process batch
                for (int i = 0; i < batchContacts.size(); i++) {
                    ContactManager.Contact contact = batchContacts.get(i);

                    MatchingEngine.Match match = findBestMatchOptimized(contact, voters, dbAdapter);

                    if (match != null) {
                        // Scores of 90 and above count as exact, 20 to 89 as smart, and lower
                        // scores or a null match are dropped. For example, 85 is smart and 15 is
                        // dropped.
                        if (match.getScore() >= 90) {
                            allExactMatches.add(match);
                        } else if (match.getScore() >= 20) {
                            allSmartMatches.add(match);
                        }
                    }

                    // Update progress every 10 contacts
                    int absoluteProgress = batchStart + i + 1;
                    // Matching fills the 10 to 90 percent band. With total 120 and 60 contacts
                    // done, this gives 10 + 4800 / 120 = 50.
                    int percentage = 10 + (absoluteProgress * 80 / total);

                    // Updates go out every tenth contact, plus once for the final contact so the
                    // bar reaches 90.
                    if (absoluteProgress % 10 == 0 || absoluteProgress == total) {
                        showProgressNotification(
                                "Matching contacts... " + absoluteProgress + "/" + total,
                                percentage,
                                100
                        );

                        Data progressData = new Data.Builder()
                                .putInt("current", absoluteProgress)
                                .putInt("total", total)
                                .putInt("percentage", percentage)
                                .build();
                        setProgressAsync(progressData);
                    }
                }

                // Pause between batches
                try {
                    // An interrupt here is logged and the loop carries on to the next batch.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Sleep interrupted", e);
                }
            }

            showProgressNotification("Saving results...", 95, 100);
            // Results are written once after all batches, so a job stopped mid-way saves nothing.
            saveMatchResults(allExactMatches, allSmartMatches);

            // Show completion notification
            showCompletionNotification(allExactMatches.size(), allSmartMatches.size());

            Data output = new Data.Builder()
                    .putInt("exact_matches", allExactMatches.size())
                    .putInt("smart_matches", allSmartMatches.size())
                    .putInt("unmatched", total - allExactMatches.size() - allSmartMatches.size())
                    .putInt("csv_errors", csvResult.getErrorCount())
                    .build();

            Log.i(TAG, "CSVContactMatchWorker completed successfully");
            return Result.success(output);

        } catch (Exception e) {
            Log.e(TAG, "Error during CSV matching", e);
            showErrorNotification("CSV matching failed: " + e.getMessage());
            return Result.failure();
        }
    }

    @NonNull
    @Override
    public ForegroundInfo getForegroundInfo() {
        // WorkManager may ask for this when it runs the work in the foreground, so it returns the
        // same notification as doWork.
        return createForegroundInfo();
    }

    private ForegroundInfo createForegroundInfo() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplicationContext(), CHANNEL_ID)
                .setContentTitle("Matching Contacts")
                .setContentText("Preparing data...")
                .setSmallIcon(R.drawable.truevoter)
                .setOngoing(true);

        // From Android Q the foreground service type is passed explicitly as data sync; older
        // versions use the constructor without a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ForegroundInfo(NOTIFICATION_ID, builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            return new ForegroundInfo(NOTIFICATION_ID, builder.build());
        }
    }

    private MatchingEngine.Match findBestMatchOptimized(ContactManager.Contact contact,
                                                        List<Countrybean> allVoters,
                                                        DBAdapter dbAdapter) {


        MatchingEngine.Match bestMatch = null;
        // Starting at 0 means a candidate needs a positive score to be kept.
        int bestScore = 0;

        // STEP 1: Check by phone number
        List<Countrybean> phoneMatches =
                dbAdapter.searchVotersByPhone(contact.getCleanedNumber());

        // Phone candidates come from the database search rather than from the preloaded voter
        // list.
        if (!phoneMatches.isEmpty()) {
            for (Countrybean voter : phoneMatches) {
                // Calculate match score for this voter
                int score = calculateQuickScore(contact, voter);

                // Strict greater-than keeps the first voter when scores tie.
                if (score > bestScore) {
                    bestScore = score;
                    String matchReason = getMatchReason(score);

                    bestMatch = new MatchingEngine.Match(
                            contact,
                            voter,
                            score,
                            matchReason,
                            2,
                            file_name,
                            appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName(), appRegistrationBeens.getMobileNumber(),
                            voter.getColor()
                    );
                }
            }
        }

        // STEP 2: If no good phone match, try name search
        if (bestMatch == null || bestScore < 90) {
            // The name search runs when the phone stage found nothing or scored under 90. Quick
            // scores top out at 80, so it runs after any phone match too.
            String rawContactName = contact.getCleanedName();

            // With a null or empty name, the phone-stage result (possibly null) is returned
            // unchanged.
            if (rawContactName != null && !rawContactName.isEmpty()) {

                // Extract keywords from contact name
                String[] keywords = rawContactName
                        .toLowerCase()
                        .split("[^a-z0-9]+");  // Split on non-alphanumeric

                // The query holds at most three prefix terms joined by OR, counting the id term.
                StringBuilder searchQuery = new StringBuilder();
                int keywordCount = 0;

                // Add EPIC if available
                if (contact.getEpicid() != null && contact.getEpicid().length() > 2) {
                    searchQuery.append(BaseColumn.Search.IDCARD_ID).append(":")
                            .append(contact.getEpicid()).append("*");
                    keywordCount++;
                }

                // Add cleaned keywords
                for (String keyword : keywords) {
                    // Splitting the lowercased name on non-alphanumerics drops punctuation and
                    // leaves empty or short parts, which the length check skips. For example,
                    // "Ravi K. Patil" with id "ABC123" yields the id term, then ravi*, then
                    // patil*; "k" is skipped.
                    if (keyword.length() > 2 && keywordCount < 3) {
                        if (keywordCount > 0) searchQuery.append(" OR ");


                        searchQuery.append(keyword.toLowerCase().trim()).append("*");
                        keywordCount++;
                    }
                }

                if (keywordCount > 0) {
                    // Search voters by name using FTS
                    List<Countrybean> nameMatches =  dbAdapter.searchVotersByNameFTSContact(searchQuery.toString(), ward_no,ac_no,partno);

                    // Calculate scores for name matches
                    MatchingEngine tempEngine = new MatchingEngine();
                    for (Countrybean voter : nameMatches) {
                        // Name candidates are scored by MatchingEngine rather than
                        // calculateQuickScore, and they compete with the phone-stage best on the
                        // same bestScore.
                        int score = tempEngine.calculateTotalScore(contact, voter);

                        if (score > bestScore) {
                            bestScore = score;
                            // Unlike the phone stage, the reason text here has only two levels,
                            // split at 90.
                            String matchReason = score >= 90 ? "Strong Match" : "Partial Match";

                            bestMatch = new MatchingEngine.Match(
                                    contact,
                                    voter,
                                    score,
                                    matchReason,
                                    2,
                                    file_name,
                                    appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName(),
                                    appRegistrationBeens.getMobileNumber(),
                                    voter.getColor()
                            );
                        }
                    }
                }
            }
        }
        return bestMatch;
    }


    /**
     * Adds up to 50 for phone and up to 30 for name, so the total never exceeds 80.
     */
    private int calculateQuickScore(ContactManager.Contact contact, Countrybean voter) {
        int score = 0;

        // Phone match
        String contactPhone = contact.getCleanedNumber();
        String voterPhone1 = com.alnovia.alnovia.contactMatch.ContactManager.cleanPhoneNumber(voter.getUserMobileNo());

        // If the numbers are not equal, their last 10 digits are compared, so "911234567890" and
        // "1234567890" still earn 50.
        if (contactPhone != null && voterPhone1 != null) {
            if (contactPhone.equals(voterPhone1)) {
                score += 50;
            } else if (contactPhone.length() >= 10 && voterPhone1.length() >= 10) {
                // Compare last 10 digits
                String contactLast10 = contactPhone.substring(contactPhone.length() - 10);
                String voterLast10 = voterPhone1.substring(voterPhone1.length() - 10);

                if (contactLast10.equals(voterLast10)) {
                    score += 50;
                }
            }
        }

        // Name similarity (quick check)
        String contactNameLower = contact.getCleanedName().toLowerCase();
        // Expects a non-null cleaned name on the contact; the voter name is built from the first
        // and last name, either of which may be null.
        String voterNameLower = getFullName(voter.getFNAME_E(), voter.getLNAME_E()).toLowerCase();

        // An exact full-name match earns 30; otherwise a matching first token and a matching last
        // token each earn 15. For example, "ravi k patil" against "ravi patil" earns 30.
        if (contactNameLower.equals(voterNameLower)) {
            score += 30;
        } else {
            // Check if first names match
            String[] contactParts = contactNameLower.split("\\s+");
            String[] voterParts = voterNameLower.split("\\s+");

            if (contactParts.length > 0 && voterParts.length > 0) {
                if (contactParts[0].equals(voterParts[0])) {
                    score += 15;
                }
                if (contactParts.length >= 2 && voterParts.length >= 2) {
                    String contactLast = contactParts[contactParts.length - 1];
                    String voterLast = voterParts[voterParts.length - 1];
                    if (contactLast.equals(voterLast)) {
                        score += 15;
                    }
                }
            }
        }

        // Since 80 is the highest reachable score, the cap never takes effect on its own inputs.
        return Math.min(score, 100);  // Cap at 100
    }

    /**
     * Trims each part and joins the two with one space; returns an empty string when both are
     * null.
     */
    private String getFullName(String firstName, String lastName) {
        if (firstName == null && lastName == null) return "";
        if (firstName == null) return lastName.trim();
        if (lastName == null) return firstName.trim();
        return firstName.trim() + " " + lastName.trim();
    }
    /**
     * Only phone-stage matches use these labels. With quick scores of at most 80, a phone plus
     * name hit of 80 gets "Phone number match".
     */
    private String getMatchReason(int score) {
        if (score >= 90) {
            return "Exact match (Phone + Name)";
        } else if (score >= 50) {
            return "Phone number match";
        } else if (score >= 30) {
            return "Name match";
        } else {
            return "Potential match";
        }
    }





    /**
     * Hands both lists to the adapter in a single call after matching ends.
     */
    private void saveMatchResults(List<MatchingEngine.Match> exactMatches,
                                  List<MatchingEngine.Match> smartMatches) {
        DBAdapter dbAdapter = DBAdapter.getInstance(getApplicationContext());
        dbAdapter.open();
        dbAdapter.savePendingMatchesIncremental(exactMatches, smartMatches);

        Log.i(TAG, "Saved " + (exactMatches.size() + smartMatches.size()) +
                " CSV matches");
    }

    // Notification methods
    private void createNotificationChannel() {
        // Channels exist only from Android O; on older versions the channel id passed to the
        // builders is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "CSV Contact Matching",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Shows progress of CSV contact matching");
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The current and total values are percent points, always passed with a maximum of 100.
     */
    private void showProgressNotification(String title, int current, int total) {
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sync)
                .setContentTitle("CSV Contact Matching")
                .setContentText(title)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setProgress(total, current, false);

        // Uses the same id as the foreground notification, so each update replaces it instead of
        // stacking. The completion and error notifications are posted under a tag, so they stay
        // after the foreground notification is removed.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void showCompletionNotification(int exactMatches, int smartMatches) {
        Intent intent = new Intent(getApplicationContext(), MatchResultsActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // replaces any existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents from Android S; FLAG_UPDATE_CURRENT
        // refreshes any earlier intent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        String message = String.format("CSV Import: %d exact, %d smart matches",
                exactMatches, smartMatches);

        NotificationCompat.Builder completionBuilder = new NotificationCompat.Builder(
                getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_check_circle)
                .setContentTitle("CSV Matching Complete!")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(TAG, NOTIFICATION_ID, completionBuilder.build());
    }

    private void showErrorNotification(String error) {
        NotificationCompat.Builder errorBuilder = new NotificationCompat.Builder(
                getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_error)
                .setContentTitle("CSV Matching Failed")
                .setContentText(error)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // This uses the same tag and id as the completion notification, so an error replaces a
        // completion notice and the other way round.
        notificationManager.notify(TAG, NOTIFICATION_ID, errorBuilder.build());
    }
}
