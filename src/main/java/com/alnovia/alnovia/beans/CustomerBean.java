/*
 * Holds one customer record as a mutable bean: ids, coordinates, contact and address details,
 * collection and delivery values, messaging switches, audit fields, demand and location details, a
 * task schedule and some list-state values. Almost every value is a String, including coordinates,
 * amounts and flags, so any parsing falls to the reader. Each private field has a plain getter and
 * setter that stores or returns the reference as is, with no validation, so null and empty strings
 * pass through unchanged.
 */
package com.alnovia.alnovia.beans;

public class CustomerBean {

	/**
	 * id and server_id are separate strings with separate setters, and nothing here fills one from
	 * the other.
	 */
	private String id;
	private String server_id;
	/**
	 * Coordinates are kept as text, so a value such as "18.52" must be parsed by the reader, and
	 * an unparsable value only shows up there.
	 */
	private String latitute;
	private String longitute;
	private String imei;
	private String building_id;
	private String customer_mobile;
	private String customer_name;
	private String customer_type;
	private String  institute_type;
	private String house_name;
	private String house_shop_number;
	private String customer_street;
	private String customer_address;


	private String customer_email;
	private String pincode;
	/**
	 * collection_amount is a free string and is not checked to be numeric.
	 */
	private String collection_type;
	private String collection_amount;


	private String house_type;
	private String deposite;

	private String route;
	/**
	 * The three send_ switches are Strings, not booleans, so their accepted values are whatever
	 * the writer stores.
	 */
	private String send_sms;
	private String send_email;
	private String send_whatsapp;

	private String delivery_charge;
	/**
	 * The audit fields hold creator, modifier and their dates as unparsed text, and setting one
	 * never updates another.
	 */
	private String created_by;
	private String created_date;
	private String modified_by;
	private String modified_date;
	/**
	 * is_updated, like is_ledger_exists below, is a String flag with no default, so it is null
	 * until its setter runs.
	 */
	private String is_updated;

	/**
	 * wifiName and radious are independent strings, and radious is not parsed or range-checked
	 * here.
	 */
	private String wifiName;
	private String radious;
	private String reg_mob_no;
	private String reg_name;

	/**
	 * demand_type, taluka, district and the village and demand fields below are independent
	 * strings; nothing here checks that a village belongs to the stored taluka or district.
	 */
	private String demand_type;
	private String taluka;
	private String district;

	private String villageid;
	private String water_demand;
	private String demanding_date;

	private String is_ledger_exists;

	/**
	 * startTime and endTime are separate strings, so nothing orders them or checks that the end
	 * follows the start.
	 */
	private String startTime;
	private String endTime;
	/**
	 * TaskType, SpecificDate and Heading begin with a capital letter, so their setters assign
	 * without this, which works because the parameter names differ in case.
	 */
	private String TaskType;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getIs_ledger_exists() {
		return is_ledger_exists;
	}

	public void setIs_ledger_exists(String is_ledger_exists) {
		this.is_ledger_exists = is_ledger_exists;
	}

	public String getTaskType() {
		return TaskType;
	}

	public void setTaskType(String taskType) {
		TaskType = taskType;
	}

	public String getSpecificDate() {
		return SpecificDate;
	}

	public void setSpecificDate(String specificDate) {
		SpecificDate = specificDate;
	}

	/**
	 * SpecificDate and Heading are declared after their accessors, and field order has no effect
	 * in Java, so they behave like the fields above.
	 */
	private String SpecificDate;


	public String getHeading() {
		return Heading;
	}

	public void setHeading(String heading) {
		Heading = heading;
	}

	private String Heading;

	public String getVillageid() {
		return villageid;
	}

	public void setVillageid(String villageid) {
		this.villageid = villageid;
	}

	public String getReg_mob_no() {
		return reg_mob_no;
	}

	public void setReg_mob_no(String reg_mob_no) {
		this.reg_mob_no = reg_mob_no;
	}

	public String getDemand_type() {
		return demand_type;
	}

	public void setDemand_type(String demand_type) {
		this.demand_type = demand_type;
	}

	public String getReg_name() {
		return reg_name;
	}

	public void setReg_name(String reg_name) {
		this.reg_name = reg_name;
	}

	public String getDemanding_date() {
		return demanding_date;
	}

	public void setDemanding_date(String demanding_date) {
		this.demanding_date = demanding_date;
	}

	public String getWater_demand() {
		return water_demand;
	}

	public void setWater_demand(String water_demand) {
		this.water_demand = water_demand;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getTaluka() {
		return taluka;
	}

	public void setTaluka(String taluka) {
		this.taluka = taluka;
	}

	/**
	 * todaysRoute is an int that stays 0 until setTodaysRoute runs, unlike the String route field.
	 */
	private int todaysRoute=0;

	/**
	 * The accessors are named isVailableForDate and setVailableForDate, so bean-style tools see a
	 * property called vailableForDate.
	 */
	public boolean isVailableForDate() {
		return isVailableForDate;
	}

	public void setVailableForDate(boolean vailableForDate) {
		isVailableForDate = vailableForDate;
	}

	/**
	 * Starts false, so a new bean counts as not available for a date until
	 * setVailableForDate(true) is called.
	 */
	private boolean isVailableForDate=false;

	public String getStaffnumber() {
		return staffnumber;
	}

	public void setStaffnumber(String staffnumber) {
		this.staffnumber = staffnumber;
	}

	/**
	 * staffnumber has no default, so it is null until set.
	 */
	private String staffnumber;

	public int getAdminAssigned() {
		return adminAssigned;
	}

	public void setAdminAssigned(int adminAssigned) {
		this.adminAssigned = adminAssigned;
	}

	/**
	 * adminAssigned starts at 0, and any meaning of other values rests with the callers.
	 */
	private int adminAssigned=0;

	public int getTodaysRoute() {
		return todaysRoute;
	}

	public void setTodaysRoute(int todaysRoute) {
		this.todaysRoute = todaysRoute;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * isSelected has no initializer, so Java makes it false, and like isVailableForDate it uses
	 * the is-prefix getter style.
	 */
	private boolean isSelected;
	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getLongitute() {
		return longitute;
	}

	public void setLongitute(String longitute) {
		this.longitute = longitute;
	}

	public String getWifiName() {
		return wifiName;
	}

	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
	}

	public String getRadious() {
		return radious;
	}

	public void setRadious(String radious) {
		this.radious = radious;
	}

	public String getLatitute() {
		return latitute;
	}

	public void setLatitute(String latitute) {
		this.latitute = latitute;
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHouse_shop_number() {
		return house_shop_number;
	}

	public void setHouse_shop_number(String house_shop_number) {
		this.house_shop_number = house_shop_number;
	}

	public String getHouse_name() {
		return house_name;
	}

	public void setHouse_name(String house_name) {
		this.house_name = house_name;
	}

	public String getInstitute_type() {
		return institute_type;
	}

	public void setInstitute_type(String institute_type) {
		this.institute_type = institute_type;
	}

	public String getCustomer_mobile() {
		return customer_mobile;
	}

	public void setCustomer_mobile(String customer_mobile) {
		this.customer_mobile = customer_mobile;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public String getCustomer_type() {
		return customer_type;
	}

	public void setCustomer_type(String customer_type) {
		this.customer_type = customer_type;
	}

	public String getCustomer_email() {
		return customer_email;
	}

	public void setCustomer_email(String customer_email) {
		this.customer_email = customer_email;
	}

	public String getCustomer_address() {
		return customer_address;
	}

	public void setCustomer_address(String customer_address) {
		this.customer_address = customer_address;
	}

	public String getCustomer_street() {
		return customer_street;
	}

	public void setCustomer_street(String customer_street) {
		this.customer_street = customer_street;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public String getDeposite() {
		return deposite;
	}

	public void setDeposite(String deposite) {
		this.deposite = deposite;
	}

	public String getDelivery_charge() {
		return delivery_charge;
	}

	public void setDelivery_charge(String delivery_charge) {
		this.delivery_charge = delivery_charge;
	}

	public String getCollection_type() {
		return collection_type;
	}

	public void setCollection_type(String collection_type) {
		this.collection_type = collection_type;
	}

	public String getCollection_amount() {
		return collection_amount;
	}

	public void setCollection_amount(String collection_amount) {
		this.collection_amount = collection_amount;
	}

	public String getHouse_type() {
		return house_type;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public String getSend_sms() {
		return send_sms;
	}

	public void setSend_sms(String send_sms) {
		this.send_sms = send_sms;
	}

	public String getSend_email() {
		return send_email;
	}

	public void setSend_email(String send_email) {
		this.send_email = send_email;
	}

	public String getSend_whatsapp() {
		return send_whatsapp;
	}

	public void setSend_whatsapp(String send_whatsapp) {
		this.send_whatsapp = send_whatsapp;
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

	public String getIs_updated() {
		return is_updated;
	}

	public void setIs_updated(String is_updated) {
		this.is_updated = is_updated;
	}

	public String getBuilding_id() {
		return building_id;
	}

	public void setBuilding_id(String building_id) {
		this.building_id = building_id;
	}

	/**
	 * imei is stored as given, and its format is not checked.
	 */
	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}


}
