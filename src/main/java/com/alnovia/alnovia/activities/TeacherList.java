package com.alnovia.alnovia.activities;

/** A teacher a report form can be filled for (SurveyForm's related list). */
public class TeacherList {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
