/*
 * Declares no methods, so implementing it adds no obligations at all.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

public interface VoterReport {
}
