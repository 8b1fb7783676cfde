/*
 * Empty subclass of the platform android.app.Fragment that adds no members.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

import android.app.Fragment;

public class FragmentVoterDetails extends Fragment {
}
