/*
 * Declares an empty report adapter class with no members or behaviour.
 */
package com.alnovia.alnovia.adapter;

public class AdapterBoothMemberReport {
}
