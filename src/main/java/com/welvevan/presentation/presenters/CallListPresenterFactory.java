/*
 * Creates CallListPresenter instances for dependency injection. It holds one Provider per
 * constructor argument and, on each get(), resolves all of them and passes the values to the
 * constructor in the same order. create() builds the factory from providers, and
 * newCallListPresenter() calls the constructor directly with values that are already resolved. It
 * has to live in the presenter's package because that constructor has no access modifier and so is
 * package-private.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.domain.call.CallHistory;
import com.welvevan.domain.call.ClearCallHistory;
import com.welvevan.domain.call.LoadMissedCalls;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;

import javax.inject.Provider;

import views.CallListView;

/**
 * Implements the raw Provider type, so calls through the interface see Object. The override's
 * covariant return type gives direct callers a CallListPresenter.
 */
public final class CallListPresenterFactory
  implements Provider {
  /**
   * Providers are stored unresolved. Each get() call asks them again, so whether presenters share
   * an instance depends on each provider's own scope.
   */
  private final javax.inject.Provider<CallListView> viewProvider;

  private final javax.inject.Provider<AppSession> typiClientProvider;

  private final javax.inject.Provider<CallManager> typiCallClientProvider;

  private final javax.inject.Provider<CallHistory> getCallHistoryInteractorProvider;

  private final javax.inject.Provider<UserCallEvents> callChangedInteractorProvider;

  private final javax.inject.Provider<LoadMissedCalls> loadMissedCallsInteractorProvider;

  private final javax.inject.Provider<UserEventsByIdUseCase> userChangedInteractorProvider;

  private final javax.inject.Provider<ConnectionStatusUseCase> connectionStateInteractorProvider;

  private final javax.inject.Provider<ClearCallHistory> clearCallHistoryInteractorProvider;

  public CallListPresenterFactory(javax.inject.Provider<CallListView> viewProvider,
      javax.inject.Provider<AppSession> typiClientProvider, javax.inject.Provider<CallManager> typiCallClientProvider,
      javax.inject.Provider<CallHistory> getCallHistoryInteractorProvider,
      javax.inject.Provider<UserCallEvents> callChangedInteractorProvider,
      javax.inject.Provider<LoadMissedCalls> loadMissedCallsInteractorProvider,
      javax.inject.Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      javax.inject.Provider<ConnectionStatusUseCase> connectionStateInteractorProvider,
      javax.inject.Provider<ClearCallHistory> clearCallHistoryInteractorProvider) {
    // Providers are stored as given. A null provider fails only later, with a NullPointerException
    // when get() is called.
    this.viewProvider = viewProvider;
    this.typiClientProvider = typiClientProvider;
    this.typiCallClientProvider = typiCallClientProvider;
    this.getCallHistoryInteractorProvider = getCallHistoryInteractorProvider;
    this.callChangedInteractorProvider = callChangedInteractorProvider;
    this.loadMissedCallsInteractorProvider = loadMissedCallsInteractorProvider;
    this.userChangedInteractorProvider = userChangedInteractorProvider;
    this.connectionStateInteractorProvider = connectionStateInteractorProvider;
    this.clearCallHistoryInteractorProvider = clearCallHistoryInteractorProvider;
  }

  @Override
  public CallListPresenter get() {
    // Each argument has a distinct type, so putting two of them in the wrong order fails to
    // compile instead of silently swapping dependencies. Note that AppSession comes before
    // CallManager, matching the constructor.
    return new CallListPresenter(
        viewProvider.get(),
        typiClientProvider.get(),
        typiCallClientProvider.get(),
        getCallHistoryInteractorProvider.get(),
        callChangedInteractorProvider.get(),
        loadMissedCallsInteractorProvider.get(),
        userChangedInteractorProvider.get(),
        connectionStateInteractorProvider.get(),
        clearCallHistoryInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no resolving itself, and nothing is asked of the
   * providers until get().
   */
  public static CallListPresenterFactory create(javax.inject.Provider<CallListView> viewProvider,
      javax.inject.Provider<AppSession> typiClientProvider, javax.inject.Provider<CallManager> typiCallClientProvider,
      javax.inject.Provider<CallHistory> getCallHistoryInteractorProvider,
      javax.inject.Provider<UserCallEvents> callChangedInteractorProvider,
      javax.inject.Provider<LoadMissedCalls> loadMissedCallsInteractorProvider,
      javax.inject.Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      javax.inject.Provider<ConnectionStatusUseCase> connectionStateInteractorProvider,
      javax.inject.Provider<ClearCallHistory> clearCallHistoryInteractorProvider) {
    return new CallListPresenterFactory(
        viewProvider,
        typiClientProvider,
        typiCallClientProvider,
        getCallHistoryInteractorProvider,
        callChangedInteractorProvider,
        loadMissedCallsInteractorProvider,
        userChangedInteractorProvider,
        connectionStateInteractorProvider,
        clearCallHistoryInteractorProvider);
  }

  /** Proxies {@link CallListPresenter#CallListPresenter} */
  public static CallListPresenter newCallListPresenter(CallListView view, AppSession typiClient,
      CallManager typiCallClient, CallHistory getCallHistoryInteractor,
      UserCallEvents callChangedInteractor, LoadMissedCalls loadMissedCallsInteractor,
      UserEventsByIdUseCase userChangedInteractor, ConnectionStatusUseCase connectionStateInteractor,
      ClearCallHistory clearCallHistoryInteractor) {
    // Takes resolved values rather than providers, so no get() call is made and each argument goes
    // straight to the constructor.
    return new CallListPresenter(
        view,
        typiClient,
        typiCallClient,
        getCallHistoryInteractor,
        callChangedInteractor,
        loadMissedCallsInteractor,
        userChangedInteractor,
        connectionStateInteractor,
        clearCallHistoryInteractor);
  }
}
