/*
 * Gives a TransactionHistoryActivity its dependencies after the activity is built. injectMembers
 * pulls one XmppServiceStarter and one TransactionHistorySessionPresenter from the stored
 * providers and writes them into the BaseActivity field and then the activity's presenter field.
 * No value is obtained until injectMembers runs.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.TransactionHistorySessionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransactionHistoryActivityMembersInjector implements MembersInjector<TransactionHistoryActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<TransactionHistorySessionPresenter> presenterProvider;

  public TransactionHistoryActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<TransactionHistorySessionPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionHistoryActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<TransactionHistorySessionPresenter> presenterProvider) {  
      return new TransactionHistoryActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public static helper that skips the providers entirely. The presenter is stored unchecked, and
   * the field must be non-private for this write to compile.
   */
  public static void injectPresenter(TransactionHistoryActivity instance, TransactionHistorySessionPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
