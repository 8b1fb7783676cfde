package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.beans;

/** A row of AdapterAnalysis's dashboards list; the adapter binds none of its fields. */
public class Dashboard {
}
