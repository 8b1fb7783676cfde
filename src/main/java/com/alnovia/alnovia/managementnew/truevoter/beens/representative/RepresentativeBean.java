package com.alnovia.alnovia.managementnew.truevoter.beens.representative;

/**
 * A senior a representative can be added under: the senior's name and role.
 */
public class RepresentativeBean {

    private String add_under_name;
    private String addunderrole;

    public String getAdd_under_name() {
        return add_under_name;
    }

    public String getAddunderrole() {
        return addunderrole;
    }
}
