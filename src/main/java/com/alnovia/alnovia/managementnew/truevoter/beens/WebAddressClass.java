package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Addresses of the SOAP (.asmx) services that the older web-service classes call: the main
 * service, the user-status service and the newer main service that also serves the district
 * list.
 */
public class WebAddressClass {

    public String mainWebService = "http://www.soap-host.example:8099/WebServices/MainService.asmx";
    public String webAddress = "http://www.app-service.example:8099/WebServices/Service20616.asmx";
    public String webAddressNew = "http://www.service-host.example:8099/WebServices/MainService20616.asmx";
}
