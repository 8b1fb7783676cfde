/*
 * Serializable holder for four candidate names, each defaulting to empty, and a Base64 party
 * image.
 */
package com.alnovia.alnovia.Printer;

import java.io.Serializable;

public class VoterPrintModel implements Serializable {
    public String candidate1 = "";
    public String candidate2 = "";
    public String candidate3 = "";
    public String candidate4 = "";

    public String partyImageBase64;
}
