package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One local body of the program's symbol-allotted counts (DownloadSymbolAlloted, AdapterSymbolAlloted): the same row the server sends for every count. */
public class SymbolAlloted extends InstalledCountCount {
}
