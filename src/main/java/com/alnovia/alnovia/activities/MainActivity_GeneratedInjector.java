/*
 * Declares one method that receives a MainActivity instance for injection.
 */
package com.alnovia.alnovia.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
