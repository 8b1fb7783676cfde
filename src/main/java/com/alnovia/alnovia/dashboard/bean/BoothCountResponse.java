/*
 * Holds a booth-wise count reply: a success flag and a list of entries, each pairing a booth
 * number with its table master count, read and written through plain getters and setters.
 */
package com.alnovia.alnovia.dashboard.bean;

import java.util.List;

public class BoothCountResponse {
    public boolean success;
    public List<BoothData> data;

    public class BoothData {
        public int boothNo;
        public int tableMasterCount;

        public int getBoothNo() {
            return boothNo;
        }

        public void setBoothNo(int boothNo) {
            this.boothNo = boothNo;
        }

        public int getTableMasterCount() {
            return tableMasterCount;
        }

        public void setTableMasterCount(int tableMasterCount) {
            this.tableMasterCount = tableMasterCount;
        }
    }
}
