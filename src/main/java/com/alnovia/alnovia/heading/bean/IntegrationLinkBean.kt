/*
 * Holds one integration link record, with Gson mapping the JSON keys Id and ServerId to id and
 * ServerID.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a record can be built with no arguments.
 */
data class IntegrationLinkBean(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("ServerId")
    var ServerID: Int? = 0,
    var IsUpdated: Int? = 0,
    var shortLinkId: Int ?= 0,
    var headingId: Int? = 0,
    var csvIntegrated: String? = null,
    var assignCategory: String? = null,
    var createdBy: String? = null,
    var LocalId : String? = "0",
    var NoData:String? = null,
    var Error: String? = null)
