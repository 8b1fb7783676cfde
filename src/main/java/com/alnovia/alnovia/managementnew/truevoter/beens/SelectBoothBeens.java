/*
 * Holds a ward number, booth number and local body as strings that always start out empty.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class SelectBoothBeens {

    String wardNo,boothNo,localBody;


    /**
     * Starts all three fields as empty strings instead of null, so a check such as isEmpty works
     * on a new instance. A field can become null only if a setter is passed null.
     */
    public SelectBoothBeens() {
        this.wardNo = "";
        this.boothNo = "";
        this.localBody = "";
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getLocalBody() {
        return localBody;
    }

    public void setLocalBody(String localBody) {
        this.localBody = localBody;
    }


}
