/*
 * Runs as a WorkManager background job that compares the device phonebook with the voters of one
 * ward, assembly and part, and stores candidate matches for later review. doWork clears earlier
 * pending matches and loads the filtered voters into an in-memory index keyed by the last ten
 * phone characters. It then passes each contact to findAllMatchesOptimized, which adds phone
 * matches at score 100 and full-text name matches scored by MatchingEngine. Results are split at
 * score 90 into exact matches and suggestions, and are written to the database every 200 contacts
 * and again at the end. One ongoing notification is updated in place to show progress, and
 * completion and errors each get their own notification.
 */
package com.alnovia.alnovia.contactMatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.ContactManager.Contact;
import com.alnovia.alnovia.contactMatch.MatchingEngine.Match;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * findAllMatchesOptimized depends on doWork having filled phoneCache and appReg first: without the
 * index, phone lookups find nothing, and creating any Match dereferences appReg.
 */
public class ContactMatchWorker extends Worker {

    private static final String TAG = "ContactMatchWorker";
    private static final String CHANNEL_ID = "contact_match_channel";
    /**
     * The foreground info and every progress update share this id, so they replace one
     * notification; completion and error use the next two ids so they show separately.
     */
    private static final int NOTIFICATION_ID = 1001;

    // Configuration constants
    private static final int MIN_SCORE_FOR_MULTI_MATCH = 20;
    /**
     * Caps matches per contact, counting any phone match. The check runs only after a name match
     * is added, so a contact with several phone matches can exceed five.
     */
    private static final int MAX_MATCHES_PER_CONTACT = 5;
    private static final int BATCH_SIZE = 500;
    private static final int SAVE_INTERVAL = 200; // Save every 200 contacts

    /**
     * These filters come from the worker input and are null when a key was not supplied; all three
     * go to the voter fetch and to every name search.
     */
    private String ward_no;
    private String ac_no;
    private String partno;
    /**
     * Read once per run; its name and mobile number are passed into every Match that is created.
     */
    private AppRegistrationBeens appReg;

    // Light-weight voter cache (only essential fields)
    private Map<String, LightVoter> phoneCache = new HashMap<>();
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    // Stop words to ignore during name search
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "old", "friend", "new", "work", "office", "home", "driver", "maid",
            "gym", "school", "college", "sir", "mam", "madam", "dr", "er",
            "mr", "mrs", "miss", "uncle", "aunt", "bhai", "didi", "customer",
            "plumber", "electrician", "shop", "store", "phno", "no", "number",
            "mobile", "android", "iphone", "app", "contact"
    ));

    // Lightweight voter model for memory efficiency
    private static class LightVoter {
        String id;
        String mobile;
        String name_en;
        String name_mr;
        String age;
        String gender;
        String house;
        String address;
        // Next voter sharing the same last ten digits, if any
        LightVoter next;

        /**
         * Keeps only what a phone match needs, with first and last names joined by a space for
         * each language.
         */
        public LightVoter(Countrybean voter) {
            this.id = voter.getIDCARD_ID();
            this.mobile = voter.getUserMobileNo();
            this.name_en = voter.getFNAME_E() + " " + voter.getLNAME_E();
            this.name_mr = voter.getFNAME_M() + " " + voter.getLNAME_M();
            this.age = voter.getAGE();
            this.gender = voter.getSEX();
            this.house = voter.getHouse();
            this.address = voter.getAddress();
        }

        /**
         * Puts each joined name into the first-name field and leaves the last name empty, so the
         * full name still reads correctly; fields not kept in LightVoter stay as a new Countrybean
         * holds them.
         */
        public Countrybean toCountryBean() {
            Countrybean voter = new Countrybean();
            voter.setIDCARD_ID(id);
            voter.setUserMobileNo(mobile);
            voter.setFNAME_E(name_en);
            voter.setLNAME_E("");
            voter.setFNAME_M(name_mr);
            voter.setLNAME_M("");
            voter.setAGE(age);
            voter.setSEX(gender);
            voter.setHouse(house);
            voter.setAddress(address);
            return voter;
        }
    }

    public ContactMatchWorker(@NonNull Context context,
                              @NonNull WorkerParameters params) {
        super(context, params);
        ward_no = params.getInputData().getString("ward_no");
        ac_no = params.getInputData().getString("ac_no");
        partno = params.getInputData().getString("partno");
    }

    @NonNull
    @Override
    public ForegroundInfo getForegroundInfo() {
        return createForegroundInfo();
    }

    /**
     * Starts with placeholder text. From Android Q a service type can be passed, so data sync is
     * declared there, and older versions use the two-argument form.
     */
    private ForegroundInfo createForegroundInfo() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle("Matching Contacts")
                .setContentText("Preparing data...")
                .setSmallIcon(R.drawable.truevoter)
                .setOngoing(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return new ForegroundInfo(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        }
        return new ForegroundInfo(NOTIFICATION_ID, builder.build());
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "ContactMatchWorker started");
        Context context = getApplicationContext();
        // Must be set before any notification call; showProgressNotification checks it for null,
        // but the completion and error notifications use it directly.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
        // Promotes the worker to a foreground service so a long scan can keep running; the
        // returned future is not awaited.
        setForegroundAsync(createForegroundInfo());

        // Initial notification
        showProgressNotification("Reading contacts...", 0, 100);

        DBAdapter dbAdapter = null;
        try {
            ContactManager contactManager = new ContactManager(context);
            dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();
            // Read before any matching, because every Match copies the user's name and mobile
            // number from it.
            appReg = dbAdapter.getAppRegiData();

            // 1. Clear old matches
            dbAdapter.clearPendingMatches();

            // 2. Build optimized voter cache
            Log.i(TAG, "Building phone index...");
            showProgressNotification("Indexing voters...", 5, 100);
            buildOptimizedPhoneCache(dbAdapter);

            // 3. Read contacts
            List<Contact> contacts = contactManager.readContacts();
            int totalContacts = contacts.size();
            Log.i(TAG, "Processing " + totalContacts + " contacts");

            // This check runs after the old pending matches were cleared, so an empty phonebook
            // ends in failure with no pending matches left.
            if (totalContacts == 0) {
                return Result.failure();
            }

            // 4. Process contacts with batching
            List<Match> exactMatches = new ArrayList<>();
            List<Match> smartSuggestions = new ArrayList<>();

            // processed also counts contacts whose matching threw, so progress and the final
            // output include them.
            int processed = 0;
            int totalExact = 0;
            int totalSmart = 0;

            // Initialize engine once
            MatchingEngine engine = new MatchingEngine();

            // On stop the loop breaks, but control still reaches the final save, so matches found
            // so far are kept.
            for (Contact contact : contacts) {
                // Stop processing but still save what was found so far
                if (isStopped()) break;

                // A contact that throws is logged and skipped without ending the run.
                try {
                    List<Match> matches = findAllMatchesOptimized(contact, dbAdapter, engine);

                    for (Match match : matches) {
                        int score = match.getScore();

                        // Phone matches (100) and name scores of 90 or more count as exact; name
                        // scores from 20 to 89 become suggestions. For example, a name score of 72
                        // is a suggestion.
                        if (score >= 90) {
                            exactMatches.add(match);
                            totalExact++;
                        } else if (score >= MIN_SCORE_FOR_MULTI_MATCH) {
                            smartSuggestions.add(match);
                            totalSmart++;
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Error matching: " + contact.getName(), e);
                }

                processed++;

                // Update progress every 100 contacts
                if (processed % 100 == 0) {
                    // The value is capped at 98 because 99 is kept for finalising. For example,
                    // 300 of 1000 gives 30, and 1000 of 1000 gives 100, which is shown as 98.
                    int progressValue = Math.min((processed * 100) / totalContacts, 98);
                    showProgressNotification(String.format("Analyzing %d/%d", processed, totalContacts), progressValue, 100);
                    // Publishes the counts so observers of the work can show their own progress.
                    setProgressAsync(new Data.Builder().putInt("current", processed).putInt("total", totalContacts).build());
                }

                // INCREMENTAL SAVE: Every SAVE_INTERVAL contacts
                if (processed % SAVE_INTERVAL == 0 && (!exactMatches.isEmpty() || !smartSuggestions.isEmpty())) {
                    // Flushing every 200 contacts limits how much is held in memory, and a later
                    // exception loses only the unsaved rest. Clearing afterwards stops the same
                    // matches from being saved twice.
                    dbAdapter.savePendingMatchesIncremental(exactMatches, smartSuggestions);
                    exactMatches.clear();
                    smartSuggestions.clear();
                }
            }

            // Save remaining matches
            showProgressNotification("Finalizing results...", 99, 100);
            // Writes what is left since the last interval flush, including a partial batch left
            // when the loop stopped early.
            if (!exactMatches.isEmpty() || !smartSuggestions.isEmpty()) {
                dbAdapter.savePendingMatchesIncremental(exactMatches, smartSuggestions);
                exactMatches.clear();
                smartSuggestions.clear();
            }

            // Clear caches
            contacts.clear();
            phoneCache.clear();
            // After this the index is gone, so this instance cannot do phone matching again.
            phoneCache = null;

            dbAdapter.getPendingMatchCount();

            // Send completion notification
            showCompletionNotification(totalExact, totalSmart);

            // The counts cover the whole run, because the totals were kept apart from the lists
            // that were cleared.
            return Result.success(new Data.Builder()
                    .putInt("exact_matches", totalExact)
                    .putInt("smart_matches", totalSmart)
                    .putInt("processed", processed)
                    .build());

        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to report
            // a message.
            Log.e(TAG, "OOM Error", e);
            showErrorNotification("Phonebook too large. Please free up space.");
            return Result.failure();
        } catch (Exception e) {
            Log.e(TAG, "General Error", e);
            showErrorNotification("Process failed: " + e.getMessage());
            return Result.failure();
        } finally {
            // dbAdapter is null if getInstance threw, so close is only tried on an adapter that
            // was obtained. Errors from close are swallowed so they cannot replace the returned
            // result.
            if (dbAdapter != null) {
                try {
                    dbAdapter.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Build lightweight voter cache with minimal memory footprint
     */
    private void buildOptimizedPhoneCache(DBAdapter dbAdapter) {
        try {
            // Only voters of the worker's ward, assembly and part are loaded, so phone matches are
            // limited to that area.
            List<Countrybean> voters = dbAdapter.getnotesviewFieldsByWard(ward_no, ac_no, partno);

            for (Countrybean voter : voters) {
                String phone = voter.getUserMobileNo();
                // The raw number must have at least ten characters, and the cleaned form is
                // checked again before its last ten become the key.
                if (phone != null && phone.length() >= 10) {
                    String cleaned = ContactManager.cleanPhoneNumber(phone);
                    if (cleaned.length() >= 10) {
                        // Numbers that differ only in what comes before their final ten characters
                        // share one key.
                        String last10 = cleaned.substring(cleaned.length() - 10);
                        LightVoter light = new LightVoter(voter);
                        // Each new voter is pushed onto the front of that key's chain, so all
                        // voters sharing a number are kept, in reverse load order.
                        light.next = phoneCache.get(last10);
                        phoneCache.put(last10, light);
                    }
                }
            }
            Log.i(TAG, "Cache size: " + phoneCache.size());
        } catch (Exception e) {
            // A failure keeps whatever was indexed so far, and the run goes on with that partial
            // index and with name matching.
            Log.e(TAG, "Error building cache", e);
        }
    }

    /**
     * Find ALL matches with proper deduplication
     */
    private List<Match> findAllMatchesOptimized(Contact contact, DBAdapter dbAdapter, MatchingEngine engine) {
        List<Match> matches = new ArrayList<>();

        String contactPhone = contact.getCleanedNumber();

        // 1. PHONE MATCHING
        if (contactPhone != null && contactPhone.length() >= 10) {
            // Uses the same last-ten key as the index, so contact and voter numbers only need to
            // agree on their final ten characters.
            String contactLast10 = contactPhone.substring(contactPhone.length() - 10);

            if (phoneCache.containsKey(contactLast10)) {
                // Walks the whole chain, so each voter sharing the number gets a score-100 match,
                // with no cap at this step.
                for (LightVoter lightVoter = phoneCache.get(contactLast10); lightVoter != null; lightVoter = lightVoter.next) {
                Countrybean voter = lightVoter.toCountryBean();

                // Direct Exact Match
                Match match = new Match(contact, voter, 100,
                        "Exact Phone Match", 1, "",
                        appReg.getFirstName() + " " + appReg.getLastName(),
                        appReg.getMobileNumber(),
                        voter.getColor());
                matches.add(match);
                }
            }
        }

        // 2. NAME MATCHING (Database FTS Search)
        try {
            String contactName = contact.getCleanedName();
            if (contactName != null && !contactName.isEmpty()) {
                // Splitting on anything outside a-z and 0-9 throws away letters of other scripts,
                // so a name written only in them gives no tokens and no name search.
                String[] tokens = contactName.toLowerCase().split("[^a-z0-9]+");

                StringBuilder queryBuilder = new StringBuilder();
                int validTokenCount = 0;

                for (String t : tokens) {
                    // Up to three tokens of three or more characters that are not stop words
                    // become prefix terms joined by OR. For example, "alpha sir beta office gamma
                    // delta" gives alpha* OR beta* OR gamma*.
                    if (t.length() > 2 && !STOP_WORDS.contains(t)) {
                        if (validTokenCount > 0) queryBuilder.append(" OR ");
                        String safeToken = t.toLowerCase().trim();
                        queryBuilder.append(safeToken).append("*");
                        validTokenCount++;
                        if (validTokenCount >= 3) break;
                    }
                }

                if (validTokenCount > 0) {
                    String ftsQuery = queryBuilder.toString();
                    dbAdapter.open();
                    List<Countrybean> similarVoters = dbAdapter.searchVotersByNameFTSContact(ftsQuery,ward_no,ac_no,partno);

                    // Track existing IDs to avoid duplicates
                    Set<String> existingIds = new HashSet<>();
                    // Seeded with the phone-match ids, so a voter found by both phone and name
                    // keeps only the score-100 phone match.
                    for (Match m : matches) existingIds.add(m.getVoter().getIDCARD_ID());

                    for (Countrybean m : similarVoters) {
                        // Skip if already matched by phone
                        if (existingIds.contains(m.getIDCARD_ID())) {
                            continue;
                        }

                        // The bound of 20 equals MIN_SCORE_FOR_MULTI_MATCH, so nothing added here
                        // is dropped by the bucketing in doWork.
                        int score = engine.calculateTotalScore(contact, m);
                        if (score >= 20) {
                            String tag = score >= 90 ? "Strong Match" : "Partial Match";

                            Match match = new Match(contact, m, score,
                                    tag, 1, "",
                                    appReg.getFirstName() + " " + appReg.getLastName(),
                                    appReg.getMobileNumber(),
                                    m.getColor());
                            matches.add(match);
                            existingIds.add(m.getIDCARD_ID());

                            if (matches.size() >= MAX_MATCHES_PER_CONTACT) break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failed name search is logged, and the phone matches found above are still
            // returned, sorted by score with the highest first.
            Log.e(TAG, "Error in name search for: " + contact.getName(), e);
        }

        // Sort by score descending (Exact matches/High scores first)
        matches.sort((m1, m2) -> Integer.compare(m2.getScore(), m1.getScore()));

        Log.d(TAG, String.format("Found %d matches for contact: %s", matches.size(), contact.getName()));
        return matches;
    }

    // --- Notification Methods ---
    private void createNotificationChannel() {
        // Channels exist only from Android O; low importance keeps the repeated progress updates
        // quiet.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Contact Matching",
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showProgressNotification(String text, int progress, int max) {
        // Returns quietly if doWork has not yet fetched the manager. Reusing NOTIFICATION_ID
        // replaces the foreground notification's content instead of adding a new one.
        if (notificationManager == null) return;
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.truevoter)
                .setContentTitle("Matching Contacts")
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setProgress(max, progress, false);

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void showCompletionNotification(int exact, int smart) {
        String text = String.format("Found %d exact, %d smart matches", exact, smart);
        Intent intent = new Intent(getApplicationContext(), MatchResultsActivity.class);
        // Tapping opens the results screen and reuses an instance already on top of the stack;
        // FLAG_IMMUTABLE meets the Android S rule that PendingIntents declare mutability.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder completeBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.truevoter)
                .setContentTitle("Matching Complete")
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // Has its own id so progress updates cannot overwrite it, and auto-cancel removes it when
        // tapped.
        notificationManager.notify(NOTIFICATION_ID + 1, completeBuilder.build());
    }

    private void showErrorNotification(String error) {
        NotificationCompat.Builder errorBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.truevoter)
                .setContentTitle("Matching Stopped")
                .setContentText(error)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // A third id keeps the error apart from the progress and completion notifications.
        notificationManager.notify(NOTIFICATION_ID + 2, errorBuilder.build());
    }
}
