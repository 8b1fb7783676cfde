/*
 * Holds one staff record as a mutable bean: each property is a private field with a getter that
 * returns it and a setter that stores the argument unchanged, with no validation. Identifiers,
 * names, pay settings, dates and statuses are Strings; count-like values and flags are ints, three
 * money-style values are floats, and two selection markers are booleans. No setter touches any
 * field but its own, so callers must keep related values consistent, such as salary with
 * salary_cycle, or office_id with parent_office_id.
 */
package com.alnovia.alnovia.beans;

/**
 * Model class for Staff
 */

public class StaffBean {
    private String firmName;
    private String compaigns;
    private String profileImage;
    private String complaintId;
    /**
     * Explicitly starts at 0, and every other int here also starts at 0 by Java default. A new
     * bean therefore reads 0 for isComplaint, isTelecaller and the counts until they are set.
     */
    private int isComplaint=0;
    private String parent_dept_id;
    private String parent_office_id;
    private String office_id;
    private String dept_id;
    private String id;
    private String full_name;
    private String mobile_no;
    private String user_role;
    private String add_under;
    private String payment_type;
    private String reg_id;
    private String shop_type;
    /**
     * salary and amount are Strings while taxAmount and insurence_amount are floats, so the same
     * kind of figure may be text in one field and a number in another. "15000" must be parsed
     * before it can be combined with taxAmount.
     */
    private String salary;
    private String salary_cycle;
    private String amount_type;
    private String amount;
    private String joining_date;
    /**
     * status and task_status are separate strings; setting one never changes the other.
     */
    private String status;
    private String shift;
    private String server_id;
    private String created_by;
    /**
     * created_date and modified_date are plain strings; no timestamp is generated or parsed when
     * either setter runs.
     */
    private String created_date;
    private String modified_by;
    private String modified_date;
    private String imei;
    /**
     * A String, not a boolean, so any text or null passes through unchanged.
     */
    private String is_updated;
    /**
     * join_under and add_under are separate fields with separate accessors; neither setter copies
     * into the other.
     */
    private String join_under;
    private String createdByName;
    /**
     * Capitalised field, distinct from profileImage; the two hold independent values.
     */
    private String Image;
    private String job_location;
    private String task_status;
    /**
     * selected and selectedfor are independent and both start false; each setter changes only its
     * own flag.
     */
    private boolean selected;
    private boolean selectedfor;
    /**
     * These counts start at 0 and accept any int, including negatives. Nothing sums them or checks
     * them against each other.
     */
    private int latefine_count;
    private int absent;
    private int present;
    private int halfdays;
    private int overtime;
    /**
     * float keeps about seven significant digits, so larger sums lose precision: 123456.78f is
     * stored as 123456.78125. Results built from these fields inherit that rounding.
     */
    private float insurence_amount;
    private float taxAmount;
    private float lateFineHr;
    private int isTelecaller;

    public float getInsurence_amount() {
        return insurence_amount;
    }

    public void setInsurence_amount(float insurence_amount) {
        this.insurence_amount = insurence_amount;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(float taxAmount) {
        this.taxAmount = taxAmount;
    }

    public int getLatefine_count() {
        return latefine_count;
    }

    public void setLatefine_count(int latefine_count) {
        this.latefine_count = latefine_count;
    }

    public int getAbsent() {
        return absent;
    }

    public void setAbsent(int absent) {
        this.absent = absent;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public int getHalfdays() {
        return halfdays;
    }

    public void setHalfdays(int halfdays) {
        this.halfdays = halfdays;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public float getLateFineHr() {
        return lateFineHr;
    }

    public void setLateFineHr(float lateFineHr) {
        this.lateFineHr = lateFineHr;
    }

    public boolean isSelectedfor() {
        return selectedfor;
    }

    public void setSelectedfor(boolean selectedfor) {
        this.selectedfor = selectedfor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getJob_location() {
        return job_location;
    }

    public void setJob_location(String job_location) {
        this.job_location = job_location;
    }

    /**
     * The parameter image differs from the field Image only in case, so the bare assignment
     * reaches the field without this. Renaming the parameter to Image would make the line assign
     * the parameter to itself.
     */
    public void setImage(String image) {
        Image = image;
    }

    public String getImage() {
        return Image;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getParent_office_id() {
        return parent_office_id;
    }

    public void setParent_office_id(String parent_office_id) {
        this.parent_office_id = parent_office_id;
    }

    public String getParent_dept_id() {
        return parent_dept_id;
    }

    public void setParent_dept_id(String parent_dept_id) {
        this.parent_dept_id = parent_dept_id;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getAdd_under() {
        return add_under;
    }

    public void setAdd_under(String add_under) {
        this.add_under = add_under;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalary_cycle() {
        return salary_cycle;
    }

    public void setSalary_cycle(String salary_cycle) {
        this.salary_cycle = salary_cycle;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(String amount_type) {
        this.amount_type = amount_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getJoining_date() {
        return joining_date;
    }

    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShop_owner_no() {
        return shop_owner_no;
    }

    public void setShop_owner_no(String shop_owner_no) {
        this.shop_owner_no = shop_owner_no;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }

    public String getOffice_id() {
        return office_id;
    }

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getJoin_under() {
        return join_under;
    }

    public void setJoin_under(String join_under) {
        this.join_under = join_under;
    }

    /**
     * Declared after its accessors; Java resolves field names across the whole class body, so
     * position does not matter. It starts null.
     */
    private String shop_owner_no;

    public String getCompaigns() {
        return compaigns;
    }

    public void setCompaigns(String compaigns) {
        this.compaigns = compaigns;
    }

    /**
     * An int, not a boolean, so any value is stored; a fresh bean returns 0.
     */
    public int getIsTelecaller() {
        return isTelecaller;
    }

    public void setIsTelecaller(int isTelecaller) {
        this.isTelecaller = isTelecaller;
    }

    public int getIsComplaint() {
        return isComplaint;
    }

    public void setIsComplaint(int isComplaint) {
        this.isComplaint = isComplaint;
    }

    /**
     * complaintId is a String, separate from the int isComplaint; setting one leaves the other
     * unchanged.
     */
    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }
}
