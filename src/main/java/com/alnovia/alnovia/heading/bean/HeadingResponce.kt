/*
 * Carries heading service results, one list per call; each holds Heading except
 * DownloadHeadingsResult, which holds DownloadHeading.
 */
package com.alnovia.alnovia.heading.bean

data class HeadingResponce(
    val UploadHeadingWithAllowResult: List<Heading>,
    val DownloadHeadingsResult: List<DownloadHeading>,
    val UpdateClientIdResult: List<Heading>,
    val DownloadHeadingsOnClientIDResult: List<Heading>,
    val UpdatemaxoptionchoiceResult: List<Heading>,
    val DownloadHeadingsDataResult: List<Heading>,
    val DownloadHeadingResult:List<Heading>
)
