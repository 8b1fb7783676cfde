/*
 * Declares the hook through which dependencies are injected into an ActivityForm instance.
 */
package com.alnovia.alnovia.activities;

public interface ActivityForm_GeneratedInjector {
  void injectActivityForm(ActivityForm activityForm);
}
