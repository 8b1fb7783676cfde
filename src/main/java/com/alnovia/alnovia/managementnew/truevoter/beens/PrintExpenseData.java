/*
 * Carries one local body's printed-expense, deviation, objection and EMC counts together with the
 * ids that place it: state, district, taluka, server, local body and epid. Every value, counts
 * included, is kept as text. Plain getter and setter pairs store and return each value with no
 * checking or conversion.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** The printed-expense, deviation, EMC and objection counts of a local body (TalukaWiseExpense, TalukaWiseExpenseAdapter). */
public class PrintExpenseData {
    /**
     * All eleven fields start as null and stay null until their setter runs; a count such as
     * deviation must be parsed before any arithmetic, and that parse fails on null or non-numeric
     * text.
     */
    private String expense_print, deviation, objection, emc_count, dist_id, state_id, taluka_id, server_id, localbody_id, localbody_name, epid;

    public String getExpense_print() {
        return expense_print;
    }

    public void setExpense_print(String expense_print) {
        this.expense_print = expense_print;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getObjection() {
        return objection;
    }

    public void setObjection(String objection) {
        this.objection = objection;
    }

    public String getEmc_count() {
        return emc_count;
    }

    public void setEmc_count(String emc_count) {
        this.emc_count = emc_count;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    public void setTaluka_id(String taluka_id) {
        this.taluka_id = taluka_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    /**
     * localbody_id and localbody_name are independent fields; setting one does not update the
     * other, so callers keep the pair consistent themselves.
     */
    public String getLocalbody_id() {
        return localbody_id;
    }

    public void setLocalbody_id(String localbody_id) {
        this.localbody_id = localbody_id;
    }

    public String getLocalbody_name() {
        return localbody_name;
    }

    public void setLocalbody_name(String localbody_name) {
        this.localbody_name = localbody_name;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }
}
