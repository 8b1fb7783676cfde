/*
 * Request body carrying metadata, a signature and a list of section address surveys.
 */
package com.alnovia.alnovia.apis.beans;

import com.alnovia.alnovia.apis.RequestMetadata;

import java.util.List;

public class SectionAddressRequest {
    public RequestMetadata metadata;
    public String signature;

    public List<SectionAddressSurveyData> surveys;
}
