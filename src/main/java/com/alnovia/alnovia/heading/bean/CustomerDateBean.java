/*
 * Holds a group of string fields and one boolean flag, each read and written through its get/set
 * pair with no logic of its own.
 */
package com.alnovia.alnovia.heading.bean;

public class CustomerDateBean {

    /**
     * These fields have no access modifier, so other classes in the same package can read or
     * change them directly without going through the accessors; all start as null.
     */
    String id;
    String server_id;
    String customer_id;
    String staff_number;
    String assigned_date;
    String headings;
    String date_new;
    String start_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getDate_new() {
        return date_new;
    }

    public void setDate_new(String date_new) {
        this.date_new = date_new;
    }

    public String getHeadings() {
        return headings;
    }

    public void setHeadings(String headings) {
        this.headings = headings;
    }

    public boolean isRecordAvailable() {
        return isRecordAvailable;
    }

    public void setRecordAvailable(boolean recordAvailable) {
        isRecordAvailable = recordAvailable;
    }

    /**
     * The field shares its name with its getter, which Java allows because fields and methods are
     * separate namespaces. It starts false, and its accessors use the is/set form for a boolean.
     */
    boolean isRecordAvailable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getStaff_number() {
        return staff_number;
    }

    public void setStaff_number(String staff_number) {
        this.staff_number = staff_number;
    }

    public String getAssigned_date() {
        return assigned_date;
    }

    public void setAssigned_date(String assigned_date) {
        this.assigned_date = assigned_date;
    }
}
