/*
 * Holds one client record as a plain mutable object. Each private field is read and written only
 * through its own get/set pair, with no validation, conversion or derived value, so a getter
 * returns exactly what its setter last stored. The class declares no constructor, so only the
 * implicit no-argument one exists, and every field starts as null, including the Double and
 * Boolean ones. No method links one field to another: the several ids, the address parts and the
 * full address, and the three coordinate pairs are all kept apart, so a caller that wants them to
 * agree must set each one itself.
 */
package com.alnovia.alnovia.heading.bean;

/**
 * Field names begin with a capital letter and many keep underscores. Each accessor repeats the
 * name exactly after get or set, so renaming a field means renaming its pair by hand to keep them
 * matched.
 */
public class ActiveClientBean {
    /**
     * ClientId, LocalId, ServerId and Id are four independent strings; setting one never fills or
     * changes another.
     */
    private String ClientId;
private String Customer_Name;
private String Customer_Mobile;
private String Customer_Email;
private String House_Type;
private String Institute_Type;

/**
 * These address parts sit alongside Customer_Address, and writing either side leaves the other as
 * it was. Code that changes a part must also rebuild the full address if it relies on it.
 */
private String House_Name;
private String Street;
private String HouseShop_Number;
private String Building_Id;
private String PinCode;



/**
 * Coordinates are kept as text, so any distance or map arithmetic must parse them first and cope
 * with null or non-numeric strings itself. The customer, staff and plain Latitude/Longitude pairs
 * are stored separately, and none is derived from another.
 */
private String CustomerLatitude;
private String CustomerLongitude;
/**
 * The amounts use boxed Double, so an unset amount reads null rather than 0.0. Unboxing it, as
 * arithmetic does, throws NullPointerException: for example, getDeposite() + 10 on a new instance
 * fails instead of giving 10.0.
 */
private Double Collection_Amount;
private String Collection_Type;
private Double Deposite;
private String Route;
private String LocalId;
private String ServerId;
private Double Delivery_Charge;
/**
 * Dates here and in CreatedDate, DateNew and SpecificDate are plain strings with no format
 * enforced, so comparing them compares text rather than time.
 */
private String AssignDate;
private String Customer_Address;

/**
 * Error, NoData and the status fields below are free-form strings. The class fixes no set of
 * values, and null simply means never set.
 */
private String Error;
private String NoData;
    private String Status;
    private String ResultStatus;
    private String FillanswerStatus;
    private String Staffnumber;
    private String Latitude;
    private String Longitude;
    private String IMEI;
    private String CreatedDate;
    private String CreatedBy;
    private String Customer_Type;
    private String formid;
    private String Id;
    private String DateNew;
    private String Heading;
    private String SpecificDate;
    private String StaffName;
    private String StaffLatitude;
    private String StaffLongitude;
    /**
     * These flags use boxed Boolean and so have three states: null until set, then true or false.
     * Writing if (getSend_Sms()) unboxes and throws NullPointerException when unset, while
     * Boolean.TRUE.equals(getSend_Sms()) reads null as false.
     */
    private Boolean Send_Whatsapp;
    private Boolean Send_Sms;
    private Boolean Send_Email;
    private String TaskType;
    private String WifiRouter;
    private String CreatedName;

    public String getAssignDate() {
        return AssignDate;
    }

    public void setAssignDate(String assignDate) {
        AssignDate = assignDate;
    }

    public String getBuilding_Id() {
        return Building_Id;
    }

    public void setBuilding_Id(String building_Id) {
        Building_Id = building_Id;
    }



    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    /**
     * Hands back the stored Double object itself, which is null until setCollection_Amount is
     * called with a value.
     */
    public Double getCollection_Amount() {
        return Collection_Amount;
    }

    public void setCollection_Amount(Double collection_Amount) {
        Collection_Amount = collection_Amount;
    }

    public String getCollection_Type() {
        return Collection_Type;
    }

    public void setCollection_Type(String collection_Type) {
        Collection_Type = collection_Type;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedName() {
        return CreatedName;
    }

    public void setCreatedName(String createdName) {
        CreatedName = createdName;
    }

    public String getCustomerLatitude() {
        return CustomerLatitude;
    }

    public void setCustomerLatitude(String customerLatitude) {
        CustomerLatitude = customerLatitude;
    }

    public String getCustomerLongitude() {
        return CustomerLongitude;
    }

    public void setCustomerLongitude(String customerLongitude) {
        CustomerLongitude = customerLongitude;
    }

    public String getCustomer_Address() {
        return Customer_Address;
    }

    public void setCustomer_Address(String customer_Address) {
        Customer_Address = customer_Address;
    }

    public String getCustomer_Email() {
        return Customer_Email;
    }

    public void setCustomer_Email(String customer_Email) {
        Customer_Email = customer_Email;
    }

    public String getCustomer_Mobile() {
        return Customer_Mobile;
    }

    public void setCustomer_Mobile(String customer_Mobile) {
        Customer_Mobile = customer_Mobile;
    }

    public String getCustomer_Name() {
        return Customer_Name;
    }

    public void setCustomer_Name(String customer_Name) {
        Customer_Name = customer_Name;
    }

    public String getCustomer_Type() {
        return Customer_Type;
    }

    public void setCustomer_Type(String customer_Type) {
        Customer_Type = customer_Type;
    }

    public String getDateNew() {
        return DateNew;
    }

    public void setDateNew(String dateNew) {
        DateNew = dateNew;
    }

    /**
     * Delivery_Charge follows the same null-until-set rule as the other Double fields, so add it
     * into a total only after a null check.
     */
    public Double getDelivery_Charge() {
        return Delivery_Charge;
    }

    public void setDelivery_Charge(Double delivery_Charge) {
        Delivery_Charge = delivery_Charge;
    }

    public Double getDeposite() {
        return Deposite;
    }

    public void setDeposite(Double deposite) {
        Deposite = deposite;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getFillanswerStatus() {
        return FillanswerStatus;
    }

    public void setFillanswerStatus(String fillanswerStatus) {
        FillanswerStatus = fillanswerStatus;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getHouseShop_Number() {
        return HouseShop_Number;
    }

    public void setHouseShop_Number(String houseShop_Number) {
        HouseShop_Number = houseShop_Number;
    }

    public String getHouse_Name() {
        return House_Name;
    }

    public void setHouse_Name(String house_Name) {
        House_Name = house_Name;
    }

    public String getHouse_Type() {
        return House_Type;
    }

    public void setHouse_Type(String house_Type) {
        House_Type = house_Type;
    }

    public String getIMEI() {
        return IMEI;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; a bare IMEI = IMEI would
     * assign the parameter to itself and leave the field null.
     */
    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getInstitute_Type() {
        return Institute_Type;
    }

    public void setInstitute_Type(String institute_Type) {
        Institute_Type = institute_Type;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLocalId() {
        return LocalId;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getRoute() {
        return Route;
    }

    public void setRoute(String route) {
        Route = route;
    }

    public Boolean getSend_Email() {
        return Send_Email;
    }

    public void setSend_Email(Boolean send_Email) {
        Send_Email = send_Email;
    }

    public Boolean getSend_Sms() {
        return Send_Sms;
    }

    public void setSend_Sms(Boolean send_Sms) {
        Send_Sms = send_Sms;
    }

    public Boolean getSend_Whatsapp() {
        return Send_Whatsapp;
    }

    public void setSend_Whatsapp(Boolean send_Whatsapp) {
        Send_Whatsapp = send_Whatsapp;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String serverId) {
        ServerId = serverId;
    }

    public String getSpecificDate() {
        return SpecificDate;
    }

    public void setSpecificDate(String specificDate) {
        SpecificDate = specificDate;
    }

    public String getStaffLatitude() {
        return StaffLatitude;
    }

    public void setStaffLatitude(String staffLatitude) {
        StaffLatitude = staffLatitude;
    }

    public String getStaffLongitude() {
        return StaffLongitude;
    }

    public void setStaffLongitude(String staffLongitude) {
        StaffLongitude = staffLongitude;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getStaffnumber() {
        return Staffnumber;
    }

    public void setStaffnumber(String staffnumber) {
        Staffnumber = staffnumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getTaskType() {
        return TaskType;
    }

    public void setTaskType(String taskType) {
        TaskType = taskType;
    }

    public String getWifiRouter() {
        return WifiRouter;
    }

    public void setWifiRouter(String wifiRouter) {
        WifiRouter = wifiRouter;
    }

    public String getFormid() {
        return formid;
    }

    /**
     * As with setIMEI, this. separates the field from the same-named parameter. The other setters
     * can omit it because their lowercase parameter names differ from the capitalized fields.
     */
    public void setFormid(String formid) {
        this.formid = formid;
    }
}
