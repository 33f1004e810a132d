/*
 * Dagger members injector that fills the three unread-count use-case fields of an
 * UnreadCountService. The constructor or create only stores the providers; nothing is resolved
 * until injectMembers runs. injectMembers then calls get() on each provider and hands the result
 * to the matching static inject method, which assigns the field directly.
 */
package com.welvevan.domain.services;

import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountEventsUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;

import dagger.MembersInjector;

public final class UnreadCountServiceMembersInjector implements MembersInjector<UnreadCountService> {
  /**
   * Supplies the chat use case; get() is called once for each injectMembers call, not when this
   * injector is built.
   */
  private final javax.inject.Provider<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider;

  private final javax.inject.Provider<FinanceUnreadCountEventsUseCase>
      financeUnreadCountEventsInteractorProvider;

  private final javax.inject.Provider<UnreadCountByExchangeUseCase>
      investmentUnreadCountEventsInteractorProvider;

  /**
   * Stores the three providers unchanged, without checking them for null, so a null provider only
   * fails later when injectMembers calls get() on it.
   */
  public UnreadCountServiceMembersInjector(
      javax.inject.Provider<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider,
      javax.inject.Provider<FinanceUnreadCountEventsUseCase> financeUnreadCountEventsInteractorProvider,
      javax.inject.Provider<UnreadCountByExchangeUseCase> investmentUnreadCountEventsInteractorProvider) {
    
    
    
    this.getChatUnreadCountInteractorProvider = getChatUnreadCountInteractorProvider;
    
    
    this.financeUnreadCountEventsInteractorProvider = financeUnreadCountEventsInteractorProvider;
    
    
    this.investmentUnreadCountEventsInteractorProvider =
        investmentUnreadCountEventsInteractorProvider;
  }

  /**
   * Static factory that does nothing more than call the constructor.
   */
  public static MembersInjector<UnreadCountService> create(
      javax.inject.Provider<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider,
      javax.inject.Provider<FinanceUnreadCountEventsUseCase> financeUnreadCountEventsInteractorProvider,
      javax.inject.Provider<UnreadCountByExchangeUseCase> investmentUnreadCountEventsInteractorProvider) {
    return new UnreadCountServiceMembersInjector(
        getChatUnreadCountInteractorProvider,
        financeUnreadCountEventsInteractorProvider,
        investmentUnreadCountEventsInteractorProvider);
  }

  /**
   * The static inject methods write the service's fields directly, so those fields must stay
   * visible to this package; they can also be called alone to set a single dependency.
   */
  public static void injectFinanceUnreadCountEventsInteractor(
      UnreadCountService instance,
      FinanceUnreadCountEventsUseCase financeUnreadCountEventsInteractor) {
    instance.financeUnreadCountEventsInteractor = financeUnreadCountEventsInteractor;
  }

  public static void injectGetChatUnreadCountInteractor(
      UnreadCountService instance, ChatUnreadCountUseCase getChatUnreadCountInteractor) {
    instance.getChatUnreadCountInteractor = getChatUnreadCountInteractor;
  }

  public static void injectInvestmentUnreadCountEventsInteractor(
      UnreadCountService instance,
      UnreadCountByExchangeUseCase investmentUnreadCountEventsInteractor) {
    instance.investmentUnreadCountEventsInteractor = investmentUnreadCountEventsInteractor;
  }

  @Override
  public void injectMembers(UnreadCountService instance) {
    // Resolves and assigns in a fixed order: chat, then finance, then the by-exchange use case.
    injectGetChatUnreadCountInteractor(instance, getChatUnreadCountInteractorProvider.get());
    injectFinanceUnreadCountEventsInteractor(
        instance, financeUnreadCountEventsInteractorProvider.get());
    injectInvestmentUnreadCountEventsInteractor(
        instance, investmentUnreadCountEventsInteractorProvider.get());
  }
}
