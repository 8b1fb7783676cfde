/*
 * Holds the data behind each dashboard card as plain objects. The abstract DashboardItem gives
 * every subclass one shared int, type1, and each nested subclass carries the counts, labels or
 * lists for one card. Most nested classes extend DashboardItem, so they can sit together in one
 * collection and be told apart by their class. DayProgress, VotedClassification,
 * MoveToVotedGenderCount and ChartEntry do not extend it; DayProgress, VotedClassification and
 * MoveToVotedGenderCount appear only as parts of other items. Nothing here derives one value from
 * another, so totals and percentages hold whatever the caller passed in.
 */
package com.alnovia.alnovia.dashboard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DashboardItem {



     /**
      * Package-private, so code in this package can read or write it directly without the
      * accessors. No subclass constructor assigns it, so every item starts at 0 until setType1 is
      * called.
      */
     int type1;

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    /**
     * Keeps fifteen independent int counters for sections and parts. None is derived from another:
     * each percentage field is stored exactly as given and is never recomputed from the counts.
     */
    public static class SectionAddressAnalytics extends DashboardItem {
        private  int  totalSections;
        private  int  surveyed;
        private  int  notSurveyed;
        private  int  survey_started;
        private  int  survey_not_started;
        private  int  survey_not_started_percentage;
        private  int  surveyed_percentage;
        private int survey_started_percentage;
        private int  not_surveyed_percentage;

        /**
         * Kept apart from totalSections; the two are set from separate constructor arguments and
         * nothing here ties them together.
         */
        private int  total_sections_value;

        private int doubtful_count;
        private int bogus_count;
        private int demonalised_count;
        private int available_count;
        private int total_parts;


        public int getAvailable_count() {
            return available_count;
        }

        public void setAvailable_count(int available_count) {
            this.available_count = available_count;
        }

        public int getDemonalised_count() {
            return demonalised_count;
        }

        public void setDemonalised_count(int demonalised_count) {
            this.demonalised_count = demonalised_count;
        }

        public int getBogus_count() {
            return bogus_count;
        }

        public void setBogus_count(int bogus_count) {
            this.bogus_count = bogus_count;
        }

        public int getDoubtful_count() {
            return doubtful_count;
        }

        public void setDoubtful_count(int doubtful_count) {
            this.doubtful_count = doubtful_count;
        }

        /**
         * All fifteen parameters are plain ints, so a swapped argument compiles silently. The
         * order here differs from the field order: after total_sections_value it takes
         * total_parts, available_count, demonalised_count, bogus_count and then doubtful_count. A
         * call written in field order would file doubtful_count under total_parts.
         */
        public SectionAddressAnalytics(int totalSections, int surveyed, int notSurveyed, int survey_started, int survey_not_started, int survey_not_started_percentage, int surveyed_percentage, int survey_started_percentage, int not_surveyed_percentage, int total_sections_value, int total_parts, int available_count, int demonalised_count, int bogus_count, int doubtful_count) {
            this.totalSections = totalSections;
            this.surveyed = surveyed;
            this.notSurveyed = notSurveyed;
            this.survey_started = survey_started;
            this.survey_not_started = survey_not_started;
            this.survey_not_started_percentage = survey_not_started_percentage;
            this.surveyed_percentage = surveyed_percentage;
            this.survey_started_percentage = survey_started_percentage;
            this.not_surveyed_percentage = not_surveyed_percentage;
            this.total_sections_value = total_sections_value;
            this.doubtful_count = doubtful_count;
            this.bogus_count = bogus_count;
            this.demonalised_count = demonalised_count;
            this.available_count = available_count;
            this.total_parts = total_parts;

        }

        public int getTotal_parts() {
            return total_parts;
        }

        public void setTotal_parts(int total_parts) {
            this.total_parts = total_parts;
        }

        public int getTotal_sections_value() {
            return total_sections_value;
        }

        public void setTotal_sections_value(int total_sections_value) {
            this.total_sections_value = total_sections_value;
        }

        public int getSurvey_started_percentage() {
            return survey_started_percentage;
        }

        public void setSurvey_started_percentage(int survey_started_percentage) {
            this.survey_started_percentage = survey_started_percentage;
        }

        public int getTotalSections() {
            return totalSections;
        }

        public int getSurveyed() {
            return surveyed;
        }

        public int getNotSurveyed() {
            return notSurveyed;
        }

        public void setTotalSections(int totalSections) {
            this.totalSections = totalSections;
        }

        public void setSurveyed(int surveyed) {
            this.surveyed = surveyed;
        }

        public void setNotSurveyed(int notSurveyed) {
            this.notSurveyed = notSurveyed;
        }

        public int getSurvey_started() {
            return survey_started;
        }

        public void setSurvey_started(int survey_started) {
            this.survey_started = survey_started;
        }

        public int getSurvey_not_started() {
            return survey_not_started;
        }

        public void setSurvey_not_started(int survey_not_started) {
            this.survey_not_started = survey_not_started;
        }

        public int getSurvey_not_started_percentage() {
            return survey_not_started_percentage;
        }

        public void setSurvey_not_started_percentage(int survey_not_started_percentage) {
            this.survey_not_started_percentage = survey_not_started_percentage;
        }

        public int getSurveyed_percentage() {
            return surveyed_percentage;
        }

        public void setSurveyed_percentage(int surveyed_percentage) {
            this.surveyed_percentage = surveyed_percentage;
        }

        public int getNot_surveyed_percentage() {
            return not_surveyed_percentage;
        }

        public void setNot_surveyed_percentage(int not_surveyed_percentage) {
            this.not_surveyed_percentage = not_surveyed_percentage;
        }
    }

    /**
     * Has no setters, but its fields are package-private, so only code in this package can change
     * them after construction.
     */
    public static class BoothAnalytics extends DashboardItem {

        int totalbooth;
        int assigned;
        /**
         * Set only from the constructor argument. It is not computed as totalbooth minus assigned,
         * so for example 10 booths with 6 assigned can still carry any value here.
         */
        int not_Assigned;

        public BoothAnalytics(int totalbooth, int assigned, int not_Assigned) {
            this.totalbooth = totalbooth;
            this.assigned = assigned;
            this.not_Assigned = not_Assigned;
        }

        public int getTotalbooth() {
            return totalbooth;
        }

        public int getAssigned() {
            return assigned;
        }

        public int getNot_Assigned() {
            return not_Assigned;
        }
    }

    /**
     * Four independent counts with getters and setters; none is checked against the others, so
     * supportedVoters may exceed totalSurvey if the caller passes that.
     */
    public static class SurveyOverview extends DashboardItem {

        private int totalSurvey;
        private int vipVoters;
        private int supportedVoters;
        private int mobileNos;

        public SurveyOverview(int totalSurvey, int vipVoters, int supportedVoters, int mobileNos) {
            this.totalSurvey = totalSurvey;
            this.vipVoters = vipVoters;
            this.supportedVoters = supportedVoters;
            this.mobileNos = mobileNos;
        }

        public int getTotalSurvey() {
            return totalSurvey;
        }

        public int getVipVoters() {
            return vipVoters;
        }

        public int getSupportedVoters() {
            return supportedVoters;
        }

        public int getMobileNos() {
            return mobileNos;
        }

        public void setTotalSurvey(int totalSurvey) {
            this.totalSurvey = totalSurvey;
        }

        public void setVipVoters(int vipVoters) {
            this.vipVoters = vipVoters;
        }

        public void setSupportedVoters(int supportedVoters) {
            this.supportedVoters = supportedVoters;
        }

        public void setMobileNos(int mobileNos) {
            this.mobileNos = mobileNos;
        }
    }

    /**
     * Stores the three strings as passed. No null or empty check is made, so a missing image URL
     * reaches getProfileImageUrl unchanged.
     */
    public static class UserProfile extends DashboardItem {


        private String userName;
        private String location;
        private String profileImageUrl;

        public UserProfile(String userName, String location, String profileImageUrl) {
            this.userName = userName;
            this.location = location;
            this.profileImageUrl = profileImageUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }
    }

    /**
     * Has no fields of its own. An instance differs from other items only by its class and the
     * inherited type1.
     */
    public static class QuickMenus extends DashboardItem {
    }

    /**
     * Like QuickMenus, a field-less item known only by its class and type1.
     */
    public static class PollingQuickMenus extends DashboardItem {
    }

    /**
     * Another field-less item. Code that needs to tell it apart from the other menu items has to
     * check its class.
     */
    public static class SurveyorMenu extends DashboardItem {
    }

    /**
     * Field-less like the other menu items; the class name is the only thing that marks it.
     */
    public static class ValeteerMenu extends DashboardItem {
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getProgressData. A null list is accepted and returned as is.
     */
    public static class ProgressOverTime extends DashboardItem {

        private List<DayProgress> progressData;

        public ProgressOverTime(List<DayProgress> progressData) {
            this.progressData = progressData;
        }

        public List<DayProgress> getProgressData() {
            return progressData;
        }

        public void setProgressData(List<DayProgress> progressData) {
            this.progressData = progressData;
        }

        /**
         * Does not extend DashboardItem, so an entry has no type1 and cannot stand alone among the
         * dashboard items. It is used only inside ProgressOverTime's list.
         */
        public static class DayProgress {
            private String dayLabel;
            private String fullDate;
            /**
             * The two strings are stored as given, and no parsing of fullDate is done. Its order
             * in the list is therefore whatever order the caller built.
             */
            private int voterCount;

            public DayProgress(String dayLabel, String fullDate, int voterCount) {
                this.dayLabel = dayLabel;
                this.fullDate = fullDate;
                this.voterCount = voterCount;
            }

            public String getDayLabel() {
                return dayLabel;
            }

            public void setDayLabel(String dayLabel) {
                this.dayLabel = dayLabel;
            }

            public String getFullDate() {
                return fullDate;
            }

            public void setFullDate(String fullDate) {
                this.fullDate = fullDate;
            }

            public int getVoterCount() {
                return voterCount;
            }

            public void setVoterCount(int voterCount) {
                this.voterCount = voterCount;
            }
        }
    }



    /**
     * A field-less item, distinguished only by its class and type1.
     */
    public static class AddMember extends DashboardItem {
    }

    /**
     * Has no setters, so its values are fixed once built except through type1.
     */
    public static class MoveToVote extends DashboardItem {

        private int totalVoters;
        private int movedToVote;
        private int pendingVoters;
        /**
         * Stored as given, not computed from movedToVote and totalVoters, so nothing here keeps it
         * in step with the counts or fixes its scale.
         */
        private float percentage;

        public MoveToVote(int totalVoters, int movedToVote, int pendingVoters, float percentage) {
            this.totalVoters = totalVoters;
            this.movedToVote = movedToVote;
            this.pendingVoters = pendingVoters;
            this.percentage = percentage;
        }

        public int getTotalVoters() {
            return totalVoters;
        }

        public int getMovedToVote() {
            return movedToVote;
        }

        public int getPendingVoters() {
            return pendingVoters;
        }

        public float getPercentage() {
            return percentage;
        }
    }

    /**
     * Holds a moved and a pending count for each of four numbered colour slots, plus a separate
     * total.
     */
    public static class ColorWiseMoveToVoteStatus extends DashboardItem {


        private int color1MovedToVote;
        private int color1Pending;

        private int color2MovedToVote;
        private int color2Pending;

        private int color3MovedToVote;
        private int color3Pending;

        private int color4MovedToVote;
        private int color4Pending;

        /**
         * Passed in, not summed from the four moved counts. With 3, 4, 5 and 6 moved the class
         * still returns whatever total was supplied, even if it is not 18.
         */
        private int totalMoved;

        /**
         * The arguments alternate moved, then pending, for slots 1 to 4, followed by the total.
         * Keeping that pairing matters because every argument is an int and a swap would not be
         * caught.
         */
        public ColorWiseMoveToVoteStatus(int color1MovedToVote, int color1Pending, int color2MovedToVote, int color2Pending, int color3MovedToVote, int color3Pending, int color4MovedToVote, int color4Pending, int totalMoved) {
            this.color1MovedToVote = color1MovedToVote;
            this.color1Pending = color1Pending;
            this.color2MovedToVote = color2MovedToVote;
            this.color2Pending = color2Pending;
            this.color3MovedToVote = color3MovedToVote;
            this.color3Pending = color3Pending;
            this.color4MovedToVote = color4MovedToVote;
            this.color4Pending = color4Pending;
            this.totalMoved = totalMoved;
        }

        public int getColor1MovedToVote() {
            return color1MovedToVote;
        }

        public int getColor1Pending() {
            return color1Pending;
        }

        public int getColor2MovedToVote() {
            return color2MovedToVote;
        }

        public int getColor2Pending() {
            return color2Pending;
        }

        public int getColor3MovedToVote() {
            return color3MovedToVote;
        }

        public int getColor3Pending() {
            return color3Pending;
        }

        public int getColor4MovedToVote() {
            return color4MovedToVote;
        }

        public int getColor4Pending() {
            return color4Pending;
        }

        public int getTotalMoved() {
            return totalMoved;
        }
    }

    /**
     * All four counts are fixed at construction with no setters. No relation such as voted plus
     * notVoted equalling totalVoters is enforced.
     */
    public static class VotingStatistics extends DashboardItem {

        private int totalVoters;
        private int moveToVoted;
        private int voted;
        private int notVoted;

        public VotingStatistics(int totalVoters, int moveToVoted, int voted, int notVoted) {
            this.totalVoters = totalVoters;
            this.moveToVoted = moveToVoted;
            this.voted = voted;
            this.notVoted = notVoted;
        }

        public int getTotalVoters() {
            return totalVoters;
        }

        public int getMoveToVoted() {
            return moveToVoted;
        }

        public int getVoted() {
            return voted;
        }

        public int getNotVoted() {
            return notVoted;
        }
    }


    /**
     * Holds assignment and registration counts for two groups plus a parts total, all mutable
     * through setters.
     */
    public static class TeamAnalyticsDashboard extends DashboardItem {

        private int bi_assigned_value;
        private int bi_not_assigned_value;
        private int bi_not_registered_value;
        private int surveyor_assigned_value;
        private int surveyor_not_registered_value;
        private int surveyor_not_assigned_value;
        private int total_parts_value;

        /**
         * The bi group is taken as assigned, not assigned, not registered. The surveyor group
         * comes as assigned, not registered, not assigned, a different order that callers must
         * match argument by argument.
         */
        public TeamAnalyticsDashboard(int bi_assigned_value, int bi_not_assigned_value, int bi_not_registered_value, int surveyor_assigned_value, int surveyor_not_registered_value, int surveyor_not_assigned_value, int total_parts_value) {
            this.bi_assigned_value = bi_assigned_value;
            this.bi_not_assigned_value = bi_not_assigned_value;
            this.bi_not_registered_value = bi_not_registered_value;
            this.surveyor_assigned_value = surveyor_assigned_value;
            this.surveyor_not_registered_value = surveyor_not_registered_value;
            this.surveyor_not_assigned_value = surveyor_not_assigned_value;
            this.total_parts_value = total_parts_value;
        }

        public int getTotal_parts_value() {
            return total_parts_value;
        }

        public void setTotal_parts_value(int total_parts_value) {
            this.total_parts_value = total_parts_value;
        }

        public int getBi_assigned_value() {
            return bi_assigned_value;
        }

        public void setBi_assigned_value(int bi_assigned_value) {
            this.bi_assigned_value = bi_assigned_value;
        }

        public int getBi_not_assigned_value() {
            return bi_not_assigned_value;
        }

        public void setBi_not_assigned_value(int bi_not_assigned_value) {
            this.bi_not_assigned_value = bi_not_assigned_value;
        }

        public int getBi_not_registered_value() {
            return bi_not_registered_value;
        }

        public void setBi_not_registered_value(int bi_not_registered_value) {
            this.bi_not_registered_value = bi_not_registered_value;
        }

        public int getSurveyor_assigned_value() {
            return surveyor_assigned_value;
        }

        public void setSurveyor_assigned_value(int surveyor_assigned_value) {
            this.surveyor_assigned_value = surveyor_assigned_value;
        }

        public int getSurveyor_not_assigned_value() {
            return surveyor_not_assigned_value;
        }

        public void setSurveyor_not_assigned_value(int surveyor_not_assigned_value) {
            this.surveyor_not_assigned_value = surveyor_not_assigned_value;
        }

        public int getSurveyor_not_registered_value() {
            return surveyor_not_registered_value;
        }

        public void setSurveyor_not_registered_value(int surveyor_not_registered_value) {
            this.surveyor_not_registered_value = surveyor_not_registered_value;
        }
    }

    /**
     * Same fields, constructor order and accessors as TeamAnalyticsDashboard, but a separate
     * class, so an instanceof check for one never matches the other.
     */
    public static class TeamAnalytics extends DashboardItem {
        private int bi_assigned_value;
        private int bi_not_assigned_value;
        private int bi_not_registered_value;
        private int surveyor_assigned_value;
        private int surveyor_not_registered_value;
        private int surveyor_not_assigned_value;
        private int total_parts_value;

        /**
         * The surveyor arguments again come as assigned, not registered, then not assigned, unlike
         * the bi order.
         */
        public TeamAnalytics(int bi_assigned_value, int bi_not_assigned_value, int bi_not_registered_value, int surveyor_assigned_value, int surveyor_not_registered_value, int surveyor_not_assigned_value, int total_parts_value) {
            this.bi_assigned_value = bi_assigned_value;
            this.bi_not_assigned_value = bi_not_assigned_value;
            this.bi_not_registered_value = bi_not_registered_value;
            this.surveyor_assigned_value = surveyor_assigned_value;
            this.surveyor_not_registered_value = surveyor_not_registered_value;
            this.surveyor_not_assigned_value = surveyor_not_assigned_value;
            this.total_parts_value = total_parts_value;
        }

        public int getTotal_parts_value() {
            return total_parts_value;
        }

        public void setTotal_parts_value(int total_parts_value) {
            this.total_parts_value = total_parts_value;
        }

        public int getBi_assigned_value() {
            return bi_assigned_value;
        }

        public void setBi_assigned_value(int bi_assigned_value) {
            this.bi_assigned_value = bi_assigned_value;
        }

        public int getBi_not_assigned_value() {
            return bi_not_assigned_value;
        }

        public void setBi_not_assigned_value(int bi_not_assigned_value) {
            this.bi_not_assigned_value = bi_not_assigned_value;
        }

        public int getBi_not_registered_value() {
            return bi_not_registered_value;
        }

        public void setBi_not_registered_value(int bi_not_registered_value) {
            this.bi_not_registered_value = bi_not_registered_value;
        }

        public int getSurveyor_assigned_value() {
            return surveyor_assigned_value;
        }

        public void setSurveyor_assigned_value(int surveyor_assigned_value) {
            this.surveyor_assigned_value = surveyor_assigned_value;
        }

        public int getSurveyor_not_assigned_value() {
            return surveyor_not_assigned_value;
        }

        public void setSurveyor_not_assigned_value(int surveyor_not_assigned_value) {
            this.surveyor_not_assigned_value = surveyor_not_assigned_value;
        }

        public int getSurveyor_not_registered_value() {
            return surveyor_not_registered_value;
        }

        public void setSurveyor_not_registered_value(int surveyor_not_registered_value) {
            this.surveyor_not_registered_value = surveyor_not_registered_value;
        }
    }

    /**
     * The list reference is final and has no setter, but the list itself stays shared with the
     * caller. Entries can still be added or removed through it or through getParts.
     */
    public static class LowestSurveyedParts extends DashboardItem {
        private final List<SurveyPart> parts;

        public LowestSurveyedParts(List<SurveyPart> parts) {
            this.parts = parts;
        }

        public List<SurveyPart> getParts() {
            return parts;
        }
    }

    /**
     * Extends DashboardItem even though it is used as an element of LowestSurveyedParts, so each
     * part also carries its own type1.
     */
    public static class SurveyPart extends DashboardItem{
        private String partName;
        /**
         * Kept as a String, so any formatting passed in (for example a trailing percent sign) is
         * returned unchanged. No numeric check is made.
         */
        private String percentage;

        public SurveyPart(String partName, String percentage) {
            this.partName = partName;
            this.percentage = percentage;
        }

        public String getPartName() { return partName; }
        public String getPercentage() { return percentage; }


        public void setPartName(String partName) {
            this.partName = partName;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }


    /**
     * Pairs a label string with a float count and an int colour id, all stored as passed.
     */
    public static class VoterClassification extends DashboardItem {
        private String type;
        /**
         * A float, so the constructor can store fractional values.
         */
        private float count;
        private int colorResId;

        public VoterClassification(String type, float count, int colorResId) {
            this.type = type;
            this.count = count;
            this.colorResId = colorResId;
        }

        public String getType() { return type; }
        public float getCount() { return count; }
        public int getColorResId() { return colorResId; }


        public void setType(String type) {
            this.type = type;
        }

        /**
         * Takes an int and widens it into the float field. A value set this way is always whole,
         * while the constructor can still store a fraction.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
        }
    }

    /**
     * Holds a category label, a count, a preformatted percentage string and a colour id. The
     * percentage is not computed from count, so the two can disagree if the caller passes
     * mismatched values.
     */
    public static class SurveyDetail extends DashboardItem{
        private String category;
        private int count;
        private String percentage;
        private int colorResId;

        public SurveyDetail(String category, int count, String percentage, int colorResId) {
            this.category = category;
            this.count = count;
            this.percentage = percentage;
            this.colorResId = colorResId;
        }

        public String getCategory() { return category; }
        public int getCount() { return count; }
        public String getPercentage() { return percentage; }
        public int getColorResId() { return colorResId; }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
        }
    }

    /**
     * Every field is final with no setters, so the summary cannot change after construction except
     * through type1 and the two lists it shares with the caller.
     */
    public static class VoterAnalyticsSummary extends DashboardItem {

        private final int totalVoters, surveyed, notSurveyed;
        /**
         * Both lists are stored by reference. Changes made to the caller's lists after
         * construction appear through getData and getData1.
         */
        private final List<SurveyDetail> data;
        private final List<VoterClassification> data1;
        private final int Residing;
        private final  int Shifted, Dead, Deleted, Bogus;
        /**
         * Four ints matched by the last four constructor arguments in the order green, yellow,
         * nuetral, red; mixing that order up compiles without warning.
         */
        private final int green, yellow, nuetral, red;


        /**
         * Takes the three overall counts, then the two lists, then nine ints: five status counts
         * (Residing, Shifted, Dead, Deleted, Bogus) and four colour counts. Every one of those
         * ints is positional, so their order must match exactly.
         */
        public VoterAnalyticsSummary(int totalVoters, int surveyed, int notSurveyed,
                                     List<SurveyDetail> data, List<VoterClassification> data1,
                                     int Residing, int Shifted, int Dead, int Deleted, int Bogus, int green, int yellow, int nuetral, int red) {
            this.totalVoters = totalVoters;
            this.surveyed = surveyed;
            this.notSurveyed = notSurveyed;
            this.data = data;
            this.data1 = data1;
            this.Residing = Residing;
            this.Shifted = Shifted;
            this.Dead = Dead;

            this.Deleted = Deleted;
            this.Bogus = Bogus;
            this.green = green;
            this.yellow = yellow;
            this.nuetral = nuetral;
            this.red = red;


        }

        public int getResiding() { return Residing; }
        public int getShifted() { return Shifted; }
        public int getDead() { return Dead; }

        public int getDeleted() { return Deleted; }
        public int getBogus() { return Bogus; }
        public int getGreen() { return green; }
        public int getYellow() { return yellow; }
        public int getNuetral() { return nuetral; }
        public int getRed() { return red; }


        public int getTotalVoters() { return totalVoters; }
        public int getSurveyed() { return surveyed; }
        public int getNotSurveyed() { return notSurveyed; }
        public List<SurveyDetail> getData() { return data; }
        public List<VoterClassification> getData1() { return data1; }
    }

    /**
     * A field-less item whose only data is its class and type1.
     */
    public static class VoterSearchBar extends DashboardItem {

    }

    /**
     * Three counts with setters. notSurveyed is stored on its own rather than derived as
     * totalVoters minus totalSurveyed.
     */
    public static class VoterAnalytics extends DashboardItem {

        private int totalVoters;
        private int totalSurveyed;
        private int notSurveyed;

        public VoterAnalytics(int totalVoters, int totalSurveyed, int notSurveyed) {
            this.totalVoters = totalVoters;
            this.totalSurveyed = totalSurveyed;
            this.notSurveyed = notSurveyed;
        }

        public int getTotalVoters() {
            return totalVoters;
        }

        public int getTotalSurveyed() {
            return totalSurveyed;
        }

        public int getNotSurveyed() {
            return notSurveyed;
        }

        public void setTotalVoters(int totalVoters) {
            this.totalVoters = totalVoters;
        }

        public void setTotalSurveyed(int totalSurveyed) {
            this.totalSurveyed = totalSurveyed;
        }

        public void setNotSurveyed(int notSurveyed) {
            this.notSurveyed = notSurveyed;
        }
    }

    /**
     * Holds just two counts. Their sum is not checked against any total.
     */
    public static class VoterSurveyAnalytics extends DashboardItem {
        private int surveyStarted;
        private int surveyNotStarted;

        public VoterSurveyAnalytics(int surveyStarted, int surveyNotStarted) {
            this.surveyStarted = surveyStarted;
            this.surveyNotStarted = surveyNotStarted;
        }

        public int getSurveyStarted() {
            return surveyStarted;
        }

        public int getSurveyNotStarted() {
            return surveyNotStarted;
        }

        public void setSurveyStarted(int surveyStarted) {
            this.surveyStarted = surveyStarted;
        }

        public void setSurveyNotStarted(int surveyNotStarted) {
            this.surveyNotStarted = surveyNotStarted;
        }
    }

    /**
     * Only totalVoter has a setter. The other three counts are fixed once the constructor runs.
     */
    public static class VoterAnalytics2 extends DashboardItem {
        private int totalVoter;
        private int voterSurveyCount;
        private int moveToVoteCount;
        private int votedCount;


        public VoterAnalytics2(int totalVoter, int voterSurveyCount, int moveToVoteCount, int votedCount) {
            this.totalVoter = totalVoter;
            this.voterSurveyCount = voterSurveyCount;
            this.moveToVoteCount = moveToVoteCount;
            this.votedCount = votedCount;
        }

        public int getTotalVoter() { return totalVoter; }

        public void setTotalVoter(int totalVoter) {
            this.totalVoter = totalVoter;
        }

        public int getVoterSurveyCount() { return voterSurveyCount; }
        public int getMoveToVoteCount() { return moveToVoteCount; }
        public int getVotedCount() { return votedCount; }
    }

    /**
     * Does not extend DashboardItem; it appears only as a part of MoveToVoters.
     */
    public static class VotedClassification {
        private int male, female, other;
        /**
         * Has no setter while male, female and other do, so changing those leaves total as it was.
         * Raising male from 10 to 12 with total 30 still returns 30.
         */
        private int total;
        private int  notVoted;

        public VotedClassification(int male, int female, int other, int total, int notVoted) {
            this.male = male;
            this.female = female;
            this.other = other;
            this.total = total;
            this.notVoted = notVoted;
        }

        public int getTotal() { return total; }

        public int getMale() { return male; }
        public void setMale(int male) { this.male = male; }
        public int getFemale() { return female; }
        public void setFemale(int female) { this.female = female; }
        public int getOther() { return other; }
        public void setOther(int other) { this.other = other; }
        public int getNotVoted() { return notVoted; }
        public void setNotVoted(int notVoted) { this.notVoted = notVoted; }


    }

    /**
     * Does not extend DashboardItem and has no setters, so its five counts are fixed at
     * construction. It is reached through MoveToVoters.getMoveToVotedDetails.
     */
    public static class MoveToVotedGenderCount {

        private int male, female, other;
        private int total;
        private int  notMoved;

        public MoveToVotedGenderCount(int male, int female, int other, int total, int notMoved) {
            this.male = male;
            this.female = female;
            this.other = other;
            this.total = total;
            this.notMoved = notMoved;
        }

        public int getTotal() { return total; }

        public int getMale() { return male; }
        public int getFemale() { return female; }
        public int getOther() { return other; }
        public int getNotMoved() { return notMoved; }

    }



    /**
     * Groups the gender breakdowns for moved and voted counts under one item.
     */
    public static class MoveToVoters extends DashboardItem {

        private int  moveToVoteCount;
        private int  votedCount;
        /**
         * The three counts above are not taken by the constructor and have no setters. In this
         * class's own code they keep Java's default of 0.
         */
        private int  voterSurveyCount;
        private MoveToVotedGenderCount  moveToVotedDetails;
        private VotedClassification  votedClassification;

        /**
         * Stores the two nested objects by reference and accepts null for either, with no check.
         */
        public MoveToVoters(MoveToVotedGenderCount moveToVotedDetails, VotedClassification votedClassification) {
            this.moveToVotedDetails = moveToVotedDetails;
            this.votedClassification = votedClassification;
        }

        public int getVoterSurveyCount() { return voterSurveyCount; }
        public int getMoveToVoteCount() { return moveToVoteCount; }
        public int getVotedCount() { return votedCount; }

        public MoveToVotedGenderCount getMoveToVotedDetails() { return moveToVotedDetails; }
        public VotedClassification getVotedClassification() { return votedClassification; }

    }

    /**
     * An immutable label-value pair with final fields; it does not extend DashboardItem.
     */
    public static class ChartEntry {
        private final String label;
        private final int value;

        public ChartEntry(String label, int value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() { return label; }
        public int getValue() { return value; }
    }

    /**
     * Carries five ints with getters and setters. One field maps to a JSON key that differs from
     * its Java name.
     */
    public static class VoterGenderStats extends DashboardItem {
        private int totalVoters;
        private int maleCount;
        private int femaleCount;
        private int averageAge;

        // Read from the API field "surveyVoterCount"
        @SerializedName("surveyVoterCount")
        private int surveyProgress;

        public VoterGenderStats(int totalVoters, int maleCount, int femaleCount, int averageAge, int surveyProgress) {
            this.totalVoters = totalVoters;
            this.maleCount = maleCount;
            this.femaleCount = femaleCount;
            this.averageAge = averageAge;
            this.surveyProgress = surveyProgress;
        }

        // Getters & Setters
        public int getTotalVoters() {
            return totalVoters;
        }

        public void setTotalVoters(int totalVoters) {
            this.totalVoters = totalVoters;
        }

        public int getMaleCount() {
            return maleCount;
        }

        public void setMaleCount(int maleCount) {
            this.maleCount = maleCount;
        }

        public int getFemaleCount() {
            return femaleCount;
        }

        public void setFemaleCount(int femaleCount) {
            this.femaleCount = femaleCount;
        }

        public int getAverageAge() {
            return averageAge;
        }

        public void setAverageAge(int averageAge) {
            this.averageAge = averageAge;
        }

        public int getSurveyProgress() {
            return surveyProgress;
        }

        public void setSurveyProgress(int surveyProgress) {
            this.surveyProgress = surveyProgress;
        }
    }


    /**
     * Has three groups, gh, inf and pa, each with a total, an installed and a not-installed count,
     * plus a parts total. There are no setters, so the values are fixed at construction.
     */
    public static class TeamAnalyticsDashboardNew extends DashboardItem {
        private int ghTotal;
        private int ghInstalled;
        private int ghNotInstalled;
        private int infTotal;
        private int infInstalled;
        private int infNotInstalled;
        private int paTotal;
        private int paInstalled;
        private int paNotInstalled;
        private int totalPartsValue;

        /**
         * Arguments come in groups of three (total, installed, not installed) for gh, inf and pa,
         * in that order, then totalPartsValue. A total is not checked against installed plus not
         * installed: 10, 7, 2 is stored as given.
         */
        public TeamAnalyticsDashboardNew(int ghTotal, int ghInstalled, int ghNotInstalled,
                                         int infTotal, int infInstalled, int infNotInstalled,
                                         int paTotal, int paInstalled, int paNotInstalled,
                                         int totalPartsValue) {
            this.ghTotal = ghTotal;
            this.ghInstalled = ghInstalled;
            this.ghNotInstalled = ghNotInstalled;
            this.infTotal = infTotal;
            this.infInstalled = infInstalled;
            this.infNotInstalled = infNotInstalled;
            this.paTotal = paTotal;
            this.paInstalled = paInstalled;
            this.paNotInstalled = paNotInstalled;
            this.totalPartsValue = totalPartsValue;
        }

        public int getGhTotal() { return ghTotal; }
        public int getGhInstalled() { return ghInstalled; }
        public int getGhNotInstalled() { return ghNotInstalled; }
        public int getInfTotal() { return infTotal; }
        public int getInfInstalled() { return infInstalled; }
        public int getInfNotInstalled() { return infNotInstalled; }
        public int getPaTotal() { return paTotal; }
        public int getPaInstalled() { return paInstalled; }
        public int getPaNotInstalled() { return paNotInstalled; }
        public int getTotalPartsValue() { return totalPartsValue; }
    }
}
