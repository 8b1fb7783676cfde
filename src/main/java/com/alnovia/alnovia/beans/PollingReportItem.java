/*
 * Groups a family of report section types under one empty base class, so a single list typed as
 * PollingReportItem can hold any mix of them. Each subclass is a plain value holder filled through
 * its constructor. Only RepresentativeWiseVoting derives values itself: it sums its
 * representatives' counts into totals when built and again whenever the list is replaced.
 * ColorData maps its color code to a label and an Android ARGB color int. VoterGenderStats is the
 * only type with a Gson field mapping.
 */
package com.alnovia.alnovia.beans;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no fields or methods and serves only as the common supertype of the nested report types.
 */
public class PollingReportItem {

    /**
     * All five counts are taken from the caller. votingPercentage is stored as given, not computed
     * from voted and totalVoters, so the two can disagree.
     */
    public static class MoveToVoted extends PollingReportItem {
        private int totalVoters;
        private int moveToVoted;
        private int voted;
        private int notVoted;
        private int votingPercentage;

        public MoveToVoted(int totalVoters, int moveToVoted, int voted, int notVoted, int votingPercentage) {
            this.totalVoters = totalVoters;
            this.moveToVoted = moveToVoted;
            this.voted = voted;
            this.notVoted = notVoted;
            this.votingPercentage = votingPercentage;
        }

        public int getTotalVoters() { return totalVoters; }
        public int getMoveToVoted() { return moveToVoted; }
        public int getVoted() { return voted; }
        public int getNotVoted() { return notVoted; }
        public int getVotingPercentage() { return votingPercentage; }
    }

    /**
     * The percentages are doubles supplied by the caller, not derived from the counts, and nothing
     * checks that they add up to 100 or match totalVoted.
     */
    public static class GenderWiseVoting extends PollingReportItem {
        private int maleCount;
        private int femaleCount;
        private int otherCount;
        private int totalVoted;
        private double malePercentage;
        private double femalePercentage;
        private double otherPercentage;

        public GenderWiseVoting(int maleCount, int femaleCount, int otherCount,
                                int totalVoted, double malePercentage,
                                double femalePercentage, double otherPercentage) {
            this.maleCount = maleCount;
            this.femaleCount = femaleCount;
            this.otherCount = otherCount;
            this.totalVoted = totalVoted;
            this.malePercentage = malePercentage;
            this.femalePercentage = femalePercentage;
            this.otherPercentage = otherPercentage;
        }

        public int getMaleCount() { return maleCount; }
        public int getFemaleCount() { return femaleCount; }
        public int getOtherCount() { return otherCount; }
        public int getTotalVoted() { return totalVoted; }
        public double getMalePercentage() { return malePercentage; }
        public double getFemalePercentage() { return femalePercentage; }
        public double getOtherPercentage() { return otherPercentage; }
    }

    public static class VotingOverTime extends PollingReportItem {
        private List<TimeSlot> timeSlots;

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getTimeSlots().
         */
        public VotingOverTime(List<TimeSlot> timeSlots) {
            this.timeSlots = timeSlots;
        }

        public List<TimeSlot> getTimeSlots() { return timeSlots; }

        /**
         * The no-argument constructor with setters for count, votedCount and label allows a slot
         * to be built in steps. expectedVotingTime has no setter, so a slot built that way keeps
         * it at 0.
         */
        public static class TimeSlot {
            private int expectedVotingTime;
            private int count;
            private int votedCount;
            private String label;

            public TimeSlot(int expectedVotingTime, int count, int votedCount, String label) {
                this.expectedVotingTime = expectedVotingTime;
                this.count = count;
                this.votedCount = votedCount;
                this.label = label;
            }

            public TimeSlot() {
                // Default constructor
            }

            public int getExpectedVotingTime() { return expectedVotingTime; }
            public int getCount() { return count; }
            public int getVotedCount() { return votedCount; }
            public String getLabel() { return label; }

            public void setCount(int count) { this.count = count; }
            public void setVotedCount(int votedCount) { this.votedCount = votedCount; }
            public void setLabel(String label) { this.label = label; }
        }
    }

    public static class AgeWiseVoting extends PollingReportItem {
        private List<AgeGroup> ageGroups;

        /**
         * Stores the list reference as given. A null list is kept and returned as null.
         */
        public AgeWiseVoting(List<AgeGroup> ageGroups) {
            this.ageGroups = ageGroups;
        }

        public List<AgeGroup> getAgeGroups() { return ageGroups; }

        public static class AgeGroup {
            private String label;
            private int count;

            public AgeGroup(String label, int count) {
                this.label = label;
                this.count = count;
            }

            public String getLabel() { return label; }
            public int getCount() { return count; }
        }
    }

    // Representative-wise voting details
    public static class RepresentativeWiseVoting extends PollingReportItem {
        /**
         * The three totals below are derived from this list, not supplied, and are kept consistent
         * only through the constructor and setRepresentatives.
         */
        private List<Representative> representatives;
        private int totalVoted;
        private int totalMoveToVote;
        private int totalSurvey;

        public RepresentativeWiseVoting(List<Representative> representatives) {
            this.representatives = representatives;
            // Totals are computed at once, so the getters are valid right after construction.
            calculateTotals();
        }

        /**
         * Resets all three sums to 0, then adds each representative's counts, e.g. voted counts 3
         * and 5 give totalVoted 8. A null list leaves all totals at 0. A null element inside the
         * list throws NullPointerException. The sums are a snapshot: changing a Representative
         * through its setters, or editing the list in place, leaves the totals stale until
         * setRepresentatives is called again.
         */
        private void calculateTotals() {
            totalVoted = 0;
            totalMoveToVote = 0;
            totalSurvey = 0;
            if (representatives != null) {
                for (Representative rep : representatives) {
                    totalVoted += rep.getVotedCount();
                    totalMoveToVote += rep.getMoveToVoteCount();
                    totalSurvey += rep.getSurveyCount();
                }
            }
        }

        public List<Representative> getRepresentatives() { return representatives; }
        public void setRepresentatives(List<Representative> representatives) {
            this.representatives = representatives;
            // Recomputing here keeps the totals in step with the replaced list; assigning the
            // field without this call would leave the old sums.
            calculateTotals();
        }
        public int getTotalVoted() { return totalVoted; }
        public int getTotalMoveToVote() { return totalMoveToVote; }
        public int getTotalSurvey() { return totalSurvey; }

        /**
         * Mutable per-representative counts. The setters change only this object, not the totals
         * of the enclosing RepresentativeWiseVoting.
         */
        public static class Representative {
            private String representativeId;
            private String name;
            private String mobileNumber;
            private int surveyCount;
            private int votedCount;
            private int moveToVoteCount;

            public Representative(String representativeId, String name, String mobileNumber,
                                  int surveyCount, int votedCount, int moveToVoteCount) {
                this.representativeId = representativeId;
                this.name = name;
                this.mobileNumber = mobileNumber;
                this.surveyCount = surveyCount;
                this.votedCount = votedCount;
                this.moveToVoteCount = moveToVoteCount;
            }

            public String getRepresentativeId() { return representativeId; }
            public void setRepresentativeId(String representativeId) { this.representativeId = representativeId; }
            
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            
            public String getMobileNumber() { return mobileNumber; }
            public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
            
            public int getSurveyCount() { return surveyCount; }
            public void setSurveyCount(int surveyCount) { this.surveyCount = surveyCount; }
            
            public int getVotedCount() { return votedCount; }
            public void setVotedCount(int votedCount) { this.votedCount = votedCount; }
            
            public int getMoveToVoteCount() { return moveToVoteCount; }
            public void setMoveToVoteCount(int moveToVoteCount) { this.moveToVoteCount = moveToVoteCount; }
        }
    }

    // Rewarded records
    public static class RewardedRecords extends PollingReportItem {
        /**
         * Four caller-supplied counts. Nothing checks that the voted, moved and not-voted counts
         * add up to totalRewarded.
         */
        private int totalRewarded;
        private int totalRewardedVoted;
        private int totalRewardedMoved;
        private int totalRewardedNotVoted;

        public RewardedRecords(int totalRewarded, int totalRewardedVoted, int totalRewardedMoved, int totalRewardedNotVoted) {
            this.totalRewarded = totalRewarded;
            this.totalRewardedVoted = totalRewardedVoted;
            this.totalRewardedMoved = totalRewardedMoved;
            this.totalRewardedNotVoted = totalRewardedNotVoted;
        }

        public int getTotalRewarded() { return totalRewarded; }
        public int getTotalRewardedVoted() { return totalRewardedVoted; }
        public int getTotalRewardedMoved() { return totalRewardedMoved; }
        public int getTotalRewardedNotVoted() { return totalRewardedNotVoted; }
    }

    public static class VoterGenderStats extends PollingReportItem {
        private int totalVoters;
        private int maleCount;
        private int femaleCount;
        private int averageAge;

        /**
         * Only this field is annotated, so Gson reads it from the JSON key "surveyVoterCount". The
         * other fields bind by their own names.
         */
        @SerializedName("surveyVoterCount") // Map JSON field name
        private int surveyProgress;

        public VoterGenderStats(int totalVoters, int maleCount, int femaleCount, int averageAge, int surveyProgress) {
            this.totalVoters = totalVoters;
            this.maleCount = maleCount;
            this.femaleCount = femaleCount;
            this.averageAge = averageAge;
            this.surveyProgress = surveyProgress;
        }

        public int getTotalVoters() { return totalVoters; }
        public void setTotalVoters(int totalVoters) { this.totalVoters = totalVoters; }
        public int getMaleCount() { return maleCount; }
        public void setMaleCount(int maleCount) { this.maleCount = maleCount; }
        public int getFemaleCount() { return femaleCount; }
        public void setFemaleCount(int femaleCount) { this.femaleCount = femaleCount; }
        public int getAverageAge() { return averageAge; }
        public void setAverageAge(int averageAge) { this.averageAge = averageAge; }
        public int getSurveyProgress() { return surveyProgress; }
        public void setSurveyProgress(int surveyProgress) { this.surveyProgress = surveyProgress; }
    }

    // Color-wise move to voted summary
    public static class ColorWiseMoveToVotedItem extends PollingReportItem {
        private List<ColorData> colorDataList;

        /**
         * Holds the list reference as given. Both the constructor and the setter accept null.
         */
        public ColorWiseMoveToVotedItem(List<ColorData> colorDataList) {
            this.colorDataList = colorDataList;
        }

        public List<ColorData> getColorDataList() { return colorDataList; }
        public void setColorDataList(List<ColorData> colorDataList) { this.colorDataList = colorDataList; }

        public static class ColorData {
            private String color;
            private int voted;
            private int nonVoted;
            private int total;

            public ColorData(String color, int voted, int nonVoted, int total) {
                this.color = color;
                this.voted = voted;
                this.nonVoted = nonVoted;
                this.total = total;
            }

            public String getColor() { return color; }
            public void setColor(String color) { this.color = color; }
            public int getVoted() { return voted; }
            public void setVoted(int voted) { this.voted = voted; }
            public int getNonVoted() { return nonVoted; }
            public void setNonVoted(int nonVoted) { this.nonVoted = nonVoted; }
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }

            // Helper methods for UI display
            public String getColorName() {
                // A switch on a String throws NullPointerException when color is null. Only the
                // codes "1" to "3" have names, so "4" yields "Unknown" here even though
                // getColorResource gives it its own color.
                switch (color) {
                    case "1": return "Our";
                    case "2": return "Opposite";
                    case "3": return "Doubtful";
                    default: return "Unknown";
                }
            }

            // Helper method to get color resource
            public int getColorResource() {
                // Color.parseColor turns each "#RRGGBB" literal into an opaque ARGB int. Any code
                // other than "1" to "4", including an empty string, gets the gray default; null
                // throws NullPointerException at the switch.
                switch (color) {
                    case "1": // Green
                        return Color.parseColor("#4CAF50");
                    case "2": // Red
                        return Color.parseColor("#F44336");
                    case "3": // Yellow
                        return Color.parseColor("#FFC107");
                    case "4": // Blue
                        return Color.parseColor("#2196F3");
                    default: // Gray
                        return Color.parseColor("#9E9E9E");
                }
            }
        }
    }

    /**
     * Keeps two parallel sets of counts, the plain ones and the v_-prefixed ones. All of them are
     * set through one long constructor. After that, only totalVoters, notIdentify and the v_
     * fields have setters; the plain green, red, orange and neutral counts are read-only.
     */
    public static class ColorClassification extends PollingReportItem {
        private int totalVoters;
        private int greenCount;
        private int redCount;
        private int orangeCount;
        private int neutralCount;
        private int notIdentify;
        private int v_greenCount;
        private int v_redCount;
        private int v_orangeCount;
        private int v_neutralCount;
        private int v_totalVoters;

        public int getNotIdentify() {
            return notIdentify;
        }

        public void setNotIdentify(int notIdentify) {
            this.notIdentify = notIdentify;
        }

        /**
         * Takes eleven ints in a fixed order, so swapping two arguments still compiles and
         * silently stores a count in the wrong field. Callers must match this order exactly.
         */
        public ColorClassification(int totalVoters, int greenCount, int redCount, int orangeCount, int neutralCount, int notIdentify, int v_greenCount, int v_redCount, int v_orangeCount, int v_neutralCount, int v_totalVoters) {
            this.totalVoters = totalVoters;
            this.greenCount = greenCount;
            this.redCount = redCount;
            this.orangeCount = orangeCount;
            this.neutralCount = neutralCount;
            this.notIdentify = notIdentify;
            this.v_greenCount = v_greenCount;
            this.v_redCount = v_redCount;
            this.v_orangeCount = v_orangeCount;
            this.v_neutralCount = v_neutralCount;
            this.v_totalVoters = v_totalVoters;
        }

        public int getV_greenCount() {
            return v_greenCount;
        }

        public void setV_greenCount(int v_greenCount) {
            this.v_greenCount = v_greenCount;
        }

        public int getV_redCount() {
            return v_redCount;
        }

        public void setV_redCount(int v_redCount) {
            this.v_redCount = v_redCount;
        }

        public int getV_orangeCount() {
            return v_orangeCount;
        }

        public void setV_orangeCount(int v_orangeCount) {
            this.v_orangeCount = v_orangeCount;
        }

        public int getV_totalVoters() {
            return v_totalVoters;
        }

        public void setV_totalVoters(int v_totalVoters) {
            this.v_totalVoters = v_totalVoters;
        }

        public int getV_neutralCount() {
            return v_neutralCount;
        }

        public void setV_neutralCount(int v_neutralCount) {
            this.v_neutralCount = v_neutralCount;
        }

        public int getTotalVoters() {return totalVoters;
        }

        public void setTotalVoters(int totalVoters) {
            this.totalVoters = totalVoters;
        }

        /**
         * Read-only after construction. These are the only counts in the class without setters.
         */
        public int getGreenCount() { return greenCount; }
        public int getRedCount() { return redCount; }
        public int getOrangeCount() { return orangeCount; }
        public int getNeutralCount() { return neutralCount; }
    }
}
