package com.alnovia.alnovia.activities;

/**
 * One answer of a filled report form (SurveyForm, ViewSurvey): the report, its cycle, whom it was filled
 * for (related type and name) and for which period, the question (field) and the value. id is the local row;
 * the row is unsynced until the upload stores the server's id.
 */
public class SurveyResult {
    private String id;
    private String report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for, created_by, imei;

    public SurveyResult(String report_id, String cycle_type, String related_to, String related_name, String related_id, String field_id_server, String field_type, String field_value, String filled_for_date, String filled_for, String created_by, String imei) {
        this.report_id = report_id;
        this.cycle_type = cycle_type;
        this.related_to = related_to;
        this.related_name = related_name;
        this.related_id = related_id;
        this.field_id_server = field_id_server;
        this.field_type = field_type;
        this.field_value = field_value;
        this.filled_for_date = filled_for_date;
        this.filled_for = filled_for;
        this.created_by = created_by;
        this.imei = imei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReport_id() {
        return report_id;
    }

    public String getCycle_type() {
        return cycle_type;
    }

    public String getRelated_to() {
        return related_to;
    }

    public String getRelated_name() {
        return related_name;
    }

    public String getRelated_id() {
        return related_id;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public String getField_type() {
        return field_type;
    }

    public String getField_value() {
        return field_value;
    }

    public String getFilled_for_date() {
        return filled_for_date;
    }

    public String getFilled_for() {
        return filled_for;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getImei() {
        return imei;
    }
}
