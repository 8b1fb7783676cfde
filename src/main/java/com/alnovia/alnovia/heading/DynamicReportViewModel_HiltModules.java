package com.alnovia.alnovia.heading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DynamicReportViewModel_HiltModules {
  private DynamicReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.alnovia.alnovia.heading.DynamicReportViewModel")
    public abstract ViewModel binds(DynamicReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey above so the set entry and the map entry name the same
      // view model.
      return "com.alnovia.alnovia.heading.DynamicReportViewModel";
    }
  }
}
