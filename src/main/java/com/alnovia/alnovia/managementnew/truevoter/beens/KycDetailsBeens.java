/*
 * Holds one row of nomination and symbol details: a name in three parts, party, symbol id and
 * name, status and a numeric id, all behind plain accessors.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class KycDetailsBeens {


    /**
     * Joining the three name parts with + prints the word null for any part left unset, for
     * example "A null B".
     */
    String  symbolid,symbolname,nameofparty,nominationid,firstname,middlename,lastname,status;
    /**
     * id is a boxed Integer, so it stays null until set, and unboxing it into an int before then
     * throws NullPointerException; every other field is a String that also starts null.
     */
    Integer id;



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getNominationid() {
        return nominationid;
    }

    public void setNominationid(String nominationid) {
        this.nominationid = nominationid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getSymbolid() {
        return symbolid;
    }

    public void setSymbolid(String symbolid) {
        this.symbolid = symbolid;
    }

    public String getSymbolname() {
        return symbolname;
    }

    public void setSymbolname(String symbolname) {
        this.symbolname = symbolname;
    }

    public String getNameofparty() {
        return nameofparty;
    }

    public void setNameofparty(String nameofparty) {
        this.nameofparty = nameofparty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
