package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One local body of the program's withdraw counts (DownlodWithdrowCount, AdapterWithdrawCount): the same row the server sends for every count. */
public class WithdrowCount extends InstalledCountCount {
}
