package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The request (and result marker) of the election-master download (RequestElectionMaster). Each
 * row of the download is one of these, holding the columns of its master table
 * (ElecionMasterAdepter.insertIntoElectionMaster reads them by field name).
 */
public class ElsectionMasterBeen {
    private String stateId, stateCd, stateName;
    private String districtNo, districtCd, districtValue;
    private String asmblyNo, asmblyName;
    private String blockId, blockName, districtName;
    private String villageId, villageName;

    /** Sets the column of that name; other names are ignored. */
    public void put(String column, String value) {
        switch (column) {
            case "stateId": stateId = value; break;
            case "stateCd": stateCd = value; break;
            case "stateName": stateName = value; break;
            case "districtNo": districtNo = value; break;
            case "districtCd": districtCd = value; break;
            case "districtValue": districtValue = value; break;
            case "asmblyNo": asmblyNo = value; break;
            case "asmblyName": asmblyName = value; break;
            case "blockId": blockId = value; break;
            case "blockName": blockName = value; break;
            case "districtName": districtName = value; break;
            case "villageId": villageId = value; break;
            case "villageName": villageName = value; break;
            default: break;
        }
    }
}
