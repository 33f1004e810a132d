package com.welvevan.domain.services;

import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountEventsUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;

import ki.b_2;

/**
 * Fills the interactor fields of an UnreadCountService from three providers. Each injectMembers
 * call asks every provider again, so scoping of the use cases is decided by the providers, not
 * here.
 */
public final class UnreadCountServiceMembersInjector implements b_2<UnreadCountService> {
  private final el.a_2<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider;

  private final el.a_2<FinanceUnreadCountEventsUseCase>
      financeUnreadCountEventsInteractorProvider;

  private final el.a_2<UnreadCountByExchangeUseCase>
      investmentUnreadCountEventsInteractorProvider;

  public UnreadCountServiceMembersInjector(
      el.a_2<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider,
      el.a_2<FinanceUnreadCountEventsUseCase> financeUnreadCountEventsInteractorProvider,
      el.a_2<UnreadCountByExchangeUseCase> investmentUnreadCountEventsInteractorProvider) {
    
    
    
    this.getChatUnreadCountInteractorProvider = getChatUnreadCountInteractorProvider;
    
    
    this.financeUnreadCountEventsInteractorProvider = financeUnreadCountEventsInteractorProvider;
    
    
    this.investmentUnreadCountEventsInteractorProvider =
        investmentUnreadCountEventsInteractorProvider;
  }

  /**
   * Factory taking the same three providers as the constructor, in the same order; the chat,
   * finance and exchange arguments share no type, so a swap does not compile.
   */
  public static b_2<UnreadCountService> create(
      el.a_2<ChatUnreadCountUseCase> getChatUnreadCountInteractorProvider,
      el.a_2<FinanceUnreadCountEventsUseCase> financeUnreadCountEventsInteractorProvider,
      el.a_2<UnreadCountByExchangeUseCase> investmentUnreadCountEventsInteractorProvider) {
    return new UnreadCountServiceMembersInjector(
        getChatUnreadCountInteractorProvider,
        financeUnreadCountEventsInteractorProvider,
        investmentUnreadCountEventsInteractorProvider);
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible within this package.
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
    // Order follows the field list only; no injection here depends on another.
    injectGetChatUnreadCountInteractor(instance, getChatUnreadCountInteractorProvider.get());
    injectFinanceUnreadCountEventsInteractor(
        instance, financeUnreadCountEventsInteractorProvider.get());
    injectInvestmentUnreadCountEventsInteractor(
        instance, investmentUnreadCountEventsInteractorProvider.get());
  }
}
