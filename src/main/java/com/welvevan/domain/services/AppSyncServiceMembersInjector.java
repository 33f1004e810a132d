package com.welvevan.domain.services;

import com.welvevan.presentation.presenters.AppSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one AppSyncService with its AppSyncPresenter.
 */
public final class AppSyncServiceMembersInjector implements MembersInjector<AppSyncService> {
  private final Provider<AppSyncPresenter> appSyncPresenterProvider;

  public AppSyncServiceMembersInjector(Provider<AppSyncPresenter> appSyncPresenterProvider) {
    this.appSyncPresenterProvider = appSyncPresenterProvider;
  }

  public static MembersInjector<AppSyncService> create(Provider<AppSyncPresenter> appSyncPresenterProvider) {
    return new AppSyncServiceMembersInjector(appSyncPresenterProvider);
  }

  @Override
  public void injectMembers(AppSyncService instance) {
    injectAppSyncPresenter(instance, appSyncPresenterProvider.get());
  }

  public static void injectAppSyncPresenter(AppSyncService instance, AppSyncPresenter appSyncPresenter) {
    instance.appSyncPresenter = appSyncPresenter;
  }
}
