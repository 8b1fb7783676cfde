/*
 * Holds one heading record received as JSON and read through Gson, with every property a mutable
 * var that callers can change after parsing. Properties marked with SerializedName take their JSON
 * key from that annotation, such as "Id" for id, "ServerId" for ServerID and "ClientId" for
 * clientids; the rest use the property name as the key.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A key
 * missing from the JSON then keeps its default: LocalId stays "0", heading stays null, and each
 * field from mobileno to add_family stays 0. Equality and hashCode cover all these properties.
 */
data class DownloadHeading(
    @SerializedName("Id")
    var id:Int=0,
    @SerializedName("ServerId")
    var ServerID: Int? = 0,
    var IsUpdated:Int? = 0,
    var heading:String?=null,
    var department:Int?=null,
    var q_set:Int?=null,
    var type:Int?=null,
    var created_by:String?=null,
    var sub_type:String?=null,
    var mark:String?=null,
    var is_negative_mark:String?=null,
    var negative_marks:String?=null,
    var qualified_min_marks:String?=null,

    @SerializedName("isCertificateRequired")
    var certificate_required:String?=null,
    var LocalId:String?="0",
    var NoData:String?=null,
    @SerializedName("ClientId")
    var clientids:String?=null,
    var Error:String?=null,
    var max_option_choice:String?=null,

    var task_id:Int?=null,
    var project_id:Int?=null,
    var phase_id:Int?=null,
    var tower_id:Int?=null,
    var is_otp_required:String?=null,
    var complaint_type:String?=null,
    var counter:Int?=null,
    var batch_no:String?=null,
    var active_status:String?=null,
    var complaint_clarification:String?=null,

    @SerializedName("mobileno")
    var mobileno:Int?=0,
    @SerializedName("voter_insights")
    var voter_insights:Int?=0,
    @SerializedName("representative")
    var representative:Int?=0,
    @SerializedName("residential_information")
    var residential_information:Int?=0,
    @SerializedName("rewards")
    var rewards:Int?=0,

    @SerializedName("dob")
    var dob:Int?=0,
    @SerializedName("dom")
    var dom:Int?=0,
    @SerializedName("language")
    var language:Int?=0,
    @SerializedName("category")
    var category:Int?=0,
    @SerializedName("caste")
    var caste:Int?=0,
    @SerializedName("religion")
    var religion:Int?=0,
    @SerializedName("location")
    var location:Int?=0,
    @SerializedName("occupation")
    var occupation:Int?=0,
    @SerializedName("qualification")
    var qualification:Int?=0,
    @SerializedName("add_family")
    var add_family:Int?=0

)
