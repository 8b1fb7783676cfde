/*
 * Holds one survey item's settings as mutable state, mostly strings plus an int update marker,
 * each reachable through a getter and setter that store and return values unchanged. Three
 * constructors take 7, 15 and 18 arguments and fill growing sets of fields, and any field a
 * constructor skips keeps its initializer. Several fields are public or package-private, so
 * same-package or outside code can also read and write them directly without the accessors. No
 * method relies on another being called first.
 */
package com.alnovia.alnovia.activities;

public class SurveyItem {

    /**
     * Public and null until assigned; getError, getNoData and getCreatedBy return these same
     * fields, which callers may also assign directly.
     */
    public String Error;
    public String NoData;
    public String CreatedBy;
    /**
     * Null until setId is called; no constructor assigns it.
     */
    private String Id;

    public String getMember_display_sequence() {
        return member_display_sequence;
    }

    public void setMember_display_sequence(String member_display_sequence) {
        this.member_display_sequence = member_display_sequence;
    }

    private String member_display_sequence="";
    /**
     * Int marker that defaults to 0; only setIsUpdated changes it.
     */
    private int isUpdated;

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    private String member_number="";

    public int getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(int isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getDepedency_item() {
        return depedency_item;
    }

    public void setDepedency_item(String depedency_item) {
        this.depedency_item = depedency_item;
    }

    public String getDefault_field() {
        return default_field;
    }

    public void setDefault_field(String default_field) {
        this.default_field = default_field;
    }

    public String getRange_a() {
        return range_a;
    }

    public void setRange_a(String range_a) {
        this.range_a = range_a;
    }

    public String getRange_b() {
        return range_b;
    }

    public void setRange_b(String range_b) {
        this.range_b = range_b;
    }

    public String getRange_c() {
        return range_c;
    }

    public void setRange_c(String range_c) {
        this.range_c = range_c;
    }


    /**
     * field_id_server, item_id_server and report_id have no initializer, so they are null after
     * the no-argument constructor, and report_id is still null after the 7-argument one.
     */
    private String field_id_server;
    private String item_name = "";

    private String item_id_server;
    private String max_value = "";
    private String max_operator = "";
    private String validation_operator = "";
    private String validation_value = "";
    /**
     * formula and field_type are set by no constructor; they stay "" unless setFormula or
     * setField_type is called.
     */
    private String formula = "";
    private String field_type = "";
    private String report_id;

    public String getMember_designation() {
        return member_designation;
    }

    public void setMember_designation(String member_designation) {
        this.member_designation = member_designation;
    }

    private String member_designation = "";

    public String getTopic_image() {
        return topic_image;
    }

    public void setTopic_image(String topic_image) {
        this.topic_image = topic_image;
    }

    private String topic_image = "";
    private String display_sequence = "";
    private String parent_item_id = "";
    /**
     * These public strings start as "" and can be assigned directly; default_field and the three
     * range values are filled by the 15- and 18-argument constructors, while depedency_item and
     * parent_field_id are set only through their setters or direct assignment.
     */
    public String default_field = "";
    public String range_a = "";
    public String range_b = "";
    public String range_c = "";
    public String depedency_item = "";
    public String parent_field_id = "";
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


    /**
     * Public and initialized to "", so getLocalId returns empty text rather than null on a fresh
     * object, whichever constructor ran.
     */
    public String LocalId ="";

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }


    /**
     * Leaves all fields at their initializers; isCorrectAnswer, Id, report_id and the two server
     * ids stay null.
     */
    public SurveyItem() {
    }
    /**
     * Sets the item name, both server ids and the max and validation values; report_id and
     * isCorrectAnswer stay null, and every "" field not listed, such as display_sequence, keeps
     * "".
     */
    public SurveyItem(String field_id_server, String item_name, String item_id_server,
                      String max_value, String max_operator, String validation_operator, String validation_value) {
        this.field_id_server = field_id_server;
        this.item_name = item_name;
        this.item_id_server = item_id_server;
        this.max_value = max_value;
        this.max_operator = max_operator;
        this.validation_operator = validation_operator;
        this.validation_value = validation_value;
    }
    /**
     * Adds report_id, default_field, the three ranges, member_designation, topic_image and
     * isCorrectAnswer to the 7-argument set; display_sequence, member_number and
     * member_display_sequence are not parameters here and stay "".
     */
    public SurveyItem(String field_id_server, String item_name, String item_id_server,
                      String max_value, String max_operator, String validation_operator, String validation_value, String report_id,
                      String default_field, String range_a,String range_b,String range_c,String member_designation,String topic_image,String isCorrectAnswer) {
        this.field_id_server = field_id_server;
        this.item_name = item_name;
        this.item_id_server = item_id_server;
        this.max_value = max_value;
        this.max_operator = max_operator;
        this.validation_operator = validation_operator;
        this.validation_value = validation_value;
        this.report_id = report_id;
        this.default_field = default_field;
        this.range_a = range_a;
        this.range_b = range_b;
        this.range_c = range_c;
        this.member_designation= member_designation;
        this.topic_image= topic_image;
        this.isCorrectAnswer= isCorrectAnswer;
    }
    /**
     * A String, not a boolean, with package access; it is null unless the 15- or 18-argument
     * constructor or setIsCorrectAnswer assigns it, and it is initialized like any field even
     * though it is declared between constructors.
     */
    String isCorrectAnswer;
    /**
     * Takes everything the 15-argument form takes plus three values, but display_sequence sits
     * just before isCorrectAnswer and the two member values follow it, so an argument list from
     * the 15-argument call cannot be reused by simply appending three values.
     */
    public SurveyItem(String field_id_server, String item_name, String item_id_server,
                      String max_value, String max_operator, String validation_operator, String validation_value, String report_id,
                      String default_field, String range_a,String range_b,String range_c,String member_designation,String topic_image,String display_sequence, String isCorrectAnswer,String member_number,String member_display_sequence) {
        this.field_id_server = field_id_server;
        this.item_name = item_name;
        this.item_id_server = item_id_server;
        this.max_value = max_value;
        this.max_operator = max_operator;
        this.validation_operator = validation_operator;
        this.validation_value = validation_value;
        this.report_id = report_id;
        this.default_field = default_field;
        this.range_a = range_a;
        this.range_b = range_b;
        this.range_c = range_c;
        this.member_designation= member_designation;
        this.topic_image= topic_image;
        this.display_sequence= display_sequence;
        this.isCorrectAnswer= isCorrectAnswer;
        this.member_number=member_number;
        this.member_display_sequence= member_display_sequence;
    }
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
    public String getField_id_server() {
        return field_id_server;
    }
    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }
    public String getReport_id() {
        return report_id;
    }
    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }
    public String getItem_name() {
        return item_name;
    }
    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
    public String getMax_value() {
        return max_value;
    }
    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }
    public String getMax_operator() {
        return max_operator;
    }
    public void setMax_operator(String max_operator) {
        this.max_operator = max_operator;
    }
    public String getValidation_operator() {
        return validation_operator;
    }
    public void setValidation_operator(String validation_operator) {
        this.validation_operator = validation_operator;
    }
    public String getValidation_value() {
        return validation_value;
    }
    public void setValidation_value(String validation_value) {
        this.validation_value = validation_value;
    }

    public String getItem_id_server() {
        return item_id_server;
    }

    public void setItem_id_server(String item_id_server) {
        this.item_id_server = item_id_server;
    }
    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    /**
     * Returns "" on objects built by the no-argument, 7- or 15-argument constructor unless
     * setDisplay_sequence has run.
     */
    public String getDisplay_sequence() {
        return display_sequence;
    }

    public String getIsCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setIsCorrectAnswer(String isCorrectAnswer) {
        this.isCorrectAnswer = isCorrectAnswer;
    }

    public void setDisplay_sequence(String display_sequence) {
        this.display_sequence = display_sequence;
    }

    /**
     * parent_item_id is set by no constructor, so this returns "" until setParent_item_id is
     * called.
     */
    public String getParent_item_id() {
        return parent_item_id;
    }

    public void setParent_item_id(String parent_item_id) {
        this.parent_item_id = parent_item_id;
    }
}
