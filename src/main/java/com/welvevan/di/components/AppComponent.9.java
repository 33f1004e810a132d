package com.welvevan.di.components;

import android.content.Context;
import cards.GetSavedCardsInteractor;
import checks.Checks;
import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.providers.bank.BankInfoProvider;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.AppModule2;
import com.welvevan.di.modules.InstructionModule;
import com.welvevan.di.modules.InstructionModuleViewFactory;
import com.welvevan.di.modules.MyCardModule;
import com.welvevan.di.modules.PinFragmentModule;
import com.welvevan.di.modules.PinFragmentModuleViewFactory;
import com.welvevan.di.modules.ScreenModuleEight;
import com.welvevan.di.modules.ScreenModuleEightViewFactory;
import com.welvevan.di.modules.SendMoneyModule;
import com.welvevan.di.modules.SendMoneyModuleViewProxy;
import com.welvevan.di.modules.SetPinCodeModule;
import com.welvevan.di.modules.SetPinCodeModuleViewFactory;
import com.welvevan.di.modules.ShowQrModule;
import com.welvevan.di.modules.ShowQrModuleViewFactory;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.di.modules.UpdateAppModuleViewFactory;
import com.welvevan.di.modules.UpridPassportDataModule;
import com.welvevan.di.modules.UpridPassportDataModuleViewFactory;
import com.welvevan.di.modules.ViewFactoryNinth;
import com.welvevan.di.modules.ViewFactoryThird;
import com.welvevan.di.modules.ViewModuleNinth;
import com.welvevan.di.modules.ViewModuleThird;
import com.welvevan.domain.keyexchange.SetPinUseCase;
import com.welvevan.domain.processing.ApproveMasterCashout;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.CardDataEvents;
import com.welvevan.domain.processing.Cashout;
import com.welvevan.domain.processing.CheckPhoneAndLoadUser;
import com.welvevan.domain.processing.CommissionQuery;
import com.welvevan.domain.processing.ConfirmVenusPin;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.domain.processing.MasterCashout;
import com.welvevan.domain.processing.NoOpCompletable;
import com.welvevan.domain.processing.ProcessingHistoryInteractor;
import com.welvevan.domain.pulling.MadeActionInteractor;
import com.welvevan.domain.users.FilteredFriendListUseCase;
import com.welvevan.presentation.activities.BaseActivityMembersInjector;
import com.welvevan.presentation.activities.InstructionActivity;
import com.welvevan.presentation.activities.InstructionActivityMembersInjector;
import com.welvevan.presentation.activities.MyCardActivity;
import com.welvevan.presentation.activities.MyCardActivityMembersInjector;
import com.welvevan.presentation.activities.ScanQrActivity;
import com.welvevan.presentation.activities.ScanQrActivityMembersInjector;
import com.welvevan.presentation.activities.SendMoneyActivity;
import com.welvevan.presentation.activities.SendMoneyActivityMembersInjector;
import com.welvevan.presentation.activities.ShowQrActivity;
import com.welvevan.presentation.activities.ShowQrActivityMembersInjector;
import com.welvevan.presentation.activities.TransactionHistoryActivity;
import com.welvevan.presentation.activities.TransactionHistoryActivityMembersInjector;
import com.welvevan.presentation.activities.WithdrawKzActivity;
import com.welvevan.presentation.activities.WithdrawKzActivity_MembersInjector;
import com.welvevan.presentation.activities.uprid.UpridPassportDataActivity;
import com.welvevan.presentation.activities.uprid.UpridPassportDataActivityMembersInjector;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragment;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.UpdateAppFragment;
import com.welvevan.presentation.fragments.UpdateAppFragmentMembersInjector;
import com.welvevan.presentation.presenters.CardDetailsPresenter;
import com.welvevan.presentation.presenters.CashoutPresenter;
import com.welvevan.presentation.presenters.PassportDataPresenter;
import com.welvevan.presentation.presenters.PinPresenter;
import com.welvevan.presentation.presenters.QrCodePresenter;
import com.welvevan.presentation.presenters.TransactionHistoryPresenter2;
import com.welvevan.presentation.presenters.TransferQrPresenter;
import com.welvevan.presentation.presenters.UpdateAppPresenter;
import com.welvevan.presentation.presenters.UserListPresenter2;
import com.welvevan.presentation.presenters.VenusPinPresenter;
import com.welvevan.presentation.presenters.VenusSessionPresenter;
import inject.Provider;
import app.DhProvider;
import app.UserSession;
import update.UpdateAppInteractor;

// Dependency graph of the app; the nested classes build the presenters and inject them into the screens.
public final class AppComponent implements TypiAppComponent {
  /**
   * The component-level providers are shared by every nested screen subcomponent. Each one is read
   * through get() at the moment a presenter is built, not when the subcomponent is created.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DhProvider> provideDHProvider;

  private Provider<TypiSession> provideVenusSessionProvider;

  private Provider<UserSession> provideUserProvider;

  private Provider<AppSession> provideClientProvider;

  private Provider<BankInfoProvider> provideBankInfoProvider;

  /**
   * Builder for the app component. baseApplicationModule is the one required input, and build()
   * refuses to run without it.
   */
  public static final class Builder {
    private AppModule2 baseApplicationModule;

    private Builder() {
    }

    public Builder baseApplicationModule(AppModule2 baseApplicationModule) {
      // The null check runs on the setter, so a null module fails here at the call site rather
      // than later inside build().
      this.baseApplicationModule = Checks.checkNotNull(baseApplicationModule);
      return this;
    }

    /**
     * Fails fast with IllegalStateException when baseApplicationModule was never set. The setter
     * already rejects null, so this check only catches a build() call made without the setter.
     */
    public TypiAppComponent build() {
      if (baseApplicationModule == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }
  }

  /**
   * Holds the screen graph. Inner classes reach the top-level providers through AppComponent.this
   * and the data providers through ScreenComponentImpl.this, so they only exist inside an
   * AppComponent instance.
   */
  private final class SubcomponentImpl implements AppLevelComponent {
    /**
     * Owns the repository and realtime providers that every screen subcomponent below reads. A
     * change to one of these bindings reaches every screen that uses it.
     */
    private final class ScreenComponentImpl implements DataComponent {
      private Provider<RealtimeService> provideRealtimeServiceProvider;

      private Provider<NotificationRepository> bindCommandRepoProvider;

      private Provider<GamePromoRepository> bindPullingRepositoryProvider;

      private Provider<PaymentRepository> bindProcessingRepositoryProvider;

      private Provider<UserRepository> provideUserRepoProvider;

      private Provider<SavedCardRepository> bindCreditCardRepositoryProvider;

      /**
       * Subcomponent for the QR scanning screen. It stores its view module and builds a new
       * presenter each time inject is called.
       */
      private final class ScanQrSubcomponentImpl implements ScanQrSubcomponent {
        private ViewModuleThird scanQrModule;

        /**
         * Built again on every call, so each presenter gets its own interactor instance. Whether
         * the session and repositories behind it are shared depends on the providers.
         */
        private CheckPhoneAndLoadUser getCheckAndLoadUserInteractor() {
          return new CheckPhoneAndLoadUser(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(ScreenComponentImpl.this.bindPullingRepositoryProvider.get(), ScreenComponentImpl.this.bindCommandRepoProvider.get());
        }

        /**
         * The view comes from scanQrModule, so initialize must have run first. The constructor
         * guarantees this order.
         */
        private QrCodePresenter getScanQrPresenter() {
          return new QrCodePresenter(ViewFactoryThird.proxyProvideView(scanQrModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getCheckAndLoadUserInteractor(), getMadeActionInteractor());
        }

        private void initialize(ViewModuleThird scanQrModuleParam) {
          this.scanQrModule = Checks.checkNotNull(scanQrModuleParam);
        }

        /**
         * The base activity client is injected before the screen presenter. Both are written onto
         * the same instance, which is returned to the caller.
         */
        private ScanQrActivity injectScanQrActivity(ScanQrActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          ScanQrActivityMembersInjector.injectPresenter(instance, getScanQrPresenter());
          return instance;
        }

        @Override
        public void inject(ScanQrActivity activity) {
          injectScanQrActivity(activity);
        }

        /**
         * The module is checked for null inside initialize, so a null module fails during
         * construction rather than on the first inject call.
         */
        private ScanQrSubcomponentImpl(ViewModuleThird scanQrModuleParam) {

          initialize(scanQrModuleParam);

        }
      }

      /**
       * Subcomponent for the update fragment. Fragments here get only a presenter, with no base
       * activity client injection.
       */
      private final class UpdateAppSubcomponentImpl implements UpdateAppFragmentInjector {
        private UpdateAppModule updateAppModule;

        /**
         * Reads bindJwtRepositoryProvider from the enclosing screen component at the time the
         * interactor is built.
         */
        private UpdateAppInteractor getUpdateAppInteractor() {
          return new UpdateAppInteractor(ScreenComponentImpl.this.bindJwtRepositoryProvider.get());
        }

        private UpdateAppPresenter getUpdateAppPresenter() {
          return new UpdateAppPresenter(UpdateAppModuleViewFactory.proxyProvideView(updateAppModule), getUpdateAppInteractor());
        }

        private void initialize(UpdateAppModule updateAppModuleParam) {
          this.updateAppModule = Checks.checkNotNull(updateAppModuleParam);
        }

        private UpdateAppFragment injectUpdateAppFragment(UpdateAppFragment instance) {
          UpdateAppFragmentMembersInjector.injectPresenter(instance, getUpdateAppPresenter());
          return instance;
        }

        @Override
        public void inject(UpdateAppFragment fragment) {
          injectUpdateAppFragment(fragment);
        }

        private UpdateAppSubcomponentImpl(UpdateAppModule updateAppModuleParam) {

          initialize(updateAppModuleParam);

        }
      }

      /**
       * Subcomponent for the QR display screen. Its presenter needs only the view, the client and
       * the session, and no interactors.
       */
      private final class ShowQrSubcomponentImpl implements ShowQrActivityInjector {
        private ShowQrModule showQrModule;

        private TransferQrPresenter getShowQrPresenter() {
          return new TransferQrPresenter(ShowQrModuleViewFactory.proxyProvideView(showQrModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(ShowQrModule showQrModuleParam) {
          this.showQrModule = Checks.checkNotNull(showQrModuleParam);
        }

        private ShowQrActivity injectShowQrActivity(ShowQrActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          ShowQrActivityMembersInjector.injectPresenter(instance, getShowQrPresenter());
          return instance;
        }

        @Override
        public void inject(ShowQrActivity activity) {
          injectShowQrActivity(activity);
        }

        private ShowQrSubcomponentImpl(ShowQrModule showQrModuleParam) {

          initialize(showQrModuleParam);

        }
      }

      /**
       * Subcomponent for the send money screen.
       */
      private final class SendMoneySubcomponentImpl implements SendMoneyActivityInjector {
        private SendMoneyModule sendMoneyModule;

        /**
         * This factory also appears in the cashout and card subcomponents. Each copy builds a
         * separate BalanceUpdates, so presenters never share one instance.
         */
        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        private FilteredFriendListUseCase getGetUserListForMcDuckInteractor() {
          return new FilteredFriendListUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        /**
         * Argument order must match the presenter constructor: view, client, session, friend list,
         * user changes, balance updates. The user-changed interactor comes from the enclosing
         * screen component rather than from this class.
         */
        private UserListPresenter2 getSendMoneyPresenter() {
          return new UserListPresenter2(SendMoneyModuleViewProxy.proxyProvideView(sendMoneyModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetUserListForMcDuckInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getBalanceChangedInteractor());
        }

        private void initialize(SendMoneyModule sendMoneyModuleParam) {
          this.sendMoneyModule = Checks.checkNotNull(sendMoneyModuleParam);
        }

        private SendMoneyActivity injectSendMoneyActivity(SendMoneyActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          SendMoneyActivityMembersInjector.injectPresenter(instance, getSendMoneyPresenter());
          return instance;
        }

        @Override
        public void inject(SendMoneyActivity activity) {
          injectSendMoneyActivity(activity);
        }

        private SendMoneySubcomponentImpl(SendMoneyModule sendMoneyModuleParam) {

          initialize(sendMoneyModuleParam);

        }
      }

      /**
       * Subcomponent for the set PIN dialog.
       */
      private final class SetPinCodeSubcomponentImpl implements SetPinCodeDialogFragmentInjector {
        private SetPinCodeModule setPinCodeModule;

        private PinPresenter getSetPinCodePresenter() {
          return new PinPresenter(SetPinCodeModuleViewFactory.proxyProvideView(setPinCodeModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), getSetPinDHInteractor());
        }

        /**
         * Gets the DH provider and the user provider from the top-level component alongside the
         * session and processing repository. This is the only place here that combines all of them
         * for setting a PIN.
         */
        private SetPinUseCase getSetPinDHInteractor() {
          return new SetPinUseCase(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideUserProvider.get(), AppComponent.this.provideDHProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(SetPinCodeModule setPinCodeModuleParam) {
          this.setPinCodeModule = Checks.checkNotNull(setPinCodeModuleParam);
        }

        private SetPinCodeDialogFragment injectSetPinCodeDialogFragment(
            SetPinCodeDialogFragment instance) {
          SetPinCodeDialogFragmentMembersInjector.injectPresenter(instance, getSetPinCodePresenter());
          return instance;
        }

        @Override
        public void inject(SetPinCodeDialogFragment fragment) {
          injectSetPinCodeDialogFragment(fragment);
        }

        private SetPinCodeSubcomponentImpl(SetPinCodeModule setPinCodeModuleParam) {

          initialize(setPinCodeModuleParam);

        }
      }

      /**
       * Subcomponent for the passport data screen.
       */
      private final class PassportDataSubcomponentImpl implements UpridPassportDataActivityInjector {
        private UpridPassportDataModule passportDataModule;

        private PassportDataPresenter getPassportDataPresenter() {
          return new PassportDataPresenter(UpridPassportDataModuleViewFactory.proxyProvideView(passportDataModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), getRaiseToUpridInteractor());
        }

        /**
         * Builds a NoOpCompletable from the processing repository and passes it to the presenter
         * as its last argument.
         */
        private NoOpCompletable getRaiseToUpridInteractor() {
          return new NoOpCompletable(ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(UpridPassportDataModule passportDataModuleParam) {
          this.passportDataModule = Checks.checkNotNull(passportDataModuleParam);
        }

        private UpridPassportDataActivity injectUpridPassportDataActivity(
            UpridPassportDataActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          UpridPassportDataActivityMembersInjector.injectPresenter(instance, getPassportDataPresenter());
          return instance;
        }

        @Override
        public void inject(UpridPassportDataActivity activity) {
          injectUpridPassportDataActivity(activity);
        }

        private PassportDataSubcomponentImpl(UpridPassportDataModule passportDataModuleParam) {

          initialize(passportDataModuleParam);

        }
      }

      /**
       * Subcomponent for the PIN entry dialog. Its interactor uses the same DH provider and
       * session providers as the set PIN flow.
       */
      private final class EnterPinCodeSubcomponentImpl implements EnterPinCodeDialogFragmentInjector {
        private PinFragmentModule enterPinCodeModule;

        private VenusPinPresenter getEnterPinCodePresenter() {
          return new VenusPinPresenter(PinFragmentModuleViewFactory.proxyProvideView(enterPinCodeModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideUserProvider.get(), getStartVenusSessionInteractor());
        }

        private ConfirmVenusPin getStartVenusSessionInteractor() {
          return new ConfirmVenusPin(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideDHProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(PinFragmentModule enterPinCodeModuleParam) {
          this.enterPinCodeModule = Checks.checkNotNull(enterPinCodeModuleParam);
        }

        private EnterPinCodeDialogFragment injectEnterPinCodeDialogFragment(
            EnterPinCodeDialogFragment instance) {
          EnterPinCodeDialogFragmentMembersInjector.injectPresenter(instance, getEnterPinCodePresenter());
          return instance;
        }

        @Override
        public void inject(EnterPinCodeDialogFragment fragment) {
          injectEnterPinCodeDialogFragment(fragment);
        }

        private EnterPinCodeSubcomponentImpl(PinFragmentModule enterPinCodeModuleParam) {

          initialize(enterPinCodeModuleParam);

        }
      }

      /**
       * Subcomponent for the cashout screen. It has the widest dependency set here: six
       * interactors, plus bank info injected directly into the activity.
       */
      private final class WithdrawKzSubcomponentImpl implements WithdrawKzComponent {
        private ScreenModuleEight withdrawKzModule;

        private ApproveMasterCashout getApproveMasterCashoutV2Interactor() {
          return new ApproveMasterCashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        /**
         * Cashout, CommissionQuery, MasterCashout and ApproveMasterCashout all take the same pair
         * of inputs, the session and the processing repository. Only the type differs, so swapping
         * one for another still compiles.
         */
        private Cashout getCashoutInteractor() {
          return new Cashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private CommissionQuery getGetCommissionInteractor() {
          return new CommissionQuery(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private GetSavedCardsInteractor getGetSavedCardsInteractor() {
          return new GetSavedCardsInteractor(ScreenComponentImpl.this.bindCreditCardRepositoryProvider.get());
        }

        private MasterCashout getMasterCashoutV2Interactor() {
          return new MasterCashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * The presenter constructor takes its arguments by position, and several share the same
         * two inputs. Keep this order in line with the constructor when adding or moving an
         * interactor.
         */
        private CashoutPresenter getWithdrawKzPresenter() {
          return new CashoutPresenter(ScreenModuleEightViewFactory.proxyProvideView(withdrawKzModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetSavedCardsInteractor(), getGetCommissionInteractor(), getCashoutInteractor(), getMasterCashoutV2Interactor(), getApproveMasterCashoutV2Interactor(), getBalanceChangedInteractor());
        }

        private void initialize(ScreenModuleEight withdrawKzModuleParam) {
          this.withdrawKzModule = Checks.checkNotNull(withdrawKzModuleParam);
        }

        /**
         * Bank info comes straight from the top-level provider, not from the presenter. It is
         * injected after the presenter.
         */
        private WithdrawKzActivity injectWithdrawKzActivity(WithdrawKzActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          WithdrawKzActivity_MembersInjector.injectPresenter(instance, getWithdrawKzPresenter());
          WithdrawKzActivity_MembersInjector.injectBankInfo(instance, AppComponent.this.provideBankInfoProvider.get());
          return instance;
        }

        @Override
        public void inject(WithdrawKzActivity withdrawKzActivity) {
          injectWithdrawKzActivity(withdrawKzActivity);
        }

        private WithdrawKzSubcomponentImpl(ScreenModuleEight withdrawKzModuleParam) {

          initialize(withdrawKzModuleParam);

        }
      }

      /**
       * Subcomponent for the card details screen.
       */
      private final class MyCardSubcomponentImpl implements MyCardActivityInjector {
        private MyCardModule myCardModule;

        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        private LoadVenusProfile getGetVenusDataInteractor() {
          return new LoadVenusProfile(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * The view proxy is named by its fully qualified name because it is not among the imports.
         * The three interactors are passed as balance, then data loaded, then data fetch.
         */
        private CardDetailsPresenter getMyCardPresenter() {
          return new CardDetailsPresenter(com.welvevan.di.modules.MyCardModuleViewProxy.proxyProvideView(myCardModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getBalanceChangedInteractor(), getVenusDataLoadedInteractor(), getGetVenusDataInteractor());
        }

        private CardDataEvents getVenusDataLoadedInteractor() {
          return new CardDataEvents(AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(MyCardModule myCardModuleParam) {
          this.myCardModule = Checks.checkNotNull(myCardModuleParam);
        }

        private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          MyCardActivityMembersInjector.injectPresenter(instance, getMyCardPresenter());
          return instance;
        }

        @Override
        public void inject(MyCardActivity activity) {
          injectMyCardActivity(activity);
        }

        private MyCardSubcomponentImpl(MyCardModule myCardModuleParam) {

          initialize(myCardModuleParam);

        }
      }

      /**
       * Subcomponent for the transaction history screen.
       */
      private final class TransactionHistorySubcomponentImpl implements TransactionHistoryActivityInjector {
        private ViewModuleNinth transactionHistoryModule;

        private ProcessingHistoryInteractor getGetTransactionHistoryInteractor() {
          return new ProcessingHistoryInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private TransactionHistoryPresenter2 getTransactionHistoryPresenter() {
          return new TransactionHistoryPresenter2(ViewFactoryNinth.proxyProvideView(transactionHistoryModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetTransactionHistoryInteractor());
        }

        private void initialize(ViewModuleNinth transactionHistoryModuleParam) {
          this.transactionHistoryModule = Checks.checkNotNull(transactionHistoryModuleParam);
        }

        private TransactionHistoryActivity injectTransactionHistoryActivity(
            TransactionHistoryActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          TransactionHistoryActivityMembersInjector.injectPresenter(instance, getTransactionHistoryPresenter());
          return instance;
        }

        @Override
        public void inject(TransactionHistoryActivity activity) {
          injectTransactionHistoryActivity(activity);
        }

        private TransactionHistorySubcomponentImpl(ViewModuleNinth transactionHistoryModuleParam) {

          initialize(transactionHistoryModuleParam);

        }
      }

      /**
       * Subcomponent for the instruction screen. Its presenter takes only the view, the client and
       * the session.
       */
      private final class InstructionSubcomponentImpl implements InstructionComponent {
        private InstructionModule instructionModule;

        /**
         * A new presenter is built for each inject call, so each activity instance gets its own
         * presenter.
         */
        private VenusSessionPresenter getInstructionPresenter() {
          return new VenusSessionPresenter(InstructionModuleViewFactory.proxyProvideView(instructionModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(InstructionModule instructionModuleParam) {
          this.instructionModule = Checks.checkNotNull(instructionModuleParam);
        }

        private InstructionActivity injectInstructionActivity(InstructionActivity instance) {
          BaseActivityMembersInjector.injectXmppClient(instance, getXmppClient());
          InstructionActivityMembersInjector.injectPresenter(instance, getInstructionPresenter());
          return instance;
        }

        @Override
        public void inject(InstructionActivity instructionActivity) {
          injectInstructionActivity(instructionActivity);
        }

        private InstructionSubcomponentImpl(InstructionModule instructionModuleParam) {

          initialize(instructionModuleParam);

        }
      }
    }

  }

}
