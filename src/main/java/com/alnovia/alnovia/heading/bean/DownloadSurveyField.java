/*
 * Describes one survey field as a mutable object whose values are stored and returned through
 * accessors, with one conversion: correctAnswer is held as text but set and read as an int. Most
 * String fields start as the empty string, so reading them before a set gives "" instead of null.
 * However, title, hint, type, report_id, field_server_id, Id, CreatedBy, NoData, Error, IsUpdate,
 * active_status, complaint_type and correctAnswer start as null. Update state is held in three
 * separate markers, a String and two ints, each with its own accessor pair, and nothing keeps them
 * in step.
 */
package com.alnovia.alnovia.heading.bean;

public class DownloadSurveyField {
    /**
     * In a comma-separated declaration an initializer applies only to the name it follows, so here
     * only default_value starts as "" and the other five start as null.
     */
    private String title,hint,type,report_id,field_server_id,default_value="";
    private String page_no="",is_mandatory="",aliase_name="",ud_type="",mapped_to="",display_sequence="",modify_flag="";
    private String  who_can_modify="",has_reminder="",default_reminder_note="",field_color="",image_latlong="",accept_gallery_image="";
    private String title_style="";
    private String pannel_image="";
    private String max_length="";
    /**
     * Likewise Id has no initializer and starts null, while its neighbours start as "".
     */
    private String isClear="",Id,ageheightrelation="",ageweightrelation="";
    private String category="";
    private String officetype="";
    private String SAMIndicator="";
    private String isApplyCategory="";
    /**
     * These package-private flags start false. Together with values, errorMessage and the other
     * fields without an access modifier, they can be changed directly by classes in the same
     * package, bypassing the setters.
     */
    boolean groupby=false;
    boolean count=false;
    boolean sum=false;
    String values="";
    String errorMessage="";
    String parent_item_id="";
    String LocalId="";
    String CreatedBy;
    String NoData;
    String Error;

    /**
     * IsUpdate, isUpdated and IsUpdate1 differ only in case or suffix and hold separate values; a
     * change through one accessor pair is not seen by the others.
     */
    private String IsUpdate;
    private int isUpdated;
    private int IsUpdate1;

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    /**
     * active_status and complaint_type are declared among the methods, which Java allows; both
     * start as null, unlike most String fields here.
     */
    private String active_status;
    public String getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(String complaint_type) {
        this.complaint_type = complaint_type;
    }

    String complaint_type;

    /**
     * Parses the stored text each time: null or "" gives 0, otherwise Integer.parseInt decides. So
     * setCorrectAnswer(7) stores "7" and this returns 7, while a fresh instance returns 0 and
     * cannot be told apart from a stored 0. Text placed in the field directly that is not an int
     * makes parseInt throw NumberFormatException.
     */
    public int getCorrectAnswer() {
        return correctAnswer != null && !correctAnswer.equals("") ? Integer.parseInt(correctAnswer) : 0;
    }

    public void setCorrectAnswer(int correctAnswer) {
        // String.valueOf always gives decimal digits with an optional leading minus (e.g. -3
        // becomes "-3"), so a value written here always parses back to the same int.
        this.correctAnswer = String.valueOf(correctAnswer);
    }

    String correctAnswer;

    public String getIsUpdate() {
        return IsUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        IsUpdate = isUpdate;
    }

    /**
     * Returns IsUpdate1, the int marker, not the String IsUpdate that getIsUpdate returns;
     * setUpdate is its writer.
     */
    public int isUpdate() {
        return IsUpdate1;
    }

    public void setUpdate(int update) {
        IsUpdate1= update;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    public String getLocalId() {
        return LocalId;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public int getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(int isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getParent_item_id() {
        return parent_item_id;
    }

    public void setParent_item_id(String parent_item_id) {
        this.parent_item_id = parent_item_id;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the String in values as stored by setValues; the is- prefix here does not mean a
     * boolean.
     */
    public String isValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getIsApplyCategory() {
        return isApplyCategory;
    }

    public void setIsApplyCategory(String isApplyCategory) {
        this.isApplyCategory = isApplyCategory;
    }

    public String getOfficetype() {
        return officetype;
    }

    public String getSAMIndicator() {
        return SAMIndicator;
    }

    public void setSAMIndicator(String SAMIndicator) {
        this.SAMIndicator = SAMIndicator;
    }

    public void setOfficetype(String officetype) {
        this.officetype = officetype;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAgeweightrelation() {
        return ageweightrelation;
    }

    public void setAgeweightrelation(String ageweightrelation) {
        this.ageweightrelation = ageweightrelation;
    }

    public String getAgeheightrelation() {
        return ageheightrelation;
    }

    public void setAgeheightrelation(String ageheightrelation) {
        this.ageheightrelation = ageheightrelation;
    }

    public boolean isSum() {
        return sum;
    }

    public void setSum(boolean sum) {
        this.sum = sum;
    }

    public String getTitle_style() {
        return title_style;
    }

    public void setTitle_style(String title_style) {
        this.title_style = title_style;
    }

    /**
     * Leaves every field at its declared default: "" where an initializer is given, and null,
     * false or 0 elsewhere.
     */
    public DownloadSurveyField() {
    }

    /**
     * Sets only these eight fields and leaves the rest at their defaults. Passing null for
     * default_value, page_no or isClear replaces their "" start value with null.
     */
    public DownloadSurveyField(String title, String hint, String type, String report_id, String field_server_id, String default_value, String page_no, String isClear) {
        this.title = title;
        this.hint = hint;
        this.type = type;
        this.report_id = report_id;
        this.field_server_id = field_server_id;
        this.default_value = default_value;
        this.page_no = page_no;
        this.isClear = isClear;
    }

    public boolean isGroupby() {
        return groupby;
    }

    public void setGroupby(boolean groupby) {
        this.groupby = groupby;
    }

    public boolean isCount() {
        return count;
    }

    public void setCount(boolean count) {
        this.count = count;
    }

    public String getIsClear() {
        return isClear;
    }

    public void setIsClear(String isClear) {
        this.isClear = isClear;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getField_server_id() {
        return field_server_id;
    }

    public void setField_server_id(String field_server_id) {
        this.field_server_id = field_server_id;
    }

    public String getPannel_image() {
        return pannel_image;
    }

    public void setPannel_image(String pannel_image) {
        this.pannel_image = pannel_image;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(String is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public String getAliase_name() {
        return aliase_name;
    }

    public void setAliase_name(String aliase_name) {
        this.aliase_name = aliase_name;
    }

    public String getUd_type() {
        return ud_type;
    }

    public void setUd_type(String ud_type) {
        this.ud_type = ud_type;
    }

    public String getMapped_to() {
        return mapped_to;
    }

    public void setMapped_to(String mapped_to) {
        this.mapped_to = mapped_to;
    }

    public String getDisplay_sequence() {
        return display_sequence;
    }

    public void setDisplay_sequence(String display_sequence) {
        this.display_sequence = display_sequence;
    }

    public String getModify_flag() {
        return modify_flag;
    }

    public void setModify_flag(String modify_flag) {
        this.modify_flag = modify_flag;
    }

    public String getWho_can_modify() {
        return who_can_modify;
    }

    public void setWho_can_modify(String who_can_modify) {
        this.who_can_modify = who_can_modify;
    }

    public String getHas_reminder() {
        return has_reminder;
    }

    public void setHas_reminder(String has_reminder) {
        this.has_reminder = has_reminder;
    }

    public String getDefault_reminder_note() {
        return default_reminder_note;
    }

    public void setDefault_reminder_note(String default_reminder_note) {
        this.default_reminder_note = default_reminder_note;
    }

    /**
     * field_color, image_latlong and accept_gallery_image are plain strings starting as ""; the
     * class does not parse or check their content.
     */
    public String getField_color() {
        return field_color;
    }

    public void setField_color(String field_color) {
        this.field_color = field_color;
    }

    public String getImage_latlong() {
        return image_latlong;
    }

    public void setImage_latlong(String image_latlong) {
        this.image_latlong = image_latlong;
    }

    public String getAccept_gallery_image() {
        return accept_gallery_image;
    }

    public void setAccept_gallery_image(String accept_gallery_image) {
        this.accept_gallery_image = accept_gallery_image;
    }

    /**
     * max_length is text and starts as "", so a caller that needs a number must parse it and
     * handle "" first, since Integer.parseInt("") throws NumberFormatException.
     */
    public String getMax_length() {
        return max_length;
    }

    public void setMax_length(String max_length) {
        this.max_length = max_length;
    }
}
