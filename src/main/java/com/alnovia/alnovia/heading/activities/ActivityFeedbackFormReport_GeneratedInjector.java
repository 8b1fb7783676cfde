/*
 * Injection entry through which ActivityFeedbackFormReport receives its dependencies.
 */
package com.alnovia.alnovia.heading.activities;

public interface ActivityFeedbackFormReport_GeneratedInjector {
  void injectActivityFeedbackFormReport(ActivityFeedbackFormReport activityFeedbackFormReport);
}
