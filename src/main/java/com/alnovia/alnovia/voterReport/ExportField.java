/*
 * A mutable holder for one exportable field: its name, a width given as a percentage, and a flag
 * that says whether the field is included in the export.
 */
package com.alnovia.alnovia.voterReport;

public class ExportField {
    private String fieldName;
    private float widthPercentage;
    private boolean isExported;

    /**
     * Values are stored as given, with no range or null check.
     */
    public ExportField(String fieldName, float widthPercentage, boolean isExported) {
        this.fieldName = fieldName;
        this.widthPercentage = widthPercentage;
        this.isExported = isExported;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public float getWidthPercentage() {
        return widthPercentage;
    }

    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    public boolean isExported() {
        return isExported;
    }

    public void setExported(boolean exported) {
        isExported = exported;
    }
}
