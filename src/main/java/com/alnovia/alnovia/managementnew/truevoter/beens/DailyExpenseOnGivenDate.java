package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A daily expense of a given date (ProformaDetailsActivity); the screen keeps its rows as maps of the downloaded values. */
public class DailyExpenseOnGivenDate {
}
