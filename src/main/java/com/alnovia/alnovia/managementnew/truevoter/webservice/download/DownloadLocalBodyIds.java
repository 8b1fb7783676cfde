package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

/**
 * The local-body id download of the legacy KYC and voter-list screens. They implement its
 * listener; the download itself now goes through DownloadNewLocalBodyIds.
 */
public class DownloadLocalBodyIds {

    public interface OnDownloadComplete {
        void downloadComplete();

        void downloadFailed();
    }
}
