/*
 * Callback a list row uses to report a button press with its id, bean and genid.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

public interface OnRecyclerButtonClicked {

    public void onRecyclerButtonClicked(int id,Object bean,int genid);
}
