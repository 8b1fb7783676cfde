package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One local body of the program's candidate counts (DownloadTotalCandidateCount, AdapterCandidateCount): the same row the server sends for every count. */
public class TotalCandidateCount extends InstalledCountCount {
}
