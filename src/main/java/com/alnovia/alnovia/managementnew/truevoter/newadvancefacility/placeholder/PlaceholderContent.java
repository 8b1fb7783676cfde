/*
 * Wraps the voter database adapter for list and search screens. The constructor opens the adapter
 * and caches the registered user's mobile number and reference number. Each query method then
 * forwards its filters to one DBAdapter call together with an owner number. Most queries first
 * replace a reference number of "0" with the user's own number, and that swap is written into the
 * refMno field, so it lasts for later calls on the same instance. The first-name, last-name and
 * full-name lookups pass an empty owner instead, and the ID-card lookup re-reads registration data
 * on every call.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.placeholder;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Map;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class PlaceholderContent{

    Context context;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * userMno holds the registered mobile number. refMno starts as the reference number and
     * becomes equal to userMno after the first query that finds it set to "0".
     */
    String userMno,refMno;

    /**
     * The adapter is opened before getAppRegiData is read, and the constructor expects that call
     * to return a record, since both numbers are taken from it straight away.
     */
    public PlaceholderContent(Context context) {
        this.context = context;
        dbAdapter = DBAdapter.getInstance(context);
        sharedClass = new SharedClass(context);
        dbAdapter.open();
        appRegistrationBeens=dbAdapter.getAppRegiData();
        userMno=appRegistrationBeens.getMobileNumber();
        refMno=appRegistrationBeens.getRefMobileNumber();
    }

    public ArrayList<Countrybean> getData(String FNAME_E,String LNAME_E,String PART_NO,String SECTION_NO,String HOUSE_NO,
                                          String IDCARD_ID,String ORDER,String colour,String mobile,String address,
                                          String occupation,String isvoted,String ALLOCATED_WARD,String AGERANGE,
                                          String SEX,String BOOTH_NO, String extrafield1, String extrafield2, String extrafield3,
                                          String extrafield4,String available,String acno,String ganno, int n){
        // A reference number of "0" means no reference, so the query runs under the user's own
        // number. For example, with refMno "0" and userMno "X", refMno becomes "X" here and stays
        // "X" for every later call on this instance.
        if(refMno.equals("0")){
            refMno = userMno;
        }
        // Forwards the filters in the same order, with the owner number in front and n at the end;
        // getDataCount below takes the same filters without n.
        return dbAdapter.getnotesviewFields(refMno,FNAME_E,LNAME_E,PART_NO,SECTION_NO,HOUSE_NO,
                IDCARD_ID,ORDER,colour,mobile,address,occupation, isvoted, ALLOCATED_WARD,AGERANGE,
                SEX,BOOTH_NO,extrafield1,extrafield2,extrafield3,extrafield4,available,acno,ganno,n);
    }

    public int getDataCount(String FNAME_E,String LNAME_E,String PART_NO,String SECTION_NO,String HOUSE_NO,
                                          String IDCARD_ID,String ORDER,String colour,String mobile,String address,
                                          String occupation,String isvoted,String ALLOCATED_WARD,String AGERANGE,
                                          String SEX,String BOOTH_NO, String extrafield1, String extrafield2, String extrafield3,
                                          String extrafield4,String available,String acno,String ganno){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFieldsCount(refMno,FNAME_E,LNAME_E,PART_NO,SECTION_NO,HOUSE_NO,
                IDCARD_ID,ORDER,colour,mobile,address,occupation, isvoted, ALLOCATED_WARD,AGERANGE,
                SEX,BOOTH_NO,extrafield1,extrafield2,extrafield3,extrafield4,available,acno,ganno);
    }

    /**
     * Takes the same filter set as getDataCount but returns the adapter's map of integer counts
     * keyed by string.
     */
    public Map<String, Integer> getAllColorCounts(String FNAME_E,String LNAME_E,String PART_NO,String SECTION_NO,String HOUSE_NO,
                                     String IDCARD_ID,String ORDER,String colour,String mobile,String address,
                                     String occupation,String isvoted,String ALLOCATED_WARD,String AGERANGE,
                                     String SEX,String BOOTH_NO, String extrafield1, String extrafield2, String extrafield3,
                                     String extrafield4,String available,String acno,String ganno){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getAllColorCounts(refMno,FNAME_E,LNAME_E,PART_NO,SECTION_NO,HOUSE_NO,
                IDCARD_ID,ORDER,colour,mobile,address,occupation, isvoted, ALLOCATED_WARD,AGERANGE,
                SEX,BOOTH_NO,extrafield1,extrafield2,extrafield3,extrafield4,available,acno,ganno);
    }

    /**
     * Overload for name searches; fullname, n, flag and the two name parts are passed to the
     * adapter unchanged.
     */
    public ArrayList<Countrybean> getData(String fullname, int n,int flag,String FNAME_E,String LNAME_E){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFields(refMno,fullname,n,flag,FNAME_E,LNAME_E);
    }

    public int getDataCount(String fullname, int n,int flag,String FNAME_E,String LNAME_E){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFieldsCount(refMno,fullname,n,flag,FNAME_E,LNAME_E);
    }

    /**
     * getCandidateRole is called before the stored role is read. Editing is refused only when
     * SharedClass reports role "4"; any other role string allows it.
     */
    public boolean isEditAllowed(){
        dbAdapter.open();
        dbAdapter.getCandidateRole();
        if(sharedClass.getRepRole().equals("4")){
            return false;
        }else{
            return true;
        }
    }

    public ArrayList<Countrybean> getData(String NAME, int n){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFields(refMno,NAME,n);
    }

    /**
     * Passes an empty string where the other queries pass the owner number, so this lookup does
     * not depend on refMno. The adapter is opened again before the query.
     */
    public ArrayList<Countrybean> getDataByFirstName(String NAME, int n,int flag){
        AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
        dbAdapter.open();
        return dbAdapter.getnotesviewFieldsByFirstName("",NAME,n,flag);
    }

    public ArrayList<Countrybean> getDataByLastName(String NAME, int n,int flag){
        AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
        dbAdapter.open();
        return dbAdapter.getnotesviewFieldsByLastName("",NAME,n,flag);
    }

    /**
     * Passes the first and last name separately, with the same empty owner as the single-name
     * lookups.
     */
    public ArrayList<Countrybean> getDataByFullName(String FNAME, String LNAME, int n,int flag){
        AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
        dbAdapter.open();
        return dbAdapter.getnotesviewFieldsByFullName("",FNAME, LNAME,n, flag);
    }

    /**
     * Reads registration data fresh instead of using the cached fields, and does not change
     * refMno. It uses the reference number unless that is "0", in which case it uses the user's
     * mobile number.
     */
    public ArrayList<Countrybean> getDataByIDCard(String NAME, int n){
        AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
        dbAdapter.open();
        appRegistrationBeens = dbAdapter.getAppRegiData();
        String mobileno = appRegistrationBeens.getMobileNumber();
        String refno = appRegistrationBeens.getRefMobileNumber();
        if(!refno.equals("0")){
            mobileno = refno;
        }
        return dbAdapter.getnotesviewFieldsByIDCard(mobileno,NAME,n);
    }

    /**
     * Passes the free-text string and offset with the resolved owner number.
     */
    public ArrayList<Countrybean> getDataByAny(String str,int offset){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFieldsByANY(refMno,str,offset);
    }

    public ArrayList<Countrybean> getData(int n){
        if(refMno.equals("0")){
            refMno = userMno;
        }
        return dbAdapter.getnotesviewFields(refMno,n);
    }

    /**
     * Unlike the other queries, this passes refMno as it currently stands, so it equals the user's
     * number only if an earlier call on this instance already swapped it in.
     */
    public ArrayList<Countrybean> getData(String SECTION_NO){
        try{
            ArrayList<Countrybean> offlineDataItem = new ArrayList<>();
            // A null or empty section returns an empty list without querying the database.
            if(SECTION_NO == null || SECTION_NO.isEmpty()){
                return offlineDataItem;
            }
            return dbAdapter.getHouseList1(SECTION_NO,refMno);
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Writes the same house number through two adapter calls, in this order, keyed by assembly,
     * part and serial number.
     */
    public void updateHouse(String accno, String partno, String srno, String houseno){
        dbAdapter.insertOrUpdateVoterData2(accno, partno, srno, houseno);
        dbAdapter.insertOrUpdateVoterData3(accno, partno, srno, houseno);
    }

}
