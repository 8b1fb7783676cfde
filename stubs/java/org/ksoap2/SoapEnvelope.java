// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not on Maven Central): the SOAP version
// constants and the body going out and coming back.
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The parsed response body: a SoapObject, or a SoapFault when the server answered a fault. */
    public Object bodyIn;
    /** The request body set by setOutputSoapObject. */
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
