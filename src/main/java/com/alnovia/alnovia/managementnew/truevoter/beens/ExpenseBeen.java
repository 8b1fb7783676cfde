/*
 * Holds an id, a name and two more strings, noData and error, through plain getters and setters
 * with no checks. It implements Serializable and has only String fields, so Java serialization can
 * write all of it.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class ExpenseBeen implements Serializable {
    private String id;
    private String name;
    private String noData;
    private String error;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getNoData() {
        return noData;
    }
}
