/*
 * Scores how likely it is that a phone contact and a voter record are the same person, and defines
 * the Match and MatchResult holders for scored pairs grouped into exact, smart and unmatched
 * lists. The public calculateTotalScore adds points for a matching 10-digit phone tail, an equal
 * EPIC id and the overlap of name parts, then caps the total at 100. The private
 * calculateMatchScore path instead combines a phone score, an exact-name score and a phonetic
 * score. The phonetic score is the best of a substring test, a Levenshtein similarity, a
 * partial-part match and a fixed nickname table. getMatchReason builds a label from the same
 * helpers.
 */
package com.alnovia.alnovia.contactMatch;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchingEngine {

    private static final String TAG = "MatchingEngine";

    /**
     * Score cut-offs on the 0–100 scale. Inside this class only getMatchReason reads the exact
     * threshold.
     */
    public static final int EXACT_MATCH_THRESHOLD = 90;
    public static final int SMART_MATCH_THRESHOLD = 20;

    public interface MatchingListener {
        void onProgress(int current, int total, String currentName);
    }

    /**
     * One contact-to-voter pairing with its score, reason, record type and display strings. All
     * fields are set only by the constructors.
     */
    public static class Match {
        private int _id;

        private ContactManager.Contact contact;
        private Countrybean voter;
        private int score;
        private String reason;
        private int recordType;
        private String csvname, createdname, creatednumber;
        private String color;

        /**
         * This constructor leaves _id at the int default of 0. The other one takes an explicit row
         * id.
         */
        public Match(ContactManager.Contact contact, Countrybean voter, int score, String reason, int recordType, String csvname, String createdname, String creatednumber, String color) {
            this.contact = contact;
            this.voter = voter;
            this.score = score;
            this.reason = reason;
            this.recordType= recordType;
            this.csvname = csvname;
            this.createdname = createdname;
            this.creatednumber = creatednumber;
            this.color = color;

        }
        public Match(ContactManager.Contact contact, Countrybean voter, int score, String reason, int _id, int recordType, String csvname, String createdname, String creatednumber, String color) {
            this.contact = contact;
            this.voter = voter;
            this.score = score;
            this.reason = reason;
            this._id= _id;
            this.recordType= recordType;
            this.csvname = csvname;
            this.createdname = createdname;
            this.creatednumber = creatednumber;
            this.color = color;

        }

        public String getColor() {
            return color;
        }

        public String getCsvname() {
            return csvname;
        }

        public String getCreatedname() {
            return createdname;
        }

        public String getCreatednumber() {
            return creatednumber;
        }

        public int getRecordType() {
            return recordType;
        }

        public int get_id() {
            return _id;
        }

        public ContactManager.Contact getContact() { return contact; }
        public Countrybean getVoter() { return voter; }
        public int getScore() { return score; }
        public String getReason() { return reason; }
    }

    /**
     * Keeps the three lists by reference. getTotalMatched counts exact plus smart matches only,
     * and throws if either of those lists is null.
     */
    public static class MatchResult {
        private List<Match> exactMatches;
        private List<Match> smartMatches;
        private List<ContactManager.Contact> unmatched;

        public MatchResult(List<Match> exactMatches, List<Match> smartMatches,
                           List<ContactManager.Contact> unmatched) {
            this.exactMatches = exactMatches;
            this.smartMatches = smartMatches;
            this.unmatched = unmatched;
        }

        public List<Match> getExactMatches() { return exactMatches; }
        public List<Match> getSmartMatches() { return smartMatches; }
        public List<ContactManager.Contact> getUnmatched() { return unmatched; }
        public int getTotalMatched() { return exactMatches.size() + smartMatches.size(); }
    }

    /**
     * Null-safe join that trims each part. For example, (" Ravi ", null) gives "Ravi". An empty
     * first name still adds the separator, so ("", "Rao") gives " Rao".
     */
    private String getFullName(String firstName, String lastName) {
        if (firstName == null && lastName == null) return "";
        if (firstName == null) return lastName.trim();
        if (lastName == null) return firstName.trim();
        return firstName.trim() + " " + lastName.trim();
    }

    // ========== HELPER FUNCTIONS ==========

    private int scorePhoneMatch(String contactPhone, String voterPhone) {
        // Only the voter number is cleaned here; the contact number is expected to be cleaned
        // already. Scores are 50 for full equality or equal last 10 digits, and 25 for equal last
        // 8 digits only. For example, "919876543210" against a cleaned "9876543210" shares a
        // 10-digit tail and scores 50.
        if (contactPhone == null || voterPhone == null) return 0;
        String cleanedVoterPhone = ContactManager.cleanPhoneNumber(voterPhone);
        if (contactPhone.equals(cleanedVoterPhone)) return 50;
        if (contactPhone.length() >= 10 && cleanedVoterPhone.length() >= 10) {
            if (contactPhone.substring(contactPhone.length() - 10).equals(
                    cleanedVoterPhone.substring(cleanedVoterPhone.length() - 10))) return 50;
        }
        if (contactPhone.length() >= 8 && cleanedVoterPhone.length() >= 8) {
            if (contactPhone.substring(contactPhone.length() - 8).equals(
                    cleanedVoterPhone.substring(cleanedVoterPhone.length() - 8))) return 25;
        }
        return 0;
    }

    private int calculateMatchScore(ContactManager.Contact contact, Countrybean voter) {
        // The three parts top out at 50 + 30 + 20 = 100, and the result is clamped to that range.
        int phoneScore = scorePhoneMatch(contact.getCleanedNumber(), voter.getUserMobileNo());
        int exactNameScore = scoreExactNameMatch(contact.getCleanedName(), getFullName(voter.getFNAME_E(), voter.getLNAME_E()));
        int phoneticNameScore = scorePhoneticMatch(contact.getCleanedName(), getFullName(voter.getFNAME_E(), voter.getLNAME_E()));
        return Math.min(phoneScore + exactNameScore + phoneticNameScore, 100);
    }

    /**
     * Comparison ignores case and surrounding spaces. For example, "ravi k sharma" against "ravi
     * sharma" is not equal, but the first and last tokens agree, so it scores 25. A shared first
     * token alone scores 15.
     */
    private int scoreExactNameMatch(String contactName, String voterName) {
        if (contactName == null || voterName == null) return 0;
        String contactLower = contactName.toLowerCase().trim();
        String voterLower = voterName.toLowerCase().trim();
        if (contactLower.equals(voterLower)) return 30;
        String[] contactParts = contactLower.split("\\s+");
        String[] voterParts = voterLower.split("\\s+");
        if (contactParts.length >= 2 && voterParts.length >= 2) {
            String contactFirst = contactParts[0];
            String contactLast = contactParts[contactParts.length - 1];
            String voterFirst = voterParts[0];
            String voterLast = voterParts[voterParts.length - 1];
            if (contactFirst.equals(voterFirst) && contactLast.equals(voterLast)) return 25;
        }
        if (contactParts.length > 0 && voterParts.length > 0) {
            String contactFirst = contactParts[0];
            String voterFirst = voterParts[0];
            if (contactFirst.equals(voterFirst)) return 15;
        }
        return 0;
    }

    /**
     * Takes the best of the four sub-scores rather than their sum, so the result stays between 0
     * and 20. A contact name that is empty after trimming is contained in every voter name and
     * scores 20.
     */
    private int scorePhoneticMatch(String contactName, String voterName) {
        if (contactName == null || voterName == null) return 0;
        String c = contactName.toLowerCase().trim();
        String v = voterName.toLowerCase().trim();
        String[] contactParts = c.split("\\s+");
        String[] voterParts = v.split("\\s+");
        int score = 0;
        if (v.contains(c) || c.contains(v)) score = Math.max(score, 20);
        int levenshteinScore = scoreLevenshteinSimilarity(c, v);
        score = Math.max(score, levenshteinScore);
        int partialScore = scorePartialNameMatch(contactParts, voterParts);
        score = Math.max(score, partialScore);
        int nicknameScore = scoreNicknameMatch(contactParts, voterParts);
        score = Math.max(score, nicknameScore);
        return score;
    }

    /**
     * Converts edit distance into a percentage of the longer length and buckets it. For example,
     * "rajesh" against "rajeshh" has distance 1 over length 7, about 85.7%, which gives 15. Two
     * empty strings give 0.
     */
    private int scoreLevenshteinSimilarity(String s1, String s2) {
        int distance = calculateLevenshteinDistance(s1, s2);
        int maxLength = Math.max(s1.length(), s2.length());
        if (maxLength == 0) return 0;
        double similarity = (1.0 - (double) distance / maxLength) * 100;
        if (similarity >= 90) return 20;
        if (similarity >= 80) return 15;
        if (similarity >= 70) return 10;
        if (similarity >= 60) return 5;
        return 0;
    }

    private int calculateLevenshteinDistance(String s1, String s2) {
        // dp[i][j] holds the edit distance between the first i characters of s1 and the first j
        // characters of s2. The first row and column are the cost of inserting or deleting
        // everything, and memory grows with the product of the two lengths.
        int[][] dp = new int[s1.length() + 1][s2.length() + 1];
        for (int i = 0; i <= s1.length(); i++) {
            for (int j = 0; j <= s2.length(); j++) {
                if (i == 0) { dp[i][j] = j; }
                else if (j == 0) { dp[i][j] = i; }
                else {
                    int cost = (s1.charAt(i - 1) == s2.charAt(j - 1)) ? 0 : 1;
                    dp[i][j] = Math.min(Math.min(dp[i - 1][j] + 1, dp[i][j - 1] + 1), dp[i - 1][j - 1] + cost);
                }
            }
        }
        return dp[s1.length()][s2.length()];
    }

    /**
     * Counts every pair of tokens that are equal or at least 75% similar, so one contact token can
     * count against several voter tokens. For example, ["amit","kumar"] against ["amit","kumaar"]
     * has one equal pair and one 83% pair, which gives 2 matches and 18.
     */
    private int scorePartialNameMatch(String[] contactParts, String[] voterParts) {
        if (contactParts.length == 0 || voterParts.length == 0) return 0;
        int matches = 0;
        for (String cPart : contactParts) {
            for (String vPart : voterParts) {
                if (cPart.equals(vPart)) { matches++; continue; }
                int distance = calculateLevenshteinDistance(cPart, vPart);
                int maxLength = Math.max(cPart.length(), vPart.length());
                double similarity = (1.0 - (double) distance / maxLength) * 100;
                if (similarity >= 75) matches++;
            }
        }
        if (matches >= 2) return 18;
        if (matches >= 1) return 12;
        return 0;
    }

    // ========== ADVANCED FUZZY LOGIC ==========

    /**
     * Scores how many voter name parts (2+ chars) are found in the contact name, up to 40.
     */
    private int calculateAdvancedNameScore(String rawContactName, String rawVoterName) {
        if (rawContactName == null || rawVoterName == null) return 0;

        // Use regex to replace ANY character that is NOT a-z or 0-9 with a space
        // This handles hyphens, dots, underscores
        String contactSource = rawContactName.toLowerCase().replaceAll("[^a-z0-9 ]", " ").trim();
        String voterSource = rawVoterName.toLowerCase().replaceAll("[^a-z0-9 ]", " ").trim();

        // Split by whitespace now
        String[] contactParts = contactSource.split("\\s+");
        String[] voterParts = voterSource.split("\\s+");

        // split on a string never returns an empty array. A name with no usable parts is instead
        // caught by the totalParts check below.
        if (voterParts.length == 0) return 0;

        int matchCount = 0;
        int totalParts = 0;

        for (String voterPart : voterParts) {
            // Skip short words (< 2 chars) like initials
            if (voterPart.length() < 2) continue;

            totalParts++;

            for (String contactPart : contactParts) {
                // Exact or fuzzy match of the part
                if (contactPart.equals(voterPart) || isFuzzyMatch(contactPart, voterPart)) {
                    matchCount++;
                    // The break counts each voter part at most once, so matchCount never exceeds
                    // totalParts and the score never exceeds 40.
                    break;
                }
            }
        }

        // Final Score Calculation
        if (totalParts == 0) return 0;

        // The score is truncated rather than rounded. For example, voter "ravi kumar sharma"
        // against contact "ravi sharma" matches 2 of 3 parts, and 0.667 × 40 gives 26.
        float ratio = (float) matchCount / totalParts;
        return (int) (ratio * 40);
    }

    /**
     * Helper: lengths differ by at most one char and, when both have 4+ chars, one contains the other.
     */
    private boolean isFuzzyMatch(String s1, String s2) {
        if (Math.abs(s1.length() - s2.length()) > 1) return false;

        // Avoid fuzzy matching very short strings
        if (s1.length() >= 4 && s2.length() >= 4) {
            // Equal-length strings can only contain each other if they are equal, so the fuzzy
            // case only adds pairs that differ by one extra character, such as "sharma" and
            // "sharmaa".
            return s1.contains(s2) || s2.contains(s1);
        }
        return false;
    }

    /**
     * The raw points can reach 60 + 50 + 40 = 150 before the cap. For example, a phone tail match
     * plus all name parts matched already reaches 100 without the EPIC id, while a phone match
     * alone gives 60.
     */
    public int calculateTotalScore(ContactManager.Contact contact, Countrybean voter) {
        int score = 0;

        String v_phone = contact.getCleanedNumber();
        // The voter number is cleaned so that it compares in the same form as the contact's
        // cleaned number. A null number skips the phone check.
        String v_mobile = voter.getUserMobileNo() == null ? null : ContactManager.cleanPhoneNumber(voter.getUserMobileNo());
        String pd_Id = voter.getIDCARD_ID();
        String contactEpicId = contact.getEpicid();

        // 1. PHONE NUMBER CHECK (+60)
        if (v_phone != null && v_mobile != null &&
                v_phone.length() >= 10 && v_mobile.length() >= 10) { // Ensure valid length
            // Numbers shorter than 10 digits earn nothing here. Unlike scorePhoneMatch, this
            // method has no 8-digit fallback.
            String tailV_Phone = v_phone.substring(v_phone.length() - 10);
            String tailP_Mobile = v_mobile.substring(v_mobile.length() - 10);

            if (tailV_Phone.equals(tailP_Mobile)) {
                score += 60;
            }
        }

        // 2. EPIC ID CHECK (+50)
        if (contactEpicId != null && pd_Id != null &&
                !contactEpicId.isEmpty() && !pd_Id.isEmpty() &&
                !contactEpicId.equals("NA") && // Skip if contact field is explicitly "NA"
                contactEpicId.trim().equals(pd_Id.trim())) {
            // The ids are compared after trimming and the comparison is case-sensitive.
            score += 50;
        }

        // 3. NAME MATCH USING ADVANCED LOGIC (+40 Max)
        // We pass the cleaned contact name and the full voter name string
        String v_full_name = getFullName(voter.getFNAME_E(), voter.getLNAME_E());
        String cleanedName = contact.getCleanedName();

        int nameScore = calculateAdvancedNameScore(cleanedName, v_full_name);
        score += nameScore;

        // Cap maximum score at 100
        return Math.min(score, 100);
    }

    /**
     * The table is rebuilt on every call and checked in both directions, and the first hit returns
     * 15. For example, "md" against "mohammad" scores 15, but "raj" against "raju" scores 0
     * because neither is a key.
     */
    private int scoreNicknameMatch(String[] cParts, String[] vParts) {
        Map<String, String[]> nicknames = new HashMap<>();
        nicknames.put("mohammad", new String[]{"mohammed", "mohd", "md", "muhammad"});
        nicknames.put("mohammed", new String[]{"mohammad", "mohd", "md", "muhammad"});
        nicknames.put("abdul", new String[]{"abdool", "abdulla", "abdullah"});
        nicknames.put("krishna", new String[]{"krish", "kishan", "kishen"});
        nicknames.put("rajesh", new String[]{"raj", "raju"});
        nicknames.put("suresh", new String[]{"suri", "surya"});
        nicknames.put("ramesh", new String[]{"ram", "ramu"});
        nicknames.put("prakash", new String[]{"pk", "piku"});

        for (String cPart : cParts) {
            for (String vPart : vParts) {
                if (nicknames.containsKey(cPart)) {
                    String[] variants = nicknames.get(cPart);
                    for (String variant : variants) {
                        if (vPart.equals(variant)) return 15;
                    }
                }
                if (nicknames.containsKey(vPart)) {
                    String[] variants = nicknames.get(vPart);
                    for (String variant : variants) {
                        if (cPart.equals(variant)) return 15;
                    }
                }
            }
        }
        return 0;
    }

    private String getMatchReason(ContactManager.Contact contact, Countrybean voter, int score) {
        // Checks run in order: a score at the exact threshold, then a phone score of 50, then an
        // exact-name score of 25 or more. Otherwise the label names the first token of the
        // contact's cleaned name.
        if (score >= EXACT_MATCH_THRESHOLD) return "Exact match (Phone + Name)";
        int phoneScore = scorePhoneMatch(contact.getCleanedNumber(), voter.getUserMobileNo());
        if (phoneScore >= 50) return "Phone number match";
        int nameScore = scoreExactNameMatch(contact.getCleanedName(), getFullName(voter.getFNAME_E(), voter.getLNAME_E()));
        if (nameScore >= 25) return "Name match: " + voter.getFNAME_E();
        else return "Phonetic match for '" + contact.getCleanedName().split("\\s+")[0] + "'";
    }
}
