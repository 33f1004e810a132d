package com.welvevan.di.components;
import android.content.Context;
import ataix.GetAtaixGiftInteractor;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.InvestmentModule;
import com.welvevan.di.modules.InvestmentViewFactory;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.UserListModule;
import com.welvevan.di.modules.UserListViewFactory;
import com.welvevan.domain.auth.InviteContactUseCase;
import com.welvevan.domain.call.CallHistory;
import com.welvevan.domain.chat.ClearConversationHistoryUseCase;
import com.welvevan.domain.chat.GetConversationsUseCase;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.finik.DonateFromTypiUseCase;
import com.welvevan.domain.finik.FinikStatusUseCase;
import com.welvevan.domain.game_chats.GetGameStateUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.processing.CardDataEvents;
import com.welvevan.domain.processing.CashbackCategories;
import com.welvevan.domain.processing.GameState;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.domain.processing.OnboardingStatusInteractor;
import com.welvevan.domain.processing.VenusStatusUpdates;
import com.welvevan.domain.pulling.MadeActionNewInteractor;
import com.welvevan.domain.users.GetRosterLoadedEvents;
import com.welvevan.presentation.fragments.CallListFragment;
import com.welvevan.presentation.fragments.CallListFragmentMembersInjector;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.fragments.ConversationListFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.FinanceKzFragmentMembersInjector;
import com.welvevan.presentation.fragments.InvestmentFragment;
import com.welvevan.presentation.fragments.InvestmentFragmentMembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.UserListFragment;
import com.welvevan.presentation.fragments.UserListFragmentMembersInjector;
import com.welvevan.presentation.presenters.CallListPresenter;
import com.welvevan.presentation.presenters.CallListPresenterFactory;
import com.welvevan.presentation.presenters.ConversationListPresenter;
import com.welvevan.presentation.presenters.FinancePresenter;
import com.welvevan.presentation.presenters.PromoPresenter;
import com.welvevan.presentation.presenters.TransactionDetailsPresenter;
import com.welvevan.presentation.presenters.UserListPresenter;
import com.welvevan.presentation.presenters.UserListPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import promo.AsarUmePromoClickEventInteractor;
import promo.AsarUmePromoInteractor;
import update.UpdateAppInteractor;

public final class AppComponent implements com.welvevan.di.components.TypiAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<app.App> provideAppProvider;

  private Provider<com.welvevan.CaliforniaClient> provideCaliforniaClientProvider;

  private Provider<com.welvevan.AppSession> provideClientProvider;

  private Provider<com.welvevan.TypiSession> provideVenusSessionProvider;

  private Provider<com.welvevan.CallManager> provideTypiCallClientProvider;

  public static final class Builder {
    private com.welvevan.di.modules.BaseApplicationModule baseApplicationModule;

    private Builder() {
    }

    /**
     * Building without the base application module is refused with an IllegalStateException naming
     * the module class, so a missing module shows up at startup rather than as a null provider
     * later.
     */
    public com.welvevan.di.components.TypiAppComponent build() {
      if (baseApplicationModule == null) {
        throw new IllegalStateException(com.welvevan.di.modules.BaseApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new com.welvevan.di.components.AppComponent(this);
    }

    public Builder baseApplicationModule(com.welvevan.di.modules.BaseApplicationModule baseApplicationModule) {
      // A null module is rejected at once by checkNotNull, so build() only has to detect the case
      // where the setter was never called.
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }
  }

  private final class SubcomponentImpl implements com.welvevan.di.components.AppLevelComponent {

    private final class ScreenComponentImpl implements com.welvevan.di.components.DataComponent {
      private Provider<com.welvevan.realtime.RealtimeService> provideRealtimeServiceProvider;

      private Provider<com.welvevan.data.repositories.CallHistoryRepository> bindCallRepositoryProvider;

      private Provider<GamePromoRepository> bindPullingRepositoryProvider;

      private Provider<com.welvevan.data.repositories.ContactRepository> bindContactRepoProvider;

      private Provider<UserRepository> provideUserRepoProvider;

      private Provider<com.welvevan.data.repositories.NotificationRepository> bindCommandRepoProvider;

      private Provider<com.welvevan.data.repositories.AppRepository> bindJwtRepositoryProvider;

      private Provider<com.welvevan.data.repositories.MessageRepository> bindMessageRepoProvider;

      private Provider<com.welvevan.data.repositories.FinikRepository> bindFinikRepositoryProvider;

      private Provider<com.welvevan.data.repositories.AtaixRepository> bindAtaixRepositoryProvider;

      private Provider<com.welvevan.data.repositories.PaymentRepository> bindProcessingRepositoryProvider;

      private Provider<com.welvevan.data.repositories.ConversationRepository> bindConversationRepoProvider;

      private final class ConversationListComponentImpl implements com.welvevan.di.components.ConversationListFragmentInjector {
        private Provider<views.ConversationListView> provideViewProvider;

        private com.welvevan.di.modules.ConversationListModule conversationListModule;

        private ConversationListComponentImpl(com.welvevan.di.modules.ConversationListModule module) {
          initialize(module);
        }

        private void initialize(final com.welvevan.di.modules.ConversationListModule module) {
          this.conversationListModule = Preconditions.checkNotNull(module);
          // The view provider is wrapped in DoubleCheck so every get() within this component
          // returns the same view instance; the presenter and anything else asking for the view
          // share one object.
          this.provideViewProvider = DoubleCheck.provider(com.welvevan.di.modules.ConversationListViewFactory.create(conversationListModule));
        }

        @Override
        public void inject(ConversationListFragment fragment) {
          injectConversationListFragment(fragment);
        }

        private ConversationListFragment injectConversationListFragment(ConversationListFragment instance) {
          ConversationListFragmentMembersInjector.injectPresenter(instance, getConversationListPresenter());
          return instance;
        }

        private ConversationListPresenter getConversationListPresenter() {
          // A new presenter is built on every inject call, along with fresh use case objects from
          // the getters below; only the providers on the enclosing components are shared, so two
          // injected fragments get separate presenters.
          return com.welvevan.presentation.presenters.ConversationListPresenterFactory.newConversationListPresenter(provideViewProvider.get(), com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), com.welvevan.di.components.AppComponent.this.provideVenusSessionProvider.get(), getGetConversationInteractor(), getConversationChangeInteractor(), getConversationDeletedInteractor(), getTypingEventsInteractor(), getClearHistoryInteractor(), getLeaveGroupInteractor(), getDeleteChatInteractor(), getLeaveAndDeleteConversationInteractor(), getMessageStatusEventsInteractor(), getMadeActionNewInteractor(), getGameChatStateInteractor());
        }

        /**
         * Each use case getter returns a new instance per call and is not cached; the repositories
         * it receives come from the screen-level providers, so use cases built for different
         * screens share the same repository objects.
         */
        private GetConversationsUseCase getGetConversationInteractor() {
          return new GetConversationsUseCase(bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.chat.ConversationNotificationsUseCase getConversationChangeInteractor() {
          return new com.welvevan.domain.chat.ConversationNotificationsUseCase(com.welvevan.di.components.AppComponent.this.provideClientProvider.get());
        }

        private com.welvevan.domain.chat.DeletedConversationEventsUseCase getConversationDeletedInteractor() {
          return new com.welvevan.domain.chat.DeletedConversationEventsUseCase(com.welvevan.di.components.AppComponent.this.provideClientProvider.get());
        }

        private TypingEventsUseCase getTypingEventsInteractor() {
          return new TypingEventsUseCase(com.welvevan.di.components.AppComponent.this.provideClientProvider.get());
        }

        private ClearConversationHistoryUseCase getClearHistoryInteractor() {
          // The clear, leave, delete and leave-and-delete use cases all take the notification
          // repository first and the conversation repository second; keep this argument order if
          // constructors change, since both are distinct types.
          return new ClearConversationHistoryUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private LeaveGroupUseCase getLeaveGroupInteractor() {
          return new LeaveGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase getLeaveAndDeleteConversationInteractor() {
          return new com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private MessageStatusEventsUseCase getMessageStatusEventsInteractor() {
          return com.welvevan.domain.messages.MessageStatusEventsInteractorFactory.newMessageStatusEventsInteractor(com.welvevan.di.components.AppComponent.this.provideClientProvider.get());
        }

        /**
         * The same builder appears in the user list and finance components too; each component
         * keeps a private copy because the inner classes cannot call one another's private
         * getters.
         */
        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private GetGameStateUseCase getGameChatStateInteractor() {
          return new GetGameStateUseCase(bindPullingRepositoryProvider.get());
        }
      }

      private final class CallListComponentImpl implements com.welvevan.di.components.CallListFragmentInjector {
        private Provider<views.CallListView> provideViewProvider;

        private com.welvevan.di.modules.CallListModule callListModule;

        private CallListComponentImpl(com.welvevan.di.modules.CallListModule module) {
          initialize(module);
        }

        private void initialize(final com.welvevan.di.modules.CallListModule module) {
          this.callListModule = Preconditions.checkNotNull(module);
          // Same pattern as the conversation list: the module is null-checked before the view
          // factory reads it, so a null module fails here with a NullPointerException instead of
          // later inside the view factory.
          this.provideViewProvider = DoubleCheck.provider(com.welvevan.di.modules.CallListViewFactory.create(callListModule));
        }

        @Override
        public void inject(CallListFragment fragment) {
          injectCallListFragment(fragment);
        }

        private CallListFragment injectCallListFragment(CallListFragment instance) {
          CallListFragmentMembersInjector.injectPresenter(instance, getCallListPresenter());
          return instance;
        }

        private CallListPresenter getCallListPresenter() {
          // The call-changed and user-changed use cases come from the enclosing screen component,
          // reached through ScreenComponentImpl.this, because they are shared by several screens;
          // the rest are local getters.
          return CallListPresenterFactory.newCallListPresenter(provideViewProvider.get(), com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), com.welvevan.di.components.AppComponent.this.provideTypiCallClientProvider.get(), getGetCallHistoryInteractor(), ScreenComponentImpl.this.getCallChangedInteractor(), getLoadMissedCallsInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getConnectionStateInteractor(), getClearCallHistoryInteractor());
        }

        private CallHistory getGetCallHistoryInteractor() {
          return new CallHistory(bindCallRepositoryProvider.get());
        }

        private com.welvevan.domain.call.LoadMissedCalls getLoadMissedCallsInteractor() {
          return new com.welvevan.domain.call.LoadMissedCalls(bindCallRepositoryProvider.get());
        }

        private ConnectionStatusUseCase getConnectionStateInteractor() {
          // Connection status reads from the realtime service provider, not from the session
          // client, unlike most other event use cases in this file.
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        private com.welvevan.domain.call.ClearCallHistory getClearCallHistoryInteractor() {
          return new com.welvevan.domain.call.ClearCallHistory(bindCallRepositoryProvider.get());
        }
      }

      private final class UserListComponentImpl implements com.welvevan.di.components.UserListFragmentInjector {
        private Provider<views.UserListView> provideViewProvider;

        private UserListModule userListModule;

        private UserListComponentImpl(UserListModule module) {
          initialize(module);
        }

        private void initialize(final UserListModule module) {
          this.userListModule = Preconditions.checkNotNull(module);
          this.provideViewProvider = DoubleCheck.provider(UserListViewFactory.create(userListModule));
        }

        @Override
        public void inject(UserListFragment fragment) {
          injectUserListFragment(fragment);
        }

        private UserListFragment injectUserListFragment(UserListFragment instance) {
          UserListFragmentMembersInjector.injectPresenter(instance, getUserListPresenter());
          return instance;
        }

        private UserListPresenter getUserListPresenter() {
          // Argument order must match the factory signature exactly: view, context, client,
          // session, app, California client, then the use cases. Several arguments are plain
          // object types, so a swap may still compile.
          return UserListPresenterFactory.newUserListPresenter(provideViewProvider.get(), com.welvevan.di.components.AppComponent.this.provideContextProvider.get(), com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), com.welvevan.di.components.AppComponent.this.provideVenusSessionProvider.get(), com.welvevan.di.components.AppComponent.this.provideAppProvider.get(), com.welvevan.di.components.AppComponent.this.provideCaliforniaClientProvider.get(), ScreenComponentImpl.this.getGetUserListInteractor(), getGetContactInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getRosterLoadedInteractor(), getInviteContactInteractor(), getMadeActionNewInteractor(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor());
        }

        private com.welvevan.domain.users.UnknownContactsUseCase getGetContactInteractor() {
          return com.welvevan.domain.users.ContactInteractorFactory.newGetContactInteractor(bindContactRepoProvider.get(), provideUserRepoProvider.get());
        }

        private InviteContactUseCase getInviteContactInteractor() {
          return com.welvevan.domain.auth.InviteContactUseCaseFactory.newInviteContactInteractor(com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), bindContactRepoProvider.get(), bindCommandRepoProvider.get());
        }

        private GetRosterLoadedEvents getRosterLoadedInteractor() {
          return new GetRosterLoadedEvents(provideUserRepoProvider.get());
        }

        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }
      }

      private final class FinanceKzComponentImpl implements com.welvevan.di.components.FinanceKzFragmentInjector {
        /**
         * This component keeps the module itself rather than a cached view provider; the view is
         * produced anew through proxyProvideView each time a presenter is built.
         */
        private com.welvevan.di.modules.FinanceModule financeKzModule;

        private FinanceKzComponentImpl(com.welvevan.di.modules.FinanceModule module) {
          initialize(module);
        }

        private void initialize(final com.welvevan.di.modules.FinanceModule module) {
          this.financeKzModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(FinanceKzFragment fragment) {
          injectFinanceKzFragment(fragment);
        }

        private FinanceKzFragment injectFinanceKzFragment(FinanceKzFragment instance) {
          FinanceKzFragmentMembersInjector.injectPresenter(instance, getFinanceKzPresenter());
          return instance;
        }

        private FinancePresenter getFinanceKzPresenter() {
          // The finance presenter takes over twenty dependencies in a fixed positional order.
          // Reordering the use case arguments here without changing the constructor would pass the
          // wrong objects wherever types happen to match.
          return new FinancePresenter(com.welvevan.di.modules.FinanceViewFactory.proxyProvideView(financeKzModule), com.welvevan.di.components.AppComponent.this.provideContextProvider.get(), com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), com.welvevan.di.components.AppComponent.this.provideAppProvider.get(), com.welvevan.di.components.AppComponent.this.provideVenusSessionProvider.get(), getGetOnboardingStatusInteractor(), getVenusStatusChangedInteractor(), getBalanceChangedInteractor(), getGetVenusDataInteractor(), getVenusDataLoadedInteractor(), getGetFinanceUnreadCountInteractor(), ScreenComponentImpl.this.getGetOrCreateUserInteractor(), getMadeActionNewInteractor(), getGetCashbackCategoriesInteractor(), getFinikCreateInteractor(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor(), getUpdateAppInteractor(), getGameFinanceStateInteractor(), getFinikStatusInteractor(), getFinikDonateFromTypiInteractor(), getGetAtaixGiftInteractor());
        }

        private OnboardingStatusInteractor getGetOnboardingStatusInteractor() {
          return new OnboardingStatusInteractor(com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), bindProcessingRepositoryProvider.get());
        }

        private VenusStatusUpdates getVenusStatusChangedInteractor() {
          // Status and balance updates both combine the session client with the realtime service;
          // both providers must already be set on the enclosing components before the first
          // inject.
          return new VenusStatusUpdates(com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        private com.welvevan.domain.processing.BalanceUpdates getBalanceChangedInteractor() {
          return new com.welvevan.domain.processing.BalanceUpdates(com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        private LoadVenusProfile getGetVenusDataInteractor() {
          // Loading the profile needs the client, the session and the payment repository together;
          // the card data events below read only from the session.
          return new LoadVenusProfile(com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), com.welvevan.di.components.AppComponent.this.provideVenusSessionProvider.get(), bindProcessingRepositoryProvider.get());
        }

        private CardDataEvents getVenusDataLoadedInteractor() {
          return new CardDataEvents(com.welvevan.di.components.AppComponent.this.provideVenusSessionProvider.get());
        }

        private com.welvevan.domain.messages.FinanceUnreadCountUseCase getGetFinanceUnreadCountInteractor() {
          return new com.welvevan.domain.messages.FinanceUnreadCountUseCase(bindMessageRepoProvider.get());
        }

        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private CashbackCategories getGetCashbackCategoriesInteractor() {
          return new CashbackCategories(bindProcessingRepositoryProvider.get());
        }

        private com.welvevan.domain.finik.CreateFinikUseCase getFinikCreateInteractor() {
          return new com.welvevan.domain.finik.CreateFinikUseCase(bindFinikRepositoryProvider.get());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }

        private UpdateAppInteractor getUpdateAppInteractor() {
          return new UpdateAppInteractor(bindJwtRepositoryProvider.get());
        }

        private GameState getGameFinanceStateInteractor() {
          return new GameState(bindProcessingRepositoryProvider.get());
        }

        private FinikStatusUseCase getFinikStatusInteractor() {
          return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
        }

        private DonateFromTypiUseCase getFinikDonateFromTypiInteractor() {
          return new DonateFromTypiUseCase(bindFinikRepositoryProvider.get());
        }

        private GetAtaixGiftInteractor getGetAtaixGiftInteractor() {
          return new GetAtaixGiftInteractor(bindAtaixRepositoryProvider.get());
        }
      }

      private final class InvestmentComponentImpl implements com.welvevan.di.components.InvestmentFragmentInjector {
        /**
         * Like the finance component, no view provider is cached; each presenter gets its view
         * straight from the module.
         */
        private InvestmentModule investmentModule;

        private InvestmentComponentImpl(InvestmentModule module) {
          initialize(module);
        }

        private void initialize(final InvestmentModule module) {
          // The module is checked for null once here; later presenter builds rely on this field
          // never being null.
          this.investmentModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(InvestmentFragment fragment) {
          injectInvestmentFragment(fragment);
        }

        private InvestmentFragment injectInvestmentFragment(InvestmentFragment instance) {
          InvestmentFragmentMembersInjector.injectPresenter(instance, getInvestmentPresenter());
          return instance;
        }

        private PromoPresenter getInvestmentPresenter() {
          // This presenter only needs the two promo use cases, which both read from the same promo
          // repository provider.
          return new PromoPresenter(InvestmentViewFactory.proxyProvideView(investmentModule), com.welvevan.di.components.AppComponent.this.provideContextProvider.get(), com.welvevan.di.components.AppComponent.this.provideClientProvider.get(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }
      }

      private final class TransactionDetailsSubcomponentImpl implements TransactionDetailsSubcomponent {
        private PaymentViewModule transactionDetailsModule;

        private TransactionDetailsSubcomponentImpl(PaymentViewModule module) {
          initialize(module);
        }

        private void initialize(final PaymentViewModule module) {
          // The module must be non-null; the view is built from it on every inject call through
          // proxyProvideView.
          this.transactionDetailsModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(TransactionDetailsDialogFragment fragment) {
          injectTransactionDetailsDialogFragment(fragment);
        }

        private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment instance) {
          com.welvevan.presentation.fragments.TransactionDetailsDialogFragmentInjector.injectPresenter(instance, getTransactionDetailsPresenter());
          return instance;
        }

        private TransactionDetailsPresenter getTransactionDetailsPresenter() {
          // Only the view and the session client are passed; no repositories are needed for
          // transaction details.
          return new TransactionDetailsPresenter(PaymentViewFactory.proxyProvideView(transactionDetailsModule), com.welvevan.di.components.AppComponent.this.provideClientProvider.get());
        }
      }
    }
  }
}
