/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.alnovia.alnovia.activities;

public class NominationReportBeen {
}
