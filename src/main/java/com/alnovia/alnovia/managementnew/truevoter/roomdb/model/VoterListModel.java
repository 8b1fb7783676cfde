package com.alnovia.alnovia.managementnew.truevoter.roomdb.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room maps this class to the table named voter_list_search rather than to the class name. The
 * query strings in VoterListDao and VoterListDao_Impl spell that name out literally, so renaming
 * the table means changing them too.
 */
@Entity(tableName = "voter_list_search")
public class VoterListModel {

    /**
     * Takes all thirty string columns but not id, so a newly built object keeps id at 0 until
     * setId is called. Inserting it with id 0 lets SQLite choose the key, because the insert
     * statement turns 0 into NULL. Every parameter is a String and order is positional, so
     * swapping two arguments still compiles and stores each value in the other's column.
     */
    public VoterListModel(@NonNull String sr, @NonNull String server_id, @NonNull String ward_no, @NonNull String id_card_no, @NonNull String fm_name_v1, @NonNull String last_name_v1, @NonNull String rln_fm_nm_v1, @NonNull String rln_l_nm_v1, @NonNull String fm_nameen, @NonNull String last_nameen, @NonNull String rln_fm_nmen, @NonNull String sex, @NonNull String age, @NonNull String ac_no, @NonNull String part_no, @NonNull String slno_part, @NonNull String booth_number, @NonNull String booth_name, @NonNull String booth_address, @NonNull String srno_booth, @NonNull String section_no, @NonNull String house_no, @NonNull String new_section_no, @NonNull String status_assign, @NonNull String status, @NonNull String proposed_ward_no, @NonNull String created_by, @NonNull String local_body_id, @NonNull String user_mno, @NonNull String ref_mno) {
        this.sr = sr;
        this.server_id = server_id;
        this.ward_no = ward_no;
        this.id_card_no = id_card_no;
        this.fm_name_v1 = fm_name_v1;
        this.last_name_v1 = last_name_v1;
        this.rln_fm_nm_v1 = rln_fm_nm_v1;
        this.rln_l_nm_v1 = rln_l_nm_v1;
        this.fm_nameen = fm_nameen;
        this.last_nameen = last_nameen;
        this.rln_fm_nmen = rln_fm_nmen;
        this.sex = sex;
        this.age = age;
        this.ac_no = ac_no;
        this.part_no = part_no;
        this.slno_part = slno_part;
        this.booth_number = booth_number;
        this.booth_name = booth_name;
        this.booth_address = booth_address;
        this.srno_booth = srno_booth;
        this.section_no = section_no;
        this.house_no = house_no;
        this.new_section_no = new_section_no;
        this.status_assign = status_assign;
        this.status = status;
        this.proposed_ward_no = proposed_ward_no;
        this.created_by = created_by;
        this.local_body_id = local_body_id;
        this.user_mno = user_mno;
        this.ref_mno = ref_mno;
    }

    /**
     * autoGenerate lets the database assign the key. An object inserted with the default int value
     * 0 gets a database-chosen key instead of 0, while a non-zero id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "sr")
    @NonNull
    private String sr;

    @ColumnInfo(name = "server_id")
    @NonNull
    private String server_id;

    @ColumnInfo(name = "ward_no")
    @NonNull
    private String ward_no;

    @ColumnInfo(name = "id_card_no")
    @NonNull
    private String id_card_no;

    @ColumnInfo(name = "fm_name_v1")
    @NonNull
    private String fm_name_v1;

    @ColumnInfo(name = "last_name_v1")
    @NonNull
    private String last_name_v1;

    @ColumnInfo(name = "rln_fm_nm_v1")
    @NonNull
    private String rln_fm_nm_v1;

    @ColumnInfo(name = "rln_l_nm_v1")
    @NonNull
    private String rln_l_nm_v1;

    @ColumnInfo(name = "fm_nameen")
    @NonNull
    private String fm_nameen;

    @ColumnInfo(name = "last_nameen")
    @NonNull
    private String last_nameen;

    @ColumnInfo(name = "rln_fm_nmen")
    @NonNull
    private String rln_fm_nmen;

    @ColumnInfo(name = "sex")
    @NonNull
    private String sex;

    /**
     * age is stored as text like every other column, so SQL comparisons and ordering on it follow
     * string rules; for example, '9' sorts after '10'.
     */
    @ColumnInfo(name = "age")
    @NonNull
    private String age;

    @ColumnInfo(name = "ac_no")
    @NonNull
    private String ac_no;

    @ColumnInfo(name = "part_no")
    @NonNull
    private String part_no;

    @ColumnInfo(name = "slno_part")
    @NonNull
    private String slno_part;

    @ColumnInfo(name = "booth_number")
    @NonNull
    private String booth_number;

    @ColumnInfo(name = "booth_name")
    @NonNull
    private String booth_name;

    @ColumnInfo(name = "booth_address")
    @NonNull
    private String booth_address;

    @ColumnInfo(name = "srno_booth")
    @NonNull
    private String srno_booth;

    @ColumnInfo(name = "section_no")
    @NonNull
    private String section_no;

    @ColumnInfo(name = "house_no")
    @NonNull
    private String house_no;

    @ColumnInfo(name = "new_section_no")
    @NonNull
    private String new_section_no;

    @ColumnInfo(name = "status_assign")
    @NonNull
    private String status_assign;

    @ColumnInfo(name = "status")
    @NonNull
    private String status;

    @ColumnInfo(name = "proposed_ward_no")
    @NonNull
    private String proposed_ward_no;

    @ColumnInfo(name = "created_by")
    @NonNull
    private String created_by;

    @ColumnInfo(name = "local_body_id")
    @NonNull
    private String local_body_id;

    @ColumnInfo(name = "user_mno")
    @NonNull
    private String user_mno;

    @ColumnInfo(name = "ref_mno")
    @NonNull
    private String ref_mno;

    /**
     * Returns 0 for an object not yet read back from the table, because the constructor never sets
     * id; getAllVoters fills it from the id column after construction.
     */
    public int getId() {
        return id;
    }

    /**
     * Used by getAllVoters to attach the stored key. Setting a non-zero value before an insert
     * makes the insert use that exact key, and if that key already exists the insert aborts.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    /**
     * server_id is an ordinary text column with no unique constraint in this class, so two rows
     * may hold the same value; the table's own key is id.
     */
    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getWard_no() {
        return ward_no;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getFm_name_v1() {
        return fm_name_v1;
    }

    public void setFm_name_v1(String fm_name_v1) {
        this.fm_name_v1 = fm_name_v1;
    }

    public String getLast_name_v1() {
        return last_name_v1;
    }

    public void setLast_name_v1(String last_name_v1) {
        this.last_name_v1 = last_name_v1;
    }

    public String getRln_fm_nm_v1() {
        return rln_fm_nm_v1;
    }

    public void setRln_fm_nm_v1(String rln_fm_nm_v1) {
        this.rln_fm_nm_v1 = rln_fm_nm_v1;
    }

    public String getRln_l_nm_v1() {
        return rln_l_nm_v1;
    }

    public void setRln_l_nm_v1(String rln_l_nm_v1) {
        this.rln_l_nm_v1 = rln_l_nm_v1;
    }

    public String getFm_nameen() {
        return fm_nameen;
    }

    public void setFm_nameen(String fm_nameen) {
        this.fm_nameen = fm_nameen;
    }

    public String getLast_nameen() {
        return last_nameen;
    }

    public void setLast_nameen(String last_nameen) {
        this.last_nameen = last_nameen;
    }

    public String getRln_fm_nmen() {
        return rln_fm_nmen;
    }

    public void setRln_fm_nmen(String rln_fm_nmen) {
        this.rln_fm_nmen = rln_fm_nmen;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAc_no() {
        return ac_no;
    }

    public void setAc_no(String ac_no) {
        this.ac_no = ac_no;
    }

    public String getPart_no() {
        return part_no;
    }

    public void setPart_no(String part_no) {
        this.part_no = part_no;
    }

    public String getSlno_part() {
        return slno_part;
    }

    public void setSlno_part(String slno_part) {
        this.slno_part = slno_part;
    }

    public String getBooth_number() {
        return booth_number;
    }

    public void setBooth_number(String booth_number) {
        this.booth_number = booth_number;
    }

    public String getBooth_name() {
        return booth_name;
    }

    public void setBooth_name(String booth_name) {
        this.booth_name = booth_name;
    }

    public String getBooth_address() {
        return booth_address;
    }

    public void setBooth_address(String booth_address) {
        this.booth_address = booth_address;
    }

    public String getSrno_booth() {
        return srno_booth;
    }

    public void setSrno_booth(String srno_booth) {
        this.srno_booth = srno_booth;
    }

    public String getSection_no() {
        return section_no;
    }

    public void setSection_no(String section_no) {
        this.section_no = section_no;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getNew_section_no() {
        return new_section_no;
    }

    public void setNew_section_no(String new_section_no) {
        this.new_section_no = new_section_no;
    }

    public String getStatus_assign() {
        return status_assign;
    }

    public void setStatus_assign(String status_assign) {
        this.status_assign = status_assign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProposed_ward_no() {
        return proposed_ward_no;
    }

    public void setProposed_ward_no(String proposed_ward_no) {
        this.proposed_ward_no = proposed_ward_no;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getLocal_body_id() {
        return local_body_id;
    }

    public void setLocal_body_id(String local_body_id) {
        this.local_body_id = local_body_id;
    }

    public String getUser_mno() {
        return user_mno;
    }

    public void setUser_mno(String user_mno) {
        this.user_mno = user_mno;
    }

    public String getRef_mno() {
        return ref_mno;
    }

    public void setRef_mno(String ref_mno) {
        this.ref_mno = ref_mno;
    }
}
