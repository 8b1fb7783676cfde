/*
 * Holds one heading record as a mutable Kotlin data class that Gson reads from and writes to JSON.
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, so keys missing from the JSON keep these defaults, such as 0 or
 * "0", instead of becoming null.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName

/**
 * Only four properties map to a different JSON key: id reads Id, ServerID reads ServerId,
 * clientids reads ClientId, and certificate_required reads isCertificateRequired. Under Gson's
 * default naming, the rest match their exact Kotlin names, so renaming one of them changes its
 * JSON key. The annotations on created_by, mobileno and voter_insights repeat the property name.
 * Equality, hashCode and copy cover every property, and all of them are var.
 */
data class Heading(@SerializedName("Id")
                   var id: Int = 0,
                   @SerializedName("ServerId")
           var ServerID: Int? = 0,
                   var IsUpdated : Int?=0,
                   var heading: String? = null,
                   var department: Int? = null,
                   var q_set: Int? = null,
                   var type: Int? = null,
                   @SerializedName("created_by")
              var created_by: String? = null,
                   var sub_type: Int? = null,
                   var mark: String? = null,
                   var is_negative_mark: Int? = null,
                   var negative_marks: String? = null,
                   var qualified_min_marks: String? = null,
                   @SerializedName("isCertificateRequired")
                   var certificate_required: Int? = null,
                   var LocalId: String? = "0" ,
                   var NoData : String? =null,
                   @SerializedName("ClientId")
                   var clientids :String? = null,
                   var Error : String?=null,
                   var max_option_choice: String? = null,
                   var task_id: Int? = null,
                   var project_id: Int? = null,
                   var phase_id: Int? = null,
                   var tower_id: Int? = null,
                   var is_otp_required: Int? = null,
                   var complaint_type: Int? = null,
                   var counter: Int? = null,
                   var batch_no: String? = null,
                   var active_status: String? = null,
                   var complaint_clarification: String? = null,
                   @SerializedName("mobileno")
                   var mobileno: Int? = 0,
                   @SerializedName("voter_insights")
                   var voter_insights: Int? = 0,
                   var representative: Int? = 0,
                   var residential_information: Int? = 0,
                   var rewards: Int? = 0,
                   var dob: Int? = 0,
                   var dom: Int? = 0,
                   var language: Int? = 0,
                   var category: Int? = 0,
                   var caste: Int?= 0,
                   var religion: Int? = 0,
                   var location: Int? = 0,
                   var occupation: Int? = 0,
                   var qualification: Int? = 0,
                   var add_family: Int? = 0)
