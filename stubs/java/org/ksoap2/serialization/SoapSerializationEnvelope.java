// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope: writes the
// SOAP 1.1 request from the SoapObject set as output and reads the response body back into
// SoapObject / SoapPrimitive values, or into a SoapFault.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Name given to a parsed complex element that carries no xsi:type. */
    static final String ANY_TYPE = "anyType";

    /**
     * True for .NET services: the operation's namespace becomes the default namespace, so its
     * parameters are namespace-qualified too. False: only the operation element is qualified.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The result of the call: the only child of the response element, null if it has none, or the
     * list of all children if it has several.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject body = (SoapObject) bodyIn;
        if (body.getPropertyCount() == 0) {
            return null;
        }
        if (body.getPropertyCount() == 1) {
            return body.getProperty(0);
        }
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < body.getPropertyCount(); i++) {
            all.add(body.getProperty(i));
        }
        return all;
    }

    /** The request document for bodyOut. */
    public String createRequest() {
        StringBuilder sb = new StringBuilder();
        // The envelope always uses the SOAP 1.1 namespace, whatever version was passed in. ksoap2
        // uses the SOAP 1.2 namespace for VER12.
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:i=\"").append(XSI)
                .append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(ENV).append("\">")
                .append("<v:Header />")
                .append("<v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject op = (SoapObject) bodyOut;
            String ns = op.getNamespace() == null ? "" : op.getNamespace();
            String tag = dotNet ? op.getName() : "n0:" + op.getName();
            sb.append('<').append(tag)
                    .append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(ns)).append("\">");
            writeChildren(sb, op);
            sb.append("</").append(tag).append('>');
        }
        sb.append("</v:Body></v:Envelope>");
        return sb.toString();
    }

    private void writeChildren(StringBuilder sb, SoapObject object) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = object.getPropertyInfo(i);
            Object value = info.getValue();
            // No i:type attribute is written for a parameter, while ksoap2 writes type information
            // by default unless implicitTypes is set.
            sb.append('<').append(info.getName());
            if (info.namespace != null) {
                sb.append(" xmlns=\"").append(escape(info.namespace)).append('"');
            }
            if (value == null) {
                sb.append(" i:nil=\"true\" />");
                continue;
            }
            sb.append('>');
            if (value instanceof SoapObject) {
                writeChildren(sb, (SoapObject) value);
            } else {
                sb.append(escape(value.toString()));
            }
            sb.append("</").append(info.getName()).append('>');
        }
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Reads a response document and sets bodyIn to its body element or to its fault. */
    public void parseResponse(String xml) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        // A response in the SOAP 1.2 envelope namespace fails this check even for VER12, which
        // ksoap2 would accept.
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            // The header's content is discarded. ksoap2 keeps the header elements in headerIn.
            skip(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        int event = parser.nextTag();
        if (event == XmlPullParser.END_TAG) {
            bodyIn = null;
            return;
        }
        if ("Fault".equals(parser.getName()) && ENV.equals(parser.getNamespace())) {
            bodyIn = readFault(parser);
        } else {
            bodyIn = readElement(parser, parser.getName());
        }
    }

    private static SoapFault readFault(XmlPullParser parser) throws XmlPullParserException, IOException {
        String code = null, string = null, actor = null, detail = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            String text = textOf(parser);
            if ("faultcode".equals(name)) {
                code = text;
            } else if ("faultstring".equals(name)) {
                string = text;
            } else if ("faultactor".equals(name)) {
                actor = text;
            } else if ("detail".equals(name)) {
                // Only the trimmed text of detail is kept here. ksoap2 keeps detail as a parsed
                // element.
                detail = text;
            }
        }
        return new SoapFault(code, string, actor, detail);
    }

    /** The whole text inside the current element, nested markup left out. */
    private static String textOf(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder sb = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                sb.append(parser.getText());
            }
        }
        return sb.toString().trim();
    }

    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        textOf(parser);
    }

    /**
     * An element with children becomes a SoapObject (named objectName), one with only text a
     * SoapPrimitive, one marked xsi:nil null. The parser ends on the element's end tag.
     */
    private static Object readElement(XmlPullParser parser, String objectName)
            throws XmlPullParserException, IOException {
        String namespace = parser.getNamespace();
        String type = parser.getAttributeValue(XSI, "type");
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        if (type != null && type.indexOf(':') >= 0) {
            type = type.substring(type.indexOf(':') + 1);
        }
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, type != null ? type : objectName);
                }
                PropertyInfo child = new PropertyInfo();
                child.name = parser.getName();
                child.namespace = parser.getNamespace();
                child.value = readElement(parser, ANY_TYPE);
                object.properties.add(child);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        if (nil) {
            return null;
        }
        if (object != null) {
            return object;
        }
        return new SoapPrimitive(XSD, type != null ? type : "string", text.toString());
    }
}
