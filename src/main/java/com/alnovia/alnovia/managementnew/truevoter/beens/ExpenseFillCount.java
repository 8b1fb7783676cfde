package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One local body of the program's expense-filled counts (DownloadExpenseFill, ExpenseFillReport): the same row the server sends for every count. */
public class ExpenseFillCount extends InstalledCountCount {
}
