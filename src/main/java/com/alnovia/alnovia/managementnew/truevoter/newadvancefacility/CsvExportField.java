package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

/**
 * One column of the voter CSV export: the header shown (fieldName), the key that picks the
 * voter's value (fieldKey) and whether the user ticked it.
 */
public class CsvExportField {
    private String fieldName;
    private String fieldKey;
    private boolean selected;

    public CsvExportField(String fieldName, String fieldKey, boolean selected) {
        this.fieldName = fieldName;
        this.fieldKey = fieldKey;
        this.selected = selected;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
