/*
 * Supplies the instruction activity's only injected dependency, the presenter, by asking the
 * stored provider once per injectMembers call.
 */
package com.welvevan.presentation.activities;

import com.welvevan.presentation.presenters.SamsungPayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SamsungPayInstructionActivityMembersInjector implements MembersInjector<SamsungPayInstructionActivity> {
  private final Provider<SamsungPayPresenter> presenterProvider;

  public SamsungPayInstructionActivityMembersInjector(Provider<SamsungPayPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SamsungPayInstructionActivity> create(Provider<SamsungPayPresenter> presenterProvider) {  
      return new SamsungPayInstructionActivityMembersInjector(presenterProvider);
  }

  /**
   * Unlike the other activity injectors here, nothing is passed to BaseActivity_MembersInjector,
   * so this class sets no XMPP starter on the activity.
   */
  @Override
  public void injectMembers(SamsungPayInstructionActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SamsungPayInstructionActivity instance, SamsungPayPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
