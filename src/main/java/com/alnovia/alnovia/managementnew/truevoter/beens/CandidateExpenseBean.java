/*
 * Holds one expense entry as fifteen String fields declared on a single line. Setters store each
 * value unchanged and getters return it. No value is derived here, so every figure, including the
 * totals, is exactly what the code that filled the bean supplied.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One expense row of a candidate (CandidateDailyExpenseReport, CandidateExpenseAdapter). */
public class CandidateExpenseBean {
    /**
     * quantity, rate, total_exp and pay_amt are text, so nothing here computes total_exp or checks
     * it against quantity times rate. For example, with quantity "3" and rate "50", a total_exp of
     * "140" is stored as given. Any arithmetic must parse these strings first, and parsing fails
     * on "" or null.
     */
    private String expense, nomination, mobile, name, date, expense_type, sub_expense_type, quantity, rate, total_exp, pay_mode, pay_amt, invoice, exp_by, status;

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getNomination() {
        return nomination;
    }

    public void setNomination(String nomination) {
        this.nomination = nomination;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExpense_type() {
        return expense_type;
    }

    public void setExpense_type(String expense_type) {
        this.expense_type = expense_type;
    }

    public String getSub_expense_type() {
        return sub_expense_type;
    }

    public void setSub_expense_type(String sub_expense_type) {
        this.sub_expense_type = sub_expense_type;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTotal_exp() {
        return total_exp;
    }

    public void setTotal_exp(String total_exp) {
        this.total_exp = total_exp;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    /**
     * pay_mode and pay_amt are stored independently, so a pay_amt may be set while pay_mode stays
     * null.
     */
    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getExp_by() {
        return exp_by;
    }

    public void setExp_by(String exp_by) {
        this.exp_by = exp_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
