/*
 * Injection entry through which ActivityAddNewHeading receives its dependencies.
 */
package com.alnovia.alnovia.heading.activities;

public interface ActivityAddNewHeading_GeneratedInjector {
  void injectActivityAddNewHeading(ActivityAddNewHeading activityAddNewHeading);
}
