/*
 * Injects into a CashbackHistoryActivity using two providers stored once in final fields. The
 * injector keeps no state for any one activity, so it can be reused for many. injectMembers writes
 * both fields directly through the static helpers rather than through setters.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CashbackHistoryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one CashbackHistoryActivity, setting the inherited client field and then a
 * CashbackHistoryPresenter, each obtained from its provider on every call.
 */
public final class CashbackHistoryActivityMembersInjector implements MembersInjector<CashbackHistoryActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CashbackHistoryPresenter> presenterProvider;

  public CashbackHistoryActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CashbackHistoryPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the same injector the public constructor would build; it only stores the two providers
   * and looks nothing up.
   */
  public static MembersInjector<CashbackHistoryActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CashbackHistoryPresenter> presenterProvider) {
    return new CashbackHistoryActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashbackHistoryActivity instance) {
    // The base-class helper goes first, so the inherited field is set before any field the
    // subclass declares.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set a presenter of its own choosing without the providers; it writes
   * the field directly, which works because the injector sits in the activity's package.
   */
  public static void injectPresenter(
      CashbackHistoryActivity instance, CashbackHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
