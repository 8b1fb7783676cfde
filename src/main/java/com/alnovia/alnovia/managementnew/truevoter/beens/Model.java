package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A row of listviewAdapter's coupon list: serial number, product (the coupon's plan), category and price. */
public class Model {
    private String sNo;
    private String product;
    private String category;
    private String price;

    public String getsNo() {
        return sNo;
    }

    public String getProduct() {
        return product;
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }
}
