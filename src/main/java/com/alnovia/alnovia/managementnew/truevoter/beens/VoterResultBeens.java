/*
 * Holds one candidate result row as String fields: location ids, candidate, party, symbol and
 * flags, each set one by one. Nothing is checked, and unset fields read as null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterResultBeens {
    private String localbodyid;
    private String localbodytypeid;
    private String wordno;
    private String candidatename;
    /**
     * count is text, so ranking candidates by it needs parsing first. Compared as strings, "9" is
     * greater than "10".
     */
    private String count;
    private String id;
    private String districtid;
    private String seatno;
    private String partyname;
    private String allocatedsymbol;
    /**
     * isactive and elected are strings, not booleans, and this class gives no meaning to any value
     * they hold.
     */
    private String isactive;
    private String elected;

    public String getLocalbodyid() {
        return localbodyid;
    }

    public void setLocalbodyid(String localbodyid) {
        this.localbodyid = localbodyid;
    }

    public String getLocalbodytypeid() {
        return localbodytypeid;
    }

    /**
     * The accessor pair keeps the spelling wordno, so callers must use getWordno and setWordno.
     */
    public String getWordno() {
        return wordno;
    }

    public void setWordno(String wordno) {
        this.wordno = wordno;
    }

    public String getCandidatename() {
        return candidatename;
    }

    public void setCandidatename(String candidatename) {
        this.candidatename = candidatename;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public void setSeatno(String seatno) {
        this.seatno = seatno;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public void setAllocatedsymbol(String allocatedsymbol) {
        this.allocatedsymbol = allocatedsymbol;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public void setElected(String elected) {
        this.elected = elected;
    }
}
