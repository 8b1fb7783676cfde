package com.alnovia.alnovia.managementnew.truevoter.helpServices;

/**
 * Reply of Downloadhelpkey (APIInterface.downloadHelp). Nothing calls it; DownloadHelp uses APIClientNew's HelpApiResponse,
 * so no field of it is read and it declares none.
 */
public class HelpResponse {
}
