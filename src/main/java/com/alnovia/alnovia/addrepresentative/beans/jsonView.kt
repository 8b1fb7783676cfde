/*
 * Holds one voter record as an immutable data class. Each field is a string except error and
 * noData, which are typed Any. Several attributes, such as caste, date of birth, occupation,
 * party, qualification, color and voting status, carry a matching mobile number and timestamp
 * pair, which records change details per field.
 */
package com.alnovia.alnovia.addrepresentative.beans

/**
 * Every parameter is non-null and has no default, so code that calls the constructor must supply
 * all values. Being a data class, equality, hashCode, toString and copy are generated from all of
 * these properties together.
 */
data class jsonView(

    val acNo: String,
    val address: String,
    val adharCardChangeMobileNo: String,
    val adharCardChangeTimeStamp: String,
    val adharCardNo: String,
    val caste: String,
    val casteChangeMobileNo: String,
    val casteChangeTimeStamp: String,
    val colorChangeMobileNo: String,
    val colorChangeTimeStamp: String,
    val colorChangeValue: String,
    val createdDate: String,
    val createdby: String,
    val description: String,
    val dob: String,
    val dobChangeMobileNo: String,
    val dobChangeTimeStamp: String,
    val dom: String,
    val error: Any,
    val expectedTimeToVote: String,
    val happyPoints: String,
    val id: String,
    val idCard: String,
    val isVoted: String,
    val isVotedChangeMobileNo: String,
    val isVotedTimeStamp: String,
    val lattitude: String,
    val longitude: String,
    val moveToVote: String,
    val moveToVoteChangeMobileNo: String,
    val moveToVoteTimeStamp: String,
    val noData: Any,
    val occupation: String,
    val occupationChangeMobileNo: String,
    val occupationChangeTimeStamp: String,
    val painPoints: String,
    val partNo: String,
    val partyChangeMobileNo: String,
    val partyChangeTimeStamp: String,
    val partyId: String,
    val qualificationChangeMobileNo: String,
    val qualificationChangeTimeStamp: String,
    val qualificationValue: String,
    val recentUpdatedTimeStamp: String,
    val refMobileNo: String,
    val religion: String,
    val representativeMobileNo: String,
    val serialNo: String,
    val userMobileNo: String,
    val voted: String,
    val voterChangeMobileNo: String,
    val voterChangeTimeStamp: String,
    val voterMobileNo: String,

    ) {

}
