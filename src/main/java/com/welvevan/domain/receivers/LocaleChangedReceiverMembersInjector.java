/*
 * Fills a LocaleChangedReceiver's client and sendLocaleInteractor fields from two Dagger
 * providers. The AppSession is fetched as soon as injectMembers runs. The SendLocaleUseCase is
 * handed over only as a Lazy, so it is not built until the receiver first calls get on it. Either
 * field can also be set alone through its static inject method.
 */
package com.welvevan.domain.receivers;

import com.welvevan.domain.users.SendLocaleUseCase;
import com.welvevan.AppSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LocaleChangedReceiverMembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<AppSession> clientProvider;

  private final Provider<SendLocaleUseCase> sendLocaleInteractorProvider;

  public LocaleChangedReceiverMembersInjector(Provider<AppSession> clientProvider,
      Provider<SendLocaleUseCase> sendLocaleInteractorProvider) {
    this.clientProvider = clientProvider;
    this.sendLocaleInteractorProvider = sendLocaleInteractorProvider;
  }

  public static MembersInjector<LocaleChangedReceiver> create(Provider<AppSession> clientProvider,
      Provider<SendLocaleUseCase> sendLocaleInteractorProvider) {
    return new LocaleChangedReceiverMembersInjector(clientProvider, sendLocaleInteractorProvider);
  }

  public static void injectClient(LocaleChangedReceiver instance, AppSession client) {
    instance.client = client;
  }

  public static void injectSendLocaleInteractor(LocaleChangedReceiver instance,
      Lazy<SendLocaleUseCase> sendLocaleInteractor) {
    instance.sendLocaleInteractor = sendLocaleInteractor;
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    injectClient(instance, clientProvider.get());
    // DoubleCheck.lazy builds the use case on the first get and returns that same instance on
    // later gets. Each injection creates a new Lazy, so each receiver has its own wrapper.
    injectSendLocaleInteractor(instance, DoubleCheck.lazy(sendLocaleInteractorProvider));
  }
}
