/*
 * Carries one poll record (its name and headings, short code and link, messages, status, owner and
 * error fields) for Gson to read and write as JSON.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; only id, ServerID and
 * createdBy are renamed in JSON, and the rest keep their own names as keys.
 */
data class QRCodeBean(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("ServerId")
    var ServerID: Int? = 0,
    var IsUpdated: Int? = 0,

    var pollName: String? = null,
    var pollMainHeading: String? = null,
    var pollSubHeading: String? = null,

    var shortCode: String? = null,
    var shortLink: String? = null,
    var whatsappMsg: String? = null,
    var whatsappMsgToRedirect: String? = null,
    var Status: String? = null,
    var headingId: String? = null,
    var csvIntegrated: String? = null,
    var assignCategory: String? = null,
    var exhiOwnerNumber: String? = null,

    @SerializedName("CreatedBy")
    var createdBy: String? = null,

    var LocalId: String? = "0",

    var NoData: String? = null,
    var Error: String? = null
)
