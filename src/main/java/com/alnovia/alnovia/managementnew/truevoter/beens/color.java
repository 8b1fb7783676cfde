package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A named colour of AddCandidateResultActivity's candidate rows: name and hex code. */
public class color {
    private String name;
    private String color;

    public color(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
