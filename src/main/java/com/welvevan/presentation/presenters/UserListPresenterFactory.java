/*
 * Builds UserListPresenter instances from fourteen dependencies, taken either from providers or
 * from values the caller already holds. The constructor and create only store the providers, and
 * nothing is resolved until get() runs. get() calls every provider once and passes the results to
 * the UserListPresenter constructor in a fixed order. The static newUserListPresenter skips the
 * providers and forwards its arguments in that same order.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiSession;
import com.welvevan.domain.auth.InviteContactUseCase;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.GetRosterLoadedEvents;
import com.welvevan.domain.users.UnknownContactsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;

import javax.inject.Provider;
import views.UserListView;
import app.App;
import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;

/**
 * Provider-backed factory for UserListPresenter; each get() builds a new presenter and never
 * caches it.
 */
public final class UserListPresenterFactory implements Provider {
  /**
   * Each field holds a provider rather than an instance, so the presenter receives whatever the
   * provider returns when get() runs, not at construction time. The provider's own scoping decides
   * whether two presenters share an object.
   */
  private final Provider<UserListView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppSession> clientProvider;

  private final Provider<TypiSession> venusSessionProvider;

  private final Provider<App> appProvider;

  private final Provider<CaliforniaClient> californiaClientProvider;

  /**
   * Field names such as this one differ from their types. The types, not the names, decide which
   * argument slot each value fills in get().
   */
  private final Provider<GetFriendUsersUseCase> getUserListInteractorProvider;

  private final Provider<UnknownContactsUseCase> getContactInteractorProvider;

  private final Provider<UserEventsByIdUseCase> userChangedInteractorProvider;

  private final Provider<GetRosterLoadedEvents> rosterLoadedInteractorProvider;

  private final Provider<InviteContactUseCase> inviteInteractorProvider;

  private final Provider<MadeActionNewInteractor> madeActionNewInteractorProvider;

  private final Provider<AsarUmePromoInteractor> asarUmePromoInteractorProvider;

  private final Provider<AsarUmePromoClickEventInteractor> asarUmePromoClickEventInteractorProvider;

  /**
   * Stores each provider without calling it, so building the factory does not require any
   * dependency to be available yet. A null provider is accepted here and only fails later, with a
   * NullPointerException when get() calls it.
   */
  public UserListPresenterFactory(Provider<UserListView> viewProvider,
      Provider<Context> contextProvider, Provider<AppSession> clientProvider,
      Provider<TypiSession> venusSessionProvider, Provider<App> appProvider,
      Provider<CaliforniaClient> californiaClientProvider,
      Provider<GetFriendUsersUseCase> getUserListInteractorProvider,
      Provider<UnknownContactsUseCase> getContactInteractorProvider,
      Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      Provider<GetRosterLoadedEvents> rosterLoadedInteractorProvider,
      Provider<InviteContactUseCase> inviteInteractorProvider,
      Provider<MadeActionNewInteractor> madeActionNewInteractorProvider,
      Provider<AsarUmePromoInteractor> asarUmePromoInteractorProvider,
      Provider<AsarUmePromoClickEventInteractor> asarUmePromoClickEventInteractorProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.venusSessionProvider = venusSessionProvider;
    this.appProvider = appProvider;
    this.californiaClientProvider = californiaClientProvider;
    this.getUserListInteractorProvider = getUserListInteractorProvider;
    this.getContactInteractorProvider = getContactInteractorProvider;
    this.userChangedInteractorProvider = userChangedInteractorProvider;
    this.rosterLoadedInteractorProvider = rosterLoadedInteractorProvider;
    this.inviteInteractorProvider = inviteInteractorProvider;
    this.madeActionNewInteractorProvider = madeActionNewInteractorProvider;
    this.asarUmePromoInteractorProvider = asarUmePromoInteractorProvider;
    this.asarUmePromoClickEventInteractorProvider = asarUmePromoClickEventInteractorProvider;
  }

  /**
   * Static counterpart to the constructor, taking the same fourteen providers in the same order.
   * It adds no checks and no caching.
   */
  public static UserListPresenterFactory create(Provider<UserListView> viewProvider,
      Provider<Context> contextProvider, Provider<AppSession> clientProvider,
      Provider<TypiSession> venusSessionProvider, Provider<App> appProvider,
      Provider<CaliforniaClient> californiaClientProvider,
      Provider<GetFriendUsersUseCase> getUserListInteractorProvider,
      Provider<UnknownContactsUseCase> getContactInteractorProvider,
      Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      Provider<GetRosterLoadedEvents> rosterLoadedInteractorProvider,
      Provider<InviteContactUseCase> inviteInteractorProvider,
      Provider<MadeActionNewInteractor> madeActionNewInteractorProvider,
      Provider<AsarUmePromoInteractor> asarUmePromoInteractorProvider,
      Provider<AsarUmePromoClickEventInteractor> asarUmePromoClickEventInteractorProvider) {
    return new UserListPresenterFactory(viewProvider, contextProvider, clientProvider,
        venusSessionProvider, appProvider, californiaClientProvider, getUserListInteractorProvider,
        getContactInteractorProvider, userChangedInteractorProvider, rosterLoadedInteractorProvider,
        inviteInteractorProvider, madeActionNewInteractorProvider, asarUmePromoInteractorProvider,
        asarUmePromoClickEventInteractorProvider);
  }

  /**
   * Builds a presenter from already-resolved instances; the argument order must match the
   * UserListPresenter constructor exactly, since several parameters could be swapped by mistake
   * at a call site.
   */
  public static UserListPresenter newUserListPresenter(UserListView view, Context context, AppSession client, TypiSession venusSession, App app, CaliforniaClient californiaClient, GetFriendUsersUseCase getUserListInteractor, UnknownContactsUseCase getContactInteractor, UserEventsByIdUseCase userChangedInteractor, GetRosterLoadedEvents rosterLoadedInteractor, InviteContactUseCase inviteInteractor, MadeActionNewInteractor madeActionNewInteractor, AsarUmePromoInteractor asarUmePromoInteractor, AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor) {
    // Unlike get(), this consults no provider, so the caller chooses every instance, for example
    // by passing an existing view or an existing session.
    return new UserListPresenter(view, context, client, venusSession, app, californiaClient, getUserListInteractor, getContactInteractor, userChangedInteractor, rosterLoadedInteractor, inviteInteractor, madeActionNewInteractor, asarUmePromoInteractor, asarUmePromoClickEventInteractor);
  }

  /**
   * Overrides the raw Provider's get() with a narrower return type, which Java allows. Code that
   * holds this object through the raw Provider type sees only Object and has to cast.
   */
  @Override
  public UserListPresenter get() {
    // Resolves all fourteen providers left to right, in the order the presenter constructor
    // expects. If one of them throws, the providers after it are not called and no presenter is
    // built. Two calls in a row give two separate presenters, with fresh dependencies wherever a
    // provider returns new objects.
    return new UserListPresenter(viewProvider.get(), contextProvider.get(), clientProvider.get(), venusSessionProvider.get(), appProvider.get(), californiaClientProvider.get(), getUserListInteractorProvider.get(), getContactInteractorProvider.get(), userChangedInteractorProvider.get(), rosterLoadedInteractorProvider.get(), inviteInteractorProvider.get(), madeActionNewInteractorProvider.get(), asarUmePromoInteractorProvider.get(), asarUmePromoClickEventInteractorProvider.get());
  }
}
