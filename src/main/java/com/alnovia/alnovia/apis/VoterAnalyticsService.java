/*
 * Declares a public class with no fields or methods of its own.
 */
package com.alnovia.alnovia.apis;

public class VoterAnalyticsService {}
