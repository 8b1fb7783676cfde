/*
 * Carries one voter row: acno, partno, srno and idcardno, two parallel name sets, sex and age,
 * house, section, ward, booth and serial numbers, family, mobile number, a colour id, a photo and
 * a status flag. Each String field has a plain getter and setter with no checks, so a value reads
 * back as last set; Strings read null and isDeleted reads 0 until set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One voter of a search result (VOTER_LIST row) as the voter detail screens and the contact match show it.
 */
public class Beans {
    /**
     * id is text, so sorting rows by it compares strings, and "10" sorts before "9".
     */
    private String id;
    /**
     * acno, partno and srno are Strings matched as text, so to equals "05" and "5" are different
     * values.
     */
    private String acno;
    private String partno;
    private String srno;
    private String idcardno;
    /**
     * The _m and _e suffixes mark two parallel sets of fname, lname, rfname and rlname fields;
     * setting one set leaves the other untouched, so each needs its own setter calls.
     */
    private String fname_m;
    private String lname_m;
    private String fname_e;
    private String lname_e;
    private String rfname_m;
    private String rlname_m;
    private String rfname_e;
    private String rlname_e;
    private String sex;
    /**
     * age is text, so comparing ages needs Integer.parseInt first; compared as text, "9" sorts
     * after "10".
     */
    private String age;
    private String house;
    private String house_n;
    private String section;
    private String sectionadress;
    private String allocatedward;
    private String booth;
    private String boothAddress;
    /**
     * serialnoinward and serialnoinbooth are kept as text and set apart from srno; nothing here
     * derives one from another.
     */
    private String serialnoinward;
    private String serialnoinbooth;
    private String family;
    private String mobileNo;
    /**
     * colorId is stored as given; this class maps it to no colour.
     */
    private String colorId;
    private String boothName;
    /** 1 added to the list, 2 deleted from it, else unchanged. */
    private int isDeleted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getPartno() {
        return partno;
    }

    public void setPartno(String partno) {
        this.partno = partno;
    }

    public String getSrno() {
        return srno;
    }

    public void setSrno(String srno) {
        this.srno = srno;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getFname_m() {
        return fname_m;
    }

    public void setFname_m(String fname_m) {
        this.fname_m = fname_m;
    }

    public String getLname_m() {
        return lname_m;
    }

    public void setLname_m(String lname_m) {
        this.lname_m = lname_m;
    }

    public String getFname_e() {
        return fname_e;
    }

    public void setFname_e(String fname_e) {
        this.fname_e = fname_e;
    }

    public String getLname_e() {
        return lname_e;
    }

    public void setLname_e(String lname_e) {
        this.lname_e = lname_e;
    }

    public String getRfname_m() {
        return rfname_m;
    }

    public void setRfname_m(String rfname_m) {
        this.rfname_m = rfname_m;
    }

    public String getRlname_m() {
        return rlname_m;
    }

    public void setRlname_m(String rlname_m) {
        this.rlname_m = rlname_m;
    }

    public String getRfname_e() {
        return rfname_e;
    }

    public void setRfname_e(String rfname_e) {
        this.rfname_e = rfname_e;
    }

    public String getRlname_e() {
        return rlname_e;
    }

    public void setRlname_e(String rlname_e) {
        this.rlname_e = rlname_e;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getHouse_n() {
        return house_n;
    }

    public void setHouse_n(String house_n) {
        this.house_n = house_n;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionadress() {
        return sectionadress;
    }

    public void setSectionadress(String sectionadress) {
        this.sectionadress = sectionadress;
    }

    public String getAllocatedward() {
        return allocatedward;
    }

    public void setAllocatedward(String allocatedward) {
        this.allocatedward = allocatedward;
    }

    public String getBooth() {
        return booth;
    }

    public void setBooth(String booth) {
        this.booth = booth;
    }

    public String getBoothAddress() {
        return boothAddress;
    }

    public void setBoothAddress(String boothAddress) {
        this.boothAddress = boothAddress;
    }

    public String getSerialnoinward() {
        return serialnoinward;
    }

    public void setSerialnoinward(String serialnoinward) {
        this.serialnoinward = serialnoinward;
    }

    public String getSerialnoinbooth() {
        return serialnoinbooth;
    }

    public void setSerialnoinbooth(String serialnoinbooth) {
        this.serialnoinbooth = serialnoinbooth;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    /** The voter's photo (a JPEG/PNG blob), null when the list carries none. */
    private byte[] voter_image;

    /**
     * Returns the stored array itself, not a copy, so writing into the returned array also changes
     * this bean's photo.
     */
    public byte[] getVoter_image() {
        return voter_image;
    }

    /**
     * boothName is separate from booth and boothAddress, and each is set on its own.
     */
    public String getBoothName() {
        return boothName;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    /**
     * A new Beans returns 0 here, which the field's rule counts as unchanged; setIsDeleted(1)
     * marks the row added and setIsDeleted(2) marks it deleted, while any other int, such as 3,
     * also counts as unchanged because the setter accepts any value.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }
}
