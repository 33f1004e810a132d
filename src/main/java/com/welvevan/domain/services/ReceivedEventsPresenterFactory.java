/*
 * Dagger factory that builds a ReceivedEventsPresenter from three providers. It caches nothing:
 * every get() constructs a new presenter and asks each provider once, in the order view, sync use
 * case, realtime service. Whether those dependencies are shared between presenters depends on how
 * their own providers are scoped.
 */
package com.welvevan.domain.services;

import com.welvevan.domain.chat.SyncMessageUseCase;
import com.welvevan.realtime.RealtimeService;

import javax.inject.Provider;

import views.FCMListenerView;

public final class ReceivedEventsPresenterFactory implements Provider<ReceivedEventsPresenter> {
  private final Provider<FCMListenerView> viewProvider;
  private final Provider<SyncMessageUseCase> receiveMessageInteractorProvider;
  private final Provider<RealtimeService> realtimeServiceProvider;

  public ReceivedEventsPresenterFactory(
      Provider<FCMListenerView> viewProvider,
      Provider<SyncMessageUseCase> receiveMessageInteractorProvider,
      Provider<RealtimeService> realtimeServiceProvider
  ) {
    this.viewProvider = viewProvider;
    this.receiveMessageInteractorProvider = receiveMessageInteractorProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static ReceivedEventsPresenterFactory create(
      Provider<FCMListenerView> viewProvider,
      Provider<SyncMessageUseCase> receiveMessageInteractorProvider,
      Provider<RealtimeService> realtimeServiceProvider
  ) {
    return new ReceivedEventsPresenterFactory(
        viewProvider, receiveMessageInteractorProvider, realtimeServiceProvider);
  }

  /**
   * Arguments are passed in the same order the presenter constructor declares them.
   */
  @Override
  public ReceivedEventsPresenter get() {
    return new ReceivedEventsPresenter(
        viewProvider.get(), receiveMessageInteractorProvider.get(), realtimeServiceProvider.get());
  }
}
