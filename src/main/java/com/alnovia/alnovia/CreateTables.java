/*
 * Defines the local SQLite schema as string constants: table-name fields and complete CREATE TABLE
 * IF NOT EXISTS statements that can be executed as they stand, plus a few column-name constants.
 * The class holds only static fields, which Java assigns once, top to bottom, when the class is
 * first initialized. Statements built by concatenating a name field read that field's value at
 * that moment, so a name must be declared above any statement that uses it. Many statements spell
 * their table name literally instead of using the matching name field, so the two strings have to
 * be kept equal by hand. Because of IF NOT EXISTS, running a statement again on an existing table
 * does nothing, so a changed column list never reaches a table that is already on the device.
 */
package com.alnovia.alnovia;

/**
 * Every member is a static field, so nothing needs an instance. Fields declared final with a
 * literal are compile-time constants that the compiler copies into any class that uses them, so
 * changing one means recompiling those classes. Non-final name fields can be reassigned at run
 * time, but a statement built from one keeps the value it read during initialization, so after
 * such a change the name and the created table would no longer match.
 */
public class CreateTables  extends BaseColumn {

    /**
     * This non-final name is read once, by TABLE_CREATE_BANK_DETAILS, when the class initializes.
     * Reassigning it later changes the name other code uses in queries, but not the name in that
     * statement, so reads would then go to a different table from the one that was created.
     */
    public static String TABLE_BANK_DETAILS = "bank_details";
    public static String TABLE_LAST_USED_DETAILS = "last_used_details";
    public static String TABLE_NOTIFICATION_DETAILS = "notifications";
    public static String TABLE_REFERAL_DETAILS = "referal_details";
    public static String TABLE_HELP = "help";
    public static String TABLE_HELP_DESC = "help_desc";
    public static String TABLE_ITEM_MASTER="item_master";
    public static String TABLE_SHOP_TYPE_CATEGORY="shop_type_category";
    /**
     * The table name is singular ("appoint_basic_detail") even though the constant's name ends in
     * DETAILS. Queries must use the field rather than a hand-typed plural, or SQLite reports that
     * no such table exists.
     */
    public static String TABLE_APPOINT_BASIC_DETAILS="appoint_basic_detail";
    public static String TABLE_QUESTION_CATEGORY="question_category";
    public static String TABLE_QUESTION_SUB_CATEGORY="question_sub_category";
    /**
     * Both pieces are literals, so the compiler joins them into the single string
     * "appoint_shop_details" even though the field is not final. Do not confuse it with
     * TABLE_APPOINTMENT_SHOP_DETAILS, "appointment_shop_details": that table has a different
     * layout (category_id, sub_category_id, value), while this one has forty generic columns.
     */
    public static String TABLE_APPOINT_SHOP_DETAILS="appoint_shop_"+
            "details";
    public static String TABLE_APPOINTMENT_DETAILS="appointment_details";
    public static String TABLE_TIME_SLOTS="time_slots";
    /**
     * "appointment_shop_details" differs from TABLE_APPOINT_SHOP_DETAILS only by "ment", and the
     * two tables have different columns. Picking the wrong constant gives "no such column" errors
     * rather than wrong data, because the column sets barely overlap.
     */
    public static String TABLE_APPOINTMENT_SHOP_DETAILS="appointment_shop_details";
    public static String TABLE_APPOINTMENT_QUESTION="appointment_question";
    public static String TABLE_QUOTATION_ITEM_DETAILS="quotation_item_details";
    public static String TABLE_QUOTATION_BASIC_DETAILS="quotation_basic_details";
    public static String TABLE_QUOTATION_RATES="quotation_rates";
    public static String TABLE_VIDEO_LIST="video_list";
    /**
     * A final literal, so it is inlined wherever it is used. TABLE_CREATE_GROUP_FIELDS spells
     * "group_fields" directly rather than using this constant, so renaming the table means editing
     * both strings.
     */
    public static final String TABLE_GROUP_FIELDS="group_fields";
    /**
     * The stored name is "video_chat", not "chat". TABLE_CREATE_CHAT builds its statement from
     * this field, so the table it creates is video_chat, and SQL written by hand must use that
     * name.
     */
    public static String TABLE_CHAT="video_chat";
    public static String TABLE_GROUP_CHAT="group_chat";
    public static String TABLE_GROUP_POST="group_post";
    /**
     * The statement CREATE_GROUP_MEMBERS writes "group_members" literally. This constant and that
     * literal must stay equal, or inserts through this name will go to a table that was never
     * created.
     */
    public static final String TABLE_GROUP_MEMBERS="group_members";
    /**
     * Paired with CREATE_GROUP_MEMBERS_PROFILE, which also spells the name literally, so the same
     * by-hand rule applies to both strings.
     */
    public static final String TABLE_GROUP_MEMBERS_PROFILE="group_members_profile";
    public static String TABLE_EMPLOYEE_TRACK_REPORT="employee_track_report";
    public static String TABLE_CLIENT_PAYMENT_HISTORY="client_payment_history";
    public static String TABLE_PETROL_READING="petrol_reading";
    public static String TABLE_MATERIAL_ISSUED="material_issued";
    public static String TABLE_IMPORT_CONTACT="import_contact";
    public static String TABLE_MESSAGE_COUNT="message_count";
    public static String TABLE_EXCEL_HEADING="excel_heading";
    public static String TABLE_PHONE_CONTACT="phone_contact";
    public static String TABLE_COMPANY_DETAILS="company_details";
    public static String TABLE_SOCIAL_LINKS="social_links";
    public static String TABLE_CALL_LOG="call_log";
    public static String TABLE_PAYMENT_OPTION="payment_option";
    /**
     * Final and literal, and equal to the name written inside TABLE_CREATE_GROUPOFGROUP_DETAILS.
     * That statement does not read this field, so the two must be kept in sync manually.
     */
    public static final String TABLE_GROUPOFGROUP_DETAILS="groupofgroup_details";
    public static final String TABLE_GROUP_DETAILS="group_details";
    /**
     * The field is named TABLE_NAME_EXCEL_COLUMNS, but the table is "excel_column_names".
     * TABLE_CREATE_EXCEL_COLUMNS creates it under that literal name.
     */
    public static final String TABLE_NAME_EXCEL_COLUMNS="excel_column_names";
    public static final String TABLE_NAME_FORM_ANSWER="form_answer";
    /**
     * The table created by TABLE_CREATE_SHEET_ANSWER_DATA, which repeats this literal. Its columns
     * are letter-named (column_a to column_az) rather than numbered.
     */
    public static final String TABLE_NAME_SHEET_ANSWER_DATA="sheet_answer_data";
    public static String TABLE_SURVEY_FIELDS="survey_fields";
    public static final String TABLE_GOOGLE_FORM="table_google_form";
    public static final String TABLE_GOOGLE_FORM_QUESTION="table_google_form_question";
    public static String TABLE_IMAGE_TEMPLATE_DEFINITION="image_template_definition";
    /**
     * Matches the literal "form_group" in TABLE_CREATE_FORM_GROUP. Both are final, but the
     * statement does not reference this constant.
     */
    public static final String TABLE_NAME_FORM_GROUP="form_group";
    public static String TABLE_DAY_SPECIAL="day_special";
    public static String TABLE_IS_APP_INSTALLED="is_app_installed";
    public static String TABLE_IS_APP_INSTALLED_TRUEVOTER="is_app_installed_truevoter";
    public static String TABLE_SHOP_NOTIFICATION="shop_notification";
    public static String TABLE_TEMPLATE_DEFINITION="template_definition";
    public static String TABLE_TIME_EVALUATION_REPORT="time_evaluation_report";
    public static String TABLE_SUGGESTION="suggestion";
    public static String TABLE_GROUP_ADMIN="group_admin";
    /**
     * The stored table name is the same text as the constant's own name. SQLite compares table
     * names without regard to case, so "table_lockunlockhistory" written in a query refers to the
     * same table.
     */
    public static String TABLE_LockUnlockHistory="TABLE_LockUnlockHistory";
    public static final String TABLE_WEBSITE_EDITOR="website_editor";
    /**
     * With TABLE_CHAT set to "video_chat", this expands to " create table if not exists
     * video_chat(Id integer primary key autoincrement,message text,...". The leading space is
     * ignored by the SQL parser. There are twelve columns, all text apart from Id. The key is
     * spelled "Id", but SQLite column names ignore case, so a query on "id" finds it.
     * AUTOINCREMENT means a deleted row's id is never handed out again.
     */
    public static final String TABLE_CREATE_CHAT = " create table if not exists "+TABLE_CHAT+"(Id integer primary key autoincrement,message text,date text,time text,reply text,to_mobile_no text,user_mobile_no text,user_name text,video_id text,question_id text,created_by text,server_id text);";
    /**
     * Same columns as video_chat, plus isupdated inserted after video_id. Positional reads
     * therefore agree with video_chat only up to index 8 (video_id). From there they shift:
     * question_id is at index 9 in video_chat but index 10 here. Reading cursor columns by name
     * avoids the shift.
     */
    public static final String TABLE_CREATE_GROUP_CHAT = " create table if not exists "+TABLE_GROUP_CHAT+"(Id integer primary key autoincrement,message text,date text,time text,reply text,to_mobile_no text,user_mobile_no text,user_name text,video_id text,isupdated text,question_id text,created_by text,server_id text);";
    /**
     * The three counter columns like_count, approve_status and liked default to 0, so an insert
     * that leaves them out stores 0, and like_count + 1 then gives 1. The text columns have no
     * default and store NULL when omitted.
     */
    public static final String TABLE_CREATE_GROUP_POST = " create table if not exists "+TABLE_GROUP_POST+"(Id integer primary key autoincrement,message text,date text,time text,description text,image text,user_mobile_no text,user_name text,groupid text,isupdated text,like_count integer default 0,approve_status integer default 0,liked integer default 0,created_by text,server_id text);";
    /**
     * A literal table name that must match TABLE_SCRATCH_CODE_DETAILS. There are 37 columns, all
     * text apart from id, including Amount and DiscountAmount. Comparisons on them are therefore
     * string comparisons: '9' sorts after '10'. RegularPartial and Regular_Partial are two
     * separate columns, because the underscore makes the names differ. The leading space before
     * MktPerson is ignored.
     */
    public static final String TABLE_CREATE_SCRATCH_CODE_DETAILS = "create table if not exists scratch_code_details (id integer primary key autoincrement ," +
            "UniqueSrno text ," +
            "SrNo text ," +
            "Scratchcode text ," +
            "CreateDate text ," +
            "isUsed text ," +
            "referenceMobNo text ," +
            "AssignTo text ," +
            "Imei text ," +
            "CreatedBy text ," +
            " MktPerson text ," +
            "UsedDate text ," +
            "RefAddedDate text ," +
            "CodeFor text ," +
            "CodeForName text ," +
            "ExpireDate text ," +
            "sublevel1 text ," +
            "Sublevel2 text ," +
            "ProjectName text ," +
            "Amount text ," +
            "CoupanPlan text ," +
            "Scheme text ," +
            "RegularPartial text ," +
            "DiscountAmount text ," +
            "InitialAmount text ," +
            "DiscountScheme text ," +
            "Regular_Partial text ," +
            "PaymentStatus text ," +
            "OTP text ," +
            "DiscountEdit text ," +
            "ComboStatus text ," +
            "eeee text ," +
            "CouponStatus text ," +
            "modified_by text ," +
            "modified_date text ," +
            "server_id text ," +
            "is_updated text );";
    /**
     * The name matches TABLE_COUPON_CODE_DETAILS. There are 22 columns, every one text apart from
     * id. Numeric ordering on amount needs a cast, for example ORDER BY CAST(amount AS REAL);
     * without one, '100' sorts before '20'.
     */
    public static final String TABLE_CREATE_COUPON_CODE_DETAILS = "create table if not exists coupon_code_details (id integer primary key autoincrement ," +
            "amount text ," +
            "coupon_code text ," +
            "description text ," +
            "discount_scheme text ," +
            "market_person text ," +
            "regular_partial text ," +
            "sub_level_1 text ," +
            "sub_level_2 text ," +
            " transfer_date text ," +
            "transfered_to text ," +
            "transfer_coupon_status text ," +
            "created_by text ," +
            "created_date text ," +
            "modified_by text ," +
            "modified_date text ," +
            "server_id text ," +
            "is_updated text ," +
            "project_name text ,"+
            "Rechargeperiod text ,"+
            "assignto text ,"+
            "user_no text );";
    /**
     * The name matches TABLE_CUSTOMER_BILL_PAYMENT. received_amt and pending_amount are text, but
     * SQLite converts numeric-looking text in arithmetic, so received_amt + pending_amount with
     * '100' and '50' gives 150. A plain comparison between the two columns still compares them as
     * strings.
     */
    public static final String TABLE_CREATE_CUSTOMER_BILL = " create table if not exists customer_bill_payment(id integer primary key autoincrement," +
            "date text," +
            "cust_mob_no text," +
            "cust_name text," +
            "cust_id text," +
            "received_amt text," +
            "pending_amount text," +
            "bill_no text," +
            "payment_type text," +
            "cheque_number text," +
            "cheque_date text," +
            "remark text," +
            "imei text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text);";
    /**
     * The table name for TABLE_CREATE_41. That statement writes "NewsAndTestimonial" literally
     * instead of reading this field.
     */
    public static final String TABLE_NAME_41 = "NewsAndTestimonial";
    /**
     * Read by TABLE_CREATE_22 at class initialization. Because this field is final and literal,
     * the statement's value is itself a compile-time constant.
     */
    public static final String TABLE_NAME_22 = "RefferalTable";
    /**
     * discount is the only integer column; every other column, including state and district, is
     * text. "RefferalTable" is a separate table from TABLE_REFERAL_DETAILS ("referal_details").
     * SQLite ignores case in table names, but not spelling differences.
     */
    public static final String TABLE_CREATE_22 = " create table if not exists "+TABLE_NAME_22+"(id integer primary key autoincrement , serverid text,Parent_MobileNo text,Child_MobileNo text,ParentName text,ChildName text,ProjectName text,Role text,status text," +
            "discount integer,type text,state text,district text,taluka text,crole text,cudsi text,CurrentDate text);";


    /**
     * The literal "NewsAndTestimonial" must stay equal to TABLE_NAME_41. views and priority are
     * text, so ordering by priority puts '10' before '2' unless it is cast to a number.
     */
    public static final String TABLE_CREATE_41 = "create table if not exists NewsAndTestimonial (id integer primary key autoincrement ," +
            "createdby text ," +
            "createdDate text ," +
            "district text ," +
            "heading text ," +
            "images text ," +
            "details text ," +
            "type text ," +
            "serverid text , " +
            "VideoUrl text ,"+
            "StateId text ," +
            "UDISEcode text ,"+
            "views text ,"+
            "priority text );";
    /**
     * The same fourteen data columns as image_gallery_new, in the same order. program_activity
     * (next line) swaps server_id and created_by, so only positional reads differ between them.
     */
    public static final String TABLE_CREATE_TABLE_NEWS_MEDIA_NEW = "create table if not exists news_media_new(id integer primary key autoincrement, LGD_code text, company_id text, name text, description text, drive_link text, type text, sequence_no text, server_id text, created_by text, created_date text, modified_by text, modified_date text, imei text, is_updated text);";
    /**
     * Here created_by comes before server_id: created_by is at index 8 and server_id at 9, the
     * reverse of news_media_new and image_gallery_new. Code that shares positional reads across
     * these three tables must allow for that swap.
     */
    public static final String TABLE_CREATE_TABLE_PROGRAM_ACTIVITY_NEW = "create table if not exists program_activity(id integer primary key autoincrement, LGD_code text, company_id text, name text, description text, drive_link text, type text, sequence_no text, created_by text, server_id text, created_date text, modified_by text, modified_date text, imei text, is_updated text);";
    /**
     * Column for column identical to news_media_new, including order, so rows can be copied
     * between the two with INSERT INTO ... SELECT * without listing columns.
     */
    public static final String TABLE_CREATE_TABLE_IMAGE_GALLERY_NEW = "create table if not exists image_gallery_new(id integer primary key autoincrement, LGD_code text, company_id text, name text, description text, drive_link text, type text, sequence_no text, server_id text, created_by text, created_date text, modified_by text, modified_date text, imei text, is_updated text);";
    /**
     * The name matches TABLE_MY_STOCK. quantity and balance_quantity are separate text columns,
     * and the schema does not derive one from the other; whoever writes a row supplies both.
     */
    public static final String TABLE_CREATE_MY_STOCK = " create table if not exists my_stock(id integer primary key autoincrement," +
            "paper_name text," +
            "paper_id text," +
            "quantity text," +
            "balance_quantity text," +
            "paper_rate text," +
            "date text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";
    /**
     * The name matches TABLE_EXTRA_SHIFT. presenty is the last column and has no comma after it.
     * Adding a column after it means adding a comma to "presenty text" as well, or the statement
     * fails to parse.
     */
    public static final String TABLE_CREATE_EXTRA_SHIFT = " create table if not exists extra_shift(id integer primary key autoincrement," +
            "staff_id text," +
            "staff_name text," +
            "user_mob_no text," +
            "server_id text," +
            "created_by text," +
            "office_id text," +
            "dept_id text," +
            "reason text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "shift text," +
            "is_updated text," +
            "date text," +
            "presenty text);";
    /**
     * The name matches TABLE_HOLIDAY_DETAILS. start_date and end_date are text, so a range test
     * such as date BETWEEN start_date AND end_date compares strings. It is only correct when the
     * stored format sorts in the same order as the dates themselves.
     */
    public static final String TABLE_CREATE_HOLIDAY_DETAILS = " create table if not exists holiday_details(id integer primary key autoincrement," +
            "holiday_type text," +
            "paper_name text," +
            "paper_id text," +
            "reason text," +
            "start_date text," +
            "end_date text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";
    /**
     * The name matches TABLE_SUBSTITUTE_DETAILS. There are two staff id/name pairs,
     * staff_id/staff_name and sub_staff_id/sub_staff_name, plus client, office, department and
     * shift columns. None has a FOREIGN KEY clause, so SQLite accepts ids that match no other row.
     */
    public static final String TABLE_CREATE_SUBSTITUTE_DETAILS = " create table if not exists substitute_details(id integer primary key autoincrement," +
            "staff_id text," +
            "staff_name text," +
            "sub_staff_id text," +
            "sub_staff_name text," +
            "client_id text," +
            "client_name text," +
            "date text," +
            "office_id text," +
            "dept_id text," +
            "shift text," +
            "user_mob_no text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text," +
            "substitue_wadge text);";
    /**
     * The name matches TABLE_BONUS_DETAILS. The column list is identical to loan_details, in the
     * same order, apart from bonus_amount standing where loan_details has loan_amount, so both
     * tables can be read with the same positional code.
     */
    public static final String TABLE_CREATE_BONUS_DETAILS = " create table if not exists bonus_details(id integer primary key autoincrement," +
            "emp_server_id text," +
            "bonus_amount text," +
            "date text," +
            "description text," +
            "sms_status text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text);";
    /**
     * The name matches TABLE_LOAN_DETAILS. Only loan_amount differs from bonus_details: it is at
     * index 2 in both, with emp_server_id at 1.
     */
    public static final String TABLE_CREATE_LOAN_DETAILS = " create table if not exists loan_details(id integer primary key autoincrement," +
            "emp_server_id text," +
            "loan_amount text," +
            "date text," +
            "description text," +
            "sms_status text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text);";
    /**
     * The name matches TABLE_PAYMENT_DETAILS. This has the bonus/loan layout plus paid_type, a
     * generic amount column and month, so its positions differ from theirs from index 2 onward.
     */
    public static final String TABLE_CREATE_PAYMENT_DETAILS = " create table if not exists payment_details(id integer primary key autoincrement," +
            "emp_server_id text," +
            "paid_type text," +
            "amount text," +
            "date text," +
            "description text," +
            "month text," +
            "sms_status text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text);";
    /**
     * The name matches TABLE_WORK_DETAILS. item_rate, quantity and final_amount are all text, and
     * the schema does not compute final_amount: a row with rate '10' and quantity '3' holds
     * whatever final_amount the writer stored.
     */
    public static final String TABLE_CREATE_WORK_DETAILS = " create table if not exists work_details(id integer primary key autoincrement," +
            "staff_name text," +
            "staff_id text," +
            "item_name text," +
            "item_id text," +
            "item_rate text," +
            "description text," +
            "quantity text," +
            "date text," +
            "shift text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text," +
            "final_amount text);";
    /**
     * The name matches TABLE_STAFF_DETAILS. add_task, route, village_id, is_insurance_deducted and
     * is_ledger_added default to 0; every other column is text. The closing parenthesis is its own
     * piece after "per_day text", so a new column goes before that piece and needs a comma added
     * after per_day text.
     */
    public static final String TABLE_CREATE_STAFF_DETAILS = " create table if not exists staff_details(id integer primary key autoincrement," +
            "emp_server_id text," +
            "emp_dob text," +
            "basic_pay text," +
            "joining_date text," +
            "shift_hours text," +
            "weekly_off text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text," +
            "ta text," +
            "petrol_allowance text," +
            "epf text," +
            "esic text," +
            "permissions text," +
            "no_of_working_days text," +
            "per_day_type text," +
            "wifi_router text," +
            "staff_related_to text," +
            "weekly_off_for text," +
            "attendance_type text," +
            "chat_id text," +
            "add_task integer default 0," +
            "route integer default 0," +
            "village_id integer default 0," +
            "is_insurance_deducted integer default 0," +
            "is_ledger_added integer default 0,"+
            "per_day text"+
            ");";
    /**
     * The name matches TABLE_PERMISSION_DETAILS. It repeats much of staff_details, from basic_pay
     * to esic, but in a different order and with location and router columns added, so positions
     * do not carry over between the two. add_task and is_telecaller default to 0.
     */
    public static final String TABLE_CREATE_PERMISSION_DETAILS = " create table if not exists permission_details(id integer primary key autoincrement," +
            "emp_server_id text," +
            "basic_pay text," +
            "joining_date text," +
            "shift_hours text," +
            "weekly_off text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text," +
            "ta text," +
            "petrol_allowance text," +
            "epf text," +
            "esic text," +
            "latitute text," +
            "logitute text," +
            "wififaddress text," +
            "add_task integer default 0," +
            "is_telecaller integer default 0," +
            "compaign text," +
            "permissions text);";
    /**
     * Unlike most tables here, server_id and status are integer. Comparing server_id with the text
     * '5' still matches a stored 5, because SQLite applies numeric affinity to the text operand
     * when the other side has integer affinity. amount and delivery_charge stay text.
     */
    public static final String TABLE_CREATE_QUOTATION_BASIC_DETAILS = " create table if not exists "+TABLE_QUOTATION_BASIC_DETAILS+"(id integer primary key autoincrement," +
            "user_name text," +
            "user_mobile text," +
            "user_address text," +
            "shop_name text," +
            "shop_mobile text," +
            "shop_address text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "server_id integer," +
            "is_upload text," +
            "version_code text," +
            "status integer," +
            "amount text," +
            "delivery_charge text," +
            "remark text," +
            "latitude text," +
            "longitude text," +
            "state text,"+
            "dist text,"+
            "taluka text,"+
            "shop_type text,"+
            "quotation_to text);";
    /**
     * The name matches TABLE_CALL_LOG_FORM. Five integer columns (report_type, que_type, que_set,
     * set_type, department_id) default to 0, so a filter such as que_set = 0 also matches rows
     * inserted without that column.
     */
    public static final String TABLE_CREATE_CALL_LOG_FORM = " create table if not exists call_log_form(id integer primary key autoincrement," +
            "question text," +
            "type text," +
            "question_type text," +
            "mandatory text," +
            "reg_id text," +
            "shop_type text," +
            "dropdown_fields text," +
            "dropdown_fields_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "groupid text," +
            "form_id text,"+
            "report_type integer default 0,"+
            "que_type integer default 0,"+
            "que_set integer default 0,"+
            "set_type integer default 0,"+
            "department_id integer default 0,"+
            "is_updated text);";
    /**
     * The name matches TABLE_CALL_LOG_FORM_ANSWER. parent_id defaults to -1 rather than 0, so rows
     * inserted without a parent can be told apart from rows given parent 0. is_update (integer,
     * default 0) and is_updated (text, no default) are two distinct columns. answer1 to answer20
     * are spread through the list, so they are not contiguous by position.
     */
    public static final String TABLE_CREATE_CALL_LOG_FORM_ANSWER = " create table if not exists call_log_form_answer(id integer primary key autoincrement," +
            "description text," +
            "date text," +
            "tags text," +
            "time text," +
            "answer1 text," +
            "answer2 text," +
            "answer3 text," +
            "answer4 text," +
            "answer5 text," +
            "customer_name text," +
            "customer_number text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "file_id text," +
            "file_path text," +
            "answer6 text," +
            "answer7 text," +
            "answer8 text," +
            "answer9 text," +
            "answer10 text," +
            "answer11 text," +
            "answer12 text," +
            "answer13 text," +
            "answer14 text," +
            "answer15 text," +
            "answer16 text," +
            "answer17 text," +
            "answer18 text," +
            "answer19 text," +
            "answer20 text," +
            "groupid text," +
            "transfer_to text," +
            "transfer_from text," +
            "que_set integer default 0," +
            "settype integer default 0,"+
            "departmentid integer default 0,"+
            "parent_id integer default -1,"+
            "form_id integer default 0,"+
            "is_update integer default 0,"+
            "question_type  text," +
            "marks  text," +
            "lat  text," +
            "long  text," +
            "IDCard  text," +
            "ACNO  text," +
            "SRNO  text," +
            "PARTNO  text," +
            "REFNO  text," +
            "call_time integer default 0,"+
            "project_d integer default 0,"+
            "phase_id integer default 0,"+
            "tower_id integer default 0,"+
            "ward_id integer default 0,"+
            "call_date text,"+
            "is_updated text);";
    /**
     * The name matches TABLE_CASHBOOK_ABSTRACT. opening_bal, closing_bal, balance, total_payment
     * and total_receipt are all text; the schema enforces no relation among them, so any balance
     * arithmetic lies with the code that writes the row.
     */
    public static final String TABLE_CREATE_CASHBOOK_ABSTRACT = " create table if not exists cashbook_abstract(id integer primary key autoincrement," +
            "reg_id text," +
            "reg_mobile text," +
            "shop_type text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "opening_bal text," +
            "closing_bal text," +
            "balance text," +
            "date text," +
            "ledger_Id text," +
            "total_payment text," +
            "total_receipt text," +
            "is_updated text);";
    /**
     * Created as "Voucher" with a capital V, matching TABLE_VOUCHER. Since SQLite ignores case in
     * table names, "voucher" in a query is the same table. It is not TABLE_ACCOUNT_VOUCHERS,
     * "account_vouchers".
     */
    public static final String TABLE_CREATE_VOUCHER = " create table if not exists Voucher(id integer primary key autoincrement," +
            "voucher_serial_no text," +
            "reg_mob text," +
            "reg_id text," +
            "shop_type text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "voucher_date text," +
            "voucher_amount text," +
            "voucher_type text," +
            "is_updated text);";
    /**
     * The name matches TABLE_UDHAARKHATA. It holds every column of Transaction_table plus extra
     * ones such as accounting_type, entry_type, image and mode_of_payment. An INSERT ... SELECT
     * that lists column names can copy Transaction_table rows into it; a positional copy cannot,
     * because the extras are placed among the shared columns.
     */
    public static final String TABLE_CREATE_UDHAARKHATA = " create table if not exists Udhaarkhata_table(id integer primary key autoincrement," +
            "reg_mobile text," +
            "reg_id text," +
            "shop_type text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "accounting_type text," +
            "entry_type text," +
            "imei text," +
            "server_id text," +
            "voucher_id text," +
            "ledger_id text," +
            "transaction_date text," +
            "transaction_details text," +
            "voucher_type text," +
            "group_id integer," +
            "credit text," +
            "debit text," +
            "payment_By text," +
            "payment_Id text," +
            "cheque_date text," +
            "image text," +
            "cheque_no text," +
            "bank_details text," +
            "ledger_deposited_id text," +
            "local_voucher_id text," +
            "transaction_type integer," +
            "total text," +
            "mode_of_payment text," +
            "bank_account_id text," +
            "customer_name text," +
            "customer_mobno text," +
            "is_related_to_project text," +
            "project_id text," +
            "lable text," +
            "order_id text," +
            "transaction_id text," +
            "account_credited_to text," +
            "is_updated text);";
    /**
     * The name matches TABLE_TRANSACTION. There are 28 columns. group_id and transaction_type are
     * integer, while credit, debit and total are text. SUM over credit still adds numeric-looking
     * strings, but ordering by it is textual.
     */
    public static final String TABLE_CREATE_TRANSACTION = " create table if not exists Transaction_table(id integer primary key autoincrement," +
            "reg_mobile text," +
            "reg_id text," +
            "shop_type text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "voucher_id text," +
            "ledger_id text," +
            "transaction_date text," +
            "transaction_details text," +
            "voucher_type text," +
            "group_id integer," +
            "credit text," +
            "debit text," +
            "payment_By text," +
            "payment_Id text," +
            "cheque_date text," +
            "cheque_no text," +
            "bank_details text," +
            "ledger_deposited_id text," +
            "local_voucher_id text," +
            "transaction_type integer," +
            "total text,"+
            "is_updated text);";
    /**
     * The name matches TABLE_LEDGER_MASTER. Type names mix "text" and "TEXT", which SQLite treats
     * the same. vendor_id defaults to 0. Balances and their types are kept in separate pairs,
     * opening_balance/open_bal_type and closing_balance/close_bal_type.
     */
    public static final String TABLE_CREATE_LEDGER_MASTER = " create table if not exists ledger_master(id integer primary key autoincrement," +
            "reg_mobile text," +
            "reg_id text," +
            "shop_type text," +
            "created_by text," +
            "ledger_type text," +
            "ledger_desc text," +
            "build_type text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "grp_id text," +
            "parent_grp_id text," +
            "gstno text," +
            "ledger_ac_name text," +
            "alias text," +
            "opening_balance text," +
            "closing_balance text," +
            "status text," +
            "address text," +
            "open_bal_type text," +
            "close_bal_type text," +
            "mobile_no text," +
            "staff_id text," +
            "client_id text," +
            "dynamic_url text,"+
            "ifsc_code TEXT," +
            "short_code TEXT," +
            "bank_name TEXT," +
            "account_number TEXT,"+
            "vendor_id integer default 0," +
            "is_updated text);";
    /**
     * Reads TABLE_BANK_DETAILS at initialization, giving " create table if not exists
     * bank_details(id ...". Unlike most statements here it has no imei, modified or is_updated
     * columns; the last column is upi_id.
     */
    public static final String TABLE_CREATE_BANK_DETAILS = " create table if not exists "+TABLE_BANK_DETAILS+"(id integer primary key autoincrement," +
            "acc_holder_name text," +
            "bank_name text," +
            "acc_no text," +
            "ifsc_code text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "reg_id text,"+
            "upi_id text);";

    /**
     * The pieces join to "CREATE TABLE IF NOT EXISTS `Heading` (...)". The backticks quote
     * identifiers, which SQLite accepts. Because table names ignore case, this is the same table
     * as TABLE_HEADINGS ("heading"), not TABLE_HEADING ("heading_lebel"). The statement has no
     * trailing semicolon, which a single-statement execution does not need. Its integer flag
     * columns from project_id to counter default to 0.
     */
    public static final String TABLE_CREATE_HEADING = "CREATE"+" TABLE"+" IF"+" NOT"+" EXISTS" +
            " `Heading` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ServerID` INTEGER, `IsUpdated` INTEGER, `heading` TEXT," +
            " `department` INTEGER, `q_set` INTEGER,`type` INTEGER,`clientids` TEXT,`max_choice_option` TEXT,`sub_type` INTEGER," +
            "`mark` TEXT,`is_negative_mark` INTEGER,`negative_marks` TEXT,`qualified_min_marks` TEXT,`is_certificate_required` INTEGER,"+
            "`project_id` INTEGER default 0," +
            "`phase_id` INTEGER default 0," +
            "`tower_id` INTEGER default 0,"+
            "`task_id` INTEGER default 0,"+
            "`is_otp_required` INTEGER default 0,"+
            "`complaint_type` INTEGER default 0,"+
            "`complaint_clarification`  TEXT,"+
            "`counter` INTEGER default 0,"+
            "`batch_no`  TEXT,"+
            "`active_status`  TEXT, " +
            "`created_by` TEXT)";
    /**
     * Despite the TABLE_CREATE_ prefix, this holds a table name, "table_create_group", not a
     * statement. The statement that uses it is TABLE_CREATE_CREATE_GROUP.
     */
    public static final String TABLE_CREATE_GROUP = "table_create_group";
    /**
     * totalmember_count defaults to 1. GROUP_SHARE and available_status are text columns with
     * numeric defaults, so an insert without them stores the text '0' and '1'; a comparison with
     * the number 0 still matches, because the literal is converted to text first. The double space
     * after "exists" is ignored.
     */
    public static final String TABLE_CREATE_CREATE_GROUP = "create table if not exists  "+TABLE_CREATE_GROUP+"(id integer primary key autoincrement, group_id integer ,status text ,active_status text ,group_code text ,group_name text ,type_of_org integer ,name_of_org_sl text ,name_of_org_dl text ,name_of_org_bl text ,ho_address text ,admin_mob_no text ,name_of_admin text ,group_of_admin text ,group_of_image text ,group_type text ,institute_id integer ,created_by text ,created_date text ,imei text ,dynamic_link text ,bodytype text ,JoinUnder text ,totalmember_count integer default 1,hind_msg text ,MARATHI_msg text ,GROUP_SHARE text default 0,english_msg text ,available_status text default 1,udise_code text )";
    /**
     * Non-final, so the value is fixed only if nothing reassigns it. The table name written inside
     * must stay equal to TABLE_NAME_GROUP_DATA, declared further down.
     */
    public static String CREATE_TABLE_GROUP_DATA = " create table if not exists group_data ( id  integer primary key autoincrement, mobile_no text,grp_code text,status text)";
    /**
     * The table group_members has four flags that default to 0: isadmin, approvedstatus,
     * joinstatus and isinstalled. member_level is integer with no default, so it is NULL when
     * omitted, and NULL compares as neither true nor false in a WHERE clause.
     */
    public static String CREATE_GROUP_MEMBERS = " create table if not exists group_members ( id  integer primary key autoincrement, server_id integer,imei text,created_by text,created_date text,status text,active_status text,group_id text,designation text,mobile_no text,office_level text,first_name text,last_name text,sequ_no text,remark text,GROUPCODE text,member_level integer ,isadmin integer default 0 ,admincreated text ,approvedstatus integer default 0 ,joinstatus integer default 0 ,isinstalled integer default 0 ,district_id text ,join_under text ,state_id text ,taluka_id text ,link text ,blocklevel text ,udise_code text)";
    /**
     * state, taluka and district are integer here, while group_members keeps state_id, district_id
     * and taluka_id as text. A join between the two still matches '12' with 12, because the
     * integer side's affinity is applied to the text side.
     */
    public static String CREATE_GROUP_MEMBERS_PROFILE = " create table if not exists group_members_profile ( id  integer primary key autoincrement, server_id integer,imei text,created_by text,created_date text,status integer,first_name text,last_name text,middle_name text,qualification text,job_details text,hobbies text,specialities text,qutribution_to text,organization text,social_contribution text,mobile_no text,involvement_in_other_groups text,state integer,taluka integer,district integer,group_id text,contribution_to_org text,dob text,photo text)";
    /**
     * Creates app_registration, matching APP_REGISTRATION. Almost every column is text, including
     * latitude, longitude, pincode and the time fields. app_registration_sec repeats this column
     * list up to wifi_router and then ends with short_url.
     */
    public static final String TABLE_CREATE_REGISTRATION = "create table if not exists app_registration" +
            "(id integer primary key autoincrement , keyword text ,strDevId text ,firstName text ,lastName text ,firmName text ," +
            "mobileNo text ,address text ,eMailId text ,typeOfUse_Id text ,pincode text ,passcode text ,latitude text ," +
            "longitude text ,EntryDate text ,UserId text ,RefMobileNo text ,State text ,District text ,usertype text ," +
            "Qualification text ,LadlineNo text ,Favorite text ,Village text ,Spatialization text ,Taluka text ,RoleID text ," +
            "UdiseCode text ,otp_status text ,ServerId text ,alternate_mobile text ,line_1 text ,line_2 text ,landmark text ," +
            "area text ,from_time text ,to_time text ,user_role text ,shop_type text ,min_order_amt text ,delivery_charge text ," +
            "gender text ,middle_name text ,dob text ,gstin_no text ,pan_no text ,aadhar_no text ,services_provided text ," +
            "about text ,profile_pic_url text ,wifi_router text ,telgram_token text ,shreadsheet_url text ,height text ,waight text ," +
            "cheast text ,ismarried text ,dom text ,join_under text ,interest text ,from_time_sec text ,to_time_sec text ," +
            "is_associated text ,associations_names text ,platform text ,utmCampaign text ,utmAdSet text ,utmAdName text ," +
            "utmTerm text ,utmContent text ,short_url text);" ;

    /**
     * Creates app_registration_sec, matching APP_REGISTRATION_SEC. Its columns are the same as
     * app_registration up to wifi_router, so positions agree up to there. short_url then comes
     * right after wifi_router, whereas in app_registration more than a dozen other columns come
     * before it.
     */
    public static final String TABLE_CREATE_REGISTRATION2 = "create table if not exists app_registration_sec" +
            "(id integer primary key autoincrement , keyword text ,strDevId text ,firstName text ,lastName text ,firmName text ," +
            "mobileNo text ,address text ,eMailId text ,typeOfUse_Id text ,pincode text ,passcode text ,latitude text ," +
            "longitude text ,EntryDate text ,UserId text ,RefMobileNo text ,State text ,District text ,usertype text ," +
            "Qualification text ,LadlineNo text ,Favorite text ,Village text ,Spatialization text ,Taluka text ,RoleID text ," +
            "UdiseCode text ,otp_status text ,ServerId text ,alternate_mobile text ,line_1 text ,line_2 text ,landmark text ," +
            "area text ,from_time text ,to_time text ,user_role text ,shop_type text ,min_order_amt text ,delivery_charge text ," +
            "gender text ,middle_name text ,dob text ,gstin_no text ,pan_no text ,aadhar_no text ,services_provided text ," +
            "about text ,profile_pic_url text ,wifi_router text ,short_url text);" ;
    /**
     * The name matches TABLE_SURVEY_ITEMS, and the key is spelled "Id". max_value and
     * validation_value are text, so max_value > 9 compares against the text '9', and a stored '10'
     * fails the test. sequence_no and parent_field_id are integer with no default.
     */
    public static final String TABLE_CREATE_SURVEY_ITEMS = " create table if not exists survey_items" +
            "(Id integer primary key autoincrement," +
            "field_type text," +
            "field_id_server text," +
            "item_name text," +
            "item_id_server text," +
            "max_value text," +
            "max_operator text," +
            "validation_value text," +
            "validation_operator text," +
            "report_id text," +
            "formula text," +
            "default_field text," +
            "range_a text," +
            "range_b text," +
            "range_c text," +
            "member_designation text,"+
            "member_number text,"+
            "member_display_sequence text,"+
            "topic_image text,"+
            "depedency_item text,"+
            "is_updated integer default 0,"+
            "is_correct_answer text,"+
            "sequence_no integer,"+
            "parent_field_id integer," +
            "parent_item_id text);";

    /**
     * The name matches TABLE_USER_SHORT_CODE, declared near the end of the class. is_present is a
     * text flag, so a check for it must compare against the stored string rather than a boolean.
     */
    public static final String CREATE_TABLE_USER_SHORT_CODE = "CREATE TABLE IF NOT EXISTS user_short_code (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "short_code TEXT, " +
            "is_present TEXT, " +
            "bank_name TEXT, " +
            "bank_message TEXT, " +
            "created_by TEXT, " +
            "created_date TEXT)" ;
    /**
     * The name matches TABLE_BANK_NAMES. It shares short_code, bank_name, bank_message and
     * is_present with user_short_code, but no constraint ties the two tables, so matching rows by
     * short_code is left to queries.
     */
    public static final String CREATE_TABLE_BANK_NAMES = "CREATE TABLE IF NOT EXISTS bank_names (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "bank_id TEXT, " +
            "bank_name TEXT, " +
            "short_code TEXT, " +
            "bank_message TEXT, " +
            "is_present TEXT, " +
            "bank_type TEXT, "+
            "bank_des TEXT)" ;
    /**
     * Reads CreateTables.TABLE_LAST_USED_DETAILS through the class name. Java allows that form
     * even for a field declared further down, and a non-final field not yet assigned would read as
     * null, producing "create table if not exists null(...". The name field therefore has to stay
     * above this statement.
     */
    public static final String TABLE_CREATE_LAST_USED_DETAILS = " create table if not exists " +
            CreateTables.TABLE_LAST_USED_DETAILS +
            "(id integer primary key autoincrement," +
            "app_keyword text," +
            "app_version_name text," +
            "app_version_code text," +
            "registered_mobile text," +
            "last_used_date text," +
            "imei text," +
            "is_updated text," +
            "server_id text);" ;
    /**
     * Reads TABLE_NOTIFICATION_DETAILS the same way, so that field must stay above. The stored
     * table name is "notifications". reportid, template_id, duration, time, call_date_time and
     * csv_record also appear in import_contact, but in a different order there.
     */
    public static final String TABLE_CREATE_NOTIFICATION_DETAILS = " create table if not exists " +
            CreateTables.TABLE_NOTIFICATION_DETAILS +
            "(id integer primary key autoincrement," +
            "app_keyword text," +
            "app_version_name text," +
            "app_version_code text," +
            "mobile text," +
            "title text," +
            "message text," +
            "is_updated text," +
            "date text,"+
            "reportid text,"+
            "template_id text,"+
            "duration text,"+
            "time text,"+
            "call_date_time text,"+
            "csv_record text,"+
            "assign_to text,"+
            "server_id text);" ;

    /**
     * Uses TABLE_REFERAL_DETAILS, "referal_details". is_app_install is a text column, so it holds
     * whatever string the writer chose rather than a 0/1 integer.
     */
    public static final String TABLE_CREATE_REFERAL_DETAILS = " create table if not exists " +
            CreateTables.TABLE_REFERAL_DETAILS +
            "(id integer primary key autoincrement," +
            "customer_mobile text," +
            "customer_name text," +
            "shop_mobile text," +
            "shop_name text," +
            "shop_user_name text," +
            "created_by text," +
            "server_id text," +
            "is_app_install text," +
            "type text," +
            "discount text," +
            "ref1 text," +
            "ref2 text," +
            "app_install_date text);" ;

    /**
     * The name is TABLE_HELP, "help". parent_id and is_active are text. No FOREIGN KEY is
     * declared, so SQLite accepts a parent_id that matches no row.
     */
    public static final String TABLE_CREATE_HELP = " create table if not exists " +
            CreateTables.TABLE_HELP +
            "(id integer primary key autoincrement," +
            "title text," +
            "help_key text," +
            "server_id text," +
            "Video_url text," +
            "parent_id text," +
            "is_active text," +
            "lang_type text," +
            "keyword text);" ;

    /**
     * Rows refer to help entries only through help_id_server, a text column. SQLite does not check
     * that the value matches any help row's server_id, and deleting a help row leaves its
     * description rows in place.
     */
    public static final String TABLE_CREATE_HELP_DESC = " create table if not exists " +
            CreateTables.TABLE_HELP_DESC +
            "(id integer primary key autoincrement," +
            "description text," +
            "image text," +
            "help_id_server text);" ;

    /**
     * The stored name is "item_master". Both item_name and item_name_english are kept; category_id
     * and item_server_id are text.
     */
    public static final String TABLE_CREATE_ITEM_MASTER = " create table if not exists " +
            CreateTables.TABLE_ITEM_MASTER +
            "(id integer primary key autoincrement," +
            "item_name text," +
            "item_name_english text," +
            "product_type text," +
            "shop_type text," +
            "company_name text," +
            "item_server_id text,"+
            "category_id text);" ;

    /**
     * The name is TABLE_SHOP_TYPE_CATEGORY. level and parent_id are text, so ORDER BY level sorts
     * '10' before '2'.
     */
    public static final String TABLE_CREATE_SHOP_TYPE_CATEGORY = " create table if not exists " +
            CreateTables.TABLE_SHOP_TYPE_CATEGORY +
            "(id integer primary key autoincrement," +
            "item_name text," +
            "item_image text," +
            "parent_id text," +
            "shop_type text," +
            "app_keyword text," +
            "status text," +
            "server_id text," +
            "level text);" ;
    /**
     * The stored name is "appoint_basic_detail". start_time, close_time, time_interval and
     * no_of_bookings are text, and the shift bounds are stored separately from the day's bounds.
     */
    public static final String TABLE_CREATE_APPOINT_BASIC_DETAILS = " create table if not exists " +
            CreateTables.TABLE_APPOINT_BASIC_DETAILS +
            "(id integer primary key autoincrement," +
            "consultation_fee text," +
            "day_text text," +
            "day_id text," +
            "start_time text," +
            "close_time text," +
            "time_interval text," +
            "no_of_bookings text," +
            "server_id text," +
            "is_update text," +
            "created_by text," +
            "created_date text," +
            "shift_type text," +
            "shift_start_time text," +
            "shift_close_time text);" ;
    /**
     * The name is TABLE_QUESTION_CATEGORY. It holds only a name, server_id, shop_type and creation
     * columns.
     */
    public static final String TABLE_CREATE_QUESTION_CATEGORY = " create table if not exists " +
            CreateTables.TABLE_QUESTION_CATEGORY +
            "(id integer primary key autoincrement," +
            "category_name text," +
            "server_id text," +
            "shop_type text," +
            "created_by text," +
            "created_date text);" ;
    /**
     * Sub-category rows point at a category through category_id, a text column with no foreign
     * key. compulsory_flag is text as well.
     */
    public static final String TABLE_CREATE_QUESTION_SUB_CATEGORY = " create table if not exists " +
            CreateTables.TABLE_QUESTION_SUB_CATEGORY +
            "(id integer primary key autoincrement," +
            "question_name text," +
            "server_id text," +
            "category_id text," +
            "compulsory_flag text," +
            "shop_type text," +
            "created_by text," +
            "created_date text);" ;
    /**
     * Has forty generic text columns, col1 to col40, followed by server_id and the linking
     * columns. A value can only be found by its column number, so writers and readers must agree
     * on what each colN holds.
     */
    public static final String TABLE_CREATE_APPOINT_SHOP_DETAILS = " create table if not exists " +
            CreateTables.TABLE_APPOINT_SHOP_DETAILS +
            "(id integer primary key autoincrement," +
            "col1 text," +
            "col2 text," +
            "col3 text," +
            "col4 text," +
            "col5 text," +
            "col6 text," +
            "col7 text," +
            "col8 text," +
            "col9 text," +
            "col10 text," +
            "col11 text," +
            "col12 text," +
            "col13 text," +
            "col14 text," +
            "col15 text," +
            "col16 text," +
            "col17 text," +
            "col18 text," +
            "col19 text," +
            "col20 text," +
            "col21 text," +
            "col22 text," +
            "col23 text," +
            "col24 text," +
            "col25 text," +
            "col26 text," +
            "col27 text," +
            "col28 text," +
            "col29 text," +
            "col30 text," +
            "col31 text," +
            "col32 text," +
            "col33 text," +
            "col34 text," +
            "col35 text," +
            "col36 text," +
            "col37 text," +
            "col38 text," +
            "col39 text," +
            "col40 text," +
            "server_id text," +
            "category_id text,"+
            "sub_category_id text,"+
            "reg_id text,"+
            "created_by text,"+
            "created_date text);" ;
    /**
     * The stored name is "appointment_details". ans_one to ans_four hold up to four answers, and
     * time_slot_id and basic_id link to other tables only by value.
     */
    public static final String TABLE_CREATE_APPOINTMENT_DETAILS = " create table if not exists " +
            CreateTables.TABLE_APPOINTMENT_DETAILS +
            "(id integer primary key autoincrement," +
            "user_name text," +
            "mobile_no text," +
            "email text," +
            "gender text," +
            "basic_id text," +
            "time_slot_id text," +
            "start_time text," +
            "close_time text," +
            "created_by text," +
            "created_date text," +
            "server_id text," +
            "reg_id text,"+
            "is_update text,"+
            "shift text,"+
            "date text,"+
            "day text,"+
            "shop_name text,"+
            "shop_mobile_no text,"+
            "shop_address text,"+
            "time_slot_no text,"+
            "alternate_mobile_no text,"+
            "booked_for_name text,"+
            "booked_for_mobile text,"+
            "reason text,"+
            "ans_one text,"+
            "ans_two text,"+
            "ans_three text,"+
            "ans_four text,"+
            "is_attended text);" ;
    /**
     * no_of_bookings and bookings_done are text, so bookings_done < no_of_bookings compares
     * strings: '9' < '10' is false. The same test on CAST(... AS INTEGER) values gives true.
     */
    public static final String TABLE_CREATE_TIME_SLOTS = " create table if not exists " +
            CreateTables.TABLE_TIME_SLOTS +
            "(id integer primary key autoincrement," +
            "basic_table_id text," +
            "day_id text," +
            "shift text," +
            "start_time text," +
            "close_time text," +
            "created_by text," +
            "created_date text,"+
            "server_id text,"+
            "reg_id text,"+
            "is_update text,"+
            "time_slot_no text,"+
            "no_of_bookings text,"+
            "bookings_done text,"+
            "special_note text);" ;
    /**
     * The stored name is "appointment_shop_details", distinct from "appoint_shop_details". Each
     * row holds one value for a category and sub-category pair, instead of spreading values across
     * numbered columns.
     */
    public static final String TABLE_CREATE_APPOINTMENT_SHOP_DETAILS= " create table if not exists " +
            CreateTables.TABLE_APPOINTMENT_SHOP_DETAILS +
            "(id integer primary key autoincrement," +
            "category_id text," +
            "sub_category_id text," +
            "value text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "reg_id text,"+
            "is_update text);";

    /**
     * The stored name is "appointment_question". It has both type and question_type as separate
     * text columns, and mandatory is text.
     */
    public static final String TABLE_CREATE_APPOINTMENT_QUESTION = " create table if not exists " +
            CreateTables.TABLE_APPOINTMENT_QUESTION+
            "(id integer primary key autoincrement," +
            "question text," +
            "type text," +
            "mandatory text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "server_id text," +
            "question_type text," +
            "shop_type text,"+
            "reg_id text);";
    /**
     * server_id is integer, but basic_detail_server_id and basic_detail_local_id are text. A join
     * of basic_detail_server_id against quotation_basic_details.server_id (integer) still matches
     * '5' with 5, because numeric affinity is applied to the text operand.
     */
    public static final String TABLE_CREATE_QUOTATION_ITEM_DETAILS = " create table if not exists " +
            CreateTables.TABLE_QUOTATION_ITEM_DETAILS +
            "(id integer primary key autoincrement," +
            "item_name text," +
            "item_quantity text," +
            "item_unit text," +
            "server_id integer," +
            "basic_detail_local_id text," +
            "amount text," +
            "rate text," +
            "type text," +
            "item_id text," +
            "brand_name text," +
            "basic_detail_server_id text);" ;
    /**
     * shop_address and shop_reg_id have integer affinity, so a value like '12' is stored as 12,
     * while a non-numeric string stays text. sub_total, per_unit_rate and quantity are text.
     */
    public static final String TABLE_CREATE_QUOTATION_RATES = " create table if not exists " +
            CreateTables.TABLE_QUOTATION_RATES +
            "(id integer primary key autoincrement," +
            "brand_name text," +
            "created_by text," +
            "created_date text," +
            "delivery_charges text," +
            "is_global text," +
            "other_charges text," +
            "per_unit_rate text," +
            "quantity text," +
            "quotation_basic_id text," +
            "quotation_item_id text," +
            "server_id text," +
            "shop_address integer," +
            "shop_mobile text," +
            "shop_name text," +
            "shop_reg_id integer," +
            "sub_total text," +
            "unit text," +
            "is_upload text," +
            "version_code text," +
            "modified_by text," +
            "modified_date text," +
            "imei text,"+
            "quotation_item_name text,"+
            "status text,"+
            "global_item_id text);" ;
    /**
     * release_date is declared "date". SQLite maps unknown type names like this to NUMERIC
     * affinity, so a value such as '20' is stored as integer 20, while text that is not a
     * well-formed number stays text.
     */
    public static final String TABLE_CREATE_VIDEO_LIST = " create table if not exists "+TABLE_VIDEO_LIST+"(Id integer primary key autoincrement," +
            "author_name text," +
            "channel_name text," +
            "group_code text," +
            "language text," +
            "release_date date," +
            "release_time text," +
            "role_id text," +
            "sub_group text," +
            "state text," +
            "district text," +
            "taluka text," +
            "video_description text," +
            "video_duration text," +
            "video_title text," +
            "video_URL text," +
            "video_link text," +
            "created_date text," +
            "created_by text," +
            "modify_by text," +
            "modify_date text," +
            "server_id text);" ;

    /**
     * The stored name is "employee_track_report". latitude and longitude are text, so any distance
     * math needs a CAST to REAL first.
     */
    public static final String TABLE_CREATE_EMPLOYEE_TRACK_REPORT = " create table if not exists "+TABLE_EMPLOYEE_TRACK_REPORT+"(id integer primary key autoincrement," +
            "junior_id text," +
            "junior_name text," +
            "junior_mobile text," +
            "date text," +
            "time text," +
            "latitude text," +
            "longitude text," +
            "group_code text," +
            "sub_group_code text," +
            "server_id text," +
            "imei text," +
            "app_version text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "is_updated text);" ;
    /**
     * The statement starts with "create table" and no leading space, unlike most others; that
     * makes no difference to SQLite. received_amount is text.
     */
    public static final String TABLE_CREATE_CLIENT_PAYMENT_HISTORY = "create table if not exists "+ TABLE_CLIENT_PAYMENT_HISTORY +"(id integer primary key autoincrement, " +
            "imei text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "date text," +
            "server_id text," +
            "is_updated text," +
            "customer_name text," +
            "customer_id text," +
            "bill_no text," +
            "received_amount text," +
            "payment_mode text," +
            "cheque_number text," +
            "cheque_date text," +
            "remark text);" ;

    /**
     * The stored name is "petrol_reading". manual_reading, captured_reading and correct are
     * separate text columns, and the schema does not compare the two readings.
     */
    public static final String TABLE_CREATE_PETROL_READING = " create table if not exists "+TABLE_PETROL_READING+"(id integer primary key autoincrement," +
            "staff_name text," +
            "staff_id text," +
            "item_name text," +
            "item_id text," +
            "item_rate text," +
            "description text," +
            "quantity text," +
            "date text," +
            "reading_type text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text,"+
            "manual_reading text,"+
            "correct text,"+
            "captured_reading text);" ;

    /**
     * The stored name is "material_issued". quantity and amount are text, and the last column has
     * no trailing comma, so anything appended needs one added after it.
     */
    public static final String TABLE_CREATE_MATERIAL_ISSUED = " create table if not exists "+TABLE_MATERIAL_ISSUED+"(id integer primary key autoincrement," +
            "staff_name text," +
            "staff_id text," +
            "material_type_name text," +
            "material_type_id text," +
            "description text," +
            "quantity text," +
            "date text," +
            "material_type text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "amount text," +
            "is_updated text," +
            "issueid_type_name text," +
            "issueid_type_id text,"+
            "material_for text," +
            "deduction_for_salory text);" ;

    /**
     * Has thirty numbered text columns, field_1 to field_30, plus fixed contact columns.
     * projectid, call_report_id and seq_no default to 0, and type defaults to 1, so rows inserted
     * without a type are treated as type 1 by any filter on it. The closing pieces are indented
     * differently, which has no effect on the string.
     */
    public static final String TABLE_CREATE_IMPORT_CONTACT = " create table if not exists "+TABLE_IMPORT_CONTACT+"(id integer primary key autoincrement," +
            "server_id text," +
            "customer_name text," +
            "customer_mobile_number text," +
            "customer_address text," +
            "modified_by text," +
            "modified_date text," +
            "created_by text," +
            "created_date text," +
            "category text," +
            "is_updated text," +
            "field_1 text," +
            "field_2 text," +
            "field_3 text," +
            "field_4 text," +
            "field_5 text," +
            "field_6 text," +
            "field_7 text," +
            "field_8 text," +
            "field_9 text," +
            "field_10 text," +
            "field_11 text," +
            "field_12 text," +
            "field_13 text," +
            "field_14 text," +
            "field_15 text," +
            "field_16 text," +
            "field_17 text," +
            "field_18 text," +
            "field_19 text," +
            "field_20 text," +
            "field_21 text," +
            "field_22 text," +
            "field_23 text," +
            "field_24 text," +
            "field_25 text," +
            "field_26 text," +
            "field_27 text," +
            "field_28 text," +
            "field_29 text," +
            "field_30 text," +
            "prefix text,"+
            "sr_no text,"+
            "group_id text,"+
            "response_status text,"+
            "WHATSAPP_STATUS text," +
            "email text," +
            "dob text," +
            "dom text," +
            "birth_date text," +
            "marrage_date text," +
            "pincode text," +
            "ward_no text," +
            "booth_no text," +
            "voted_status text," +
            "compaign text," +
            "reportid text,"+
            "template_id text,"+
            "duration text,"+
            "time text,"+
            "csv_record text,"+
            "call_date_time text,"+
            "gender text,"+
            "column_update text,"+
          "projectid integer default 0,"+
           "call_report_id integer default 0,"+
         "seq_no integer default 0,"+
         "type integer default 1,"+
       "desc text);" ;

    /**
     * message_count and previous_count are integer with no default, so they start as NULL, and
     * message_count + 1 stays NULL until a value is stored. The twenty-one counters declared
     * integer default 0 start at 0 instead. The twelve monthly counts and twelve monthly media
     * counts are text.
     */
    public static final String TABLE_CREATE_MESSAGE_COUNT = " create table if not exists "+ TABLE_MESSAGE_COUNT +"(id integer primary key autoincrement," +
            "server_id text," +
            "message_count integer," +
            "previous_count integer," +
            "media_count integer default 0," +
            "readfilecount integer default 0," +
            "readcontactcount integer default 0," +
            "auto_reply_keyword integer default 0," +
            "needlymembers_groups integer default 0," +
            "auto_reply_wa_used integer default 0,"+
            "auto_reply_tel_used integer default 0,"+
            "needly_group_of_whatsapp_group integer default 0,"+
            "needly_project integer default 0,"+
            "JOINING_needly_project integer default 0,"+
            "Needly_WhatsApp_Forms_project integer default 0,"+
            "True_voter integer default 0,"+
            "Schedular_With_Normal_Text_message integer default 0,"+
            "Schedular_with_Media_File integer default 0,"+
            "needly_form_to_server integer default 0,"+
            "whatsapp_group_search integer default 0,"+
            "order_appointment integer default 0,"+
            "truevoter_message integer default 0,"+
            "geo_camera_count integer default 0,"+
            "truevoter_status_update integer default 0,"+
            "whatsapp_not_available integer default 0,"+
            "status text," +
            "modified_by text,"+
            "month_year text," +
            "JAN_COUNT text," +
            "FEB_COUNT text," +
            "MARCH_COUNT text," +
            "APRIL_COUNT text," +
            "MAY_COUNT text," +
            "JUNE_COUNT text," +
            "JULY_COUNT text," +
            "AUG_COUNT text," +
            "SEPT_COUNT text," +
            "OCT_COUNT text," +
            "NOV_COUNT text," +
            "DEC_COUNT text," +
            "JAN_MEDIA_COUNT text," +
            "FEB_MEDIA_COUNT text," +
            "MARCH_MEDIA_COUNT text," +
            "APRIL_MEDIA_COUNT text," +
            "MAY_MEDIA_COUNT text," +
            "JUNE_MEDIA_COUNT text," +
            "JULY_MEDIA_COUNT text," +
            "AUG_MEDIA_COUNT text," +
            "SEPT_MEDIA_COUNT text," +
            "OCT_MEDIA_COUNT text," +
            "NOV_MEDIA_COUNT text," +
            "DEC_MEDIA_COUNT text," +
            "template_count text," +
            "modified_date text,"+
            "created_by text,"+
            "created_date text,"+
            "is_updated text);" ;
    /**
     * name and column_name have integer affinity: a value '3' is stored as integer 3, while a
     * non-numeric string such as 'Mobile' stays text.
     */
    public static final String TABLE_CREATE_EXCEL_HEADING = " create table if not exists "+ TABLE_EXCEL_HEADING +"(id integer primary key autoincrement," +
            "server_id text," +
            "name integer," +
            "column_name integer," +
            "modified_by text," +
            "modified_date text,"+
            "created_by text,"+
            "created_date text,"+
            "dob text,"+
            "dom text,"+
            "is_updated text);" ;
    /**
     * first_name and last_name are declared integer, so names made of digits are stored as numbers
     * and lose any leading zeros: '007' becomes 7. whatsapp_istall_status defaults to 0.
     */
    public static final String TABLE_CREATE_PHONE_CONTACT = " create table if not exists "+ TABLE_PHONE_CONTACT +"(id integer primary key autoincrement," +
            "mobile_no text," +
            "first_name integer," +
            "last_name integer," +
            "ref_mob text," +
            "email text," +
            "address text," +
            "pincode text,"+
            "server_id text,"+
            "created_by text,"+
            "isChecked text,"+
            "modified_by text," +
            "modified_date text,"+
            "created_date text,"+
            "is_updated text,"+
            "whatsapp_istall_status integer default 0,"+
            "whatsapp_status text,"+
            "telegram_status text);" ;

    /**
     * last_name and position have integer affinity. The remaining columns, including pincode and
     * both mobile numbers, are text, so leading zeros are kept.
     */
    public static final String TABLE_CREATE_COMPANY_DETAILS = " create table if not exists "+ TABLE_COMPANY_DETAILS+"(id integer primary key autoincrement," +
            "first_name text," +
            "last_name integer," +
            "position integer," +
            "mobile_no text," +
            "alternate_mob text," +
            "whatsapp_mob text," +
            "address text," +
            "email text," +
            "website text," +
            "mobile_app text," +
            "business_location text," +
            "about_company text," +
            "pincode text," +
            "server_id text,"+
            "created_by text,"+
             "created_date text,"+
             "modified_by text,"+
              "modified_date text,"+
              "imei text,"+
              "is_updated text,"+
            "business_name text,"+
            "profile_url text,"+
            "theme text,"+
            "LGD_code text,"+
            "operator_mobile_number text,"+
            "website_for text);" ;

    /**
     * twitter_link and instagram_link have integer affinity, but a URL is not a well-formed
     * number, so it is still stored as text. The six numbered video link columns follow the named
     * links.
     */
    public static final String TABLE_CREATE_SOCIAL_LINKS = " create table if not exists "+ TABLE_SOCIAL_LINKS+"(id integer primary key autoincrement," +
            "facebook_link text," +
            "twitter_link integer," +
            "instagram_link integer," +
            "linkedin_link text," +
            "youtube_link text," +
            "pininterest_link text," +
            "youtube_video_link_1 text,"+
            "youtube_video_link_2 text,"+
            "youtube_video_link_3 text,"+
            "youtube_video_link_4 text," +
            "youtube_video_link_5 text," +
            "youtube_video_link_6 text," +
            "server_id text,"+
            "company_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "is_updated text);" ;

    /**
     * call_type and date are integer, so a date stored as a number can be compared and sorted
     * numerically. duration is text.
     */
    public static final String TABLE_CREATE_CALL_LOG = " create table if not exists "+ TABLE_CALL_LOG +"(id integer primary key autoincrement," +
            "mobile_no text," +
            "call_type integer," +
            "date integer," +
            "duration text," +
            "is_checked text," +
            "server_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "is_updated text);" ;
    /**
     * phonepe_no and bank_name have integer affinity; a number string loses leading zeros there,
     * while acc_no and ifsc_code are text and keep them.
     */
    public static final String TABLE_CREATE_PAYMENT_OPTION = " create table if not exists "+ TABLE_PAYMENT_OPTION +"(id integer primary key autoincrement," +
            "paytm_no text," +
            "google_pay_no text," +
            "phonepe_no integer," +
            "bank_name integer," +
            "acc_holder_name text," +
            "acc_no text," +
            "ifsc_code text," +
            "gstin_no text," +
            "paytm_qr text," +
            "google_pay_qr text," +
            "phonepe_qr text," +
            "server_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "is_updated text);" ;

    /**
     * The coordinates, sizes and the red, green and blue values are all text. A renderer reading
     * them must parse each one; SQL ordering on x_coordinate is textual, so '100' sorts before
     * '20'.
     */
    public static final String TABLE_CREATE_TEMPLATE_DEFINITION = " create table if not exists "+ TABLE_TEMPLATE_DEFINITION +"(id integer primary key autoincrement," +
            "group_code text," +
            "template_server_id text," +
            "form_id text," +
            "field_id text," +
            "field_type text," +
            "input_tag text," +
            "input_type text," +
            "x_coordinate text," +
            "y_coordinate text," +
            "height text," +
            "width text," +
            "text_size text," +
            "red text," +
            "green text," +
            "blue text,"+
            "created_by text,"+
            "imei text,"+
            "app_version text," +
            "is_updated text," +
            "server_id text,"+
            "enable_status text);" ;

    /**
     * template_type defaults to 0. image holds text, not a BLOB, unlike the BLOB columns of
     * bill_quotation_image.
     */
    public static final String TABLE_CREATE_IMAGE_TEMPLATE_DEFINITION = " create table if not exists "+ TABLE_IMAGE_TEMPLATE_DEFINITION +"(id integer primary key autoincrement," +
            "name text," +
            "description text," +
            "image text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text,"+
            "imei text,"+
            "app_version text,"+
            "is_updated text," +
            "template_type integer default 0," +
            "server_id text);" ;
    /**
     * The columns are upper case, and the key is "ID". SQLite ignores case in column names, so
     * CreateTables.ID ("id") still names this key. UPDATED_STATUS defaults to 0.
     */
    public static final String TABLE_CREATE_LockUnlockHistory = " create table if not exists "+ TABLE_LockUnlockHistory +"(" +
            "ID integer primary key autoincrement," +
            "STATE text," +
            "USED_APPS text," +
            "USED_APPS_TIME text," +
            "SCREENSHOT text," +
            "LAT text," +
            "LONG text," +
            "UPDATED_STATUS integer default 0,"+
            "file_id text,"+
            "phone_no text,"+
            "TIME text);" ;
    /**
     * display_sequence and template_id default to 0, so ORDER BY display_sequence puts rows
     * inserted without a sequence first.
     */
    public static final String TABLE_CREATE_DAY_SPECIAL = " create table if not exists "+ TABLE_DAY_SPECIAL +"(id integer primary key autoincrement," +
            "day text," +
            "day_special text," +
            "dependency text," +
            "description text," +
            "language text," +
            "month text," +
            "server_id text," +
            "image text," +
            "parent_id text," +
            "display_sequence integer default 0,"+
            "template_id integer default 0,"+
            "template_type text);" ;
    /**
     * Uses TABLE_IS_APP_INSTALLED. The column set is a subset of referal_details (customer, shop
     * user, install flag, type, install date), without the shop and discount columns.
     */
    public static final String TABLE_CREATE_IS_APP_INSTALLED_DETAILS = " create table if not exists "+ TABLE_IS_APP_INSTALLED +"(id integer primary key autoincrement," +
            "customer_mobile text," +
            "customer_name text," +
            "shop_user_name text," +
            "created_by text," +
            "server_id text," +
            "is_app_install text," +
            "type text," +
            "app_install_date text);" ;

    /**
     * Its own install-tracking table, with keyword and app_modify_date in place of the shop-user
     * columns. Both date columns are text.
     */
    public static final String TABLE_CREATE_IS_APP_INSTALLED_DETAILS_TRUEVOTER = " create table if not exists "+ TABLE_IS_APP_INSTALLED_TRUEVOTER +"(id integer primary key autoincrement," +
            "customer_mobile text," +
            "customer_name text," +
            "server_id text," +
            "is_app_install text," +
            "keyword text," +
            "app_modify_date text," +
            "app_install_date text);" ;
    /**
     * Holds only the key and a text shop_id, so the same shop_id can appear in many rows unless
     * the writer prevents it.
     */
    public static final String TABLE_CREATE_SHOP_NOTIFICATION = "create table if not exists "+TABLE_SHOP_NOTIFICATION+"(id integer primary key autoincrement" +
            ",  shop_id text);" ;
    /**
     * Five generic answers, answer_one to answer_five, sit next to named columns for goal,
     * delegation and money fields, all text.
     */
    public static final String TABLE_CREATE_TIME_EVALUATION_REPORT = "create table if not exists "+TABLE_TIME_EVALUATION_REPORT+"(id integer primary key autoincrement" +
            ",from_time text," +
            "to_time text," +
            "work_details text," +
            "goal_related text," +
            "delegated text," +
            "delegated_details text," +
            "money_making text," +
            "answer_one text," +
            "answer_two text," +
            "answer_three text," +
            "answer_four text," +
            "answer_five text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "is_updated text," +
            "date text," +
            "report_type text," +
            "money_type text," +
            "work_type text);" ;
    /**
     * Just a key and the text of one suggestion per row.
     */
    public static final String TABLE_CREATE_SUGGESTION = "create table if not exists "+TABLE_SUGGESTION+"(id integer primary key autoincrement" +
            ",  suggestion text);" ;
    /**
     * type defaults to 1, not 0, so a filter type = 1 also picks up rows inserted without a type.
     */
    public static final String TABLE_CREATE_GROUP_ADMIN = "create table if not exists "+ TABLE_GROUP_ADMIN +"(id integer primary key autoincrement," +
            "name text," +
            "mobile_no text," +
            "form_id text," +
            "type integer default 1,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modify_date text,"+
            "imei text," +
            "server_id text," +
            "date text," +
            "message text," +
            "is_updated text);" ;

    // ACCOUNT SPACE START
    public static final String TABLE_ACCOUNT_LEDGER_MASTER="account_ledger_master";
    /**
     * "account_vouchers" is a separate table from TABLE_VOUCHER ("Voucher"), and its columns
     * overlap only partly with Voucher's.
     */
    public static final String TABLE_ACCOUNT_VOUCHERS="account_vouchers";
    public static final String TABLE_ACCOUNT_TRANSACTION="account_transaction";
    public static final String TABLE_ACCOUNT_GROUPS="account_groups";
    public static final String TABLE_ACCOUNT_RECEIPT="account_receipt";
    public static final String TABLE_ACCOUNT_PAYMENT="account_payment";
    /**
     * Two column names come from AccountGroups.GROUP_ID and AccountGroups.GROUP_DES; the "" +
     * prefix only joins an empty string. Those values must differ from every other column name
     * here, or SQLite rejects the statement for a duplicate column. If either were null, the
     * column would be named "null".
     */
    public static final String CREATE_TABLE_ACCOUNT_GROUPS="CREATE TABLE IF NOT EXISTS "+TABLE_ACCOUNT_GROUPS+" ("+
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "" + AccountGroups.GROUP_ID + " TEXT, " +
            "grp_name TEXT, " +
            "" +AccountGroups.GROUP_DES + " TEXT, " +
            "parent_grp_id TEXT, " +
            "server_id TEXT, " +
            "under_main_category TEXT, " +
            "sheet_type TEXT, " +
            "grp_type TEXT, " +
            "preffered_entry_mode TEXT, " +
            "created_by TEXT, " +
            "created_date TEXT, " +
            "is_updated TEXT)";
    /**
     * The key column is ledger_id, not id, so code using CreateTables.ID against this table names
     * a column that does not exist. balance and balance type are separate text pairs.
     */
    public static final String CREATE_TABLE_ACCOUNT_LEDGER_MASTER=
            "CREATE TABLE IF NOT EXISTS "+TABLE_ACCOUNT_LEDGER_MASTER+" (" +
                    "ledger_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "server_id TEXT, " +
                    "firm_id TEXT, " +
                    "firm_type TEXT, " +
                    "ledger_name TEXT, " +
                    "ledger_alias_name TEXT, " +
                    "account_group_id TEXT, " +
                    "parent_group_d TEXT, " +
                    "build_type TEXT, " +
                    "bank_name TEXT, " +
                    "ifsc_code TEXT, " +
                    "account_number TEXT, " +
                    "description TEXT, " +
                    "address TEXT, " +
                    "gst_number TEXT, " +
                    "mobile_number TEXT, " +
                    "openning_balance TEXT, " +
                    "openning_balance_type TEXT, " +
                    "closing_balance TEXT, " +
                    "closing_balance_type TEXT, " +
                    "dyanmic_url TEXT, " +
                    "device_id TEXT, " +
                    "created_by TEXT, " +
                    "created_date TEXT, " +
                    "modified_by TEXT, " +
                    "modified_date TEXT, " +
                    "is_updated TEXT)";
    /**
     * voucher_amount is text, and voucher_id is a separate text column from the local integer key.
     */
    public static final String CREATE_TABLE_ACCOUNT_VOUCHER=
            "CREATE TABLE IF NOT EXISTS "+TABLE_ACCOUNT_VOUCHERS+" (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "voucher_id TEXT, " +
                    "voucher_type TEXT, " +
                    "voucher_date TEXT, " +
                    "voucher_serial_no TEXT, " +
                    "voucher_amount TEXT, " +
                    "imei TEXT, " +
                    "created_by TEXT, " +
                    "created_date TEXT, " +
                    "modified_by TEXT, " +
                    "modify_date TEXT, " +
                    "is_updated TEXT)";

    /**
     * group_id and transaction_type are TEXT here, whereas Transaction_table declares them
     * integer, so copying a row between the two turns 5 into '5'. It holds the local and server
     * voucher ids side by side.
     */
    public static final String CREATE_TABLE_ACCOUNT_TRANSACTION=
            "CREATE TABLE IF NOT EXISTS "+TABLE_ACCOUNT_TRANSACTION+" (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "server_id TEXT, " +
                    "voucher_id TEXT, " +
                    "local_voucher_id TEXT, " +
                    "voucher_type TEXT, " +
                    "ledger_id TEXT, " +
                    "bank_ledger_id TEXT, " +
                    "expense_ledger_id TEXT, " +
                    "transaction_date TEXT, " +
                    "debit TEXT, " +
                    "credit TEXT, " +
                    "transaction_id TEXT, " +
                    "transaction_details TEXT, " +
                    "image TEXT, " +
                    "label TEXT, " +
                    "bank_messages TEXT, " +
                    "group_id TEXT, " +
                    "accounting_type TEXT, " +
                    "entry_type TEXT, " +
                    "mode_of_payment TEXT, " +
                    "bank_account_id TEXT, " +
                    "cheque_no TEXT, " +
                    "cheque_date TEXT, " +
                    "bank_details TEXT, " +
                    "payment_by TEXT, " +
                    "transaction_type TEXT, " +
                    "payment_id TEXT, " +
                    "is_project_related TEXT, " +
                    "project_id TEXT, " +
                    "entery_number TEXT, " +
                    "imei TEXT, " +
                    "created_by TEXT, " +
                    "created_date TEXT, " +
                    "modified_by TEXT, " +
                    "modify_date TEXT, " +
                    "is_updated TEXT)";

    // ACCOUNT SPACE END

    public static final String TABLE_ADDED_NOMINATION_DETAILS = "added_nomination_details";

    /**
     * Holds only server_id and two text columns, so nothing stops duplicate rows for the same
     * server_id.
     */
    public static final String TABLE_CREATE_NOMINATION_DETAILS =
            " create table if not exists "+TABLE_ADDED_NOMINATION_DETAILS+"(" +
                    "id integer primary key autoincrement," +
                    "server_id text," +
                    "nomFormFillingSD text," +
                    "nomFormFillingST text);";


    public static final String TABLE_ADDED_ITEM_MASTER = "added_item_master";

    /**
     * Uses TABLE_ADDED_ITEM_MASTER, "added_item_master". subitem defaults to 0. item_rate, max_pay
     * and min_pay are text, so a range test between min_pay and max_pay compares strings.
     */
    public static final String TABLE_CREATE_ADDED_ITEM_MASTER =
            " create table if not exists "+TABLE_ADDED_ITEM_MASTER+"(" +
                    "id integer primary key autoincrement,"+
                    "category_type text,"+
                    "item_name text,"+
                    "imei text,"+
                    "server_id text,"+
                    "created_by text,"+
                    "created_date text,"+
                    "modified_by text,"+
                    "modified_date text,"+
                    "project_name text,"+
                    "project_desc text,"+
                    "hsn_no text,"+
                    "is_updated text,"+
                    "item_rate text,"+
                    "subitem integer default 0,"+
                    "unit text," +
                    "start_date text,"+
                    "end_date text,"+
                    "office_lat text," +
                    "office_long text,"+
                    "office_loaction text,"+
                    "expense_group_id text,"+
                    "max_pay text,"+
                    "min_pay text,"+
                    "status text" +
                    ");";


    public static final String TABLE_ADDED_EXPENSE_GROUP= "added_expense_group";
    /**
     * budget_amount_group and budget_amount_head are integer with default 0, but budget_amount is
     * text. A SUM over budget_amount_group never sees NULL from omitted values.
     */
    public static final String TABLE_CREATE_EXPENSE_GROUP =
            " create table if not exists "+TABLE_ADDED_EXPENSE_GROUP +"(" +
                    "id integer primary key autoincrement,"+
                    "category_type text,"+
                    "server_id text,"+
                    "parent_id text,"+
                    "group_name text,"+
                    "budget_amount_group integer default 0,"+
                    "local_body_id_group text,"+
                    "local_body_grade text,"+
                    "role text,"+
                    "head_id text,"+
                    "head_name text,"+
                    "budget_amount_head integer default 0,"+
                    "planner_duration text,"+
                    "sub_head_id text," +
                    "sub_head_name text,"+
                    "budget_amount text,"+
                    "PlannerDurationSubHead text,"+
                    "standard_rate text,"+
                    "is_truevoter text,"+
                    "created_by text,"+
                    "created_date text,"+
                    "modified_by text,"+
                    "modified_date text,"+
                    "election_ProgramId text," +
                    "district_Id text,"+
                    "localBody_Id text,"+
                    "paid_amount text,"+
                    "balanced_amount text,"+
                    "is_updated text" +
                    ");";

    public static final String TABLE_ADDED_HEAD_EXPENSES= "added_expense_head";
    /**
     * total_head_expense is declared double, which gives REAL affinity: inserting '12' stores
     * 12.0.
     */
    public static final String TABLE_CREATE_HEAD_EXPENSE =
            " create table if not exists "+TABLE_ADDED_HEAD_EXPENSES +"(" +
                    "id integer primary key autoincrement,"+
                    "server_id text,"+
                    "total_head_expense double" +");";

    public static final String TABLE_ADDED_SUB_HEAD_EXPENSES= "added_expenses_sub_head";
    /**
     * Both totals are double, so they hold REAL values. Head links are by head_id text, with no
     * foreign key.
     */
    public static final String TABLE_CREATE_SUB_HEAD_EXPENSE =
            " create table if not exists "+TABLE_ADDED_SUB_HEAD_EXPENSES +"(" +
                    "id integer primary key autoincrement,"+
                    "server_id text,"+
                    "sub_head_name text,"+
                    "head_id text,"+
                    "head_name text,"+
                    "total_sub_head_expense double," +
                    "budget_amount_sub_head double" +");";

    public static final String TABLE_ADD_STAFF = "add_staff";
    /**
     * The pieces ",shift " and "text,server_id" join to ",shift text,server_id"; without that
     * trailing space the column would be named "shifttext" with no type. compaign_id,
     * parent_dept_id and parent_office_id default to the text '0', while is_telecaller and
     * is_complaint default to the integer 0.
     */
    public static final String TABLE_CREATE_ADD_STAFF =
            " create table if not exists add_staff(id integer primary key autoincrement," +
                    "full_name text,mobile_no text,user_role text,add_under text,payment_type text," +
                    "reg_id text,shop_type text,salary text,salary_cycle text,amount_type text" +
                    ",amount text,joining_date text,status text,shop_owner_no text,shift " +
                    "text,server_id text,created_by text,created_date text,modified_by text," +
                    "modified_date text,imei text,profile_image text,is_telecaller integer default 0,compaign_id text default '0',"+
                    "office_id text,dept_id text,parent_dept_id text default '0',parent_office_id text default '0',joined_under text,Image text,"+
                    "is_complaint integer default 0,complaint_id text,is_updated text);";
    public static final String TABLE_ADD_UNDER_STAFF = "add_under_staff";
    /**
     * Every column here also exists in add_staff, which adds telecaller, parent, image and
     * complaint columns. The same "shift " + "text" split relies on the trailing space.
     */
    public static final String TABLE_CREATE_ADD_UNDER_STAFF =
            " create table if not exists add_under_staff(id integer primary key autoincrement," +
                    "full_name text,mobile_no text,user_role text,add_under text,payment_type text," +
                    "reg_id text,shop_type text,salary text,salary_cycle text,amount_type text" +
                    ",amount text,joining_date text,status text,shop_owner_no text,shift " +
                    "text,server_id text,created_by text,created_date text,modified_by text," +
                    "modified_date text,imei text,profile_image text,"+
                    "office_id text,dept_id text,is_updated text);";

    public static final String TABLE_ASSIGN_STAFF = "assign_staff_to_client";
    /**
     * Uses the literal "assign_staff_to_client", equal to TABLE_ASSIGN_STAFF. Client, department,
     * post and staff each appear as a name/id pair of text columns.
     */
    public static final String TABLE_CREATE_ASSIGN_STAFF = " create table if not exists assign_staff_to_client" +
            "(id integer primary key autoincrement," +
            "client_name text,"+
            "client_id text,"+
            "dept_name text,"+
            "dept_id text,"+
            "post text,"+
            "post_id text,"+
            "staff_name text,"+
            "staff_id text,"+
            "shift text,"+
            "posting text,"+
            "app_version text,"+
            "imei text,"+
            "server_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "is_updated text);";


    public static final String TABLE_ATTENDANCE_LOGIN_ATTEDANCE = "attendance_login_logout";
    /**
     * The splits "primary key " + "autoincrement" and "start_time " + "text" each depend on the
     * trailing space to separate the words. late_fine is text here, so '5.0' stays '5.0'. Compared
     * with attendance, this table has siteimage but not personal_login.
     */
    public static final String TABLE_CREATE_ATTENDANCE_LOGIN =
            " create table if not exists attendance_login_logout(id integer primary key " +
                    "autoincrement,emp_name text,emp_server_id text,emp_mobile_no text," +
                    "attendance text,absent_type text,date text,type text,over_time text" +
                    ",late_fine text,note text,hours_attended text,start_time " +
                    "text,end_time text,server_id text,created_by text,created_date text," +
                    "modified_by text,modified_date text,imei text,over_time_amount text," +
                    "office_name text,office_id text,dept_name text,dept_id text," +
                    "shift text," +
                    "is_updated text,"+
                    "longitute text,"+
                    "latitute text,"+
                    "siteimage text,"+
                    "amount text);";
    public static final String TABLE_ATTENDANCE = "attendance";
    /**
     * late_fine is NUMERIC with default 0. A text '5.0' written to it is stored as integer 5, and
     * '5.5' as real 5.5, whereas the same write to attendance_login_logout keeps the string.
     */
    public static final String TABLE_CREATE_ATTENDANCE =
            " create table if not exists attendance(id integer primary key autoincrement," +
                    "emp_name text,emp_server_id text,emp_mobile_no text,attendance " +
                    "text,absent_type text,date text,type text,over_time text,late_fine NUMERIC default 0," +
                    "note text,hours_attended text,start_time text,end_time text,server_id text," +
                    "created_by text,created_date text,modified_by text,modified_date text,imei text," +
                    "over_time_amount text,office_name text,office_id text,dept_name text" +
                    ",dept_id text,shift text,is_updated text,longitute text,latitute text," +
                    "personal_login text,amount text" +
                    ");";

    public static final String TABLE_APP_OPEN_DETAILS = "app_open_details";
    /**
     * Every column is text, including version_code and is_upload.
     */
    public static final String TABLE_CREATE_APP_OPEN_DETAILS = " create table if not exists app_open_details(id integer primary key autoincrement,version_code text,mobile text,imei text,date text,time text,server_id text,is_upload text);";

    public static final String TABLE_CATEGORY_DETAILS = "category_details";
    /**
     * parent_id defaults to -1 on a text column, so omitted parents are stored as the text '-1'.
     * register_id and server_id are integer.
     */
    public static final String TABLE_CREATE_CATEGORY_DETAILS =" create table if not exists category_details(id integer primary key autoincrement,category_name text,delete_status text,enable_status text,register_id integer,mobile_no text,created_by text,created_date text,modified_by text,modified_date text,imei text,server_id integer,is_upload text,version_code text,category_image text,parent_id text default -1);";

    public static final String TABLE_CATEGORY_DETAILS_ITEM = "category_details_item";
    /**
     * category_sever_id and item_server_id are integer, while category_local_id and item_id are
     * text, so joins to the local key mix affinities; numeric affinity is applied to the text
     * side.
     */
    public static final String TABLE_CREATE_CATEGORY_DETAILS_ITEM =" create table if not exists category_details_item(id integer primary key autoincrement,item_name text,item_id text,delete_status text,enable_status text,type text,category_sever_id integer,category_local_id text,register_id integer,mobile_no text,created_by text,created_date text,modified_by text,modified_date text,imei text,server_id integer,item_server_id integer,is_upload text,version_code text);";

    public static final String TABLE_INVENTORY_ITEM = "inventory_item";
    /**
     * rate, offer_price and discount are text; width and height sit at the end of the list.
     */
    public static final String TABLE_CREATE_INVENTORY_ITEM =" create table if not exists inventory_item(id integer primary key autoincrement,item_name text,unit text,rate text," +
            "brand text,offer_price text,discount text,delete_status text,enable_status text,category_id text," +
            "register_id integer,mobile_no text,created_by text,created_date text,modified_by text,modified_date text," +
            "imei text,server_id integer,is_upload text," +
            "version_code text,parent_id text,item_name_english text,item_image text,width text," +
            "height text);";

    public static final String TABLE_INVENTORY_COMBO_ITEM = "inventory_combo_item";
    /**
     * combo_local_id and combo_server_id are both text, and server_id is integer.
     */
    public static final String TABLE_CREATE_INVENTORY_COMBO_ITEM =" create table if not exists inventory_combo_item(id integer primary key autoincrement,item_name text,quantity text," +
            "unit text,delete_status text,combo_local_id text,combo_server_id text," +
            "register_id integer,mobile_no text,created_by text,created_date text,modified_by text,modified_date text," +
            "imei text,server_id integer,is_upload text," +
            "version_code text);";

    public static final String TABLE_INVENTORY_COMBO = "inventory_combo";
    /**
     * rate, quantity and offer_price are text.
     */
    public static final String TABLE_CREATE_INVENTORY_COMBO =" create table if not exists inventory_combo(id integer primary key autoincrement,combo_name text,unit text,rate text," +
            "quantity text,brand text,offer_price text,discount text,delete_status text,register_id integer," +
            "mobile_no text,created_by text,created_date text,modified_by text,modified_date text," +
            "imei text,server_id integer,is_upload text,version_code text);";

    public static final String TABLE_CUSTOMER_DETAILS = "customer_details";
    public static final String TABLE_JOB_DETAILS = "job_details";
    public static final String TABLE_ORDER_DEFINED_ITEMS = "order_defined_items";
    /**
     * Links to orders through order_server_id and order_local_id, both text, and to quotations
     * through quotation_basic_id.
     */
    public static final String TABLE_CREATE_ORDER_DEFINED_ITEMS = " create table if not exists order_defined_items" +
            "(id integer primary key autoincrement,serverid text,reg_id text," +
            "customer_mobile text,order_server_id text,order_local_id text,item_id text," +
            "item_type text,imei text,is_upload text,created_by text,created_date text," +
            "modified_by text,modified_date text,quantity text,quotation_basic_id text,brand text);";

    /**
     * "house_type" + " text" depends on the leading space in the second piece, and "radious " +
     * "text" on the trailing space in the first. todays_route and admin_assigned default to 0.
     */
    public static final String TABLE_CREATE_CUSTOMER_DETAILS = " create table if not exists customer_details(id integer primary key autoincrement," +
            "house_shop_number text,house_name text,institute_type text,customer_mobile text," +
            "customer_name text,customer_type text,customer_email text,customer_address text," +
            "customer_street text,pincode text,deposite text," +
            "delivery_charge text,collection_type text,collection_amount text,house_type" +
            " text,send_sms text,send_email text,send_whatsapp text,server_id text," +
            "created_by text,created_date text,modified_by text,modified_date text," +
            "is_updated text,building_id text,latitute text,longitute text,radious " +
            "text,route text,todays_route integer default 0,admin_assigned integer default 0,wifiName text,water_demand text,demanding_date text,taluka text,district text,reg_name text,village_id text,heading text," +
            "task_type text,start_time text,end_time text,specific_date text,reg_mob_no text,ledger_exists text,demand_type text,imei text);";
    /**
     * Has no modified columns, unlike group_details; both tables share the group name, description
     * and status columns at the same positions.
     */
    public static final String TABLE_CREATE_GROUPOFGROUP_DETAILS = "create table if not exists groupofgroup_details(id integer primary key autoincrement, group_name text, group_description text, " +
            "group_status text, server_id text, created_by text, group_id text, file_name text, file_id text, created_date text, is_updated text);";
    /**
     * group_type defaults to 0. lastindex is text, so ordering by it is textual.
     */
    public static final String TABLE_CREATE_GROUP_DETAILS = "create table if not exists group_details(id integer primary key autoincrement, group_name text, group_description text, " +
            "group_status text, server_id text, created_by text, created_date text, modified_by text, modified_date text, " +
            "imei text, file_id text, file_name text, lastindex text, project_id text, group_type integer default 0, is_updated text);";
    /**
     * price and quantity are text, and bill_start_date is text.
     */
    public static final String TABLE_CREATE_CUSTOMER_PAPER_DETAILS = " create table if not exists customer_paper_details(id integer primary key autoincrement," +
            "customer_name text," +
            "customer_id text," +
            "paper_name text," +
            "paper_id text," +
            "payment_mode text," +
            "delivery_frequency text," +
            "day text," +
            "price text," +
            "quantity text," +
            "bill_start_date text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";
    /**
     * Equal to the literal name in TABLE_CREATE_CASHBOOK_ABSTRACT; keep the two in step.
     */
    public static final String TABLE_CASHBOOK_ABSTRACT = "cashbook_abstract";
    /**
     * Capitalized "Voucher". Queries may use any case, but this constant gives the form used when
     * the table was created.
     */
    public static final String TABLE_VOUCHER = "Voucher";
    public static final String TABLE_LEDGER_MASTER = "ledger_master";
    public static final String TABLE_TRANSACTION = "Transaction_table";
    public static final String TABLE_UDHAARKHATA = "Udhaarkhata_table";

    public static final String TABLE_CUSTOMER_BILL_PAYMENT = "customer_bill_payment";
    public static final String TABLE_KYC_DETAILS = "kyc_details";
    /**
     * Every column is text. image holds a string, such as a path or encoded data, not a BLOB.
     */
    public static final String TABLE_CREATE_KYC_DETAILS = " create table if not exists "+TABLE_KYC_DETAILS +"(" +
            "id integer primary key autoincrement,"+
            "image_type text,"+
            "imei text,"+
            "created_by text,"+
            "image text,"+
            "mobile_no text,"+
            "server_id text);";
    /**
     * server_id is integer; rate and amount are text.
     */
    public static final String TABLE_CREATE_ADD_ORDER_DETAILS =" create table if not exists add_order_details(id integer primary key autoincrement," +
            "item_name text,item_quantity text,item_unit text,server_id integer," +
            "detail_id text,amount text,rate text,brand text,quotation_basic_id text,server_detail_id text);";

    /**
     * The columns from user_name to remark are the same, in the same order, as
     * quotation_basic_details, so positions agree for the first nineteen columns including id. The
     * split "shop_name" + " text" relies on the leading space.
     */
    public static final String TABLE_CREATE_ADD_ORDER_BASIC_DETAILS = " create table if not exists add_order_basic_details(id integer primary key autoincrement," +
            "user_name text,user_mobile text,user_address text,shop_name" +
            " text,shop_mobile text,shop_address text,created_by text,created_date text," +
            "modified_by text,modified_date text,imei text,server_id integer," +
            "is_upload text,version_code text,status integer,amount text,delivery_charge text" +
            ",remark text);";

    public static final String TABLE_CUSTOMER_PAPER_BILL = "customer_paper_bill";
    public static final String TABLE_CUSTOMER_PAPER_DETAILS = "customer_paper_details";
    /**
     * total_amount, total_discount, final_bill_amount, received_amt and balance_amt are separate
     * text columns; the schema enforces no arithmetic between them.
     */
    public static final String TABLE_CREATE_CUSTOMER_PAPER_BILL = " create table if not exists customer_paper_bill(id integer primary key autoincrement," +
            "customer_id text," +
            "discount_id text," +
            "date text," +
            "total_amount text," +
            "total_discount text," +
            "final_bill_amount text," +
            "total_items text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text," +
            "bill_type text," +
            "received_amt text," +
            "balance_amt text);";

    public static final String TABLE_PAPER_WISE_BILL = "paper_wise_bill";
    /**
     * Links each line to a bill through customer_bill_server_id or customer_bill_local_id, both
     * text.
     */
    public static final String TABLE_CREATE_PAPER_WISE_BILL = " create table if not exists paper_wise_bill(id integer primary key autoincrement," +
            "paper_id text," +
            "quantity text," +
            "paper_rate text," +
            "amount text," +
            "paper_discount text," +
            "customer_bill_server_id text," +
            "customer_bill_local_id text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";

    public static final String TABLE_NEWSPAPER = "newspaper";
    /**
     * Every column apart from id is text.
     */
    public static final String TABLE_CREATE_NEWSPAPER = " create table if not exists newspaper(id integer primary key autoincrement," +
            "name text," +
            "paper_frequency text," +
            "paper_lang text," +
            "paper_origin text," +
            "category text," +
            "state text," +
            "dist text," +
            "company_name text," +
            "contact_mobile text," +
            "contact_person text," +
            "head_office text," +
            "mobile_no text," +
            "regional_name text," +
            "website text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text);";
    public static final String TABLE_NAME_NEEDLY_REPORT = "needly_report";

    /**
     * Uses is_update rather than is_updated as the sync-flag column name.
     */
    public static final String TABLE_CREATE_NEEDLY_REPORT = " create table if not exists needly_report(id integer primary key autoincrement , " +
            "from_user text," +
            "message text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text,keyword text,is_update text);";
    public static final String TABLE_BUILDING_DETAILS = "building_details";
    public static final String TABLE_CUSTOMER_KEYWORD = "customer_keywords";
    public static final String TABLE_KEYWORD = "keywords";
    public static final String TABLE_KEYWORD_DESC = "keyword_description";
    /**
     * type is integer with no default, so it is NULL when omitted; active_status defaults to 1.
     */
    public static final String TABLE_CREATE_KEYWORD = " create table if not exists "+TABLE_KEYWORD +"(id integer primary key autoincrement , " +
            "keyword text," +
            "description text," +
            "status text," +
            "project_id text," +
            "project_name text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text,default_reply text,alias_keyword text,date text,type integer,active_status integer default 1," +
            "is_updated text);";
    /**
     * Links to keywords by keyword_id (text) and keeps keyword_name as a copy of the name.
     */
    public static final String TABLE_CREATE_KEYWORD_DESC = " create table if not exists "+TABLE_KEYWORD_DESC +"(id integer primary key autoincrement , " +
            "heading text," +
            "description text," +
            "keyword_id text," +
            "keyword_name text," +
            "status text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "is_updated text);";

    public static final String TABLE_HEALTH_MEMBER = "health_member";
    /**
     * serverid and status are integer, while age, height and weight are text.
     */
    public static final String TABLE_CREATE_HEALTH_MEMBER = " create table if not exists "+TABLE_HEALTH_MEMBER +"(id integer primary key autoincrement, " +
            "serverid integer," +
            "status integer," +
            "from_user text," +
            "createdby text," +
            "gender text," +
            "result text," +
            "age text," +
            "height text," +
            "weight text);";
    public static final String TABLE_PROJECT_MEMBER = "project_member";
    /**
     * join_status, send_message_count and sequance default to 0, so ORDER BY sequance puts rows
     * without a sequence first.
     */
    public static final String TABLE_CREATE_PROJECT_MEMBER = "create table if not exists "+TABLE_PROJECT_MEMBER+
            "(id integer primary key autoincrement, created_by text, created_date text, product_name text, project_id text, " +
            "member_name text, member_no text, job_role text, update_field text, server_id text, status text, " +
            "is_updated text, description text, email_id text, footer text, allow_csv_downloading text, category_specific text, join_status integer default 0, " +
            "send_message_count integer default 0, sequance integer default 0, category text, modified_by text, modified_date text, " +
            "member_details text);";

    /**
     * ServerId and serverid would name the same column in SQLite, because column names ignore
     * case.
     */
    public static final String TABLE_CREATE_GROUP_LIKE = " create table if not exists group_like(id integer primary key autoincrement, " +
            "Channel_Id text," +
            "CreatedBy text," +
            "Date text," +
            "keyword text," +
            "status text," +
            "usermobno text," +
            "ServerId text,username text,group_id text);";
    public static final String TABLE_DEFINE_PROJECT = "define_project";
    /**
     * Six integer columns default to 0: type, addfooter, public_project, keywordstatus, keywordid
     * and message_count. status and join_status are text.
     */
    public static final String TABLE_CREATE_DEFINE_PROJECT = "create table if not exists " + TABLE_DEFINE_PROJECT + "(id integer primary key autoincrement, " +
            "created_by text, " +
            "created_date text, " +
            "product_name text, " +
            "project_id text, " +
            "product_admin_no text, " +
            "product_admin_id text, " +
            "product_admin_name text, " +
            "product_code text, " +
            "portal_name text, " +
            "status text, " +
            "join_status text, " +
            "local_admin_name text, " +
            "local_admin_mob text, " +
            "type integer default 0, " +
            "project_type text, " +
            "project_description text, " +
            "project_hii_details text, " +
            "addfooter integer default 0, " +
            "footer text, " +
            "project_link text, " +
            "group_id text, " +
            "project_demain text, " +
            "external text, " +
            "headings text, " +
            "from_date text, " +
            "to_date text, " +
            "enable_status text, " +
            "public_project integer default 0, " +
            "keywordstatus integer default 0, " +
            "keywordid integer default 0, " +
            "message_count integer default 0, "+
            "template_id text, " +
            "is_updated text);" ;

    /****** FORMS  ******/
    public static final String TABLE_DEFINE_FORMS = "define_forms";
    /**
     * enable_status is integer with no default, while define_project keeps enable_status as text.
     */
    public static final String TABLE_CREATE_DEFINE_FORMS = "create table if not exists " + TABLE_DEFINE_FORMS + "(id integer primary key autoincrement, " +
            "created_by text, " +
            "created_date text, " +
            "form_name text, " +
            "form_id text, " +
            "form_admin_no text, " +
            "form_admin_id text, " +
            "form_admin_name text, " +
            "form_code text, " +
            "portal_name text, " +
            "status text, " +
            "join_status text, " +
            "local_admin_name text, " +
            "local_admin_mob text, " +
            "from_date text, " +
            "to_date text, " +
            "form_type text, " +
            "form_demain text, " +
            "external text, " +
            "enable_status integer, " +
            "is_updated text);" ;

    /**
     * The stored name is "project_forms", not "forms_member".
     */
    public static final String TABLE_FORMS_MEMBER = "project_forms";
    /**
     * Shares most member columns with project_member, but it has no integer counters.
     */
    public static final String TABLE_CREATE_FORMS_MEMBER = "create table if not exists " + TABLE_FORMS_MEMBER + "(id integer primary key autoincrement, " +
            "created_by text, " +
            "created_date text, " +
            "form_name text, " +
            "form_id text, " +
            "member_name text, " +
            "member_no text, " +
            "job_role text, " +
            "update_field text, " +
            "server_id text, " +
            "status text, " +
            "is_updated text, " +
            "modified_by text, " +
            "modified_date text, " +
            "email_id text, " +
            "description text);" ;

    /**
     * color and image are integer, so they hold numbers rather than strings; display_seq and
     * position are separate ordering columns.
     */
    public static final String TABLE_CREATE_NEEDLY_MODULES = "create table if not exists needly_modules(id integer primary key autoincrement, " +
            "title text , " +
            "color integer, " +
            "image integer, " +
            "type integer, " +
            "display_seq integer, " +
            "position integer, " +
            "created_by text, " +
            "created_date text);" ;

    public static final String TABLE_NEWS_MEDIA = "news_media";
    /**
     * Ten numbered slots, each a product_name_N, image_N and description_N triple, 40 columns in
     * all. The description columns come after the audit columns, so slot N's parts are not
     * adjacent by position.
     */
    public static final String TABLE_CREATE_NEWS_MEDIA = "create table if not exists " + TABLE_NEWS_MEDIA + "(id integer primary key autoincrement, " +
            "product_name_one text, " +
            "image_one text, " +
            "product_name_two text, " +
            "image_two text, " +
            "product_name_three text, " +
            "image_three text, " +
            "product_name_four text, " +
            "image_four text, " +
            "product_name_five text, " +
            "image_five text, " +
            "product_name_six text, " +
            "image_six text, " +
            "product_name_seven text, " +
            "image_seven text, " +
            "product_name_eight text, " +
            "image_eight text, " +
            "product_name_nine text, " +
            "image_nine text, " +
            "product_name_ten text, " +
            "image_ten text, " +
            "server_id text, " +
            "created_by text, " +
            "created_date text, " +
            "modified_by text, " +
            "modified_date text, " +
            "imei text, " +
            "description_one text, " +
            "description_two text, " +
            "description_three text, " +
            "description_four text, " +
            "description_five text, " +
            "description_six text, " +
            "description_seven text, " +
            "description_eight text, " +
            "description_nine text, " +
            "description_ten text, " +
            "drive_link text, " +
            "type text, " +
            "is_updated text);";

    public static final String TABLE_PRODUCT_SERVICE = "product_service";
    /**
     * The same 40 columns, in the same order, as news_media and image_gallery, so one positional
     * reader works for all three.
     */
    public static final String TABLE_CREATE_PRODUCT_SERVICE = "create table if not exists " + TABLE_PRODUCT_SERVICE + "(id integer primary key autoincrement, " +
            "product_name_one text, " +
            "image_one text, " +
            "product_name_two text, " +
            "image_two text, " +
            "product_name_three text, " +
            "image_three text, " +
            "product_name_four text, " +
            "image_four text, " +
            "product_name_five text, " +
            "image_five text, " +
            "product_name_six text, " +
            "image_six text, " +
            "product_name_seven text, " +
            "image_seven text, " +
            "product_name_eight text, " +
            "image_eight text, " +
            "product_name_nine text, " +
            "image_nine text, " +
            "product_name_ten text, " +
            "image_ten text, " +
            "server_id text, " +
            "created_by text, " +
            "created_date text, " +
            "modified_by text, " +
            "modified_date text, " +
            "imei text, " +
            "description_one text, " +
            "description_two text, " +
            "description_three text, " +
            "description_four text, " +
            "description_five text, " +
            "description_six text, " +
            "description_seven text, " +
            "description_eight text, " +
            "description_nine text, " +
            "description_ten text, " +
            "drive_link text, " +
            "type text, " +
            "is_updated text);";

    public static final String TABLE_IMAGE_GALLERY = "image_gallery";
    /**
     * Identical in layout to news_media and product_service; only the table name differs.
     */
    public static final String TABLE_CREATE_IMAGE_GALLERY = "create table if not exists " + TABLE_IMAGE_GALLERY + "(id integer primary key autoincrement, " +
            "product_name_one text, " +
            "image_one text, " +
            "product_name_two text, " +
            "image_two text, " +
            "product_name_three text, " +
            "image_three text, " +
            "product_name_four text, " +
            "image_four text, " +
            "product_name_five text, " +
            "image_five text, " +
            "product_name_six text, " +
            "image_six text, " +
            "product_name_seven text, " +
            "image_seven text, " +
            "product_name_eight text, " +
            "image_eight text, " +
            "product_name_nine text, " +
            "image_nine text, " +
            "product_name_ten text, " +
            "image_ten text, " +
            "server_id text, " +
            "created_by text, " +
            "created_date text, " +
            "modified_by text, " +
            "modified_date text, " +
            "imei text, " +
            "description_one text, " +
            "description_two text, " +
            "description_three text, " +
            "description_four text, " +
            "description_five text, " +
            "description_six text, " +
            "description_seven text, " +
            "description_eight text, " +
            "description_nine text, " +
            "description_ten text, " +
            "drive_link text, " +
            "type text, " +
            "is_updated text);";

    public static final String TABLE_DISCOUNT_DEDUCTION = "discount_deduction";
    /**
     * discountAmount is text, and paymentid links by value only.
     */
    public static final String TABLE_CREATE_DISCOUNT_DEDUCTION = " create table if not exists "+TABLE_DISCOUNT_DEDUCTION +"(id integer primary key autoincrement," +
            "serverid text," +
            "createdBy text," +
            "created_date text," +
            "discountAmount text," +
            "paymentid text," +
            "usermobileno text," +
            "username text," +
            "status text," +
            "imei text);";

    public static final String TABLE_HOLIDAY_DETAILS = "holiday_details";

    public static final String TABLE_SUBSTITUTE_DETAILS = "substitute_details";
    public static final String TABLE_STAFF_DETAILS = "staff_details";
    public static final String TABLE_PERMISSION_DETAILS = "permission_details";
    public static final String TABLE_BONUS_DETAILS = "bonus_details";
    public static final String TABLE_LOAN_DETAILS = "loan_details";
    public static final String TABLE_PAYMENT_DETAILS = "payment_details";
    public static final String TABLE_WORK_DETAILS = "work_details";
    public static final String TABLE_EXTRA_SHIFT = "extra_shift";

    public static final String TABLE_MY_STOCK = "my_stock";

    public static final String TABLE_STAFF_PROFILE = "staff_profile_details";
    /**
     * Holds three address blocks (permanent, local, introducer), each with state, district and
     * taluka text columns. staff_server_id links to staff rows by value only.
     */
    public static final String TABLE_CREATE_STAFF_PROFILE_DETAILS = " create table if not exists staff_profile_details(id integer primary key autoincrement," +
            "imei text," +
            "app_version text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "staff_server_id text," +
            "aadhar_no text," +
            "dob text," +
            "gender text," +
            "education_level text," +
            "qualification text," +
            "height text," +
            "weight text," +
            "chaist text," +
            "waist text," +
            "shoe_size text," +
            "marital_status text," +
            "nominee_name text," +
            "related_with_nominee text," +
            "permanent_address text," +
            "per_state text," +
            "per_district text," +
            "per_taluka text," +
            "local_address text," +
            "local_state text," +
            "local_district text," +
            "local_taluka text," +
            "introducer_name text," +
            "introducer_address text," +
            "introducer_state text," +
            "introducer_district text," +
            "introducer_taluka text," +
            "emergency_contact_no text," +
            "emergency_family_nm text," +
            "epf_no text," +
            "pan_no text," +
            "esic_no text," +
            "ppf_no text);";

    /**
     * column_no is text, so ordering by it places '10' before '2'.
     */
    public static final String TABLE_CREATE_EXCEL_COLUMNS = " create table if not exists excel_column_names(id integer primary key autoincrement , " +
            "column_name text," +
            "column_no text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_update text);";
    /**
     * is_update_new, received_count and update_id default to 0; is_update is a separate text
     * column with no default.
     */
    public static final String TABLE_CREATE_FORM_ANSWER = " create table if not exists form_answer(id integer primary key autoincrement , " +
            "form_id text," +
            "form_name text," +
            "que_id text," +
            "answer text," +
            "from_user text," +
            "serverid text," +
            "CreatedBy text," +
            "CreatedDate text," +
            "ModifiedBy text," +
            "ModifiedDate text," +
            "status text," +
            "insert_id text," +
            "user_name text," +
            "description text," +
            "is_update_new integer default 0," +
            "received_count integer default 0," +
            "server_answer_id text,"+
            "update_id integer default 0,"+
            "is_update text);";
    /**
     * Has fifty-two letter-named text columns, column_a to column_z and then column_aa to
     * column_az, followed by form and spreadsheet metadata.
     */
    public static final String TABLE_CREATE_SHEET_ANSWER_DATA = " create table if not exists sheet_answer_data(id integer primary key autoincrement , " +
            "column_a text," +
            "column_b text," +
            "column_c text," +
            "column_d text," +
            "column_e text," +
            "column_f text," +
            "column_g text," +
            "column_h text," +
            "column_i text," +
            "column_j text," +
            "column_k text," +
            "column_l text," +
            "column_m text," +
            "column_n text," +
            "column_o text," +
            "column_p text," +
            "column_q text," +
            "column_r text," +
            "column_s text," +
            "column_t text," +
            "column_u text," +
            "column_v text," +
            "column_w text," +
            "column_x text," +
            "column_y text," +
            "column_z text," +
            "column_aa text," +
            "column_ab text," +
            "column_ac text," +
            "column_ad text," +
            "column_ae text," +
            "column_af text," +
            "column_ag text," +
            "column_ah text," +
            "column_ai text," +
            "column_aj text," +
            "column_ak text," +
            "column_al text," +
            "column_am text," +
            "column_an text," +
            "column_ao text," +
            "column_ap text," +
            "column_aq text," +
            "column_ar text," +
            "column_as text," +
            "column_at text," +
            "column_au text," +
            "column_av text," +
            "column_aw text," +
            "column_ax text," +
            "column_ay text," +
            "column_az text," +
            "google_form_name text," +
            "google_form_link text," +
            "spreadsheet_id text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_update text);";

    /**
     * title_style defaults to the empty string, while is_updated, is_update and correct_answer
     * default to 0. display_sequence and modify_flag are integer with no default, so they are NULL
     * when omitted.
     */
    public static final String TABLE_CREATE_SURVEY_FIELDS = " create table if not exists " + TABLE_SURVEY_FIELDS +
            "(" +
            "Id integer primary key autoincrement," +
            "title text," +
            "hint text," +
            "type text," +
            "report_id text," +
            "field_id_server text," +
            "default_value text," +
            "page_no text," +
            "is_mandatory text," +
            "ud_column text," +
            "mapped_to text," +
            "display_sequence integer," +
            "who_can_modify text," +
            "modify_flag integer," +
            "has_reminder text," +
            "default_reminder_note text," +
            "field_color text," +
            "title_style text default ''," +
            "image_latlong text," +
            "accept_gallery_img text," +
            "ClearDataYesNo text," +
            "AgeHeightRelation text," +
            "AgeweightRelation text," +
            "office_category text," +
            "office_type text,"+
            "is_updated integer default 0,"+
            "is_update integer default 0,"+
            "correct_answer integer default 0,"+
            "is_apply_category text,"+
            "SAMIndicator text,"+
            "topic_image text,"+
            "active_status text,"+
            "complaint_type text,"+
            "max_length text);";

    /**
     * Non-final, and read once by TABLE_CREATE_FormAnswer during initialization.
     */
    public static String TABLE_NEW_FormAnswer = "TABLE_NEW_FormAnswer";
    /**
     * There are 272 columns, well under SQLite's default limit of 2000. ANSWER_1 sits at index 9,
     * so ANSWER_n is at index n + 8: ANSWER_256 at 264, then Admin_no at 265. The blank lines
     * between pieces do not affect the joined string.
     */
    public static final String TABLE_CREATE_FormAnswer ="create table if not exists "+TABLE_NEW_FormAnswer+   "(id integer primary key autoincrement," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "server_id text," +
            "FORM_ID text," +
            "FROM_u text," +

            "ANSWER_1 text," +
            "ANSWER_2 text," +
            "ANSWER_3 text," +
            "ANSWER_4 text," +
            "ANSWER_5 text," +
            "ANSWER_6 text," +
            "ANSWER_7 text," +
            "ANSWER_8 text," +
            "ANSWER_9 text," +
            "ANSWER_10 text," +

            "ANSWER_11 text," +
            "ANSWER_12 text," +
            "ANSWER_13 text," +
            "ANSWER_14 text," +
            "ANSWER_15 text," +
            "ANSWER_16 text," +
            "ANSWER_17 text," +
            "ANSWER_18 text," +
            "ANSWER_19 text," +
            "ANSWER_20 text," +

            "ANSWER_21 text," +
            "ANSWER_22 text," +
            "ANSWER_23 text," +
            "ANSWER_24 text," +
            "ANSWER_25 text," +
            "ANSWER_26 text," +
            "ANSWER_27 text," +
            "ANSWER_28 text," +
            "ANSWER_29 text," +
            "ANSWER_30 text," +

            "ANSWER_31 text," +
            "ANSWER_32 text," +
            "ANSWER_33 text," +
            "ANSWER_34 text," +
            "ANSWER_35 text," +
            "ANSWER_36 text," +
            "ANSWER_37 text," +
            "ANSWER_38 text," +
            "ANSWER_39 text," +
            "ANSWER_40 text," +

            "ANSWER_41 text," +
            "ANSWER_42 text," +
            "ANSWER_43 text," +
            "ANSWER_44 text," +
            "ANSWER_45 text," +
            "ANSWER_46 text," +
            "ANSWER_47 text," +
            "ANSWER_48 text," +
            "ANSWER_49 text," +
            "ANSWER_50 text," +

            "ANSWER_51 text," +
            "ANSWER_52 text," +
            "ANSWER_53 text," +
            "ANSWER_54 text," +
            "ANSWER_55 text," +
            "ANSWER_56 text," +
            "ANSWER_57 text," +
            "ANSWER_58 text," +
            "ANSWER_59 text," +
            "ANSWER_60 text," +

            "ANSWER_61 text," +
            "ANSWER_62 text," +
            "ANSWER_63 text," +
            "ANSWER_64 text," +
            "ANSWER_65 text," +
            "ANSWER_66 text," +
            "ANSWER_67 text," +
            "ANSWER_68 text," +
            "ANSWER_69 text," +
            "ANSWER_70 text," +
            "ANSWER_71 text," +
            "ANSWER_72 text," +
            "ANSWER_73 text," +
            "ANSWER_74 text," +
            "ANSWER_75 text," +
            "ANSWER_76 text," +
            "ANSWER_77 text," +
            "ANSWER_78 text," +
            "ANSWER_79 text," +
            "ANSWER_80 text," +

            "ANSWER_81 text," +
            "ANSWER_82 text," +
            "ANSWER_83 text," +
            "ANSWER_84 text," +
            "ANSWER_85 text," +
            "ANSWER_86 text," +
            "ANSWER_87 text," +
            "ANSWER_88 text," +
            "ANSWER_89 text," +
            "ANSWER_90 text," +
            "ANSWER_91 text," +
            "ANSWER_92 text," +
            "ANSWER_93 text," +
            "ANSWER_94 text," +
            "ANSWER_95 text," +
            "ANSWER_96 text," +
            "ANSWER_97 text," +
            "ANSWER_98 text," +
            "ANSWER_99 text," +
            "ANSWER_100 text," +
            "ANSWER_101 text," +
            "ANSWER_102 text," +
            "ANSWER_103 text," +
            "ANSWER_104 text," +
            "ANSWER_105 text," +
            "ANSWER_106 text," +
            "ANSWER_107 text," +
            "ANSWER_108 text," +
            "ANSWER_109 text," +
            "ANSWER_110 text," +

            "ANSWER_111 text," +
            "ANSWER_112 text," +
            "ANSWER_113 text," +
            "ANSWER_114 text," +
            "ANSWER_115 text," +
            "ANSWER_116 text," +
            "ANSWER_117 text," +
            "ANSWER_118 text," +
            "ANSWER_119 text," +
            "ANSWER_120 text," +

            "ANSWER_121 text," +
            "ANSWER_122 text," +
            "ANSWER_123 text," +
            "ANSWER_124 text," +
            "ANSWER_125 text," +
            "ANSWER_126 text," +
            "ANSWER_127 text," +
            "ANSWER_128 text," +
            "ANSWER_129 text," +
            "ANSWER_130 text," +

            "ANSWER_131 text," +
            "ANSWER_132 text," +
            "ANSWER_133 text," +
            "ANSWER_134 text," +
            "ANSWER_135 text," +
            "ANSWER_136 text," +
            "ANSWER_137 text," +
            "ANSWER_138 text," +
            "ANSWER_139 text," +
            "ANSWER_140 text," +

            "ANSWER_141 text," +
            "ANSWER_142 text," +
            "ANSWER_143 text," +
            "ANSWER_144 text," +
            "ANSWER_145 text," +
            "ANSWER_146 text," +
            "ANSWER_147 text," +
            "ANSWER_148 text," +
            "ANSWER_149 text," +
            "ANSWER_150 text," +

            "ANSWER_151 text," +
            "ANSWER_152 text," +
            "ANSWER_153 text," +
            "ANSWER_154 text," +
            "ANSWER_155 text," +
            "ANSWER_156 text," +
            "ANSWER_157 text," +
            "ANSWER_158 text," +
            "ANSWER_159 text," +
            "ANSWER_160 text," +

            "ANSWER_161 text," +
            "ANSWER_162 text," +
            "ANSWER_163 text," +
            "ANSWER_164 text," +
            "ANSWER_165 text," +
            "ANSWER_166 text," +
            "ANSWER_167 text," +
            "ANSWER_168 text," +
            "ANSWER_169 text," +
            "ANSWER_170 text," +

            "ANSWER_171 text," +
            "ANSWER_172 text," +
            "ANSWER_173 text," +
            "ANSWER_174 text," +
            "ANSWER_175 text," +
            "ANSWER_176 text," +
            "ANSWER_177 text," +
            "ANSWER_178 text," +
            "ANSWER_179 text," +
            "ANSWER_180 text," +

            "ANSWER_181 text," +
            "ANSWER_182 text," +
            "ANSWER_183 text," +
            "ANSWER_184 text," +
            "ANSWER_185 text," +
            "ANSWER_186 text," +
            "ANSWER_187 text," +
            "ANSWER_188 text," +
            "ANSWER_189 text," +
            "ANSWER_190 text," +

            "ANSWER_191 text," +
            "ANSWER_192 text," +
            "ANSWER_193 text," +
            "ANSWER_194 text," +
            "ANSWER_195 text," +
            "ANSWER_196 text," +
            "ANSWER_197 text," +
            "ANSWER_198 text," +
            "ANSWER_199 text," +
            "ANSWER_200 text," +

            "ANSWER_201 text," +
            "ANSWER_202 text," +
            "ANSWER_203 text," +
            "ANSWER_204 text," +
            "ANSWER_205 text," +
            "ANSWER_206 text," +
            "ANSWER_207 text," +
            "ANSWER_208 text," +
            "ANSWER_209 text," +
            "ANSWER_210 text," +

            "ANSWER_211 text," +
            "ANSWER_212 text," +
            "ANSWER_213 text," +
            "ANSWER_214 text," +
            "ANSWER_215 text," +
            "ANSWER_216 text," +
            "ANSWER_217 text," +
            "ANSWER_218 text," +
            "ANSWER_219 text," +
            "ANSWER_220 text," +

            "ANSWER_221 text," +
            "ANSWER_222 text," +
            "ANSWER_223 text," +
            "ANSWER_224 text," +
            "ANSWER_225 text," +
            "ANSWER_226 text," +
            "ANSWER_227 text," +
            "ANSWER_228 text," +
            "ANSWER_229 text," +
            "ANSWER_230 text," +

            "ANSWER_231 text," +
            "ANSWER_232 text," +
            "ANSWER_233 text," +
            "ANSWER_234 text," +
            "ANSWER_235 text," +
            "ANSWER_236 text," +
            "ANSWER_237 text," +
            "ANSWER_238 text," +
            "ANSWER_239 text," +
            "ANSWER_240 text," +

            "ANSWER_241 text," +
            "ANSWER_242 text," +
            "ANSWER_243 text," +
            "ANSWER_244 text," +
            "ANSWER_245 text," +
            "ANSWER_246 text," +
            "ANSWER_247 text," +
            "ANSWER_248 text," +
            "ANSWER_249 text," +
            "ANSWER_250 text," +

            "ANSWER_251 text," +
            "ANSWER_252 text," +
            "ANSWER_253 text," +
            "ANSWER_254 text," +
            "ANSWER_255 text," +
            "ANSWER_256 text," +

            "Admin_no text," +
            "Member_no text," +
            "seq integer," +
            "type integer," +
            "formula text," +
            "reportid text," +
            "is_update text);";


    /**
     * Non-final and read once by TABLE_CREATE_Dynamic_FormAnswer.
     */
    public static String TABLE_NEW_Dynamic_FormAnswer = "TABLE_NEW_Dynamic_FormAnswer";
    /**
     * Has the same 272 column names as TABLE_NEW_FormAnswer, but seq, type, formula and reportid
     * come before the answers. ANSWER_n is therefore at index n + 12 (ANSWER_1 at 13, ANSWER_256
     * at 268), and positional reads cannot be shared between the two tables.
     */
    public static final String TABLE_CREATE_Dynamic_FormAnswer ="create table if not exists "+TABLE_NEW_Dynamic_FormAnswer+   "(id integer primary key autoincrement," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "imei text," +
            "server_id text," +
            "FORM_ID text," +
            "FROM_u text," +

            "seq integer," +
            "type integer," +
            "formula text," +
            "reportid text," +

            "ANSWER_1 text," +
            "ANSWER_2 text," +
            "ANSWER_3 text," +
            "ANSWER_4 text," +
            "ANSWER_5 text," +
            "ANSWER_6 text," +
            "ANSWER_7 text," +
            "ANSWER_8 text," +
            "ANSWER_9 text," +
            "ANSWER_10 text," +

            "ANSWER_11 text," +
            "ANSWER_12 text," +
            "ANSWER_13 text," +
            "ANSWER_14 text," +
            "ANSWER_15 text," +
            "ANSWER_16 text," +
            "ANSWER_17 text," +
            "ANSWER_18 text," +
            "ANSWER_19 text," +
            "ANSWER_20 text," +

            "ANSWER_21 text," +
            "ANSWER_22 text," +
            "ANSWER_23 text," +
            "ANSWER_24 text," +
            "ANSWER_25 text," +
            "ANSWER_26 text," +
            "ANSWER_27 text," +
            "ANSWER_28 text," +
            "ANSWER_29 text," +
            "ANSWER_30 text," +

            "ANSWER_31 text," +
            "ANSWER_32 text," +
            "ANSWER_33 text," +
            "ANSWER_34 text," +
            "ANSWER_35 text," +
            "ANSWER_36 text," +
            "ANSWER_37 text," +
            "ANSWER_38 text," +
            "ANSWER_39 text," +
            "ANSWER_40 text," +

            "ANSWER_41 text," +
            "ANSWER_42 text," +
            "ANSWER_43 text," +
            "ANSWER_44 text," +
            "ANSWER_45 text," +
            "ANSWER_46 text," +
            "ANSWER_47 text," +
            "ANSWER_48 text," +
            "ANSWER_49 text," +
            "ANSWER_50 text," +

            "ANSWER_51 text," +
            "ANSWER_52 text," +
            "ANSWER_53 text," +
            "ANSWER_54 text," +
            "ANSWER_55 text," +
            "ANSWER_56 text," +
            "ANSWER_57 text," +
            "ANSWER_58 text," +
            "ANSWER_59 text," +
            "ANSWER_60 text," +

            "ANSWER_61 text," +
            "ANSWER_62 text," +
            "ANSWER_63 text," +
            "ANSWER_64 text," +
            "ANSWER_65 text," +
            "ANSWER_66 text," +
            "ANSWER_67 text," +
            "ANSWER_68 text," +
            "ANSWER_69 text," +
            "ANSWER_70 text," +
            "ANSWER_71 text," +
            "ANSWER_72 text," +
            "ANSWER_73 text," +
            "ANSWER_74 text," +
            "ANSWER_75 text," +
            "ANSWER_76 text," +
            "ANSWER_77 text," +
            "ANSWER_78 text," +
            "ANSWER_79 text," +
            "ANSWER_80 text," +

            "ANSWER_81 text," +
            "ANSWER_82 text," +
            "ANSWER_83 text," +
            "ANSWER_84 text," +
            "ANSWER_85 text," +
            "ANSWER_86 text," +
            "ANSWER_87 text," +
            "ANSWER_88 text," +
            "ANSWER_89 text," +
            "ANSWER_90 text," +
            "ANSWER_91 text," +
            "ANSWER_92 text," +
            "ANSWER_93 text," +
            "ANSWER_94 text," +
            "ANSWER_95 text," +
            "ANSWER_96 text," +
            "ANSWER_97 text," +
            "ANSWER_98 text," +
            "ANSWER_99 text," +
            "ANSWER_100 text," +
            "ANSWER_101 text," +
            "ANSWER_102 text," +
            "ANSWER_103 text," +
            "ANSWER_104 text," +
            "ANSWER_105 text," +
            "ANSWER_106 text," +
            "ANSWER_107 text," +
            "ANSWER_108 text," +
            "ANSWER_109 text," +
            "ANSWER_110 text," +

            "ANSWER_111 text," +
            "ANSWER_112 text," +
            "ANSWER_113 text," +
            "ANSWER_114 text," +
            "ANSWER_115 text," +
            "ANSWER_116 text," +
            "ANSWER_117 text," +
            "ANSWER_118 text," +
            "ANSWER_119 text," +
            "ANSWER_120 text," +

            "ANSWER_121 text," +
            "ANSWER_122 text," +
            "ANSWER_123 text," +
            "ANSWER_124 text," +
            "ANSWER_125 text," +
            "ANSWER_126 text," +
            "ANSWER_127 text," +
            "ANSWER_128 text," +
            "ANSWER_129 text," +
            "ANSWER_130 text," +

            "ANSWER_131 text," +
            "ANSWER_132 text," +
            "ANSWER_133 text," +
            "ANSWER_134 text," +
            "ANSWER_135 text," +
            "ANSWER_136 text," +
            "ANSWER_137 text," +
            "ANSWER_138 text," +
            "ANSWER_139 text," +
            "ANSWER_140 text," +

            "ANSWER_141 text," +
            "ANSWER_142 text," +
            "ANSWER_143 text," +
            "ANSWER_144 text," +
            "ANSWER_145 text," +
            "ANSWER_146 text," +
            "ANSWER_147 text," +
            "ANSWER_148 text," +
            "ANSWER_149 text," +
            "ANSWER_150 text," +

            "ANSWER_151 text," +
            "ANSWER_152 text," +
            "ANSWER_153 text," +
            "ANSWER_154 text," +
            "ANSWER_155 text," +
            "ANSWER_156 text," +
            "ANSWER_157 text," +
            "ANSWER_158 text," +
            "ANSWER_159 text," +
            "ANSWER_160 text," +

            "ANSWER_161 text," +
            "ANSWER_162 text," +
            "ANSWER_163 text," +
            "ANSWER_164 text," +
            "ANSWER_165 text," +
            "ANSWER_166 text," +
            "ANSWER_167 text," +
            "ANSWER_168 text," +
            "ANSWER_169 text," +
            "ANSWER_170 text," +

            "ANSWER_171 text," +
            "ANSWER_172 text," +
            "ANSWER_173 text," +
            "ANSWER_174 text," +
            "ANSWER_175 text," +
            "ANSWER_176 text," +
            "ANSWER_177 text," +
            "ANSWER_178 text," +
            "ANSWER_179 text," +
            "ANSWER_180 text," +

            "ANSWER_181 text," +
            "ANSWER_182 text," +
            "ANSWER_183 text," +
            "ANSWER_184 text," +
            "ANSWER_185 text," +
            "ANSWER_186 text," +
            "ANSWER_187 text," +
            "ANSWER_188 text," +
            "ANSWER_189 text," +
            "ANSWER_190 text," +

            "ANSWER_191 text," +
            "ANSWER_192 text," +
            "ANSWER_193 text," +
            "ANSWER_194 text," +
            "ANSWER_195 text," +
            "ANSWER_196 text," +
            "ANSWER_197 text," +
            "ANSWER_198 text," +
            "ANSWER_199 text," +
            "ANSWER_200 text," +

            "ANSWER_201 text," +
            "ANSWER_202 text," +
            "ANSWER_203 text," +
            "ANSWER_204 text," +
            "ANSWER_205 text," +
            "ANSWER_206 text," +
            "ANSWER_207 text," +
            "ANSWER_208 text," +
            "ANSWER_209 text," +
            "ANSWER_210 text," +

            "ANSWER_211 text," +
            "ANSWER_212 text," +
            "ANSWER_213 text," +
            "ANSWER_214 text," +
            "ANSWER_215 text," +
            "ANSWER_216 text," +
            "ANSWER_217 text," +
            "ANSWER_218 text," +
            "ANSWER_219 text," +
            "ANSWER_220 text," +

            "ANSWER_221 text," +
            "ANSWER_222 text," +
            "ANSWER_223 text," +
            "ANSWER_224 text," +
            "ANSWER_225 text," +
            "ANSWER_226 text," +
            "ANSWER_227 text," +
            "ANSWER_228 text," +
            "ANSWER_229 text," +
            "ANSWER_230 text," +

            "ANSWER_231 text," +
            "ANSWER_232 text," +
            "ANSWER_233 text," +
            "ANSWER_234 text," +
            "ANSWER_235 text," +
            "ANSWER_236 text," +
            "ANSWER_237 text," +
            "ANSWER_238 text," +
            "ANSWER_239 text," +
            "ANSWER_240 text," +

            "ANSWER_241 text," +
            "ANSWER_242 text," +
            "ANSWER_243 text," +
            "ANSWER_244 text," +
            "ANSWER_245 text," +
            "ANSWER_246 text," +
            "ANSWER_247 text," +
            "ANSWER_248 text," +
            "ANSWER_249 text," +
            "ANSWER_250 text," +

            "ANSWER_251 text," +
            "ANSWER_252 text," +
            "ANSWER_253 text," +
            "ANSWER_254 text," +
            "ANSWER_255 text," +
            "ANSWER_256 text," +

            "Admin_no text," +
            "Member_no text," +
            "is_update text);";


    /**
     * Equal to the literal in TABLE_CREATE_COUPON_DETAILS; keep the two the same.
     */
    public static final String TABLE_COUPON_DETAILS = "coupon_details";
    public static final String TABLE_COUPON_PAPER_DETAILS = "coupon_paper_details";
    /**
     * no_of_items and status are text.
     */
    public static final String TABLE_CREATE_COUPON_DETAILS = " create table if not exists coupon_details(id integer primary key autoincrement," +
            "coupon_scheme_name text," +
            "no_of_items text," +
            "status text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";

    /**
     * Links to coupon_details by coupon_server_id or coupon_local_id, both text; both prices and
     * discount_percentage are text.
     */
    public static final String TABLE_CREATE_COUPON_PAPER_DETAILS = " create table if not exists coupon_paper_details(id integer primary key autoincrement," +
            "paper_name text," +
            "paper_id text," +
            "coupon_customer_price text," +
            "coupon_my_price text," +
            "validity text," +
            "discount_percentage text," +
            "coupon_server_id text," +
            "coupon_local_id text," +
            "server_id text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modified_date text," +
            "is_updated text," +
            "imei text);";
    /**
     * Non-final, and read through CreateTables.TABLE_TASK_STATUS by TABLE_CREATE_TASK_STATUS much
     * further down. Being declared above keeps that read from seeing null.
     */
    public static String TABLE_TASK_STATUS = "task_status";
    public static final String TABLE_ADD_ORDER_BASIC_DETAILS = "add_order_basic_details";
    public static final String TABLE_ADD_ORDER_DETAILS = "add_order_details";
    public static String TABLE_MOM_DETAILS = "mom_details";
    /**
     * mom_date and the task columns are text, and there is a modify_by column but no
     * modified_date.
     */
    public static final String TABLE_CREATE_MOM_DETAILS =" create table if not exists "+TABLE_MOM_DETAILS+"(id integer primary key autoincrement," +
            "server_id text," +
            "mom_date text,mom_title text,mom_description text,mom_image text," +
            "project_id text,task_type text," +
            "task_category text," +
            "Shop_type text," +
            "shop_owner_no text," +
            "created_by text," +
            "modify_by text," +
            "is_upload text," +
            "created_date text);" ;
    public static final String TABLE_CATEGORY_MASTER = "category_master";
    /**
     * Every column apart from id is text.
     */
    public static final String TABLE_CREATE_CATEGORY_MASTER = " create table if not exists "+ TABLE_CATEGORY_MASTER +"(id integer primary key autoincrement," +
            "category_name text," +
            "category_description text," +
            "shop_type text," +
            "server_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text," +
            "modified_date text,"+
            "is_updated text);" ;
    public static String TABLE_NEW_QUOTATION_BASIC_DETAILS="new_quotation_basic_details";

    /**
     * parent_id is text with no default, and grand_total is text.
     */
    public static final String TABLE_CREATE_NEW_QUOTATION_BASIC_DETAILS = "create table if not exists "+TABLE_NEW_QUOTATION_BASIC_DETAILS+"" +
            "(id integer primary key autoincrement,"+
            "quotation_no text,"+
            "date text,"+
            "customer_name text,"+
            "customer_mobile text,"+
            "customer_id text,"+
            "header_note text,"+
            "footer_note text,"+
            "grand_total text,"+
            "parent_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "server_id text,"+
            "template_id text,"+
            "quotation_type text,"+
            "proposal_type text,"+
            "gst_number text,"+
            "is_update text);";

    public static String TABLE_NEW_QUOTATION_ITEM_DETAILS="new_quotation_item_details";

    /**
     * width, height, quantity, price, offer_price and amount are text; nothing in the schema
     * derives amount from the others.
     */
    public static final String TABLE_CREATE_NEW_QUOTATION_ITEM_DETAILS = "create table if not exists "+TABLE_NEW_QUOTATION_ITEM_DETAILS+"" +
            "(id integer primary key autoincrement,"+
            "quotation_basic_local_id text,"+
            "quotation_server_id text,"+
            "quotation_grp_name text,"+
            "quotation_grp_id text,"+
            "item_name text,"+
            "item_id text,"+
            "price text,"+
            "offer_price text,"+
            "unit text,"+
            "width text,"+
            "height text,"+
            "quantity text,"+
            "amount text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "server_id text,"+
            "is_update text);";

    /**
     * duplicate, whatsapp_available_status and scheduled default to 0. VaccinationCentreId and
     * VaccinationToken are integer; every other column is text.
     */
    public static final String TABLE_CREATE_VACCINATION_USER = " create table if not exists vaccination_user(id integer primary key autoincrement , " +
            "serverid text," +
            "ReportId text," +
            "FieldId text," +
            "MultiColumnId text," +
            "VaccinationCentreId integer," +
            "VaccinationCentreName text," +
            "VaccinationToken integer," +
            "Gender text," +
            "DoseType text," +
            "CreatedBy text," +
            "CreatedDate text," +
            "ModifiedBy text," +
            "ModifiedDate text," +
            "user_mobile text," +
            "user_name text," +
            "vc_date text," +
            "to_date text," +
            "status text," +
            "update_status text," +
            "first_vacc_date text," +
            "age text," +
            "mobile text," +
            "duplicate integer default 0 ," +
            "whatsapp_available_status integer default 0 ," +
            "scheduled integer default 0 ," +
            "from_date text);";

    /**
     * The same as vaccination_user without the scheduled column, so from_date is one position
     * earlier here.
     */
    public static final String TABLE_CREATE_VACCINATION = " create table if not exists vaccination(id integer primary key autoincrement , " +
            "serverid text," +
            "ReportId text," +
            "FieldId text," +
            "MultiColumnId text," +
            "VaccinationCentreId integer," +
            "VaccinationCentreName text," +
            "VaccinationToken integer," +
            "Gender text," +
            "DoseType text," +
            "CreatedBy text," +
            "CreatedDate text," +
            "ModifiedBy text," +
            "ModifiedDate text," +
            "user_mobile text," +
            "user_name text," +
            "vc_date text," +
            "to_date text," +
            "status text," +
            "update_status text," +
            "first_vacc_date text," +
            "age text," +
            "mobile text," +
            "duplicate integer default 0 ," +
            "whatsapp_available_status integer default 0 ," +
            "from_date text);";

    public static final String TABLE_NAME_VACCINATION_USER = "vaccination_user";
    public static final String TABLE_NAME_VACCINATION = "vaccination";

    public static final String TABLE_NAME_VACC_COUNT = "vaccination_count";
    /**
     * The key is "Id", and every count column is text.
     */
    public static final String TABLE_CREATE_VACCINATION_COUNT = " create table if not exists vaccination_count(Id integer primary key autoincrement , " +
            "Count_ByCenter text," +
            "VaccinationCentreId text," +
            "VaccinationDate_Count text," +
            "VaccinationDateWise_Count text);";

    public static final String TABLE_NAME_VACC_LINK = "vaccination_link";
    /**
     * Every column apart from id is text, including field_id and report_id.
     */
    public static final String TABLE_CREATE_VACCINATION_LINK = " create table if not exists vaccination_link(id integer primary key autoincrement , " +
            "status text," +
            "server_id text,"+
            "link text," +
            "admin_number text,"+
            "district text,"+
            "field_id text,"+
            "report_id text,"+
            "taluka text);";
      public static final String TABLE_NAME_VACC_CENTER = "vaccination_center";
      /**
       * center_id is text, while other tables hold VaccinationCentreId as integer; a join between
       * them still matches '3' with 3.
       */
      public static final String TABLE_CREATE_VACCINATION_CENTER = " create table if not exists vaccination_center(id integer primary key autoincrement , " +
            "status text," +
            "server_id text,"+
            "center_name text," +
            "center_id text," +
            "FieldID text,"+
            "ReportID text);";

    /**
     * The three option flags at the end are integer with no default, so they are NULL when
     * omitted.
     */
    public static final String TABLE_CREATE_GOOGLE_FORM = " create table if not exists "+TABLE_GOOGLE_FORM +"(id integer primary key autoincrement," +
            "serverid text," +
            "createdBy text," +
            "created_date text," +
            "form_name text," +
            "category_name text,"+
            "category_id text,"+
            "form_type text," +
            "update_status text," +
            "delete_status text," +
            "form_description text,"+
            "canEditResponse integer,"+
            "setCollectEmail integer,"+
            "hasLimitOneResponsePerUser integer);";


    /**
     * question_type is integer, while required_status and both answers are text.
     */
    public static final String TABLE_CREATE_GOOGLE_FORM_COLUMNS = " create table if not exists "+TABLE_GOOGLE_FORM_QUESTION +"(id integer primary key autoincrement," +
            "serverid text," +
            "createdBy text," +
            "created_date text," +
            "question_name text," +
            "question_type integer,"+
            "template_id text,"+
            "required_status text," +
            "update_status text," +
            "delete_status text," +
            "answer_one text,"+
            "answer_two text);";
    public static final String TABLE_WHATSAPP_CLONE_DETAILS = "whatsapp_clone_details";
    /**
     * active defaults to 1, so new rows count as active unless set otherwise; seq is text.
     */
    public static final String TABLE_CREATE_WHATSAPP_CLONE_DETAILS = " create table if not exists whatsapp_clone_details(id integer primary key autoincrement, " +
            "serverid integer," +
            "seq text," +
            "whatsapp_name text,"+
            "pkg text," +
            "active integer default 1);";
    public static final String TABLE_NAME_GROUP_DATA="group_data";
    public static final String TABLE_NAME_GROUP_READ="group_read";
    /**
     * record_type defaults to 1.
     */
    public static final String TABLE_CREATE_GROUPREAD = " create table if not exists group_read(id integer primary key autoincrement , " +
            "group_name text," +
            "group_member text," +
            "group_member_tc_name text,"+
            "created_date text,"+
            "record_type integer default 1,"+
            "group_status text);";

    /**
     * Uses CreatedBy-style camel-case audit columns rather than created_by.
     */
    public static final String TABLE_CREATE_FORM_GROUP = " create table if not exists form_group(id integer primary key autoincrement , " +
            "group_id text," +
            "group_name text," +
            "form_id text," +
            "form_name text,"+
            "serverid text,"+
            "CreatedBy text,"+
            "CreatedDate text,"+
            "ModifiedBy text,"+
            "ModifiedDate text,"+
            "status text,"+
            "is_update text);";
    public static String TABLE_STAFF_TACKING = "staff_tracking";
    /**
     * Every column apart from Id is TEXT, including Latitude and Longitude.
     */
    public static final String TABLE_CREATE_STAFF_TACKING = "CREATE TABLE if not exists "+TABLE_STAFF_TACKING+" (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, OwnerNo TEXT, FirmName TEXT, CreatedDate TEXT, Date TEXT, " +
            "Time TEXT, StaffNumber TEXT, StaffName TEXT, Latitude TEXT, Longitude TEXT, ModifiedDate TEXT );";

    public static final String TABLE_DYNAMIC_REPORT = "dynamic_report";
    /**
     * column_type, level_type, the three sequence columns, isGroupBy, isCount and isTotal all
     * default to 0.
     */
    public static final String TABLE_CREATE_DYNAMIC_REPORT =
            "create table if not exists "+
            TABLE_DYNAMIC_REPORT +
            "(id integer primary key autoincrement, " +
            "column_type integer default 0, " +
            "level_type integer default 0, " +
            "level1 text, " +
            "sequence integer default 0, " +
            "level2_seq integer default 0, " +
            "level3_seq integer default 0, " +
            "level2 text, " +
            "level3 text, " +
            "formula text, " +
            "created_by text, " +
            "created_date text, " +
            "modified_by text, " +
            "modified_date text, " +
            "server_id text, " +
            "report_id text, " +
            "form_id text, " +
            "isGroupBy integer default 0, "+
            "isCount integer default 0, "+
            "isTotal integer default 0, "+
            "is_updated text);";

    public static final String TABLE_TO_TASK = "to_to_task";
    /**
     * The stored name is "to_to_task". ServerId, task_status and status are INTEGER; the others
     * are TEXT.
     */
    public static final String TABLE_CREATE_TO_TASK = "CREATE TABLE if not exists "+TABLE_TO_TASK+" (" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT," +
            " CreatedBy TEXT," +
            " ServerId INTEGER," +
            " attachment TEXT," +
            " latitude TEXT," +
            " longitude TEXT," +
            " remark TEXT," +
            " staff_id TEXT," +
            " task_id TEXT," +
            " created_date TEXT," +
            " task_status INTEGER," +
            " status INTEGER);";

    public static final String TABLE_SCRATCH_CODE_DETAILS = "scratch_code_details";
    public static final String TABLE_COUPON_CODE_DETAILS = "coupon_code_details";
    public static final String TABLE_USER_DETAILS = "user_details";
    public static final String TABLE_USER_REPORTS = "user_reports";
    /**
     * sr_no is INTEGER PRIMARY KEY without AUTOINCREMENT, so after deleting the highest row the
     * next insert can reuse its number. user_number is UNIQUE: a second insert with the same
     * number fails, unless it uses INSERT OR REPLACE, which deletes the old row first.
     */
    public static final String CREATE_TABLE_USER_REPORTS = "CREATE TABLE if not exists "+TABLE_USER_REPORTS+" (sr_no INTEGER PRIMARY KEY,user_name TEXT,"+
            "user_number TEXT UNIQUE,template_id TEXT,current_date_report TEXT,last_reports_1 TEXT,last_reports_2 TEXT,last_reports_3 TEXT,"+
            "last_reports_4 TEXT,callDuration TEXT,callDateTime TEXT)";

    /**
     * template_id defaults to the text '0', while server_id and upload default to the integer 0.
     */
    public static final String CREATE_USER_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS " +
            CreateTables.TABLE_USER_DETAILS+
            "(id INTEGER PRIMARY KEY AUTOINCREMENT,"+
            "state TEXT," +
            "district TEXT,"+
            "taluka TEXT,"+
            "village TEXT," +
            "role TEXT," +
            "mobile_number TEXT," +
            "template_id TEXT default '0'," +
            "mail_id TEXT," +
            "created_by TEXT," +
            "server_id INTEGER default 0," +
            "upload INTEGER default 0," +
            "name TEXT)" ;

    public static final String TABLE_SHOP_DETAILS = "shop_details";
    /**
     * rating and distance_from_cur_loc are text, so sorting by distance is textual unless cast.
     */
    public static final String TABLE_CREATE_SHOP_DETAILS= " create table if not exists "+TABLE_SHOP_DETAILS+"(id integer primary key autoincrement," +
            "firm_name text," +
            "address_line_1 text," +
            "address_line_2 text," +
            "area text," +
            "landmark text," +
            "open_time text," +
            "close_time text," +
            "email_id text," +
            "first_name text," +
            "last_name text," +
            "mobile_no text," +
            "alternate_mobile_no text," +
            "landline_no text," +
            "state_id text," +
            "district_id text," +
            "taluka_id text," +
            "pin_code text," +
            "latitude text," +
            "longitude text," +
            "gcm_reg_id text," +
            "is_updated text,"+
            "server_id text," +
            "shop_type text,"+
            "min_order_amt text,"+
            "delivery_charge text,"+
            "distance_from_cur_loc text,"+
            "services_provided text,"+
            "about text,"+
            "shop_image_url text,"+
            "shop_image_wide_url text,"+
            "shop_owner_image_url text,"+
            "rating text);" ;

    public static final String TABLE_ADDED_NEWSPAPER = "added_newspaper";
    /**
     * cover_price is integer, while day and short_name are text.
     */
    public static final String TABLE_CREATE_ADDED_NEWSPAPER =
            " create table if not exists "+TABLE_ADDED_NEWSPAPER+"(" +
                    "id integer primary key autoincrement,"+
                    "name text,"+
                    "newspaper_id text,"+
                    "day text,"+
                    "cover_price integer,"+
                    "short_name text,"+
                    "server_id text," +
                    "created_by text,"+
                    "created_date text,"+
                    "modified_by text,"+
                    "modified_date text,"+
                    "is_updated text,"+
                    "imei text"+
                    ");";

    public static String TABLE_CUSTOMER_WISE_ITEM_RATE = "CustomerWiseItemRate";
    /**
     * The stored name is "CustomerWiseItemRate"; rate is text.
     */
    public static final String TABLE_CREATE_CUSTOMER_WISE_ITEM_RATE = "create table if not exists "+TABLE_CUSTOMER_WISE_ITEM_RATE +"(" +
            "id integer primary key autoincrement,"+
            "quotation_grp_id text," +
            "item_name text,"+
            "item_id text,"+
            "customer_id text,"+
            "rate text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text,"+
            "modified_date text,"+
            "imei text,"+
            "server_id text,"+
            "is_update text);" ;

    public static final String TABLE_SCHEMES="schemes";
    /**
     * Actual_Amount and Discount_Amount are text.
     */
    public static final String TABLE_CREATE_SCHEMES = " create table if not exists "+TABLE_SCHEMES +"(id integer primary key autoincrement,serverid text," +
            "scheme text," +
            "Category text," +
            "Scheme_Period text," +
            "Actual_Amount text," +
            "Discount_Amount text);" ;

    /**
     * The key is grp_id, not id. GroupFields.GROUP_ID, GROUP_DES and STATUS supply column names,
     * so their values must differ from grp_id and from every other column here, or the statement
     * fails with a duplicate column.
     */
    public static final String TABLE_CREATE_GROUP_FIELDS = " create table if not exists group_fields(grp_id integer primary key autoincrement," +
            "reg_mobile text," +
            "reg_id text," +
            "shop_type text," +
            "created_by text," +
            "created_date text," +
            "modified_by text," +
            "modify_date text," +
            "imei text," +
            "server_id text," +
            "grp_name text," +
            "grp_type text," +
            ""+ CreateTables.GroupFields.GROUP_DES + " text," +
            "parent_grp_id text," +
            ""+GroupFields.STATUS + " text," +
            ""+GroupFields.GROUP_ID + " integer," +
            "is_updated text);" ;

    public static String TABLE_TALLY_DATA="tally_data";
    /**
     * Declares no primary key: id is an ordinary text column, duplicate ids are allowed, and
     * SQLite keeps its own hidden rowid for each row.
     */
    public static final String TABLE_CREATE_TALLY_DATA = " create table if not exists "+TABLE_TALLY_DATA +"(id text,MasterId text,LocalId text,AdminMobNo text,MobileNo text,ServerId text," +
            "closingbalance text," +
            "name text," +
            "parent text);" ;

    public static final String TABLE_IMAGE_TEMPLATES="image_templates";
    public static final String TABLE_IMAGE_TEMPLATES_FIELDS="image_templates_fields";
    public static String TABLE_TEMPLATE_PURCHASE="template_purchase";
    public static String TABLE_TEMPLATE_USED="template_used";

    /**
     * base_price is text, while base_price_new and template_id are integer with default 0.
     */
    public static final String TABLE_CREATE_IMAGE_TEMPLATES=" create table if not exists "+ TABLE_IMAGE_TEMPLATES +"(id integer primary key autoincrement," +
            "shop_type text," +
            "template_name text," +
            "background_image text," +
            "imei text,"+
            "app_version text,"+
            "server_id text,"+
            "created_by text,"+
            "created_date text,"+
            "modified_by text," +
            "template_type text,"+
            "category_id text,"+
            "base_price text,"+
            "base_price_new integer default 0,"+
            "template_id integer default 0,"+
            "offer_price text,"+
            "image_type text,"+
            "modified_date text);" ;

    /**
     * template_id is text, while image_templates declares template_id as integer.
     */
    public static final String TABLE_CREATE_IMAGE_TEMPLATES_FIELDS=" create table if not exists "+ TABLE_IMAGE_TEMPLATES_FIELDS +"(id integer primary key autoincrement," +
            "template_id text,"+
            "input_type text,"+
            "x_coordinate text,"+
            "y_coordinate text,"+
            "height text,"+
            "width text,"+
            "text_size text,"+
            "red text," +
            "green text," +
            "blue text,"+
            "server_id text," +
            "enable_status text," +
            "app_version text," +
            "imei text,"+
            "created_by text,"+
            "created_date text," +
            "shopkeeper_name text,"+
            "shopkeeper_email text,"+
            "modified_by text," +
            "modified_date text);" ;

    /**
     * report_type is integer with no default, while project_type defaults to 0.
     */
    public static final String TABLE_CREATE_REPORT_DEFINATION =
            "create table if not exists report_defination" +
                    "(id integer primary key autoincrement, " +
                    "server_id text, is_update text," +
                    " report_name text, report_title text," +
                    " report_subtitle text, header_text text," +
                    " header_text_orientation text," +
                    " layout_type text, header_type text," +
                    " report_filter_for text," +
                    " report_filter_oprator text," +
                    " data text, cal_no text," +
                    " report_type integer," +
                    " project_type integer default 0," +
                    " form_id text," +
                    " category text," +
                    " report_filter_oprator1 text," +
                    " data1 text," +
                    " value text," +
                    " value1 text);" ;
    public static final String TABLE_REPORT_DEFINATION = "report_defination";
    /**
     * The table is named "filter", matching TABLE_FILTER.
     */
    public static final String TABLE_CREATE_FLTER = "create table if not exists " +
            "filter(id integer primary key autoincrement, operator text , field text, value text," +
            " report_id text, created_by text, created_date text, modified_by text, modified_date text, server_id text, is_updated text);";
    /**
     * The stored name is "heading_lebel", separate from the `Heading` table.
     */
    public static final String TABLE_HEADING = "heading_lebel";
    public static final String TABLE_CREATE_HEADING_LEVEL = "create table if not exists " +
            "heading_lebel(id integer primary key autoincrement, lebel text , field text, sequence text," +
            " report_id text, created_by text, created_date text, modified_by text," +
            " modified_date text, server_id text, project_id text, form_id text, form_type text, is_updated text);";


    public static final String TABLE_USER_SHORT_CODE = "user_short_code";
    /**
     * Links to rules through rule_local_id and rule_server_id, both text.
     */
    public static final String TABLE_CREATE_RULE_CONTACT_DETAILS="create table if not exists rule_contact_details(id integer primary key autoincrement, contact_name text, contact_number text, contact_type text, rule_local_id text, rule_server_id text, server_id text, created_by text, created_date text, modified_by text, modified_date text, imei text, is_updated text);";
   public static final String TABLE_RULE_CONTACT_DETAILS="rule_contact_details";
   public static final String TABLE_RULE_DETAILS="rule_details";
    /**
     * is_default and is_local are text flags.
     */
    public static final String TABLE_CREATE_RULE_DETAILS="create table if not exists rule_details(id integer primary key autoincrement, rule_name text, incoming_message text, rule_type text, response_message text, receiver_type text, max_delay text, min_delay text, specific_time text, whatsapp_channel text, whatsapp_business_channel text, telegram_channel text, day text, date text, server_id text, created_by text, created_date text, modified_by text, modified_date text, imei text, is_updated text, is_default text, project_id text, is_local text);";

    /**
     * "id" is the key column in most tables here, but account_ledger_master uses ledger_id and
     * group_fields uses grp_id.
     */
    public static final String ID = "id";
    /**
     * "Remark" matches the Remark column of assign_task; since SQLite ignores case, it also
     * matches lower-case remark columns.
     */
    public static final String REMARK = "Remark";

    public static String TABLE_ASSOCIATIONS="associations";
    /**
     * Declares no primary key, so id is plain text and duplicates are allowed.
     */
    public static final String TABLE_CREATE_ASSOCIATIONS=" create table if not exists "+TABLE_ASSOCIATIONS+"(id text,association_name text,region text,description text,created_by text,short_url text,is_active text,server_id text);";

    /**
     * Every counter and duration column is text, so adding them in SQL relies on SQLite converting
     * numeric-looking text.
     */
    public static final String TABLE_CREATE_CALL_COUNT_DETAILS = "create table if not exists call_count_details (id integer primary key autoincrement ," +
            "outgoing text ," +
            "incoming text ," +
            "missed text ," +
            "rejected text ," +
            "close text ," +
            "csv text ," +
            "repeated text ," +
            "extra text , " +
            "date text ," +
            "imei text ," +
            "created_by text ," +
            "created_date text ," +
            "modified_by text ," +
            "modified_date text ," +
            "server_id text ," +
            "outgoing_duration text ," +
            "incoming_duration text ," +
            "csv_duration text ," +
            "close_duration text ," +
            "less_ten_n text ," +
            "ten_therteen_s text ," +
            "therteen_sixty_s text ," +
            "sixty_ninghty_s text ," +
            "ninghty_onet_s text ," +
            "onet_s text ," +
            "onet_onee text ," +
            "less_ten_s_out text ," +
            "ten_therteen_s_out text ," +
            "therteen_sixty_s_out text ," +
            "sixty_ninghty_s_out text ," +
            "ninghty_onet_s_out text ," +
            "onet_s_out text ," +
            "onet_onee_out text ," +
            "is_updated text );";

    /**
     * Holds local_id and server_id as separate text columns next to the integer key.
     */
    public static final String TABLE_CREATE_GP_BODY_MEMBERS = "create table if not exists gp_body_members(id integer primary key autoincrement, local_id text, server_id text, gp_code text, gp_name text, member_name text, member_no text, position text, description text, from_date text, to_date text, image text, aadhar_no text, pan_no text, email_id text, elected_date text, order_no text, created_by text, created_date text, modified_date text, imei text, is_updated text);";
    public static final String TABLE_GP_BODY_MEMBERS = "gp_body_members";

    public static String TABLE_ADD_COMPLAINTS = "complaint_details";
    /**
     * Uses TABLE_ADD_COMPLAINTS, which is declared just above, so it is assigned before this
     * statement is built.
     */
    public static final String TABLE_CREATE_ADD_COMPLAINTS=" create table if not exists "+CreateTables.TABLE_ADD_COMPLAINTS+"(id integer primary key autoincrement,complaint_type text,visibility text,type text,door_no text,ward_no text,address text,street_name text,state text,short_note text,detailed_msg text,documents text,Image text,district text,taluka text,pincode text,isUpdate text,complaint_to text,complaint_date text,complaint_time text,complaint_from text,complaint_no text," +
            "complaint_status text,task_id text,staff_id text,assign_status text,customer_name text,customer_number text,customer_id text,server_id text);";


    public static final String TABLE_ALARM = "alarm";
    /**
     * Has seven weekday integer columns (monday to sunday), plus hour and minute. second defaults
     * to 0, as do alarm_received, no_days, rec_count, message_type and clone_id.
     */
    public static final String TABLE_CREATE_ALARM = " create table if not exists " +
            CreateTables.TABLE_ALARM +
            "(id integer primary key autoincrement ,"+
            " serverid text,Child_MobileNo text,alarmId integer," +
            "hour integer," +
            "minute integer," +
            "second integer default 0," +
            "started integer," +
            "recurring integer," +
            "monday integer," +
            "tuesday integer," +
            "wednesday integer," +
            "thursday integer," +
            "friday integer," +
            "saturday integer," +
            "sunday integer," +
            "created text," +
            "status text," +
            "contacts text," +
            "names text," +
            "message text," +
            "date text," +
            "template_type text,"+
            "file_path text,"+
            "project_id text," +
            "template_id text,"+
            "alarm_received integer default 0,"+
            "alarm_type integer,"+
            "contact_type integer,"+
            "no_days integer default 0,"+
            "rec_count integer default 0,"+
            "message_type integer default 0,"+
            "clone_id integer default 0,"+
            "title text);" ;

    /**
     * Every column apart from id is text, and it pairs with TABLE_BUILDING_DETAILS.
     */
    public static final String TABLE_CREATE_BUILDING_DETAILS=" create table if not exists building_details(id integer primary key autoincrement,building_name text,building_wing text,locality text,street text,pincode text,server_id text,created_by text,created_date text,modified_by text,modified_date text,is_updated text,imei text);";

    /**
     * Its columns are the same as the first columns of keywords, but without keyword-specific
     * extras such as default_reply and active_status.
     */
    public static final String TABLE_CREATE_CUSTOMER_KEYWORD=" create table if not exists "+TABLE_CUSTOMER_KEYWORD +"(id integer primary key autoincrement , keyword text,description text,status text,project_id text,project_name text,server_id text,created_by text,created_date text,modified_by text,modified_date text,imei text,is_updated text);";

    public static String TABLE_BILLQUOTATION_IMAGE = "bill_quotation_image";
    /**
     * Declares no id or primary key, so rows are addressed only by SQLite's hidden rowid. The four
     * image columns are BLOB, which stores bytes as given.
     */
    public static final String TABLE_CREATE_BILLQUOTATION_IMAGE = " create table if not exists "+TABLE_BILLQUOTATION_IMAGE +"(" +
            "header_img BLOB,"+
            "footer_img BLOB," +
            "logo_img BLOB," +
            "reg_mobile_no text," +
            "signature_img BLOB);" ;

    /**
     * Holds five numbered html text columns, html_text1 to html_text5.
     */
    public static final String TABLE_CREATE_WEBSITE_EDITOR = "create table if not exists "+TABLE_WEBSITE_EDITOR+
            "(id integer primary key autoincrement, page_no text, heading text, html_text1 text, html_text2 text, " +
            "html_text3 text, html_text4 text, html_text5 text, " +
            "created_by text, created_date text, modified_by text, modified_date text, " +
            "server_id text, is_updated text);";

    public static final String TABLE_TEMPLATE_THEME = "template_theme";
    /**
     * desc is a column name here.
     */
    public static final String TABLE_CREATE_THEME_TEMPLATE = "create table if not exists "+TABLE_TEMPLATE_THEME+
            "(id integer primary key autoincrement, image text, desc text, created_by text, created_date text, " +
            "modified_by text, modified_date text, server_id text, is_updated text);";

    public static final String TABLE_CREATE_TEMPLATE_USED = "create table if not exists "+TABLE_TEMPLATE_USED+
            "(id integer primary key autoincrement, status text, server_id text, created_by text, created_date text," +
            " template_id text);";

    /**
     * paid_amount is text.
     */
    public static final String TABLE_CREATE_TEMPLATE_PURCHASE = "create table if not exists "+TABLE_TEMPLATE_PURCHASE+
            "(id integer primary key autoincrement, status text, server_id text, created_by text, created_date text," +
            " user_name text, mailid text, recharge_wallet_id text, paid_amount text, template_id text);";

    public static final String TABLE_RECHARGE_WALLET = "recharge_wallet";
    public static final String TABLE_RECHARGE_WALLET_STATUS = "recharge_wallet_status";
    /**
     * Shares its first columns with recharge_wallet but does not have the wallet's discount,
     * watermark and count columns.
     */
    public static final String TABLE_CREATE_RECHARGE_WALLET_STATUS = "create table if not exists "+TABLE_RECHARGE_WALLET_STATUS+
            "(id integer primary key autoincrement, status text, server_id text, orderid text, transaction_date text," +
            " recharge_amount text, used_amount text, gst_amount text, paiment_status text, purchase_type text, transaction_id text, billing_amount text," +
            " txMsg text, ref_code text, coupen_code text, other_mobile_number text, device text, period text, " +
            "user_mobile text, parents text, txTime text, paymentMode text, signature text, coupen_code_img text, total_amount text);";

    /**
     * nooffreecodes, noofgroups and use_for default to 0.
     */
    public static final String TABLE_CREATE_RECHARGE_WALLET = "create table if not exists "+TABLE_RECHARGE_WALLET+
            "(id integer primary key autoincrement, status text, server_id text, orderid text, transaction_date text," +
            " recharge_amount text, used_amount text, gst_amount text, paiment_status text, purchase_type text," +
            " transaction_id text, billing_amount text, txMsg text, ref_code text, coupen_code text, " +
            "other_mobile_number text, device text, period text, user_mobile text, parents text, discount text, txTime text," +
            " paymentMode text, signature text, coupen_code_img text, water_mark_status text, ccexpiredate text, " +
            "nooffreecodes integer default 0, noofgroups integer default 0, gst_no text, use_for integer default 0, bussiness text, total_amount text);";

    public static final String TABLE_FILTER = "filter";

    public static final String TABLE_NEEDLY_MODULES = "needly_modules";

    /**
     * Matches the literal name in TABLE_CREATE_REGISTRATION.
     */
    public static final String APP_REGISTRATION = "app_registration";
    public static final String APP_REGISTRATION_SEC = "app_registration_sec";
    /**
     * This and the following column-name constants spell columns of assign_task exactly as that
     * statement declares them.
     */
    public static final String DEPARTMENT_NAME = "Departname_Name";
    public static final String FROM_DATE = "FromDate";
    public static final String LOCALID = "LocalId";
    public static final String MODIFYBY = "ModifyBy";
    /**
     * This value is not a column of assign_task.
     */
    public static final String MULTIPLE_COL_RESULT = "multiple_col_result";
    public static final String OFFICE_NAME = "Office_Name";
    public static final String POST_NAME = "Post_Name";
    public static final String SERVERID = "ServerId";
    public static final String STAFF_NAME = "Staff_Name";
    public static final String TASK_CATEGORY = "Task_Category";
    public static final String TASK_DESCRIPTION = "TaskDescription";
    public static final String TASK_STATUS = "TaskStatus";
    public static final String TASK_TYPE = "TaskType";
    public static final String TO_DATE = "ToDate";

    /**
     * The stored name is "add_review_detils", matching TABLE_CREATE_ADD_REVIEWS.
     */
    public static final String TABLE_ADD_REVIEW_DETAILS = "add_review_detils";
    public static final String TABLE_ALOT_MANPOWER = "alot_manpower";
    public static final String TABLE_ASSIGN_TASK = "assign_task";
    public static final String TABLE_BANK_CONFIG = "bank_config";
    public static final String TABLE_BANK_NAMES = "bank_names";
    public static final String TABLE_BANK_SHORT_CODE = "bank_short_code";
    public static final String TABLE_BUDGET_PLANNER = "budget_planner";
    public static final String TABLE_CALL_COUNT_DETAILS = "call_count_details";
    public static final String TABLE_CALL_LOG_FORM = "call_log_form";
    public static final String TABLE_CALL_LOG_FORM_ANSWER = "call_log_form_answer";
    public static final String TABLE_DATEWISE_CUSTOMER_DETAILS = "date_wise_customer_details";
    public static final String TABLE_FORMS_KEYWORD = "forms_keywords";
    public static final String TABLE_FORMS_KEYWORD_DESC = "forms_keyword_description";
    public static final String TABLE_GROUP_LIKE = "group_like";
    public static final String TABLE_HEADINGS = "heading";
    public static final String TABLE_IMAGE_GALLERY_NEW = "image_gallery_new";
    public static final String TABLE_JOB_APPLICATION_DETAILS = "job_application_details";
    public static final String TABLE_JOIN_PUBLIC_MEMBER = "join_public_member";
    public static final String TABLE_JOURNAL = "Journals";
    public static final String TABLE_NAME_BOT_LOCATION = "bot_location";
    public static final String TABLE_NAME_SHEET_MEMBER = "sheet_member";
    public static final String TABLE_NAME_SUB_QUESTIONS = "sub_questions";
    public static final String TABLE_NAME_TRUEVOTER = "truevoter";
    public static final String TABLE_NAME_WHATSAPP_NOT_AVAILABLE = "whatsapp_not_available";
    public static final String TABLE_NEWS_MEDIA_NEW = "news_media_new";
    public static final String TABLE_PROGRAM_ACTIVITY_NEW = "program_activity";
    public static final String TABLE_RECEIVED_KEYWORD = "received_keyword";
    public static final String TABLE_SHARED_CONTACTS = "shared_contacts";
    public static final String TABLE_SHOW_MEMBER_LIST_BY_ANSWER_FOR_ADMIN = "member_list_for_admin";
    public static final String TABLE_SHOW_MEMBER_LIST_BY_ANSWER_FOR_MEMBER = "member_list_for_member";
    public static final String TABLE_SURVEY_ITEMS = "survey_items";
    public static final String TABLE_TEMPLATES = "templates";
    public static final String TABLE_TEMPLATE_CATEGORY = "template_category";
    public static final String TABLE_WEBSITE_ENQUIRY_FEEDBACK = "website_enquiry_feedback";
    public static final String TABLE_WHATSAPP_SEND_LOG = "whatsapp_send_log";

    public static String TABLE_ADD_TAGS = "add_tags";
    public static String TABLE_ADMIN_TAX_CONTROL = "admin_tax_control";
    public static String TABLE_BODY_MEMBERS = "body_members";
    public static String TABLE_FACE_DETACTION = "face_detaction";
    public static String TABLE_GEO_CAMERA = "geo_camera";
    public static String TABLE_GRAMPANCHAYT_MEMBERS = "grampanchayt_members";
    public static String TABLE_INTEGRATED_LINK = "integrated_link";
    public static String TABLE_MARKETING_PERSON_DETAILS = "marketing_person_details";
    public static String TABLE_ON_GO_FIRM = "on_go_firm";
    public static String TABLE_ON_GO_MEMBER = "on_go_member";
    public static String TABLE_PROPERTY_DETAILS = "property_details";
    public static String TABLE_QR_CODE_DETAILS = "qr_code_details";
    public static String TABLE_SAVE_INCOMMING_MESSAGE = "save_incomming_message";
    public static String TABLE_TAX_TEN_RECEIPT = "tax_ten_receipt";
    public static String TABLE_TOWER = "tower";
    public static String TABLE_UNITS = "units";
    public static String TABLE_WATERDEMANDS = "water_demands";
    public static String TABLE_WATER_SOURSE = "water_sourse";
    public static String TABLE_WATER_TANKER = "water_tanker";
    public static String TABLE_WATER_TANKER_OWNER = "water_tanker_owner";
    public static String TABLE_WOMEN_HELP = "table_women_help";

    /**
     * Non-final; it creates bot_location, matching TABLE_NAME_BOT_LOCATION.
     */
    public static String CREATE_TABLE_BOT_LOCATION = " create table if not exists bot_location ( id  integer primary key autoincrement, latitude text,longitude text,liveperiod text,heading text,proximityalertradius text,date text,fistname text,lastname text,chattype text,UPDATED text,serverid text,update_status text,chatid text,created_by text,bot_token text,horizontalaccuracy text)";
    /**
     * The twelve month columns run from april_amount to march_amount in that order, and are all
     * TEXT.
     */
    public static final String CREATE_TABLE_BUDGET_PLANNER = "CREATE TABLE IF NOT EXISTS budget_planner (id  INTEGER PRIMARY KEY AUTOINCREMENT, firm_type TEXT, financial_year TEXT, budget_group TEXT, server_id TEXT, isupdate TEXT, ledger_head_id TEXT, group_head_id TEXT, april_amount TEXT, may_amount TEXT, june_amount TEXT, july_amount TEXT, august_amount TEXT, september_amount TEXT, october_amount TEXT, november_amount TEXT, december_amount TEXT, january_amount TEXT, february_amount TEXT, march_amount TEXT, monthly_amount TEXT, annual_amount TEXT, notes TEXT, admin_number TEXT, created_date TEXT,Criteria TEXT,budgetType TEXT,budgetFor TEXT,activity_id TEXT,modify_date TEXT )";
    public static final String TABLE_CREATE_ADD_REVIEWS = " create table if not exists add_review_detils(id integer primary key autoincrement,serverid text,is_upload text,version_code text,experience_rating text,service_rating text,material_quality_rating text,rate_of_material_rating text,behaviour_rating text,suggestions text,userMobile_no text,registration_id text,order_id text,shop_mobile_no text,average_rating text,reviewer_name text);";
    public static final String TABLE_CREATE_ALOT_MANPOWER = " create table if not exists alot_manpower(id integer primary key autoincrement,imei text,app_version text,server_id text,created_by text,created_date text,modified_by text,modified_date text,is_updated text,client_name text,client_id text,dept_name text,dept_id text,post text,post_id text,hsn_or_sac text,monthly_rate text,final_rate text,shift_in_hr text,manpower_in_hr text,required_manpower text,staff_salary_limit text,substitute_wadges text,epf_per text,epf_amt text,esic_per text,esic_amt text,service_charge_per text,service_charge_amt text,gst_per text,no_of_working_days text,client_per_day_rate text,status text,gst text);";
    /**
     * parent_task defaults to -1; projectid and the other integer ids default to 0.
     */
    public static final String TABLE_CREATE_ASSIGN_TASK = " create table if not exists assign_task(id integer primary key autoincrement,Departname_Name text,FromDate text,parent_id text,LocalId text,Shop_Type text,Shop_Owner_No text,latitute text,longitute text,Task_id text,task text,task_priority text,related_project text,createdBy_name text,ModifyBy text,Project_name text,Specific_date text,Office_Name text,Post_Name text,Remark text,Staff_Name text,TaskDescription text,TaskStatus text,TaskType text,Task_Category text,ServerId text,ispdate text,MobileNo text,Staff_Real_Name text,Staff_Mobile text,CreatedBy text,createdBy_date text,complaint_id text,attachment_type text,projectid integer default 0,stageid integer default 0,relate_to integer default 0,task_assign integer default 0,vendor integer default 0,parent_task integer default -1,category_new integer default 0,normal_task integer default 0,attachment_path text,attachment_task text,attachment_project text,attachment_stage text,relate_to_project_new text,to_do_id integer default 0,project_type integer default 0,tower_id integer default 0,village_id integer default 0,ToDate text);";
    public static final String TABLE_CREATE_DATEWISE_CUSTOMER_DETAILS = " create table if not exists date_wise_customer_details(id integer primary key autoincrement,server_id text,customer_id text,staff_number text,isresultavail integer default 0,heading text,date_new text,assigned_date text);";
    public static final String TABLE_CREATE_FORMS_KEYWORD = " create table if not exists forms_keywords(id integer primary key autoincrement , keyword text,description text,status text,form_id text,form_name text,server_id text,created_by text,created_date text,modified_by text,modified_date text,imei text,is_updated text,purpose text,form_type text,from_date text,to_date text,single_insertion text,auto_reply_status text,auto_reply_message text,keyword_type text,google_form_name text,google_form_link text,spreadsheet_id text,mobile_col text,date_col text,formname text default '',whatsapp_grp_name text,bot_token text,frequency text);";
    public static final String TABLE_CREATE_FORMS_KEYWORD_DESC = " create table if not exists forms_keyword_description(id integer primary key autoincrement , heading text,description text,keyword_id text,keyword_name text,status text,server_id text,created_by text,created_date text,modified_by text,modified_date text,imei text,is_updated text,multiple_answer text,sub_question text,note text,type integer);";
    /**
     * Identifiers are quoted with backticks and id is NOT NULL.
     */
    public static final String TABLE_CREATE_INTEGRATED_LINK = "CREATE TABLE IF NOT EXISTS `integrated_link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ServerID` INTEGER, `IsUpdated` INTEGER, `ShortLinkId` INTEGER, `HeadingId` INTEGER, `CsvIntegrated` TEXT, `AssignCategory` TEXT, `ExhiOwnerNumber` TEXT, `CreatedBy` TEXT)";
    public static final String TABLE_CREATE_JOB_APPLICATION_DETAILS = " create table if not exists job_application_details(id integer primary key autoincrement,job_id text,applicant_name text,applicant_number text,personal_details text,qualification text,experience text,short_description text,server_id text,created_by text,created_date text,modified_by text,modified_date text,file_path_pdf text,is_updated text);";
    public static final String TABLE_CREATE_JOB_DETAILS = " create table if not exists job_details(id integer primary key autoincrement,job_title text,job_description text,job_category text,job_type text,salary text,contact_name text,contact_number text,whatsapp_number text,business_name text,address text,landmark text,state text,dist text,taluka text,status text,server_id text,created_by text,created_date text,modified_by text,modified_date text,is_updated text);";
    public static final String TABLE_CREATE_JOIN_PUBLIC_MEMBER = " create table if not exists join_public_member(id integer primary key autoincrement, serverid integer,status integer,joinstatus integer,projectid integer,memberno text,membername text,joinedDate text);";
    public static final String TABLE_CREATE_JOURNAL = " create table if not exists Journals(id integer primary key autoincrement,reg_mobile text,reg_id text,shop_type text,created_by text,created_date text,modified_by text,modify_date text,imei text,server_id text,status text,date text,cr_narration text,dr_narration text,credit text,debit text,total_cr text,total_dr text,ledger_Cr_name text,voucher_no text,ledger_Dr_name text,is_updated text);";
    public static final String TABLE_CREATE_QR_CODE_DETAILS = "CREATE TABLE IF NOT EXISTS `qr_code_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ServerID` INTEGER, `IsUpdated` INTEGER, `PollName` TEXT, `PollMainHeading` TEXT, `PollSubHeading` TEXT, `ShortCode` TEXT, `ShortLink` TEXT, `WhatsappMsg` TEXT, `WhatsappMsgToRedirect` TEXT, `Status` TEXT, `HeadingId` TEXT, `CsvIntegrated` TEXT, `AssignCategory` TEXT, `exhiOwnerNumber` TEXT, `created_by` TEXT)";
    public static final String TABLE_CREATE_RECEIVED_REPLY = " create table if not exists received_keyword(id integer primary key autoincrement, serverid integer,keyword integer,keyword_id text,project_id text,status text,count text);";
    /**
     * share_with, added_to_referal and status default to 0.
     */
    public static final String TABLE_CREATE_SHARED_CONTACTS = "create table if not exists shared_contacts (id integer primary key autoincrement ,serverid text, f_name text, l_name text, created_by text, created_date text, share_with INTEGER DEFAULT 0, added_to_referal INTEGER DEFAULT 0, status INTEGER DEFAULT 0, number text );";
    public static final String TABLE_CREATE_SHEET_MEMBER = " create table if not exists sheet_member(id integer primary key autoincrement , member_name text,member_mobile text,description text,group_id text,email_id text,google_form_name text,google_form_link text,spreadsheet_id text,server_id text,created_by text,created_date text,modified_by text,modified_date text,is_update text);";
    public static final String TABLE_CREATE_SHOW_MEMBER_LIST_BY_ANSWER_FOR_ADMIN = " create table if not exists member_list_for_admin(id integer primary key autoincrement,description text,date text,time text,answer1 text,answer2 text,answer3 text,answer4 text,answer5 text,customer_name text,customer_number text,created_by text,created_date text,modified_by text,modify_date text,imei text,server_id text,file_id text,file_path text,answer6 text,answer7 text,answer8 text,answer9 text,answer10 text,groupid text,que_set integer default 0,settype integer default 0,question_type  text,is_updated text);";
    public static final String TABLE_CREATE_SHOW_MEMBER_LIST_BY_ANSWER_FOR_MEMBER = " create table if not exists member_list_for_member(id integer primary key autoincrement,description text,date text,time text,answer1 text,answer2 text,answer3 text,answer4 text,answer5 text,customer_name text,customer_number text,created_by text,created_date text,modified_by text,modify_date text,imei text,server_id text,file_id text,file_path text,answer6 text,answer7 text,answer8 text,answer9 text,answer10 text,groupid text,que_set integer default 0,settype integer default 0,question_type  text,is_updated text);";
    public static final String TABLE_CREATE_SUB_QUESTIONS = " create table if not exists sub_questions(id integer primary key autoincrement , heading text,question text,question_local_id text,question_server_id text,key_id text,server_id text,created_by text,created_date text,modified_by text,modified_date text,is_update text);";
    /**
     * filebyte is BLOB, while filepath is text.
     */
    public static final String TABLE_CREATE_TEMPLATES = " create table if not exists templates(id integer primary key autoincrement,name text,server_id text,created_by text,created_date text,modified_by text,modified_date text,template_content text,template_image text,template_type text,template_category text,template_status text,filepath text,filebyte BLOB,is_updated text);";
    public static final String TABLE_CREATE_TEMPLATE_CATEGORY = " create table if not exists template_category(id integer primary key autoincrement,category_name text,serverid text,created_date text,createdBy text,modified_by text,modified_date text,is_update text);";
    /**
     * lastupdated_id is integer with no default; update_status and chat_id default to 0.
     */
    public static final String TABLE_CREATE_TRUEVOTER_COLUMN = " create table if not exists truevoter(id integer primary key autoincrement , acNo text,address text,addresschngemobno text,addresschngetmstmp text,adharCardChangeMobileNo text,adharCardChangeTimeStamp text,adharCardNo text,boothNo text,caste text,casteChangeMobileNo text,casteChangeTimeStamp text,colorChangeMobileNo text,colorChangeTimeStamp text,colorChangeValue text,dob text,dOBChangeMobileNo text,dOBChangeTimeStamp text,idCard text,isVoted text,isVotedChangeMobileNo text,isVotedTimeStamp text,lattitude text,longitude text,occupation text,occupationChangeMobileNo text,occupationChangeTimeStamp text,partNo text,partyChangeMobileNo text,partyChangeTimeStamp text,partyId text,qualificationChangeMobileNo text,qualificationChangeTimeStamp text,qualificationValue text,refMobileNo text,representativeMobileNo text,serialNo text,serverId text,userMobileNo text,vAId text,voterChangeMobileNo text,voterChangeTimeStamp text,voterMobileNo text,lastupdated_id integer,update_status integer default 0,chat_id integer default 0,username text,religion text);";
    public static final String TABLE_CREATE_WEBSITE_ENQUIRY = "create table if not exists website_enquiry_feedback(id integer primary key autoincrement, cust_email text , cust_msg text, cust_mob text, cust_name text, rating text, type integer default 0, created_by text, created_date text, modified_by text, modified_date text, server_id text);";
    public static final String TABLE_CREATE_WHATSAPP_NOT_AVAILABLE = " create table if not exists whatsapp_not_available(id integer primary key autoincrement , mobileno text,status text);";
    public static final String TABLE_CREATE_WHATSAPP_SEND_LOG = " create table if not exists whatsapp_send_log(id integer primary key autoincrement, serverid integer,name text,whatsapp_name text,number text,template_id integer default 0,type  integer default 0,status integer default 1);";

    /**
     * Reads TABLE_WOMEN_HELP through the class name; that field is declared above, so it is
     * assigned by the time this runs.
     */
    public static final String TABLE_CREATE_WOMEN_HELP = "create table if not exists " + CreateTables.TABLE_WOMEN_HELP
            + "(id integer primary key autoincrement,name text,address text,numbe text,server_id text,is_update text);";
    public static final String TABLE_CREATE_MARKETING_PERSON_DETAILS = "create table if not exists "
            + CreateTables.TABLE_MARKETING_PERSON_DETAILS
            + "(id integer primary key autoincrement,admin_name text,admin_number text,category text,data_source text,from_id text,mktng_person_name text,mktng_person_number text,prefix text,to_id text,pincode text,created_by text,created_date text,modified_by text,modified_date text,server_id text);";
    /**
     * active_staus defaults to 1 and village_id to 0.
     */
    public static final String TABLE_CREATE_WATER_DEMAND = " create table if not exists "
            + CreateTables.TABLE_WATERDEMANDS
            + "(id integer primary key autoincrement,customer_mobile text,server_id text,created_by text,created_date text,water_demand text,demanding_date text,taluka text,district text,reg_name text,reg_mob_no text,demand_type text,delivery_address text,delivery_Longitude text,delivery_Latitude text,CustomerName text,TypeofWaterDemand text,preferred_route text,waterdeliverystatus text,active_staus integer default 1,village_id integer default 0,no_of_days text,total_humans text,total_big_animal text,total_small_animal text,start_date text,end_date text,imei text);";
    public static final String TABLE_CREATE_UNITS = " create table if not exists " + CreateTables.TABLE_UNITS
            + "(id integer primary key autoincrement,ServerID text,IsUpdated text,UNIT text,VALUE text,SYMBOL text);";
    /**
     * source_status defaults to 1.
     */
    public static final String TABLE_CREATE_WATER_SOURCE = " create table if not exists "
            + CreateTables.TABLE_WATER_SOURSE
            + "(id integer primary key autoincrement,ServerID integer,IsUpdated integer,source_type text,source_name text,source_address text,source_owner_name text,latitude text,village_id integer default 0,source_status integer default 1,longitude text);";
    public static final String TABLE_CREATE_WATER_TANKER = " create table if not exists "
            + CreateTables.TABLE_WATER_TANKER
            + "(id integer primary key autoincrement,serverid integer,isupdated integer,tripno text,date text,time text,tanker_no text,tanker_filled_valume text,from_source_name text,assigned_staff text,remark text,tanker_type text,capacity text,lat text,longi text,image text,village_id integer default 0,assigned_route text);";
    public static final String TABLE_CREATE_WATER_TANKER_OWNER = " create table if not exists "
            + CreateTables.TABLE_WATER_TANKER_OWNER
            + "(id integer primary key autoincrement,serverid integer,isupdated integer,tanker_owner text,Tanker_Owner_Name text,tanker text,TANKER_NO text,TANKER_CAPCITY text,village_ids text,Tanker_Owner_Address text);";
    public static final String TABLE_CREATE_SAVE_INCOMMING_MESSAGE = " create table if not exists "
            + CreateTables.TABLE_SAVE_INCOMMING_MESSAGE
            + "(id integer primary key autoincrement,serverid integer,isupdated integer,message text,date text,fromu text,reply text);";
    public static final String TABLE_CREATE_TASK_STATUS = " create table if not exists "
            + CreateTables.TABLE_TASK_STATUS
            + "(id integer primary key autoincrement,Staff_Id text,TaskStatus text,taskid text,taskstatuschangedate text);";
    public static final String TABLE_CREATE_ADMIN_TAX_CONTROL = " create table if not exists "
            + CreateTables.TABLE_ADMIN_TAX_CONTROL
            + "(id integer primary key autoincrement,ServerID text,CreatedBy text,tax_amount text,min_age text,max_age text,IsUpdated text,insurance_amount text,is_late_mark text,is_new text,is_active_setting text);";
    public static final String TABLE_CREATE_GRAM_PANCHAYAT_MEMBERS = "CREATE TABLE if not exists "
            + CreateTables.TABLE_GRAMPANCHAYT_MEMBERS
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, Created_by TEXT, Created_date TEXT, Address TEXT, Religion TEXT, Cast TEXT, Sub_cast TEXT, Education TEXT, No_of_child TEXT, Income TEXT, Extra_info TEXT, Is_land_holder TEXT, Land_size TEXT, Is_own_house TEXT, Is_update TEXT );";
    public static final String TABLE_CREATE_ON_GO_MEMBER = "CREATE TABLE if not exists "
            + CreateTables.TABLE_ON_GO_MEMBER
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, Created_by TEXT, Created_date TEXT, modified_by TEXT, modified_date TEXT, member_name TEXT, member_number TEXT, relation TEXT, accounting_type TEXT, is_update TEXT );";
    public static final String TABLE_CREATE_ON_GO_FIRM = "CREATE TABLE if not exists " + CreateTables.TABLE_ON_GO_FIRM
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, Created_by TEXT, Created_date TEXT, modified_by TEXT, modified_date TEXT, firm_name TEXT, firm_head_name TEXT, firm_number TEXT, accounting_type TEXT, address TEXT, gst_number TEXT, firm_type TEXT, join_status TEXT, Is_update TEXT );";
    public static final String TABLE_CREATE_FACE_DETACTION = "CREATE TABLE if not exists "
            + CreateTables.TABLE_FACE_DETACTION
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, Created_by TEXT, Created_date TEXT, modified_by TEXT, modified_date TEXT, emp_id TEXT, em_name TEXT, departmet TEXT, image TEXT, is_update TEXT );";
    /**
     * Status, tstatus and the integer ids have no default, so they are NULL when omitted.
     */
    public static final String CREATE_TABLE_TOWER = "CREATE TABLE  if not exists " + CreateTables.TABLE_TOWER
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerID INTEGER, Status INTEGER, projectId INTEGER, area_village INTEGER, tower_name TEXT, total_length_tower TEXT, total_lhs_length_length TEXT, total_rhs_length_length TEXT, length_type INTEGER, cost_tower TEXT, start_date TEXT, end_date TEXT, latitute TEXT, longitute TEXT, address TEXT, attachment_type INTEGER, attachment TEXT, tstatus INTEGER)";
    public static final String CREATE_TABLE_ADD_TAGS = "CREATE TABLE  if not exists " + CreateTables.TABLE_ADD_TAGS
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, CreatedBy TEXT, CreatedDate TEXT, TagName TEXT, TagColor TEXT, AccountType TEXT, ModifiedBy TEXT, ModifiedDate TEXT, IsUpdate TEXT );";
    public static final String CREATE_TABLE_PROPERTY_DETAILS = "CREATE TABLE  if not exists "
            + CreateTables.TABLE_PROPERTY_DETAILS
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, ServerId TEXT, CreatedBy TEXT, CreatedDate TEXT, Adhar_no TEXT, Assesment_type TEXT, Assets_flat_number TEXT, Assets_description TEXT, Assets_number TEXT, Bhogavatdar_type TEXT, City_sr_no TEXT, Client_Owner TEXT, Construction_Age TEXT, Construction_building_type TEXT, Construction_year TEXT, Email TEXT, Land_area TEXT, Land_dispute TEXT, Length TEXT, Length_unit TEXT, Mobile TEXT, Occupier_nmae TEXT, Old_assets_no TEXT, Other_bhagavatdar_name TEXT, Other_owner TEXT, Owner_type TEXT, Pati_patani_nanave TEXT, Profile_link TEXT, Remark TEXT, Road_name TEXT, Toilet TEXT, User_building TEXT, Ward_no TEXT, Width TEXT, Width_unit TEXT, GramPanchayatName TEXT, qr_code_url TEXT, latitute TEXT, longitute TEXT, IsUpdate TEXT );";
    public static final String CREATE_TABLE_TAX_TEN_RECEIPT = "CREATE TABLE IF NOT EXISTS "
            + CreateTables.TABLE_TAX_TEN_RECEIPT
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT, created_by TEXT, currecnt_tax TEXT, old_tax TEXT, owner_name TEXT, payment_type TEXT, receipt_date TEXT, received_amount TEXT, received_by TEXT, received_date TEXT, total_tax TEXT, transection_id TEXT, year TEXT, IsUpdate TEXT, assets_no TEXT);";
    public static final String CREATE_TABLE_BODY_MEMBERS = "CREATE TABLE IF NOT EXISTS "
            + CreateTables.TABLE_BODY_MEMBERS
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT, member_name TEXT, member_number TEXT, IsUpdate TEXT);";
    /**
     * Reads TABLE_GEO_CAMERA, which is declared above.
     */
    public static final String CREATE_TABLE_GEO_CAMERA = "CREATE TABLE IF NOT EXISTS " + CreateTables.TABLE_GEO_CAMERA
            + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT, join_under TEXT, created_by TEXT, referral_no TEXT, note TEXT, latitude TEXT, longitude TEXT, date TEXT, time TEXT, day TEXT, address TEXT, IsUpdate TEXT);";
    }
