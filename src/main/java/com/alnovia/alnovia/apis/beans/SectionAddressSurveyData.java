/*
 * Empty type used as the element of SectionAddressRequest's survey list.
 */
package com.alnovia.alnovia.apis.beans;

public class SectionAddressSurveyData {
}
