package com.welvevan.domain.services;

import com.welvevan.domain.users.SendContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ContactSyncService with its SendContactsPresenter.
 */
public final class ContactSyncServiceMembersInjector implements MembersInjector<ContactSyncService> {
  private final Provider<SendContactsPresenter> sendContactsPresenterProvider;

  public ContactSyncServiceMembersInjector(Provider<SendContactsPresenter> sendContactsPresenterProvider) {
    this.sendContactsPresenterProvider = sendContactsPresenterProvider;
  }

  public static MembersInjector<ContactSyncService> create(Provider<SendContactsPresenter> sendContactsPresenterProvider) {
    return new ContactSyncServiceMembersInjector(sendContactsPresenterProvider);
  }

  @Override
  public void injectMembers(ContactSyncService instance) {
    injectSendContactsPresenter(instance, sendContactsPresenterProvider.get());
  }

  public static void injectSendContactsPresenter(ContactSyncService instance, SendContactsPresenter sendContactsPresenter) {
    instance.sendContactsPresenter = sendContactsPresenter;
  }
}
