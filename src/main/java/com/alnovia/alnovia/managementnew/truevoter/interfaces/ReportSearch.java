/*
 * Three no-argument actions that implementers supply for phone-number and search handling.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

public interface ReportSearch {

      public void  PhoneNumberAction();

      public void SearchByElectionProgramAndMobile();

    public void SearchByNomination();
}
