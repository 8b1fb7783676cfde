/*
 * Envelope for the parts of an assembly constituency. Each PartData row gives the part's id, its
 * state and district codes, its number, its name and its AC number.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/get-part-list: the parts of an assembly constituency (DownloadPartName). */
public class PartListResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private List<PartData> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PartData> getData() {
        return data;
    }

    /** One part: its id, state and district codes, number, name and AC. */
    public static class PartData {
        /**
         * partId and partNumber are separate values; the row does not use the number as its id.
         */
        private int partId;
        /**
         * The state and district codes are kept as strings, so a code such as "05" keeps its
         * leading zero.
         */
        private String stateCd;
        private String districtCd;
        private int partNumber;
        private String partName;
        /**
         * An int defaulting to 0 when absent, so a row without an AC number reads as AC 0.
         */
        private int acNumber;

        public int getPartId() {
            return partId;
        }

        public String getStateCd() {
            return stateCd;
        }

        public String getDistrictCd() {
            return districtCd;
        }

        public int getPartNumber() {
            return partNumber;
        }

        public String getPartName() {
            return partName;
        }

        public int getAcNumber() {
            return acNumber;
        }
    }
}
