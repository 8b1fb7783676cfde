/*
 * Injection entry through which ActivityAddNewQuestion receives its dependencies.
 */
package com.alnovia.alnovia.heading.activities;

public interface ActivityAddNewQuestion_GeneratedInjector {
  void injectActivityAddNewQuestion(ActivityAddNewQuestion activityAddNewQuestion);
}
