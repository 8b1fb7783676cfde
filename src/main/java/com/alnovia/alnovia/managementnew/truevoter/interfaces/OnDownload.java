/*
 * Generic callback where success delivers the typed response and failure carries nothing.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

public interface OnDownload<T>  {

    void OnDownloadSuccess(T response);

    void OnDownloadFailed();

}
