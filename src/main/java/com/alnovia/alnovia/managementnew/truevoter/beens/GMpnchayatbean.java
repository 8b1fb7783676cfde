/*
 * Holds one gram panchayat record as plain text: its place in district, block and village, its
 * member and seat details, its dates and several ids. The class has no logic and no declared
 * constructor, so an instance starts with every field null, and callers fill it through setters
 * and read it back through getters. Values are stored and returned exactly as passed, with no
 * trimming, parsing or checks. Any meaning beyond text, such as a count, a date or a flag, is
 * applied by the code that reads these values.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Only the implicit no-argument constructor exists, so code that builds a record must call the
 * setters it needs; any field left unset reads back as null.
 */
public class GMpnchayatbean {
    /**
     * The seat counts here, with empty_seats and total_seats, are Strings. Arithmetic needs
     * Integer.parseInt, which throws NumberFormatException on null, on "" or on text such as "12
     * seats".
     */
    private String all_seats_filled;
    private String block;
    private String blockname;
    private String description;
    private String district;
    private String districtname;
    private String divisionName;
    private String electralCollegeName;
    private String empty_seats;
    /**
     * Establishment, retirement and since dates are kept as text in whatever format the caller
     * supplies; nothing here parses them, so comparing two dates means parsing them first.
     */
    private String estabilishmentofDate;
    private String gender;
    private String gramPanchayatName;
    private String gramPanchayatNameinMarathi;
    /**
     * Phone numbers such as this one and memberMoNo are Strings, so a leading zero or a plus sign
     * survives, which a numeric type would lose.
     */
    private String gramSevakMobNo;
    private String grampanchaytTypeId;
    private String isUpdate;
    private String localBodyId;
    private String localBodyType;
    private String memberMoNo;
    private String memberName;
    private String memberType;
    private String membersInGp;
    private String membersType;
    private String nagarPanchayatName;
    private String orderDetails;
    private String pesa;
    private String reason;
    private String retirementofDate;
    /**
     * Two fields share the SUBDIST stem: SUBDISTID in capitals and sUBDISTName with a lower-case
     * s. Their accessors are getSUBDISTID/setSUBDISTID and getSUBDISTName/setSUBDISTName, so a
     * rename must keep each pair matched to its own field.
     */
    private String SUBDISTID;
    private String sUBDISTName;
    private String server_id;
    private String sinceDate;
    private String status;
    private String stayOrder;
    private String total_seats;
    private String type;
    private String village;
    private String villageCount;
    private String villageId;
    /**
     * villageList is a single String, not a collection; any list structure inside it is whatever
     * the producer wrote, and splitting it is up to the reader.
     */
    private String villageList;
    private String villageName;
    private String wardNo;
    /**
     * uId, id and mId are three separate identifiers held side by side, and none is derived from
     * another; set each one on its own.
     */
    private String uId;
    private String id;
    private String mId;
    private String createdby;

    /**
     * Each getter returns its field as stored, null if it was never set, with no default or
     * conversion.
     */
    public String getAll_seats_filled() {
        return all_seats_filled;
    }

    public String getBlock() {
        return block;
    }

    public String getBlockname() {
        return blockname;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getElectralCollegeName() {
        return electralCollegeName;
    }

    public String getEmpty_seats() {
        return empty_seats;
    }

    public String getEstabilishmentofDate() {
        return estabilishmentofDate;
    }

    public String getGender() {
        return gender;
    }

    public String getGramPanchayatName() {
        return gramPanchayatName;
    }

    public String getGramPanchayatNameinMarathi() {
        return gramPanchayatNameinMarathi;
    }

    public String getGramSevakMobNo() {
        return gramSevakMobNo;
    }

    public String getGrampanchaytTypeId() {
        return grampanchaytTypeId;
    }

    public String getId() {
        return id;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    /**
     * getMId reads the field mId; the capital M comes from the getter naming, not from a second
     * field.
     */
    public String getMId() {
        return mId;
    }

    public String getMemberMoNo() {
        return memberMoNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMembersInGp() {
        return membersInGp;
    }

    public String getMembersType() {
        return membersType;
    }

    public String getNagarPanchayatName() {
        return nagarPanchayatName;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public String getPesa() {
        return pesa;
    }

    public String getReason() {
        return reason;
    }

    public String getRetirementofDate() {
        return retirementofDate;
    }

    /**
     * Reads SUBDISTID, the all-capitals field, not sUBDISTName.
     */
    public String getSUBDISTID() {
        return SUBDISTID;
    }

    /**
     * Reads sUBDISTName; the getter name capitalises the first letter of the field.
     */
    public String getSUBDISTName() {
        return sUBDISTName;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getSinceDate() {
        return sinceDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStayOrder() {
        return stayOrder;
    }

    public String getTotal_seats() {
        return total_seats;
    }

    public String getType() {
        return type;
    }

    public String getVillage() {
        return village;
    }

    public String getVillageCount() {
        return villageCount;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageList() {
        return villageList;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getWardNo() {
        return wardNo;
    }

    /**
     * The lower-case u after get matches the field uId; getUId would not be found by anything that
     * looks up this exact name.
     */
    public String getuId() {
        return uId;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and a later
     * call replaces the earlier value.
     */
    public void setAll_seats_filled(String all_seats_filled) {
        this.all_seats_filled = all_seats_filled;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setBlockname(String blockname) {
        this.blockname = blockname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setElectralCollegeName(String electralCollegeName) {
        this.electralCollegeName = electralCollegeName;
    }

    public void setEmpty_seats(String empty_seats) {
        this.empty_seats = empty_seats;
    }

    public void setEstabilishmentofDate(String estabilishmentofDate) {
        this.estabilishmentofDate = estabilishmentofDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGramPanchayatName(String gramPanchayatName) {
        this.gramPanchayatName = gramPanchayatName;
    }

    public void setGramPanchayatNameinMarathi(String gramPanchayatNameinMarathi) {
        this.gramPanchayatNameinMarathi = gramPanchayatNameinMarathi;
    }

    public void setGramSevakMobNo(String gramSevakMobNo) {
        this.gramSevakMobNo = gramSevakMobNo;
    }

    public void setGrampanchaytTypeId(String grampanchaytTypeId) {
        this.grampanchaytTypeId = grampanchaytTypeId;
    }

    /**
     * isUpdate holds its flag as text; compare it with equals on a string constant written first,
     * so a null value gives false instead of a NullPointerException.
     */
    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setMemberMoNo(String memberMoNo) {
        this.memberMoNo = memberMoNo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMembersInGp(String membersInGp) {
        this.membersInGp = membersInGp;
    }

    public void setMembersType(String membersType) {
        this.membersType = membersType;
    }

    public void setNagarPanchayatName(String nagarPanchayatName) {
        this.nagarPanchayatName = nagarPanchayatName;
    }

    public void setOrderDetails(String orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPesa(String pesa) {
        this.pesa = pesa;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRetirementofDate(String retirementofDate) {
        this.retirementofDate = retirementofDate;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the value would
     * be assigned to the parameter itself.
     */
    public void setSUBDISTID(String SUBDISTID) {
        this.SUBDISTID = SUBDISTID;
    }

    public void setSUBDISTName(String sUBDISTName) {
        this.sUBDISTName = sUBDISTName;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setSinceDate(String sinceDate) {
        this.sinceDate = sinceDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStayOrder(String stayOrder) {
        this.stayOrder = stayOrder;
    }

    public void setTotal_seats(String total_seats) {
        this.total_seats = total_seats;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageCount(String villageCount) {
        this.villageCount = villageCount;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageList(String villageList) {
        this.villageList = villageList;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    /**
     * Setter for uId, named to match getuId.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }

    /**
     * Stores who created the record, as text, alongside the other record fields.
     */
    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }
}
