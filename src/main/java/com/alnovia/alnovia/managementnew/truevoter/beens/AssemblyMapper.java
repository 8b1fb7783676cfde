/*
 * Pairs a localbody_id with an assembly_id under its own id, all as Strings with plain accessors
 * and no checks, so nothing here stops several instances holding the same pair.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AssemblyMapper {
    private String id;

    private String localbody_id;
    private String assembly_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalbody_id() {
        return localbody_id;
    }

    public void setLocalbody_id(String localbody_id) {
        this.localbody_id = localbody_id;
    }

    public String getAssembly_id() {
        return assembly_id;
    }

    public void setAssembly_id(String assembly_id) {
        this.assembly_id = assembly_id;
    }
}
