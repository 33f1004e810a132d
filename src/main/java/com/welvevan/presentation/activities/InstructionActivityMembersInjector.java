/*
 * Fills an InstructionActivity's injected fields: the client starter field declared on the base
 * activity, then a VenusSessionPresenter in the activity's own presenter field. Both providers are
 * fixed at construction, and injectMembers reads each again on every call.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.VenusSessionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InstructionActivityMembersInjector implements MembersInjector<InstructionActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<VenusSessionPresenter> presenterProvider;

  public InstructionActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<VenusSessionPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstructionActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<VenusSessionPresenter> presenterProvider) {
    return new InstructionActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InstructionActivity instance) {
    // Base-class field first, then the subclass field; the presenter is set only if the first
    // provider returns normally.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Replaces any presenter already held by the activity.
   */
  public static void injectPresenter(
      InstructionActivity instance, VenusSessionPresenter presenter) {
    instance.presenter = presenter;
  }
}
