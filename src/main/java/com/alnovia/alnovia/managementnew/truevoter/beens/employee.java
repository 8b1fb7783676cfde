package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A row of the JSON list that JsonUploadData posts; Gson writes its fields by name. */
public class employee {
    private String name;
    private String city;
    private String salary;
    private String department;

    public employee(String name, String city, String salary, String department) {
        this.name = name;
        this.city = city;
        this.salary = salary;
        this.department = department;
    }
}
