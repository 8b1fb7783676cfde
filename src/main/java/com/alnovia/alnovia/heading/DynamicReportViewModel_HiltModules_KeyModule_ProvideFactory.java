/*
 * Supplies the key-set value from DynamicReportViewModel_HiltModules.KeyModule through one shared
 * factory. create() always returns the instance built lazily by the nested holder class, and
 * provide() passes the module's result through a not-null check.
 */
package com.alnovia.alnovia.heading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DynamicReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DynamicReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
