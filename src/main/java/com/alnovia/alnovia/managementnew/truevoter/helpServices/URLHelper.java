package com.alnovia.alnovia.managementnew.truevoter.helpServices;

public class URLHelper {

    public static final  String DOWNLOAD_XLSX = "https://downloads.example/Staff_Upload_For_Election_Program.xlsx";

    //    1. To Get Help Details:
    public static String URL_DOWNLOAD_HELP = "http://forms-api.example/web_Services/ReportService.svc/Downloadhelpkey?ID=";
//    2.To Get Help Description :
    public static String URL_DOWNLOAD_HELP_DESCRIPTION = "http://forms-api.example/web_Services/ReportService.svc/DownloadhelpImage?ID=";
//    3.To Get Village :

    public static String URL_DOWNLOAD_VILLAGE = "http://forms-api.example/web_Services/MasterService.svc/DownloadVillage?Taluka=";

//    1.   To Upload customer data :
public static String URL_UPLOAD_CUSTOMER_DETAILS = "http://reports-api.example:8100/Web_Services/DynamicReportServices.svc/NeedlyService.svc/UploadCustomerDatawithLeadger/CustomerDetails";

//    2. To Get Marketing Tag :

    public static String URL_DOWNLOAD_TAGS = "http://reports-api.example:8100/Web_Services/DynamicReportServices.svc/NeedlyService.svc/DownloadTagDetails?createdBy=";


//    3.To Upload Customer Assignment To Staff :

    public static String URL_UPLOAD_CUSTOMER_ASSIGN_TO_STAFF = "http://reports-api.example:8100/Web_Services/DynamicReportServices.svc/NeedlyService.svc/TodaysAssignReportsData/TodaysAssignReport";
}
