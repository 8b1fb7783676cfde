package com.alnovia.alnovia.managementnew.truevoter.helpServices;

/**
 * Reply of DownloadhelpImage (APIInterface.downloadHelpDescription). Nothing calls it; DownloadHelpDescription has its own reply,
 * so no field of it is read and it declares none.
 */
public class HelpDescriptionResponse {
}
