/*
 * Holds a message, a status code and two separate lists of DefineElectionProgramBean entries.
 */
package com.alnovia.alnovia.electionprogram

data class ElectionProgramUpload(
    val Message: String,
    val StatusCode: Int,

    val UploadDefineElectionProgram: List<DefineElectionProgramBean>,

    val DownloadDefineElectionProgram: List<DefineElectionProgramBean>
)
