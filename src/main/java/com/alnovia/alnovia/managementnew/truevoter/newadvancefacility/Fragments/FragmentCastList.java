/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

public class FragmentCastList {
}
