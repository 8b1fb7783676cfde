package com.alnovia.alnovia.managementnew.truevoter.beens

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One polling-percentage row of the DownloadPRObyEpidnDistId response, also the Room row that
 * PollingPercentageDao_Impl writes and reads (table Responsedata; its columns, their types and the
 * constructor order are the ones that class uses). uniqueId is the local key: 0 lets SQLite assign it.
 */
@Entity
data class Responsedata(
    @PrimaryKey(autoGenerate = true)
    val uniqueId: Int,
    val boothNo: Int,
    val boothNo1: Int,
    val distId: Int,
    val electoralDivisionNumber: Int,
    val electrolCollegeNumber: Int,
    val epId: Int,
    val feMale2: Int,
    val feMale3: Int,
    val feMale4: Int,
    val feMale5: Int,
    val feMale6: Int,
    val female: Int,
    val female1: Int,
    val female7: Int,
    val id: Int,
    val localBodyId: Int,
    val localBodyId1: Int,
    val localBodyName: String,
    val localBodyType: Int,
    val localTableId: Int,
    val male: Int,
    val male1: Int,
    val male2: Int,
    val male3: Int,
    val male4: Int,
    val male5: Int,
    val male6: Int,
    val male7: Int,
    val officerName: String,
    val other: Int,
    val other1: Int,
    val other2: Int,
    val other3: Int,
    val other4: Int,
    val other5: Int,
    val other6: Int,
    val other7: Int,
    val percentage: String,
    val percentage1: Int,
    val percentage2: Int,
    val percentage3: Int,
    val percentage4: Int,
    val percentage5: Int,
    val percentage6: Int,
    val seniorMobNo: String,
    val talukaId: Int,
    val time: String,
    val tolal2: Int,
    val tolal3: Int,
    val tolal4: Int,
    val tolal5: Int,
    val tolal6: Int,
    val totFeMales: String,
    val totMales: String,
    val totOthers: String,
    val totalVoters: Int,
    val totalVoters1: Int,
    val totalVoters7: Int,
    val totalboothNo: Int,
    val totalseats: Int,
    val userMobileNo: String,
    val userRoleId: String,
    val userRoleName: String,
    val wardNo: Int
)
