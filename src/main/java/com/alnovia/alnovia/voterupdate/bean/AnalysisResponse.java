/*
 * Holds a status string, an error string and a list of integer results, exposed only through
 * getters.
 */
package com.alnovia.alnovia.voterupdate.bean;

import java.util.List;

public class AnalysisResponse {
        public String getStatus() { return status; }
        public String getError() { return error; }
        private String status, error,localid;
        private List<Integer> results;

        public List<Integer> getResults() { return results; }
    }
