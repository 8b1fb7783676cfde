/*
 * Turns a MatchingEngine result into Serializable objects. Each exact match and each smart match
 * becomes a MatchItem that copies the needed contact and voter fields, while each unmatched
 * contact keeps only its id. All lists are filled once in the constructor, keep the engine's
 * order, and the getters return those same lists.
 */
package com.alnovia.alnovia.contactMatch;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable wrapper for match results
 */
public class MatchResultWrapper implements Serializable {
    private List<MatchItem> exactMatches;
    private List<MatchItem> smartMatches;
    private List<String> unmatchedContactIds;

    /**
     * Fills the exact, smart and unmatched lists in one pass each; the caller's result object is
     * not kept.
     */
    public MatchResultWrapper(MatchingEngine.MatchResult result) {
        this.exactMatches = new ArrayList<>();
        this.smartMatches = new ArrayList<>();
        this.unmatchedContactIds = new ArrayList<>();

        for (MatchingEngine.Match m : result.getExactMatches()) {
            exactMatches.add(new MatchItem(m));
        }

        for (MatchingEngine.Match m : result.getSmartMatches()) {
            smartMatches.add(new MatchItem(m));
        }

        // Only the contact id is kept for unmatched contacts, so their names and numbers are not
        // carried in this wrapper.
        for (ContactManager.Contact c : result.getUnmatched()) {
            unmatchedContactIds.add(c.getId());
        }
    }

    public List<MatchItem> getExactMatches() {
        return exactMatches;
    }

    public List<MatchItem> getSmartMatches() {
        return smartMatches;
    }

    public List<String> getUnmatchedContactIds() {
        return unmatchedContactIds;
    }

    /**
     * Flat copy of one match: the phone-contact side, the voter side, and the match's score,
     * reason, colour, id and record type.
     */
    public static class MatchItem implements Serializable {
        private String contactId;
        private String contactName;
        private String contactNumber;
        private String voterId;
        private String voterNameEnglish;
        private String voterNameMarathi;
        private String voterPhone;
        private int voterAge;
        private String voterGender;
        private String voterHouseNo;
        private String voterAddress;
        private int score;
        private String reason;
        private String color;
        private int _iD;
        private String ACNO;
        private String PART_No;
        private  String SRNO;

        private String ward;
        private String booth;
        private int recordType;
        public MatchItem(MatchingEngine.Match match) {
            ContactManager.Contact contact = match.getContact();
            Countrybean voter = match.getVoter();

           // The match's own id and record type are copied here along with the contact and voter
           // data.
           this._iD = match.get_id();
            this.contactId = contact.getId();
            this.contactName = contact.getName();
            this.contactNumber = contact.getPhoneNumber();

            this.voterId = voter.getIDCARD_ID();

            this.ACNO = voter.getACNOtext();
            this.PART_No = voter.getPART_NO();
            this.SRNO = voter.getSRNO();
            this.booth = voter.getBoothNo();
            this.ward = voter.getALLOCATED_WARD();
            this.recordType = match.getRecordType();
            // Names are joined with getFullName, so missing parts never produce the text "null".
            this.voterNameEnglish = getFullName(voter.getFNAME_E(), voter.getLNAME_E());
            this.voterNameMarathi = getFullName(voter.getFNAME_M(), voter.getLNAME_M());
            this.voterPhone = voter.getUserMobileNo();
            // A null, empty or non-numeric age becomes 0.
            try {
                this.voterAge = Integer.parseInt(voter.getAGE() == null ? "0": voter.getAGE());
            } catch (NumberFormatException e) {
                this.voterAge = 0;
            }
            this.voterGender = voter.getSEX();
            this.voterHouseNo = voter.getHouse();
            // The address comes from the phone contact, not from the voter record, even though the
            // field is named for the voter.
            this.voterAddress = contact.getAddress();
            this.score = match.getScore();
            this.reason = match.getReason();
            this.color = match.getColor();
        }

        public String getBooth() {
            return booth;
        }

        public String getWard() {
            return ward;
        }

        public int getRecordType() {
            return recordType;
        }
        // Getters
        public int get_iD() {
            return _iD;
        }

        public String getACNO() {
            return ACNO;
        }

        public String getPART_No() {
            return PART_No;
        }

        public String getSRNO() {
            return SRNO;
        }

        public String getColor() {
            return color;
        }

        public String getContactId() {
            return contactId;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getVoterId() {
            return voterId;
        }

        public String getVoterNameEnglish() {
            return voterNameEnglish;
        }

        public String getVoterNameMarathi() {
            return voterNameMarathi;
        }

        public String getVoterPhone() {
            return voterPhone;
        }

        public int getVoterAge() {
            return voterAge;
        }

        public String getVoterGender() {
            return voterGender;
        }

        public String getVoterHouseNo() {
            return voterHouseNo;
        }

        public String getVoterAddress() {
            return voterAddress;
        }

        public int getScore() {
            return score;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Returns masked contact number: first 4 digits, "XXX", last 3 digits
         */
        public String getMaskedContactNumber() {
            // The cleaned number decides whether to mask; for example if cleaning gives
            // "9876543210" the result is "9876XXX210". Anything shorter than 10 characters after
            // cleaning comes back as the original, unmasked number.
            String cleaned = ContactManager.cleanPhoneNumber(contactNumber);
            if (cleaned.length() >= 10) {
                String first4 = cleaned.substring(0, 4);
                String last3 = cleaned.substring(cleaned.length() - 3);
                return first4 + "XXX" + last3;
            }
            return contactNumber;
        }

        /**
         * Returns gender display text
         */
        public String getVoterGenderDisplay() {
            // Only exact uppercase "M" and "F" are recognised; lowercase values, null or any other
            // code give an empty string.
            return "M".equals(voterGender) ? "Male" : "F".equals(voterGender) ? "Female" : "";
        }

        /**
         * Each part is trimmed before joining, and a null part is left out. An empty last name
         * still adds the joining space, so "Ravi" and "" give "Ravi ".
         */
        private String getFullName(String firstName, String lastName) {
            if (firstName == null && lastName == null) return "";
            if (firstName == null) return lastName.trim();
            if (lastName == null) return firstName.trim();
            return firstName.trim() + " " + lastName.trim();
        }
    }
}
