/*
 * Declares an empty class with no members.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

public class DownloadHelpData {

}
