/*
 * Holds one flat record of customer, house, collection and staff fields; only StaffName and
 * Staffnumber are typed String, so every other field must be type-checked or cast before use.
 */
package com.alnovia.alnovia.heading.bean

/**
 * As a data class, it compares, hashes, prints and copies by all thirty-seven non-nullable
 * constructor properties.
 */
data class DownloadStaffNameResult(
    val AssignDate: Any,
    val Building_Id: Any,
    val ClientId: Any,
    val Collection_Amount: Any,
    val Collection_Type: Any,
    val CreatedBy: Any,
    val CreatedDate: Any,
    val Customer_Address: Any,
    val Customer_Email: Any,
    val Customer_Mobile: Any,
    val Customer_Name: Any,
    val Customer_Type: Any,
    val Delivery_Charge: Any,
    val Deposite: Any,
    val Error: Any,
    val FillanswerStatus: Any,
    val HouseShop_Number: Any,
    val House_Name: Any,
    val House_Type: Any,
    val IMEI: Any,
    val Id: Any,
    val Institute_Type: Any,
    val Latitude: Any,
    val LocalId: Any,
    val Longitude: Any,
    val NoData: Any,
    val PinCode: Any,
    val Route: Any,
    val Send_Email: Any,
    val Send_Sms: Any,
    val Send_Whatsapp: Any,
    val ServerId: Any,
    val StaffName: String,
    val Staffnumber: String,
    val Status: Any,
    val Street: Any,
    val WifiRouter: Any
)
