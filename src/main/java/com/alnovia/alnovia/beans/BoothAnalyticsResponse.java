/*
 * Wraps a success flag and a Data holder carrying one booth count.
 */
package com.alnovia.alnovia.beans;

public class BoothAnalyticsResponse {

    public Data data;

    public boolean success;

    public class Data {

        public int tableMasterBoothCount;

    }
}
