// Stand-in server for the app's back end: the candidate's nominations and daily election expenses,
// answered from the store:
//  - RegistrationWebService.asmx InsertNomination(UserNumber, NominationData) (NominationWS): the
//    nomination stored as kind "nomination" under the user's number, with a registration number
//    "NOM-<id>"; answers its id, or "0" when the data is not a JSON object.
//  - GET /Nomination/downloadNominationRegNo?candidateMobile&epId: the nominations filed by that
//    number (user number or the form's mobile) as {"StatusCode":200,"message","response":[{nominationId,
//    nominationRegNo, electionProgram, wardId, wardNo, isSymbolAllotted, withdrawal_status}]}, 204 when none.
//  - GET /ExpenseService/downloadExpenseTypeByStateId?stateId: the state's expense heads (kind
//    "expenseHead": eId, expenseType, stateId), 204 when none.
//  - POST /app/addorUpdateStandardRateUpload [{localTableId, standardRateId, electionProgramId, districtId,
//    localBodyId, expenseId, subExpenseId, measuringUnit, standardRate, description, ...}] (ExpenseMaster):
//    each rate stored as kind "standardRate"; a known standardRateId, or the same programme, local body
//    and head pair, is updated. Answers {"StatusCode":"200","response":[{standardRateId, localTableId}]}.
//  - GET /ExpenseService/downloadMultipleExpense?localBodyId&districtId&electionProgramId: the standard
//    rates of that local body and programme, each with its sub head's name (subExpenseType), 204 when none.
//  - GET /service/downloadstandradrate?electionProgramId&districtId&localBodyId (DownloadDailyExpenseReport, the
//    candidate hub's expense report): the standard rates (uploaded, and the seed's) of that programme and district
//    in that local body (0: any), each with the heads' names (expenseType, subExpenseType), localBodyName and the
//    localBodyId asked (the phone lists the rows under it); 204 when none.
//  - POST /ExpenseService/addExpByNom [{localTableId, id, nominationId, date, expenseId, ...}]
//    (JavaDailyExpenceWebServices): each entry stored as kind "dailyExpense" (id empty or 0: new, else
//    that record updated); answers {"StatusCode":200,"response":[{id, localTableId}]}; StatusCode 409 and
//    nothing stored when an entry's date is after the last date of expense filling of its programme.
//  - POST /api/addUpdateCandidateFundNom [{localTableId, id, nominationId, date, amount, fromWhom, fundType, ...}]
//    (FundCollection): each fund the candidate collected stored as kind "candidateFund" (id 0: new);
//    answers {"StatusCode":"200","response":[{id, localTableId}]}.
//  - POST /Elect_Hub/addHiddenExpenses {candidateName, candidateMobileNo, districtId, localBodyType, localBodyId,
//    wardNo, expensesHead, subExpenseHead, amount, createdDate, description, evidence, createdBy}
//    (AddHiddenExpensesForm, an expense observer): stored as kind "hiddenExpense"; {"StatusCode":200}.
//  - GET /app/downloadhiddenExpenseResult?localBodyId&districtId&maxid: the hidden expenses of that local
//    body and district with an id above maxid, oldest first; 204 when none.
//  - POST /{service}/downloadWardWiseCandList {distId, localBodyType, localBodyId, wardNo} (DownloadCandidate,
//    DownloadCandidateForHiddenR): the candidates registered (legacy registration, userType 3) in that ward, each with
//    its nomination and the count and sum of its uploaded daily expenses (totcnt, totsum, deviationCount); 204 when none.
//  - ExpenseManagement.asmx DownloadDailyExpenses(mobileNo, insertDate) (DownloadDailyExpensesWS, routed by
//    PublicVoterServicesApi): the daily expenses uploaded on that number's nominations on that date (yyyy-MM-dd), a
//    <Table> each (serverid, date, expensestype and subexpensestype the heads' names, totalexpenses ...); none: no Table.
//  - POST /Api/downloadDailyExpense [{epId, distId, localBodyId, createdBy, maxid}] (CandidateReport): the daily
//    expenses uploaded for the nominations of the candidate whose user id is createdBy, in that programme, with the
//    heads' names (expenseType, subExpenseType); 204 when none.
//  - GET /Nomination/dailyExpenseFilledWardwise?distId&localBodyId&formStatus (DailyExpenseFilled): per ward of
//    that local body, the nominations with that status that uploaded daily expenses, as [{Ward_No, Total_Count}];
//    .../dailyExpenseFilledWardwiseName?...&wardNo: their candidates [{Name, NominationID}].
//  - GET /Nomination/dailyExpenseNotFilledWardwise?distId&localBodyId&formStatus (DailyExpenseFilledOrNot): per ward of
//    that local body, the nominations with that status that uploaded no daily expense, as [{Ward_No, Total_Count}];
//    .../dailyExpenseNotFilledWardwiseName?...&wardNo (DailyExpenseNotFilled2): their candidates [{Name, NominationID}].
//  - GET /Nomination/nominationReportWardwise?distId&localBodyId&formStatus (AbstractReport): per ward of that
//    local body, the nominations with that status (P submitted, R rejected, A symbol allotted) as
//    [{Ward_No, Total_Count}]; .../nominationReportWardwiseName?...&wardNo: their candidates [{Name}].
//    The back-date entry report (SelectReport, BackDateEntry) asks the same under backDateEntryWardwise(Name).
//  - GET /Election_Portal/symbolAllotedCandidateList?epId&lbId&distId (DisqualifiedCandList): the candidates
//    whose nomination got a symbol there, [{firstName, lastName, userMobileNo, status, uId, electionProgId,
//    nominationId}] (also under /api/, DisqualificationReportActivity, which reads "Message").
//  - POST /Election_App/addPartyExpense [{id, localTableId, distId, localBodyType, localBodyId, expenseDate, expenseId,
//    subExpenseId, description, amount, epId, partyTypeId, partyNameId, uId}] (ExponPartyActivity): each expense a
//    party spent stored as kind "partyExpense"; {"StatusCode":"200","response":[{id, localTableId}]}.
//  - GET /service/downloadPartyExpenseData?epId&districtId&localBodyType&localBodyId&partyNameId (DownloadPartyExpList):
//    that party's expenses there, with the heads' names from the state's masters.
//  - GET /service/downloadReport?localBodyId&epId&wardNo (SelectActivity, the candidates of a ward): the candidates
//    registered there (wardNo empty: those of no ward; epId 0, as voters ask: any programme), each as
//    downloadWardWiseCandList gives it with distId, localBodyId, wardNo and the figures of its latest uploaded daily
//    expense (expenseId, subExpenseId, rate, totalExpense, paidAmount, balancePayment, isPrinted, diffAmount); 204 when none.
//  - GET /{service}/downloadlocalbodyaddedtoEPNew?stateId&epId&districtId&localBodyType (the expense report pickers):
//    the seed's local bodies of that district [{localBodyId, localBodyName, lbname_LL, districtId}].
//  - GET /{service}/downloadDailyExpCountnSum?epId&distId&localBodyId&fromDate&toDate (CandidateWiseExpenseReport,
//    dates dd-MM-yyyy or empty): per ward, the number and sum of the daily expenses uploaded there [{wardNo,
//    totExpCount, totExpSum}]; .../downloadDailyExpCntGrid?...&wardNo (CanWiseExpReportShowActivity): per candidate
//    of the ward [{id, firstName, lastName, userMobileNo, totExpSum}]; .../downloadExpensesMymobileNo?...&mobNo
//    (CanWiseWardExpDatailsActivity): that candidate's expenses with the heads' names.
//  - POST /{service}/deviationreport {epId, distId, localBodyId, wardNo} (DeviationReport): the uploaded daily
//    expenses there (of the ward, unless 0 or empty) whose deviation is not zero, with heads, candidate and diffAmount
//    (total less standard rate times quantity).
//  - GET /{service}/downloadDailyExpensesOnGivenDate?date&nomId&isPrinted (CandidatePrintedDailyExpensesReport): that
//    nomination's expenses of that day (yyyy-MM-dd) with that printed flag; /ElectionService/downloadNominationRegNo
//    answers as /Nomination/downloadNominationRegNo.
//  - GET /Portal_Api/downloadNominationRegNo answers as /Nomination/downloadNominationRegNo;
//    GET /Portal_Api/downloadMobileByNominationId?nominationId (id or registration number): that
//    nomination's candidate number as {"StatusCode":200,"response":[{nominationId, mobileNo}]}, 204 when none.
//  - GET /{service}/downloadPrintednNotGrp?epId&localBodyId&date (DailyPrintedExpenseDetails, yyyy-MM-dd): per ward of
//    that programme's local body, the daily expenses printed that day: bills of that date (printCount), bills of an
//    earlier date uploaded that day (preDated) and that date's bills not printed (notPrinted).
//  - GET /{service}/dwndCandDetailsExpenNOTFilled?epId&distId&localBodyId (ExpenseNotFieldReport): the nominations
//    placed there by scrutiny that have no daily expense uploaded [{nomId, wardId, nominationRegNo, candidateName,
//    candidateMobile, epId, expCount, appInstalledStatus, expFilledStatus}].
//  - POST /{service}/addorUpdatePartyFundDetails [{fundId, date, fundType, paidBy, amount, chequeNo, providerBankName,
//    providerName, providerMobileNo, address, districtId, localBodyId, localBodyType, uId, epId, localTableId, partyTypeId,
//    partyNameId}] (ExpOnFundActivity): each fund of a party stored as kind "partyFund" (fundId empty or 0: new, else that
//    fund updated); {"StatusCode":"200","response":[{fundId, localTableId}]}. GET /{service}/downloadPartyFudDetailsByEpPName
//    ?epId&partyNameId (DownloadPartyFundList): that party's funds in the programme.
//  - POST /{service}/addUpdatePartyExpenseOnCandidateData [{id, districtId, localBodyType, localBodyId, localBodyName, wardNo,
//    seatNo, userMobileNo, nominationId, expenseDate, expenseId, subExpenseId, description, amount, uId, localTableId,
//    partyTypeId, partyNameId, epId}] (ExpOncandActivity): each expense a party spent on one of its candidates stored as
//    kind "partyExpenseOnCandidate" (id empty or 0: new); {"StatusCode":"200","response":[{id, localTableId}]}.
//    GET /{service}/downloadPartyExpOnCandUIdEpIdData?localBodyId&epId&partyNameId&distId&localBodyType
//    (DownloadpartyExpenseList, ProformaDetailsActivity): those of the party there, with the heads' names and the
//    candidate's first and last name from the nomination.
//  - POST /{service}/addUpdateGeneralnEmcObj [{expenseId, actualQuantity, wrongQuantity, rateDeviation, amount, description,
//    districtId, localBodyType, localBodyId, wardNo, epId, uId, userType, localTableId}] (GeneralObjectionForm): each
//    objection on an uploaded daily expense stored as kind "generalObjection" (the officer's DownloadGeneralObjections
//    lists them: name = the raiser's name, objectionDetails = description, yourFigure = amount), status "1"; one the
//    same user already raised on that expense is not stored again and answers status "0". Answers {"StatusCode":200,
//    "reponse":[{id, localTableId, status, expenseId}]} (the app reads "reponse").
//  - GET /{service}/downloadSrrateAndSubexphead?stateId&epId&districtId&type (ExpenseAndStandardRateDetails): type 1 the
//    state's sub heads [{expenseType, subExpenseType, standardRate ""}], else the programme's standard rates in that
//    district [{expenseType, subExpenseType, standardRate}]; 204 when none.
//  - GET /{service}/localBodyIdReviewGrid?epId&localBodyId&distId&type (DeviationDetailsActivity, type the local body's
//    type): per candidate of that local body, the uploaded daily expenses whose deviation is not zero [{firstName, lastName,
//    userMobileNo, wardNo, totalExpense (sum), diffAmount (sum), deviation (how many)}]; 204 when none.
//  - GET /{service}/downloadVoterObjection?expenseId (DeviationExpanseDetailsActivity): the general objections raised on
//    that uploaded expense [{id, candMobileNo, candidateRole, designation, districtId, imei, createdBy, createdDate, localBodyId,
//    objectionDetails, objectionType, userMobileNo, userName, userRole, wardNo, yourFigure}]; 204 when none.
//  - POST /{service}/deviationNotice {expenseId, visitDate, ...}: the officer's notice on that expense (visitDate and today's
//    noticeDate kept on it, shown by deviationreport); POST /{service}/updateDeviation [{id, status, diffAmount, remark, ...}]:
//    the officer's decision (status, remarkByRo, diffAmountByRo kept on the expense). Both answer {"StatusCode":200}.
//  - GET /{service}/downloadEMCRemarkMulti?districtId&localBodyType&localBodyId&wardNo&epId&type (EMCReport): the daily
//    expenses uploaded in that programme, district and local body (of the ward, unless empty or 0), each with its candidate
//    (nomination), its figures, the officer's notice and decision kept on it (noticeDate, visitDate, status, remarkByRo) and
//    emcCount, how many general objections users of that type (userType, 2 an officer's remark) raised on it; 204 when none.
//  - GET /api/downloadexpenseForRo?expenseId&mobileNo&... (ModifyPrintedExpenseActivity, the returning officer): the printed
//    daily expense with that id whose nomination's candidate number is mobileNo [{id, nominationId, date, expenseType,
//    subExpenseType, qty_Size_Area, rate, invoiceNo, sourceOfExpense, totalExpense, paymentMode, modifiedBy}]; 204 when none.
//    POST /api/modifyPrintedExpence [{modificationApprovereason, modifiedRefferenceId, modificationApproveBy}]: the officer
//    lets the candidate modify that printed expense (reason and approver kept on it, isPrinted back to "0"); answers
//    {"StatusCode":200,"message","response":[{id}]}, 204 when no printed expense has that id.
//  - GET /ExpenseManagement.svc/DownloadDailyExpenseRepresentative?candidateMobileNumber (DownloadRepresentativeDataWS, the
//    number encrypted as LegacyLoginApi.decrypt reads it): the daily expenses the candidate's representatives uploaded for him
//    (reffrenceMobile his number) as {"DownloadDailyExpenseRepresentativeResult": "[{PK_Id, UsrName, Date, ExpenseType (the
//    head's id), ..., PaymentMode Cash / Cheque, PaymentType Full Payment / Partial Payment, NoData, Error}]"}; none: one row
//    with NoData "105". POST /ExpenseManagement.svc/ApprovedDailyExpences/approvedIds [{serverid: "12,15"}]
//    (UploadApprovedRepresentativeDataWS): those expenses marked approved ("approved" "1"); answers
//    {"ApprovedDailyExpencesResult": "[{serverid, Error}]"} (Error "106": none of the ids is a daily expense).
// A filed nomination has status P; the returning officer's scrutiny on the web side (here scrutinize)
// places it in its programme, district and local body and sets R or A.
// Expense heads, sub heads and last dates are the state's masters, set on the web side: here addHead
// and setLastDate (tests call them); seed.json's "records" hold one programme (27, Pune's council 101) with
// its head "Publicity", sub heads and standard rates.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class CandidateExpenseApi {
    static final String NOMINATION = "nomination";
    static final String HEAD = "expenseHead";
    static final String SUB_HEAD = "subExpenseHead";
    static final String RATE = "standardRate";
    static final String LAST_DATE = "expenseLastDate";
    public static final String DAILY_EXPENSE = "dailyExpense";
    public static final String FUND = "candidateFund";
    public static final String HIDDEN = "hiddenExpense";
    public static final String PARTY_EXPENSE = "partyExpense";
    public static final String PARTY_FUND = "partyFund";
    public static final String PARTY_EXPENSE_ON_CANDIDATE = "partyExpenseOnCandidate";

    private CandidateExpenseApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Nomination/downloadNominationRegNo", CandidateExpenseApi::nominations);
        r.add("GET", "/ExpenseService/downloadExpenseTypeByStateId", CandidateExpenseApi::heads);
        r.add("POST", "/app/addorUpdateStandardRateUpload", CandidateExpenseApi::uploadRates);
        r.add("GET", "/ExpenseService/downloadMultipleExpense", CandidateExpenseApi::rates);
        r.add("GET", "/service/downloadstandradrate", CandidateExpenseApi::districtRates);
        r.add("POST", "/ExpenseService/addExpByNom", CandidateExpenseApi::addExpenses);
        r.api("POST", "addUpdateCandidateFundNom", CandidateExpenseApi::addFunds);
        r.add("POST", "/Elect_Hub/addHiddenExpenses", CandidateExpenseApi::addHidden);
        r.add("GET", "/app/downloadhiddenExpenseResult", CandidateExpenseApi::hidden);
        r.add("POST", "/Election_App/addPartyExpense", CandidateExpenseApi::addPartyExpenses);
        r.add("GET", "/service/downloadPartyExpenseData", CandidateExpenseApi::partyExpenses);
        r.add("GET", "/service/downloadReport", CandidateExpenseApi::wardReport);
        r.add("GET", "/Nomination/nominationReportWardwise", c -> nominationReport(c, false));
        r.add("GET", "/Nomination/nominationReportWardwiseName", c -> nominationReport(c, true));
        r.add("GET", "/Nomination/backDateEntryWardwise", c -> nominationReport(c, false));
        r.add("GET", "/Nomination/backDateEntryWardwiseName", c -> nominationReport(c, true));
        r.add("GET", "/Election_Portal/symbolAllotedCandidateList", CandidateExpenseApi::symbolAllotted);
        r.api("GET", "symbolAllotedCandidateList", CandidateExpenseApi::symbolAllotted);
        r.add("POST", "/{service}/downloadWardWiseCandList", CandidateExpenseApi::wardCandidates);
        r.add("POST", "/Api/downloadDailyExpense", CandidateExpenseApi::candidateDailyExpenses);
        r.add("GET", "/Nomination/dailyExpenseFilledWardwise", c -> wardwise(c, false, true));
        r.add("GET", "/Nomination/dailyExpenseFilledWardwiseName", c -> wardwise(c, true, true));
        r.add("GET", "/Nomination/dailyExpenseNotFilledWardwise", c -> wardwise(c, false, false));
        r.add("GET", "/Nomination/dailyExpenseNotFilledWardwiseName", c -> wardwise(c, true, false));
        r.add("GET", "/{service}/downloadlocalbodyaddedtoEPNew", CandidateExpenseApi::reportLocalBodies);
        r.add("GET", "/{service}/downloadDailyExpCountnSum", c -> expenseSums(c, "wardNo"));
        r.add("GET", "/{service}/downloadDailyExpCntGrid", c -> expenseSums(c, "nominationId"));
        r.add("GET", "/{service}/downloadExpensesMymobileNo", CandidateExpenseApi::candidateExpenses);
        r.add("POST", "/{service}/deviationreport", CandidateExpenseApi::deviations);
        r.add("GET", "/{service}/downloadDailyExpensesOnGivenDate", CandidateExpenseApi::expensesOfDay);
        r.add("GET", "/ElectionService/downloadNominationRegNo", CandidateExpenseApi::nominations);
        r.add("GET", "/Portal_Api/downloadNominationRegNo", CandidateExpenseApi::nominations);
        r.add("GET", "/Portal_Api/downloadMobileByNominationId", CandidateExpenseApi::nominationMobile);
        r.add("GET", "/{service}/dwndCandDetailsExpenNOTFilled", CandidateExpenseApi::notFilled);
        r.add("GET", "/{service}/downloadPrintednNotGrp", CandidateExpenseApi::printedOfDay);
        r.add("POST", "/{service}/addorUpdatePartyFundDetails", c -> addOrUpdate(c, PARTY_FUND, "fundId"));
        r.add("GET", "/{service}/downloadPartyFudDetailsByEpPName", CandidateExpenseApi::partyFunds);
        r.add("POST", "/{service}/addUpdatePartyExpenseOnCandidateData", c -> addOrUpdate(c, PARTY_EXPENSE_ON_CANDIDATE, "id"));
        r.add("GET", "/{service}/downloadPartyExpOnCandUIdEpIdData", CandidateExpenseApi::partyExpensesOnCandidates);
        r.add("POST", "/{service}/addUpdateGeneralnEmcObj", CandidateExpenseApi::expenseObjections);
        r.add("GET", "/{service}/downloadSrrateAndSubexphead", CandidateExpenseApi::ratesAndSubHeads);
        r.add("GET", "/{service}/localBodyIdReviewGrid", CandidateExpenseApi::deviatingCandidates);
        r.add("GET", "/{service}/downloadVoterObjection", CandidateExpenseApi::objectionsOnExpense);
        r.add("POST", "/{service}/deviationNotice", CandidateExpenseApi::deviationNotice);
        r.add("POST", "/{service}/updateDeviation", CandidateExpenseApi::updateDeviation);
        r.add("GET", "/{service}/downloadEMCRemarkMulti", CandidateExpenseApi::emcRemarks);
        r.api("GET", "downloadexpenseForRo", CandidateExpenseApi::printedExpenseForRo);
        r.api("POST", "modifyPrintedExpence", CandidateExpenseApi::modifyPrinted);
        r.add("GET", "/ExpenseManagement.svc/DownloadDailyExpenseRepresentative", CandidateExpenseApi::representativeExpenses);
        r.add("POST", "/ExpenseManagement.svc/ApprovedDailyExpences/approvedIds", CandidateExpenseApi::approveRepresentativeExpenses);
    }

    /** The fields of DownloadRepresentativeDataWS's rows (it reads each one) and the daily expense's field each comes from. */
    private static final String[][] REPRESENTATIVE_FIELDS = {{"PK_Id", "id"}, {"Date", "date"}, {"ExpenseType", "expenseId"},
            {"SubExpenseType", "subExpenseId"}, {"Qty_Size_Area", "qty_Size_Area"}, {"Rate", "rate"}, {"TotalExpense", "totalExpense"},
            {"ChequeNo", "chequeNo"}, {"PaidAmount", "paidAmount"}, {"InvoiceNo", "invoiceNo"}, {"FirmName", "firmName"},
            {"FirmOwnerMobNo", "firmOwnerMobNo"}, {"IMEINumber", "imeiNumber"}, {"InsertBy", "uId"}, {"Unit", "unit"},
            {"StandardRate", "standardRate"}, {"BalancePayment", "balancePayment"}, {"SourceOfExpense", "sourceOfExpense"},
            {"PartyName", "partyName"}, {"PartyNo", "partyNo"}, {"CandidateRole", "candidateRole"}, {"CandidateRoleName", "candidateRoleName"},
            {"CandidateDistrict", "distId"}, {"LocalBodyType", "localBodyType"}, {"LocalBodyNameID", "localBodyId"}, {"WardNo", "wardNo"},
            {"ReffrenceMobile", "reffrenceMobile"}};

    private static Reply representativeExpenses(Call c) {
        String number = c.q("candidateMobileNumber") == null ? "" : c.q("candidateMobileNumber").replace(' ', '+');
        String mobile = LegacyLoginApi.decrypt(number) == null ? number : LegacyLoginApi.decrypt(number);   // the query's '+' reads as ' '
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!mobile.equals(s(e, "reffrenceMobile"))) continue;
            JsonObject row = new JsonObject();
            for (String[] f : REPRESENTATIVE_FIELDS) row.addProperty(f[0], s(e, f[1]));
            Store.User u = c.store.user(s(e, "uId"));
            row.addProperty("UsrName", u == null ? "" : (u.firstName + " " + u.lastName).trim());
            row.addProperty("PaymentMode", s(e, "paymentMode").equals("1") ? "Cash" : "Cheque");
            row.addProperty("PaymentType", s(e, "paymentType").equals("1") ? "Full Payment" : "Partial Payment");
            row.addProperty("NoData", "0");
            row.addProperty("Error", "0");
            list.add(row);
        }
        if (list.size() == 0) {
            JsonObject none = new JsonObject();
            for (String[] f : REPRESENTATIVE_FIELDS) none.addProperty(f[0], "");
            for (String f : new String[]{"UsrName", "PaymentMode", "PaymentType", "Error"}) none.addProperty(f, "");
            none.addProperty("NoData", "105");
            list.add(none);
        }
        return Reply.json(200, J.o("DownloadDailyExpenseRepresentativeResult", list.toString()));
    }

    private static Reply approveRepresentativeExpenses(Call c) {
        JsonElement in = c.json();
        String ids = in.isJsonArray() && in.getAsJsonArray().size() > 0 ? J.or(in.getAsJsonArray().get(0).getAsJsonObject(), "", "serverid") : "";
        java.util.List<String> approved = new java.util.ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject e = byId(c.store, DAILY_EXPENSE, id.trim());
            if (e == null) continue;
            e.addProperty("approved", "1");
            c.store.touch(e);
            approved.add(id.trim());
        }
        JsonArray out = new JsonArray();
        out.add(J.o("serverid", String.join(",", approved), "Error", approved.isEmpty() ? "106" : "0"));
        return Reply.json(200, J.o("ApprovedDailyExpencesResult", out.toString()));
    }

    /**
     * An expense head of the state with its sub heads. Heads are numbered 1, 2 ... within the state (the
     * screens take spinner position + 1 as the head id); answers the sub heads' ids.
     */
    public static String[] addHead(Store store, String stateId, String name, String... subHeads) {
        int n = 1;
        for (JsonObject h : store.list(HEAD)) {
            if (s(h, "stateId").equals(stateId)) n++;
        }
        String eId = String.valueOf(n);
        store.add(HEAD, J.o("stateId", stateId, "eId", eId, "expenseType", name));
        String[] ids = new String[subHeads.length];
        for (int i = 0; i < subHeads.length; i++) {
            JsonObject row = store.add(SUB_HEAD, J.o("expenseId", eId, "subExpenseType", subHeads[i]));
            row.addProperty("subExpenseId", ids[i] = s(row, "id"));
        }
        return ids;
    }

    /** The last date (yyyy-MM-dd) on which expenses of the election programme are taken. */
    public static void setLastDate(Store store, String epId, String lastDate) {
        store.add(LAST_DATE, J.o("epId", epId, "lastDate", lastDate));
    }

    /** RegistrationWebService.asmx InsertNomination (LegacyLoginApi hands the operation here). */
    public static String insertNomination(Store store, String userNumber, String data) {
        JsonObject b;
        try {
            b = JsonParser.parseString(data == null ? "" : data).getAsJsonObject();
        } catch (RuntimeException e) {
            return "0";
        }
        b.addProperty("userNumber", userNumber == null ? "" : userNumber);
        JsonObject row = store.add(NOMINATION, b);
        row.addProperty("nominationRegNo", "NOM-" + s(row, "id"));
        row.addProperty("formStatus", "P");
        return s(row, "id");
    }

    /** The returning officer's scrutiny of a nomination: its programme, district, local body and status (P, R, A). */
    public static void scrutinize(Store store, String nominationId, String status, String epId, String distId, String localBodyId) {
        for (JsonObject n : store.list(NOMINATION)) {
            if (s(n, "id").equals(nominationId)) {
                n.addProperty("formStatus", status);
                n.addProperty("epId", epId);
                n.addProperty("distId", distId);
                n.addProperty("localBodyId", localBodyId);
                store.touch(n);
            }
        }
    }

    private static Reply nominationReport(Call c, boolean names) {
        java.util.Map<String, JsonArray> byWard = new java.util.TreeMap<>();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (s(n, "distId").equals(c.q("distId")) && s(n, "localBodyId").equals(c.q("localBodyId"))
                    && s(n, "formStatus").equals(c.q("formStatus"))) {
                byWard.computeIfAbsent(s(n, "wardNumber"), w -> new JsonArray())
                        .add(J.o("Name", (s(n, "firstName") + " " + s(n, "lastName")).trim()));
            }
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> w : byWard.entrySet()) {
            if (!names) list.add(J.o("Ward_No", w.getKey(), "Total_Count", w.getValue().size()));
            else if (w.getKey().equals(c.q("wardNo"))) list.addAll(w.getValue());
        }
        return answer(list);
    }

    private static Reply symbolAllotted(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (s(n, "formStatus").equals("A") && s(n, "epId").equals(c.q("epId")) && s(n, "localBodyId").equals(c.q("lbId"))
                    && s(n, "distId").equals(c.q("distId"))) {
                Store.User u = c.store.userByMobile(s(n, "userNumber"));
                list.add(J.o("firstName", s(n, "firstName"), "lastName", s(n, "lastName"), "userMobileNo", s(n, "userNumber"),
                        "status", u != null && u.banned ? "0" : "1", "uId", u == null ? "0" : u.userId,
                        "electionProgId", s(n, "epId"), "nominationId", s(n, "id")));
            }
        }
        // DisqualificationReportActivity reads the message as "Message".
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No data" : "Success",
                "Message", list.size() == 0 ? "No data" : "Success", "response", list));
    }

    private static Reply wardCandidates(Call c) {
        JsonObject b = c.obj();
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject reg : c.store.list(LegacyLoginApi.REGISTRATION)) {
            String mobile = s(reg, "mobile");
            boolean there = s(reg, "userType").equals("3") && s(reg, "wardNo").equals(J.or(b, "", "wardNo"))
                    && s(reg, "distId").equals(J.or(b, "", "distId")) && s(reg, "localBodyId").equals(J.or(b, "", "localBodyId"));
            if (!there || !seen.add(mobile)) continue;
            list.add(candidateRow(c.store, reg));
        }
        return answer(list);
    }

    /** A registered candidate with its nomination and the count, sum and deviations of its uploaded daily expenses. */
    private static JsonObject candidateRow(Store store, JsonObject reg) {
        String mobile = s(reg, "mobile");
        Store.User u = store.userByMobile(mobile);
        String nominationId = "0", epId = J.or(reg, "0", "electionProgId");
        for (JsonObject n : store.list(NOMINATION)) {
            if (!mobile.equals(s(n, "userNumber"))) continue;
            nominationId = s(n, "id");
            epId = J.or(n, epId, "epId");
        }
        long count = 0, deviations = 0;
        double sum = 0;
        for (JsonObject e : store.list(DAILY_EXPENSE)) {
            JsonObject n = nominationOf(store, s(e, "nominationId"));
            if (n == null || !s(n, "id").equals(nominationId)) continue;
            count++;
            sum += amount(s(e, "totalExpense"));
            if (J.toInt(s(e, "deviation"), 0) != 0) deviations++;
        }
        return J.o("uId", u == null ? "0" : u.userId, "userMobileNo", mobile, "firstName", s(reg, "firstName"),
                "lastName", s(reg, "lastName"), "candidateRole", J.or(reg, "0", "roleId"),
                "localBodyType", J.toInt(s(reg, "localBodyType"), 0), "nominationId", nominationId, "delaycnt", "0",
                "expenseId", 0, "subExpenseId", 0, "rate", 0, "totalExpense", 0, "groupExpId", 0, "refExpenseOldId", 0,
                "diffAmount", 0, "acceptedEntry", 0, "isApproved", 0, "isActive", 1, "isPrinted", 0,
                "epId", J.toInt(epId, 0), "stateId", J.toInt(J.or(reg, "27", "stateId"), 27), "seatId", 0,
                "totcnt", count, "totsum", sum, "deviationCount", deviations);
    }

    private static Reply wardReport(Call c) {
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject reg : c.store.list(LegacyLoginApi.REGISTRATION)) {
            if (!s(reg, "userType").equals("3") || !s(reg, "localBodyId").equals(c.q("localBodyId"))
                    || !s(reg, "wardNo").equals(c.q("wardNo")) || !seen.add(s(reg, "mobile"))) {
                continue;
            }
            JsonObject row = candidateRow(c.store, reg);
            if (!"0".equals(c.q("epId")) && !s(row, "epId").equals(c.q("epId"))) continue;
            for (String f : new String[]{"distId", "localBodyId", "wardNo"}) row.addProperty(f, s(reg, f));
            for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
                JsonObject n = nominationOf(c.store, s(e, "nominationId"));
                if (n == null || !s(n, "id").equals(s(row, "nominationId"))) continue;
                for (String f : new String[]{"expenseId", "subExpenseId", "isPrinted"}) row.addProperty(f, J.toInt(s(e, f), 0));
                for (String f : new String[]{"rate", "totalExpense", "paidAmount", "balancePayment"}) row.addProperty(f, amount(s(e, f)));
                row.addProperty("diffAmount", J.toInt(s(expenseRow(c.store, e), "diffAmount"), 0));
            }
            list.add(row);
        }
        return answer(list);
    }

    private static Reply candidateDailyExpenses(Call c) {
        JsonObject b = c.json().getAsJsonArray().get(0).getAsJsonObject();
        Store.User u = null;
        for (Store.User x : c.store.users()) {
            if (x.userId.equals(J.or(b, "", "createdBy"))) u = x;
        }
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            if (u == null || n == null || !s(n, "userNumber").equals(u.mobile) || !s(e, "epId").equals(J.or(b, "", "epId"))) continue;
            String head = "", sub = "";
            for (JsonObject h : c.store.list(HEAD)) {
                if (s(h, "eId").equals(s(e, "expenseId"))) head = s(h, "expenseType");
            }
            for (JsonObject h : c.store.list(SUB_HEAD)) {
                if (s(h, "subExpenseId").equals(s(e, "subExpenseId"))) sub = s(h, "subExpenseType");
            }
            JsonObject row = J.o("id", J.toInt(s(e, "id"), 0), "expenseType", head, "subExpenseType", sub, "imeiNumber", "",
                    "groupExpId", 0, "refExpenseOldId", 0, "diffAmount", 0, "acceptedEntry", 0, "isApproved", 0, "isActive", 1,
                    "stateId", 27, "officerMoNo", "", "offAcceptStatus", "", "statusUpdateDate", "", "addExpOfficerRole", "",
                    "decisionRemark", "", "deviationOnVisitedDate", "", "deviationMsg", "", "entryFrom", "app",
                    "createdBy", u.userId, "modifiedBy", "");
            for (String f : EXPENSE_FIELDS) {
                if (f.matches("rate|totalExpense|paidAmount|balancePayment")) row.addProperty(f, amount(s(e, f)));
                else if (f.matches("candidateRole|distId|localBodyType|localBodyId|wardNo|expenseId|subExpenseId|isPrinted|epId")) row.addProperty(f, J.toInt(s(e, f), 0));
                else row.addProperty(f, s(e, f));
            }
            list.add(row);
        }
        return answer(list);
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private static Reply nominations(Call c) {
        String mobile = c.q("candidateMobile");
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (mobile == null || !(mobile.equals(s(n, "userNumber")) || mobile.equals(s(n, "mobileNo")))) continue;
            list.add(J.o("nominationId", s(n, "id"), "nominationRegNo", s(n, "nominationRegNo"),
                    "electionProgram", J.or(n, "", "electionProgram"), "wardId", J.toInt(s(n, "wardNumber"), 0), "wardNo", J.toInt(s(n, "wardNumber"), 0),
                    "isSymbolAllotted", 0, "withdrawal_status", "0"));
        }
        return answer(list);
    }

    /** The candidate's number of a nomination (its id or registration number): the form's mobile, else the user's. */
    private static Reply nominationMobile(Call c) {
        String id = c.q("nominationId");
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (id == null || !(id.equals(s(n, "id")) || id.equals(s(n, "nominationRegNo")))) continue;
            list.add(J.o("nominationId", s(n, "id"), "mobileNo", s(n, "mobileNo").isEmpty() ? s(n, "userNumber") : s(n, "mobileNo")));
        }
        return answer(list);
    }

    private static Reply heads(Call c) {
        String state = c.q("stateId");
        JsonArray list = new JsonArray();
        for (JsonObject h : c.store.list(HEAD)) {
            if (s(h, "stateId").equals(state)) list.add(J.o("eId", s(h, "eId"), "expenseType", s(h, "expenseType")));
        }
        return answer(list);
    }

    private static final String[] RATE_FIELDS = {"electionProgramId", "districtId", "localBodyId", "localBodyType",
            "expenseId", "subExpenseId", "measuringUnit", "standardRate", "description", "uId"};

    private static Reply uploadRates(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject r : c.store.list(RATE)) {
                boolean sameId = s(r, "id").equals(s(in, "standardRateId"));
                boolean samePair = true;
                for (String f : new String[]{"electionProgramId", "localBodyId", "expenseId", "subExpenseId"}) {
                    samePair &= s(r, f).equals(s(in, f));
                }
                if (sameId || samePair) row = r;
            }
            if (row == null) row = c.store.add(RATE, new JsonObject());
            for (String f : RATE_FIELDS) row.addProperty(f, J.or(in, "", f));
            c.store.touch(row);
            out.add(J.o("standardRateId", s(row, "id"), "localTableId", s(in, "localTableId")));
        }
        return Reply.json(200, J.o("StatusCode", "200", "message", "Uploaded", "response", out));
    }

    private static Reply rates(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : c.store.list(RATE)) {
            if (!s(r, "localBodyId").equals(c.q("localBodyId")) || !s(r, "electionProgramId").equals(c.q("electionProgramId"))) {
                continue;
            }
            String subName = "";
            for (JsonObject s : c.store.list(SUB_HEAD)) {
                if (s(s, "subExpenseId").equals(s(r, "subExpenseId"))) subName = s(s, "subExpenseType");
            }
            JsonObject item = J.o("standardRateId", s(r, "id"), "subExpenseType", subName);
            for (String f : RATE_FIELDS) item.addProperty(f, s(r, f));
            list.add(item);
        }
        return answer(list);
    }

    /**
     * The programme's standard rates in the district, of the local body asked (0: any), with the heads' and local body's
     * names; each answers the localBodyId asked, under which the phone files and lists it.
     */
    private static Reply districtRates(Call c) {
        String body = String.valueOf(c.q("localBodyId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : c.store.list(RATE)) {
            if (!s(r, "electionProgramId").equals(c.q("electionProgramId")) || !s(r, "districtId").equals(c.q("districtId"))
                    || !(body.equals("0") || s(r, "localBodyId").equals(body))) {
                continue;
            }
            JsonObject names = expenseRow(c.store, r);
            String bodyName = "";
            for (JsonObject b : c.store.localBodies) {
                if (s(b, "localBodyMasterId").equals(s(r, "localBodyId"))) bodyName = s(b, "localBodyMasterNameEn");
            }
            JsonObject item = J.o("standardRateId", s(r, "id"), "expenseType", s(names, "expenseType"),
                    "subExpenseType", s(names, "subExpenseType"), "localBodyName", bodyName);
            for (String f : RATE_FIELDS) item.addProperty(f, s(r, f));
            item.addProperty("localBodyId", body);
            list.add(item);
        }
        return answer(list);
    }

    /** type 1: the state's heads with their sub heads; else the programme's standard rates in the district. */
    private static Reply ratesAndSubHeads(Call c) {
        java.util.Map<String, String> heads = new java.util.HashMap<>();
        for (JsonObject h : c.store.list(HEAD)) {
            if (s(h, "stateId").equals(c.q("stateId"))) heads.put(s(h, "eId"), s(h, "expenseType"));
        }
        JsonArray list = new JsonArray();
        if ("1".equals(c.q("type"))) {
            for (JsonObject sub : c.store.list(SUB_HEAD)) {
                if (heads.containsKey(s(sub, "expenseId"))) {
                    list.add(J.o("expenseType", heads.get(s(sub, "expenseId")), "subExpenseType", s(sub, "subExpenseType"), "standardRate", ""));
                }
            }
        } else {
            for (JsonObject r : c.store.list(RATE)) {
                if (!s(r, "electionProgramId").equals(c.q("epId")) || !s(r, "districtId").equals(c.q("districtId"))) continue;
                String subName = "";
                for (JsonObject sub : c.store.list(SUB_HEAD)) {
                    if (s(sub, "subExpenseId").equals(s(r, "subExpenseId"))) subName = s(sub, "subExpenseType");
                }
                list.add(J.o("expenseType", heads.getOrDefault(s(r, "expenseId"), ""), "subExpenseType", subName, "standardRate", s(r, "standardRate")));
            }
        }
        return answer(list);
    }

    private static final String[] EXPENSE_FIELDS = {"nominationId", "date", "expenseId", "subExpenseId", "qty_Size_Area",
            "rate", "totalExpense", "epId", "paymentMode", "chequeNo", "paidAmount", "invoiceNo", "firmName",
            "firmOwnerMobNo", "unit", "paymentType", "standardRate", "balancePayment", "sourceOfExpense", "partyName",
            "partyNo", "distId", "localBodyType", "localBodyId", "wardNo", "candidateRole", "reffrenceMobile",
            "deviation", "uId", "isPrinted"};

    private static Reply addExpenses(Call c) {
        JsonArray in = c.json().getAsJsonArray();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            String date = J.or(x, "", "date");
            for (JsonObject d : c.store.list(LAST_DATE)) {
                if (s(d, "epId").equals(s(x, "epId")) && date.compareTo(s(d, "lastDate")) > 0) {
                    return Reply.json(200, J.o("StatusCode", 409, "message", "Last date of expense filling is over",
                            "response", new JsonArray()));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            String id = J.or(x, "", "id");
            JsonObject row = null;
            for (JsonObject d : c.store.list(DAILY_EXPENSE)) {
                if (s(d, "id").equals(id)) row = d;
            }
            if (row == null) row = c.store.add(DAILY_EXPENSE, new JsonObject());
            for (String f : EXPENSE_FIELDS) row.addProperty(f, J.or(x, "", f));
            c.store.touch(row);
            out.add(J.o("id", s(row, "id"), "localTableId", s(x, "localTableId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Expenses uploaded", "response", out));
    }

    private static Reply addFunds(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            JsonObject row = null;
            for (JsonObject d : c.store.list(FUND)) {
                if (s(d, "id").equals(s(in, "id"))) row = d;
            }
            String local = s(in, "localTableId");
            in.remove("id");
            in.remove("token");
            if (row == null) row = c.store.add(FUND, in);
            else for (String k : in.keySet()) row.add(k, in.get(k));
            c.store.touch(row);
            out.add(J.o("id", s(row, "id"), "localTableId", local));
        }
        return Reply.json(200, J.o("StatusCode", "200", "message", "Funds uploaded", "response", out));
    }

    private static final String[] HIDDEN_FIELDS = {"candidateName", "candidateMobileNo", "districtId", "localBodyType",
            "localBodyId", "wardNo", "expensesHead", "subExpenseHead", "amount", "createdDate", "description", "evidence",
            "createdBy"};

    private static Reply addHidden(Call c) {
        JsonObject in = c.obj();
        if (s(in, "candidateMobileNo").isEmpty() || J.toInt(s(in, "amount"), -1) < 0) {
            return Reply.json(200, J.o("StatusCode", 400, "message", "Candidate and amount are required"));
        }
        JsonObject row = new JsonObject();
        for (String f : HIDDEN_FIELDS) row.addProperty(f, s(in, f));
        row = c.store.add(HIDDEN, row);
        return Reply.json(200, J.o("StatusCode", 200, "message", "Saved", "id", s(row, "id")));
    }

    private static Reply hidden(Call c) {
        int after = J.toInt(c.q("maxid"), 0);
        JsonArray list = new JsonArray();
        for (JsonObject h : c.store.list(HIDDEN)) {
            if (s(h, "localBodyId").equals(c.q("localBodyId")) && s(h, "districtId").equals(c.q("districtId"))
                    && J.toInt(s(h, "id"), 0) > after) {
                list.add(h.deepCopy());
            }
        }
        return answer(list);
    }

    private static Reply wardwise(Call c, boolean names, boolean filled) {
        java.util.Set<String> filed = new java.util.HashSet<>();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) filed.add(s(e, "nominationId"));
        java.util.Map<String, JsonArray> byWard = new java.util.TreeMap<>();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (s(n, "distId").equals(c.q("distId")) && s(n, "localBodyId").equals(c.q("localBodyId"))
                    && s(n, "formStatus").equals(c.q("formStatus")) && (filed.contains(s(n, "id")) || filed.contains(s(n, "nominationRegNo"))) == filled) {
                byWard.computeIfAbsent(s(n, "wardNumber"), w -> new JsonArray())
                        .add(J.o("Name", (s(n, "firstName") + " " + s(n, "lastName")).trim(), "NominationID", s(n, "id")));
            }
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> w : byWard.entrySet()) {
            if (!names) list.add(J.o("Ward_No", w.getKey(), "Total_Count", w.getValue().size()));
            else if (w.getKey().equals(c.q("wardNo"))) list.addAll(w.getValue());
        }
        return answer(list);
    }

    private static final String[] PARTY_FIELDS = {"distId", "localBodyType", "localBodyId", "expenseDate", "expenseId",
            "subExpenseId", "description", "amount", "epId", "partyTypeId", "partyNameId", "uId"};

    private static Reply addPartyExpenses(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String f : PARTY_FIELDS) row.addProperty(f, s(in, f));
            row = c.store.add(PARTY_EXPENSE, row);
            out.add(J.o("id", s(row, "id"), "localTableId", s(in, "localTableId")));
        }
        return Reply.json(200, J.o("StatusCode", "200", "message", "Uploaded", "response", out));
    }

    private static Reply partyExpenses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.list(PARTY_EXPENSE)) {
            if (!s(p, "epId").equals(c.q("epId")) || !s(p, "distId").equals(c.q("districtId"))
                    || !s(p, "localBodyId").equals(c.q("localBodyId")) || !s(p, "partyNameId").equals(c.q("partyNameId"))) {
                continue;
            }
            String head = "", sub = "";
            for (JsonObject h : c.store.list(HEAD)) {
                if (s(h, "eId").equals(s(p, "expenseId"))) head = s(h, "expenseType");
            }
            for (JsonObject h : c.store.list(SUB_HEAD)) {
                if (s(h, "subExpenseId").equals(s(p, "subExpenseId"))) sub = s(h, "subExpenseType");
            }
            JsonObject item = p.deepCopy();
            item.addProperty("id", s(p, "id"));
            item.addProperty("electionTypeId", s(p, "localBodyType"));
            item.addProperty("expenseType", head);
            item.addProperty("subExpenseType", sub);
            item.addProperty("partyName", "");
            item.addProperty("localBodyName", "");
            item.addProperty("districtName", "");
            item.addProperty("isActive", "1");
            item.addProperty("partyCategory", "");
            list.add(item);
        }
        return answer(list);
    }

    private static Reply reportLocalBodies(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.localBodies) {
            if (!s(b, "districtId").equals(c.q("districtId"))) continue;
            list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", s(b, "localBodyMasterNameEn"),
                    "lbname_LL", s(b, "localBodyMasterName"), "districtId", J.i(b, 0, "districtId")));
        }
        return answer(list);
    }

    /** The uploaded daily expenses of the report's programme, district, local body, ward (when asked) and date range. */
    private static java.util.List<JsonObject> reportExpenses(Call c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        String from = isoDate(c.q("fromDate")), to = isoDate(c.q("toDate")), ward = c.q("wardNo");
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            String date = s(e, "date");
            if (s(e, "epId").equals(c.q("epId")) && s(e, "distId").equals(c.q("distId"))
                    && s(e, "localBodyId").equals(c.q("localBodyId")) && (ward == null || ward.equals(s(e, "wardNo")))
                    && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                out.add(e);
            }
        }
        return out;
    }

    /** dd-MM-yyyy (the screens' date pickers) as yyyy-MM-dd; empty stays empty. */
    private static String isoDate(String d) {
        String[] p = d == null ? new String[0] : d.split("-");
        return p.length == 3 && p[2].length() == 4 ? p[2] + "-" + p[1] + "-" + p[0] : "";
    }

    private static Reply expenseSums(Call c, String by) {
        java.util.Map<String, long[]> groups = new java.util.TreeMap<>();
        for (JsonObject e : reportExpenses(c)) {
            long[] g = groups.computeIfAbsent(s(e, by), k -> new long[2]);
            g[0]++;
            try {
                g[1] += Math.round(Double.parseDouble(s(e, "totalExpense")));
            } catch (NumberFormatException notANumber) {
                // an expense without an amount counts, adding nothing
            }
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, long[]> g : groups.entrySet()) {
            if (by.equals("wardNo")) {
                list.add(J.o("wardNo", g.getKey(), "totExpCount", g.getValue()[0], "totExpSum", g.getValue()[1]));
                continue;
            }
            JsonObject n = nominationOf(c.store, g.getKey());
            list.add(J.o("id", g.getKey(), "firstName", n == null ? g.getKey() : s(n, "firstName"),
                    "lastName", n == null ? "" : s(n, "lastName"), "userMobileNo", n == null ? "" : s(n, "userNumber"),
                    "totExpSum", g.getValue()[1]));
        }
        return answer(list);
    }

    private static Reply candidateExpenses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject e : reportExpenses(c)) {
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            if (n == null || !s(n, "userNumber").equals(c.q("mobNo"))) continue;
            String head = "", sub = "";
            for (JsonObject h : c.store.list(HEAD)) {
                if (s(h, "eId").equals(s(e, "expenseId"))) head = s(h, "expenseType");
            }
            for (JsonObject h : c.store.list(SUB_HEAD)) {
                if (s(h, "subExpenseId").equals(s(e, "subExpenseId"))) sub = s(h, "subExpenseType");
            }
            list.add(J.o("id", s(e, "id"), "expenseId", s(e, "expenseId"), "expenseType", head, "subExpenseType", sub,
                    "totalExpense", s(e, "totalExpense"), "rate", s(e, "rate"), "qty_Size_Area", s(e, "qty_Size_Area"),
                    "deviation", s(e, "deviation"), "emcCount", "0", "voterObjCount", "0"));
        }
        return answer(list);
    }

    private static Reply deviations(Call c) {
        JsonObject ask = c.obj();
        String ward = s(ask, "wardNo");
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!s(e, "epId").equals(s(ask, "epId")) || !s(e, "distId").equals(s(ask, "distId"))
                    || !s(e, "localBodyId").equals(s(ask, "localBodyId")) || amount(s(e, "deviation")) == 0
                    || !(ward.isEmpty() || ward.equals("0") || ward.equals(s(e, "wardNo")))) {
                continue;
            }
            JsonObject row = expenseRow(c.store, e);
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            for (String f : new String[]{"id", "date", "expenseId", "subExpenseId", "paymentMode", "paidAmount", "invoiceNo",
                    "firmName", "firmOwnerMobNo", "paymentType", "distId", "localBodyType", "localBodyId", "epId"}) {
                row.addProperty(f, s(e, f));
            }
            row.addProperty("firstName", n == null ? "" : s(n, "firstName"));
            row.addProperty("lastName", n == null ? "" : s(n, "lastName"));
            row.addProperty("userMobileNo", n == null ? "" : s(n, "userNumber"));
            for (String f : new String[]{"balancePayment", "candidateRole", "chequeNo", "partyName", "partyNo", "reffrenceMobile",
                    "sourceOfExpense", "unit", "imeiNumber"}) {
                row.addProperty(f, s(e, f));
            }
            row.addProperty("entryFrom", s(e, "uId"));
            for (String f : new String[]{"status", "noticeDate", "visitDate", "remarkByRo"}) {
                if (e.has(f)) row.addProperty(f, s(e, f));
            }
            list.add(row);
        }
        return answer(list);
    }

    /** The uploaded daily expenses of the local body (and ward) with the remarks kept on them and the count raised by users of that type. */
    private static Reply emcRemarks(Call c) {
        String ward = c.q("wardNo") == null ? "" : c.q("wardNo").trim();
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!s(e, "epId").equals(c.q("epId")) || !s(e, "distId").equals(c.q("districtId"))
                    || !s(e, "localBodyId").equals(c.q("localBodyId")) || !(ward.isEmpty() || ward.equals("0") || ward.equals(s(e, "wardNo")))) {
                continue;
            }
            int remarks = 0;
            for (JsonObject o : c.store.list(OfficerModulesApi.GENERAL_OBJECTION)) {
                if (s(o, "expenseId").equals(s(e, "id")) && s(o, "userType").equals(c.q("type"))) remarks++;
            }
            JsonObject row = expenseRow(c.store, e);
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            for (String f : new String[]{"status", "noticeDate", "visitDate", "remarkByRo"}) {
                if (e.has(f)) row.addProperty(f, s(e, f));
            }
            row.addProperty("id", s(e, "id"));
            row.addProperty("candidateName", n == null ? "" : (s(n, "firstName") + " " + s(n, "lastName")).trim());
            row.addProperty("firstName", n == null ? "" : s(n, "firstName"));
            row.addProperty("lastName", n == null ? "" : s(n, "lastName"));
            row.addProperty("userMobileNo", n == null ? "" : s(n, "userNumber"));
            row.addProperty("emcCount", String.valueOf(remarks));
            row.addProperty("districtId", s(e, "distId"));
            for (String f : new String[]{"localBodyId", "localBodyType", "epId"}) row.addProperty(f, s(e, f));
            list.add(row);
        }
        return answer(list);
    }

    /** Per candidate of the local body, the uploaded expenses whose deviation is not zero: their count, total and difference. */
    private static Reply deviatingCandidates(Call c) {
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!s(e, "epId").equals(c.q("epId")) || !s(e, "distId").equals(c.q("distId")) || !s(e, "localBodyId").equals(c.q("localBodyId"))
                    || amount(s(e, "deviation")) == 0) {
                continue;
            }
            JsonObject row = rows.get(s(e, "nominationId"));
            if (row == null) {
                JsonObject n = nominationOf(c.store, s(e, "nominationId"));
                row = J.o("firstName", n == null ? "" : s(n, "firstName"), "lastName", n == null ? "" : s(n, "lastName"),
                        "userMobileNo", n == null ? "" : s(n, "userNumber"), "wardNo", s(e, "wardNo"),
                        "totalExpense", "0", "diffAmount", "0", "deviation", "0");
                rows.put(s(e, "nominationId"), row);
            }
            double total = Double.parseDouble(s(row, "totalExpense"));
            try {
                total += Double.parseDouble(s(e, "totalExpense"));
            } catch (NumberFormatException incomplete) {
                // an entry without a total adds nothing
            }
            row.addProperty("totalExpense", String.valueOf(Math.round(total)));
            row.addProperty("diffAmount", String.valueOf(Long.parseLong(s(row, "diffAmount")) + Long.parseLong(s(expenseRow(c.store, e), "diffAmount"))));
            row.addProperty("deviation", String.valueOf(Integer.parseInt(s(row, "deviation")) + 1));
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return answer(list);
    }

    /** The general objections raised on that uploaded expense. */
    private static Reply objectionsOnExpense(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.list(OfficerModulesApi.GENERAL_OBJECTION)) {
            if (!s(o, "expenseId").equals(c.q("expenseId"))) continue;
            JsonObject e = byId(c.store, DAILY_EXPENSE, s(o, "expenseId"));
            JsonObject n = e == null ? null : nominationOf(c.store, s(e, "nominationId"));
            Store.User u = c.store.user(s(o, "uId"));
            list.add(J.o("id", s(o, "id"), "candMobileNo", n == null ? "" : s(n, "userNumber"), "candidateRole", e == null ? "" : s(e, "candidateRole"),
                    "designation", "", "districtId", s(o, "districtId"), "imei", u == null || u.imei == null ? "" : u.imei,
                    "createdBy", s(o, "uId"), "createdDate", s(o, "createdDate"), "localBodyId", s(o, "localBodyId"),
                    "objectionDetails", s(o, "objectionDetails"), "objectionType", s(o, "userType"), "userMobileNo", u == null ? "" : u.mobile,
                    "userName", s(o, "name"), "userRole", s(o, "userType"), "wardNo", s(o, "wardNo"), "yourFigure", s(o, "yourFigure")));
        }
        return answer(list);
    }

    /** The officer's deviation notice on an uploaded expense: its visit date and the notice's date are kept on the expense. */
    private static Reply deviationNotice(Call c) {
        JsonObject in = c.obj();
        JsonObject e = byId(c.store, DAILY_EXPENSE, s(in, "expenseId"));
        if (e == null) return Reply.json(200, J.o("StatusCode", 204, "message", "No such expense"));
        e.addProperty("visitDate", s(in, "visitDate"));
        e.addProperty("noticeDate", java.time.LocalDate.now().toString());
        c.store.touch(e);
        return Reply.json(200, J.o("StatusCode", 200, "message", "Notice sent"));
    }

    /** The officer's decision on a deviation: status 0 accepted, 1 with the difference amount; the remark is kept. */
    private static Reply updateDeviation(Call c) {
        for (JsonElement x : c.json().getAsJsonArray()) {
            JsonObject in = x.getAsJsonObject();
            JsonObject e = byId(c.store, DAILY_EXPENSE, s(in, "id"));
            if (e == null) return Reply.json(200, J.o("StatusCode", 204, "message", "No such expense"));
            e.addProperty("status", s(in, "status"));
            e.addProperty("remarkByRo", s(in, "remark"));
            e.addProperty("diffAmountByRo", s(in, "diffAmount"));
            c.store.touch(e);
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Updated"));
    }

    private static Reply expensesOfDay(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!s(e, "nominationId").equals(c.q("nomId")) || !s(e, "date").equals(c.q("date"))
                    || !s(e, "isPrinted").equals(c.q("isPrinted"))) {
                continue;
            }
            JsonObject row = expenseRow(c.store, e);
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            row.addProperty("candidateName", n == null ? "" : (s(n, "firstName") + " " + s(n, "lastName")).trim());
            row.addProperty("reffrenceMobile", s(e, "reffrenceMobile"));
            list.add(row);
        }
        return answer(list);
    }

    private static Reply printedExpenseForRo(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            JsonObject n = nominationOf(c.store, s(e, "nominationId"));
            if (!s(e, "id").equals(c.q("expenseId")) || !s(e, "isPrinted").equals("1") || n == null
                    || !(s(n, "mobileNo").equals(c.q("mobileNo")) || s(n, "userNumber").equals(c.q("mobileNo")))) {
                continue;
            }
            JsonObject row = expenseRow(c.store, e);
            for (String f : new String[]{"id", "nominationId", "date", "invoiceNo", "sourceOfExpense", "paymentMode"}) {
                row.addProperty(f, s(e, f));
            }
            row.addProperty("modifiedBy", s(e, "modificationApproveBy"));
            list.add(row);
        }
        return answer(list);
    }

    private static Reply modifyPrinted(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement x : c.json().getAsJsonArray()) {
            JsonObject in = x.getAsJsonObject();
            for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
                if (!s(e, "id").equals(s(in, "modifiedRefferenceId")) || !s(e, "isPrinted").equals("1")) continue;
                e.addProperty("modificationApprovereason", s(in, "modificationApprovereason"));
                e.addProperty("modificationApproveBy", s(in, "modificationApproveBy"));
                e.addProperty("isPrinted", "0");
                c.store.touch(e);
                out.add(J.o("id", s(e, "id")));
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200,
                "message", out.size() == 0 ? "No printed expense" : "Modification allowed", "response", out));
    }

    private static Reply printedOfDay(Call c) {
        String day = String.valueOf(c.q("date"));
        java.util.Map<String, int[]> wards = new java.util.TreeMap<>();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) {
            if (!s(e, "epId").equals(c.q("epId")) || !s(e, "localBodyId").equals(c.q("localBodyId"))) continue;
            boolean printed = s(e, "isPrinted").equals("1");
            int column = s(e, "date").equals(day) ? (printed ? 0 : 2)
                    : printed && s(e, "date").compareTo(day) < 0 && s(e, "createdAt").startsWith(day) ? 1 : -1;
            if (column >= 0) wards.computeIfAbsent(s(e, "wardNo"), k -> new int[3])[column]++;
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, int[]> w : wards.entrySet()) {
            list.add(J.o("wardNo", w.getKey(), "printCount", w.getValue()[0], "preDated", w.getValue()[1],
                    "notPrinted", w.getValue()[2]));
        }
        return answer(list);
    }

    /** The figures every expense report row carries; diffAmount is the total less standard rate times quantity. */
    private static JsonObject expenseRow(Store store, JsonObject e) {
        double diff;
        try {
            diff = Double.parseDouble(s(e, "totalExpense")) - Double.parseDouble(s(e, "standardRate")) * Double.parseDouble(s(e, "qty_Size_Area"));
        } catch (NumberFormatException incomplete) {
            diff = 0;
        }
        String head = "", sub = "";
        for (JsonObject h : store.list(HEAD)) {
            if (s(h, "eId").equals(s(e, "expenseId"))) head = s(h, "expenseType");
        }
        for (JsonObject h : store.list(SUB_HEAD)) {
            if (s(h, "subExpenseId").equals(s(e, "subExpenseId"))) sub = s(h, "subExpenseType");
        }
        return J.o("expenseType", head, "subExpenseType", sub, "wardNo", s(e, "wardNo"), "standardRate", s(e, "standardRate"),
                "qty_Size_Area", s(e, "qty_Size_Area"), "rate", s(e, "rate"), "totalExpense", s(e, "totalExpense"),
                "deviation", s(e, "deviation"), "diffAmount", String.valueOf(Math.round(diff)), "status", "0",
                "noticeDate", "", "visitDate", "", "remarkByRo", "");
    }

    private static Reply notFilled(Call c) {
        java.util.Set<String> filed = new java.util.HashSet<>();
        for (JsonObject e : c.store.list(DAILY_EXPENSE)) filed.add(s(e, "nominationId"));
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(NOMINATION)) {
            if (!s(n, "epId").equals(c.q("epId")) || !s(n, "distId").equals(c.q("distId"))
                    || !s(n, "localBodyId").equals(c.q("localBodyId")) || filed.contains(s(n, "id"))
                    || filed.contains(s(n, "nominationRegNo"))) {
                continue;
            }
            list.add(J.o("nomId", s(n, "id"), "wardId", s(n, "wardNumber"), "nominationRegNo", s(n, "nominationRegNo"),
                    "candidateName", (s(n, "firstName") + " " + s(n, "lastName")).trim(), "candidateMobile", s(n, "userNumber"),
                    "epId", s(n, "epId"), "expCount", "0",
                    "appInstalledStatus", c.store.userByMobile(s(n, "userNumber")) != null ? "1" : "0", "expFilledStatus", "0"));
        }
        return answer(list);
    }

    /** Each entry stored under kind (the id field empty or 0: a new record, else that record updated). */
    private static Reply addOrUpdate(Call c, String kind, String idField) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            String id = s(in, idField), local = s(in, "localTableId");
            JsonObject row = null;
            for (JsonObject d : c.store.list(kind)) {
                if (s(d, "id").equals(id)) row = d;
            }
            for (String k : new String[]{idField, "id", "localTableId", "token"}) in.remove(k);
            if (row == null) row = c.store.add(kind, in);
            else for (String k : in.keySet()) row.add(k, in.get(k));
            row.addProperty(idField, s(row, "id"));
            c.store.touch(row);
            out.add(J.o(idField, s(row, "id"), "localTableId", local));
        }
        return Reply.json(200, J.o("StatusCode", "200", "message", "Uploaded", "response", out));
    }

    private static Reply partyFunds(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject f : c.store.list(PARTY_FUND)) {
            if (!s(f, "epId").equals(c.q("epId")) || !s(f, "partyNameId").equals(c.q("partyNameId"))) continue;
            JsonObject item = J.o("partyName", "", "isActive", "1");
            for (String k : new String[]{"fundId", "districtId", "date", "fundType", "paidBy", "amount", "chequeNo", "providerBankName",
                    "providerName", "address", "providerMobileNo", "stateId"}) {
                item.addProperty(k, s(f, k));
            }
            list.add(item);
        }
        return answer(list);
    }

    private static Reply partyExpensesOnCandidates(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.list(PARTY_EXPENSE_ON_CANDIDATE)) {
            if (!s(p, "epId").equals(c.q("epId")) || !s(p, "districtId").equals(c.q("distId")) || !s(p, "localBodyId").equals(c.q("localBodyId"))
                    || !s(p, "localBodyType").equals(c.q("localBodyType")) || !s(p, "partyNameId").equals(c.q("partyNameId"))) {
                continue;
            }
            JsonObject row = expenseRow(c.store, J.o("expenseId", s(p, "expenseId"), "subExpenseId", s(p, "subExpenseId")));
            JsonObject n = nominationOf(c.store, s(p, "nominationId"));
            JsonObject item = J.o("id", s(p, "id"), "expenseType", s(row, "expenseType"), "subExpenseType", s(row, "subExpenseType"),
                    "firstName", n == null ? "" : s(n, "firstName"), "lastName", n == null ? "" : s(n, "lastName"), "isPrinted", "0");
            for (String k : new String[]{"nominationId", "userMobileNo", "wardNo", "seatNo", "districtId", "localBodyName", "expenseDate",
                    "expenseId", "subExpenseId", "description", "amount"}) {
                item.addProperty(k, s(p, k));
            }
            list.add(item);
        }
        return answer(list);
    }

    private static Reply expenseObjections(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject o : c.store.list(OfficerModulesApi.GENERAL_OBJECTION)) {
                if (s(o, "expenseId").equals(s(in, "expenseId")) && s(o, "uId").equals(s(in, "uId"))) row = o;
            }
            String status = row == null ? "1" : "0";
            if (row == null) {
                Store.User u = c.store.user(s(in, "uId"));
                row = in.deepCopy();
                row.remove("id");
                row.remove("localTableId");
                row.addProperty("name", u == null ? s(in, "uId") : (u.firstName + " " + u.lastName).trim());
                row.addProperty("objectionDetails", s(in, "description"));
                row.addProperty("yourFigure", s(in, "amount"));
                row = c.store.add(OfficerModulesApi.GENERAL_OBJECTION, row);
            }
            out.add(J.o("id", s(row, "id"), "localTableId", s(in, "localTableId"), "status", status, "expenseId", s(in, "expenseId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "reponse", out));
    }

    /** The record of that kind with that id, or null. */
    private static JsonObject byId(Store store, String kind, String id) {
        for (JsonObject r : store.list(kind)) {
            if (s(r, "id").equals(id)) return r;
        }
        return null;
    }

    /**
     * ExpenseManagement.asmx DownloadDailyExpenses (PublicVoterServicesApi hands the operation here): the daily
     * expenses uploaded on the nominations of the candidate's number on that date, a Table each with the phone's
     * field names and the heads' names.
     */
    static String expensesOfDate(Store store, String mobile, String date) {
        StringBuilder xml = new StringBuilder("<NewDataSet>");
        for (JsonObject e : store.list(DAILY_EXPENSE)) {
            JsonObject n = nominationOf(store, s(e, "nominationId"));
            if (n == null || !(mobile.equals(s(n, "userNumber")) || mobile.equals(s(n, "mobileNo"))) || !date.equals(s(e, "date"))) continue;
            String head = "", sub = "";
            for (JsonObject h : store.list(HEAD)) {
                if (s(h, "eId").equals(s(e, "expenseId"))) head = s(h, "expenseType");
            }
            for (JsonObject h : store.list(SUB_HEAD)) {
                if (s(h, "subExpenseId").equals(s(e, "subExpenseId"))) sub = s(h, "subExpenseType");
            }
            String[][] row = {{"serverid", s(e, "id")}, {"date", date}, {"expensestype", head}, {"subexpensestype", sub},
                    {"nominationId", s(e, "nominationId")}, {"area", s(e, "qty_Size_Area")}, {"YOURRATE", s(e, "rate")},
                    {"STANDARDRATE", s(e, "standardRate")}, {"totalexpenses", s(e, "totalExpense")}, {"AMOUNT", s(e, "paidAmount")},
                    {"BALANCEPAYMENT", s(e, "balancePayment")}, {"firm", s(e, "firmName")}, {"INVOICE_NO", s(e, "invoiceNo")},
                    {"devation", s(e, "deviation")}, {"inserted_BY", mobile}};
            xml.append("<Table>");
            for (String[] f : row) {
                xml.append('<').append(f[0]).append('>').append(f[1].replace("&", "&amp;").replace("<", "&lt;")).append("</").append(f[0]).append('>');
            }
            xml.append("</Table>");
        }
        return xml.append("</NewDataSet>").toString();
    }

    /** The nomination with that id or registration number, or null. */
    private static JsonObject nominationOf(Store store, String idOrRegNo) {
        for (JsonObject n : store.list(NOMINATION)) {
            if (idOrRegNo.equals(s(n, "id")) || idOrRegNo.equals(s(n, "nominationRegNo"))) return n;
        }
        return null;
    }

    private static String s(JsonObject o, String name) {
        return J.or(o, "", name);
    }

    private static Reply answer(JsonArray list) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200,
                "message", list.size() == 0 ? "No data" : "Success", "response", list));
    }
}
