/*
 * Holds preference key names as string constants, so the screens that save a value and the screens
 * that read it use the same spelling; each constant's value is its own name. The keys fall into
 * groups by prefix (boothVoterList, election, newelection, officer, select) and by the
 * ForAssignRes and ForKyc suffixes. Renaming a value makes data stored under the old key
 * unreachable.
 */
package sharedprefrences;

/**
 * Keys of the values that SharedClass stores for the booth, election-day, officer-report and
 * KYC screens (the selected local body, ward, booth and counts).
 */
public class SharedKeys {

    public static final String boothVoterListLocalbodyId = "boothVoterListLocalbodyId";
    public static final String boothVoterListWardNo = "boothVoterListWardNo";
    /**
     * The election, newelection and officerelection groups each keep their own booth, ward and
     * local body, so the three flows don't overwrite one another's selection.
     */
    public static final String electionBoothNo = "electionBoothNo";
    public static final String electionDate = "electionDate";
    public static final String electionLocalbodyId = "electionLocalbodyId";
    public static final String electionLocalbodyName = "electionLocalbodyName";
    public static final String electionWardNo = "electionWardNo";
    /**
     * Keys are case-sensitive and distinct: "localbody", "localbodyid", "selectLocalbody" and
     * "selectlocalbodyId" name four separate entries.
     */
    public static final String localbody = "localbody";
    public static final String localbodyIdForAssignRes = "localbodyIdForAssignRes";
    public static final String localbodyIdForKyc = "localbodyIdForKyc";
    public static final String localbodyid = "localbodyid";
    public static final String newSelectelectionLocalbodyName = "newSelectelectionLocalbodyName";
    public static final String newelectionAssemblyId = "newelectionAssemblyId";
    public static final String newelectionBoothNo = "newelectionBoothNo";
    public static final String newelectionLocalbody = "newelectionLocalbody";
    public static final String newelectionLocalbodyId = "newelectionLocalbodyId";
    public static final String newelectionLocalbodyName = "newelectionLocalbodyName";
    public static final String newelectionWardNo = "newelectionWardNo";
    public static final String officerSelectelectionLocalbodyName = "officerSelectelectionLocalbodyName";
    public static final String officerelectionAssemblyId = "officerelectionAssemblyId";
    public static final String officerelectionBoothNo = "officerelectionBoothNo";
    public static final String officerelectionLocalbody = "officerelectionLocalbody";
    public static final String officerelectionLocalbodyId = "officerelectionLocalbodyId";
    public static final String officerelectionLocalbodyName = "officerelectionLocalbodyName";
    public static final String officerelectionWardNo = "officerelectionWardNo";
    /**
     * Per-sex counts of the selected booth, each stored under its own key.
     */
    public static final String selectBoothFemale = "selectBoothFemale";
    public static final String selectBoothMale = "selectBoothMale";
    public static final String selectBoothOther = "selectBoothOther";
    public static final String selectLocalbody = "selectLocalbody";
    public static final String selectcollNamedivNameId = "selectcollNamedivNameId";
    public static final String selectdistId = "selectdistId";
    public static final String selectdistName = "selectdistName";
    public static final String selectlocalBodyName = "selectlocalBodyName";
    public static final String selectlocalBodyTypName = "selectlocalBodyTypName";
    public static final String selectlocalbodyId = "selectlocalbodyId";
    public static final String totalvoters = "totalvoters";
    /**
     * The assign-res and KYC screens keep their ward and local body apart from the other flows.
     */
    public static final String wardNoForAssignRes = "wardNoForAssignRes";
    public static final String wardNoForKyc = "wardNoForKyc";
}
