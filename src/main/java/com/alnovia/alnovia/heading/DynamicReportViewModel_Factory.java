/*
 * Builds DynamicReportViewModel instances for dependency injection. The factory holds one provider
 * each for the Application, the DBAdapter and the APIInterface, and get() asks all three providers
 * for a value on every call before passing them to the view model constructor. create() wraps the
 * given providers in a new factory, while newInstance() bypasses providers for callers that
 * already hold the three dependencies.
 */
package com.alnovia.alnovia.heading;

import android.app.Application;

import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicReportViewModel_Factory implements Factory<DynamicReportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DBAdapter> dbProvider;

  private final Provider<APIInterface> apiProvider;

  public DynamicReportViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DBAdapter> dbProvider, Provider<APIInterface> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DynamicReportViewModel get() {
    return newInstance(applicationProvider.get(), dbProvider.get(), apiProvider.get());
  }

  public static DynamicReportViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DBAdapter> dbProvider, Provider<APIInterface> apiProvider) {
    return new DynamicReportViewModel_Factory(applicationProvider, dbProvider, apiProvider);
  }

  public static DynamicReportViewModel newInstance(Application application, DBAdapter db,
      APIInterface api) {
    return new DynamicReportViewModel(application, db, api);
  }
}
