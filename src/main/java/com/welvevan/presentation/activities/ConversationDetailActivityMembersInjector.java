/*
 * Dagger runs injectMembers on an activity the framework has already created. Each of the three
 * stored providers is asked once per run, and its value is written directly into a field. The XMPP
 * starter goes through BaseActivity's own injector; the presenter and the realtime service go
 * through the static helpers below.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ChatPresenter;
import com.welvevan.realtime.RealtimeService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the XMPP starter, the chat presenter and the realtime service on a
 * ConversationDetailActivity.
 */
public final class ConversationDetailActivityMembersInjector implements MembersInjector<ConversationDetailActivity> {
  /**
   * Providers rather than values are held, so each dependency is produced only when an activity is
   * injected.
   */
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<ChatPresenter> presenterProvider;
  private final Provider<RealtimeService> realtimeServiceProvider;

  public ConversationDetailActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<ChatPresenter> presenterProvider, Provider<RealtimeService> realtimeServiceProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static MembersInjector<ConversationDetailActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<ChatPresenter> presenterProvider, Provider<RealtimeService> realtimeServiceProvider) {  
      return new ConversationDetailActivityMembersInjector(xmppClientProvider, presenterProvider, realtimeServiceProvider);
  }

  @Override
  public void injectMembers(ConversationDetailActivity instance) {  
    // The base class field is set first, then the subclass presenter and realtime service.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The realtime service is the one dependency here beyond the starter-and-presenter pair that
    // the other activity injectors set.
    injectRealtimeService(instance, realtimeServiceProvider.get());
  }

  public static void injectPresenter(ConversationDetailActivity instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }

  /** The realtime service that carries the Venice call's signalling. */
  public static void injectRealtimeService(ConversationDetailActivity instance, RealtimeService realtimeService) {
    // Static like injectPresenter, so the field can be set without this injector's providers. The
    // value is stored unchecked.
    instance.realtimeService = realtimeService;
  }
  
}
