package com.welvevan.di.components;
import android.content.Context;
import com.welvevan.di.modules.AppModule2;
import com.welvevan.di.modules.EnterOtpViewFactory;
import com.welvevan.di.modules.HomeViewFactory;
import com.welvevan.di.modules.LoginViewFactory;
import com.welvevan.di.modules.LoginViewModule;
import com.welvevan.di.modules.MonthCashbacksModule_ViewFactory;
import com.welvevan.di.modules.RecoveryPinViewFactory;
import com.welvevan.di.modules.ScreenModuleThirteen;
import com.welvevan.di.modules.ScreenModuleThirteenViewFactory;
import com.welvevan.di.modules.ScreenModuleTwentyOne;
import com.welvevan.di.modules.ScreenModuleTwentyTwo;
import com.welvevan.di.modules.ScreenModuleZero;
import com.welvevan.di.modules.ScreenModuleZeroViewFactory;
import com.welvevan.di.modules.SettingsViewFactory;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.ViewModuleFourth;
import com.welvevan.di.modules.ViewModuleTenth;
import com.welvevan.di.modules.MonthCashbacksModule;
import com.welvevan.di.modules.TransfersModule;
import com.welvevan.di.modules.TransfersViewFactory;
import com.welvevan.di.modules.RecoveryPinDialogFragmentModule;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.CashbackHistoryActivity;
import com.welvevan.presentation.activities.CashbackUpInstructionActivity;
import com.welvevan.presentation.activities.CashbackUpInstructionActivityMembersInjector;
import com.welvevan.presentation.activities.HistoryKzActivity;
import com.welvevan.presentation.activities.LoanRequestActivity;
import com.welvevan.presentation.activities.LoanRequestActivity_MembersInjector;
import com.welvevan.presentation.activities.TransfersActivity;
import com.welvevan.presentation.activities.TransfersActivityMembersInjector;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.fragments.CardDataBottomSheetMembersInjector;
import com.welvevan.presentation.fragments.CashoutFinishedDialogFragment;
import com.welvevan.presentation.fragments.CashoutFinishedDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.DialogStatusFragment;
import com.welvevan.presentation.fragments.DialogStatusFragmentMembersInjector;
import com.welvevan.presentation.fragments.EnterOtpDialogFragment;
import com.welvevan.presentation.fragments.EnterOtpDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.MonthCashbacksFragment;
import com.welvevan.presentation.fragments.MonthCashbacksFragmentMembersInjector;
import com.welvevan.presentation.fragments.RecoveryPinDialogFragment;
import com.welvevan.presentation.fragments.RecoveryPinDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.TransactionHistoryFragment;
import com.welvevan.presentation.presenters.BalancePresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component implementation wiring the application-wide providers into screen injectors.
public final class AppComponent implements TypiAppComponent {
    private Provider<com.welvevan.AppSession> provideClientProvider;
    private Provider<Context> provideContextProvider;
    private Provider<com.welvevan.TypiSession> provideVenusSessionProvider;

    /**
     * Collects the modules needed before the component can be created. baseApplicationModule is
     * required, and build() refuses to proceed without it.
     */
    public static final class Builder {
        private AppModule2 baseApplicationModule;
        private Builder() {}
        public Builder baseApplicationModule(AppModule2 module) {
            // Rejects a null module at the moment it is set rather than at build time, so the
            // failure points at the caller that passed it.
            this.baseApplicationModule = Preconditions.checkNotNull(module);
            return this;
        }
        /**
         * Fails fast with IllegalStateException when baseApplicationModule was never supplied, so
         * a half-configured graph is never built.
         */
        public TypiAppComponent build() {
            if (baseApplicationModule == null) {
                throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }
    }


    /**
     * Holds the per-screen injectors. Each one reads the outer component's session, context and
     * client providers through the enclosing instances.
     */
    private final class SubcomponentImpl implements AppLevelComponent {

        // Screen-level injectors sharing the repository providers below.
        private final class ScreenComponentImpl implements DataComponent {
            private Provider<com.welvevan.realtime.RealtimeService> provideRealtimeServiceProvider;
            private Provider<com.welvevan.data.repositories.PaymentRepository> bindProcessingRepositoryProvider;
            private Provider<com.welvevan.data.repositories.FinikRepository> bindFinikRepositoryProvider;

            private Provider<com.welvevan.data.repositories.SavedCardRepository> bindCreditCardRepositoryProvider;
            private Provider<com.welvevan.data.repositories.GamePromoRepository> bindPullingRepositoryProvider;


            private final class TransactionDetailsInjector implements TransactionDetailsDialogFragmentInjector {
                private PaymentViewModule transactionDetailsModule;

                /**
                 * The view comes from the module handed to this injector, and the session from the
                 * shared provider. Swapping the module changes which view the presenter talks to.
                 */
                private com.welvevan.presentation.presenters.TransactionDetailsPresenter getTransactionDetailsPresenter() {
                    return new com.welvevan.presentation.presenters.TransactionDetailsPresenter((PaymentViewFactory.proxyProvideView(transactionDetailsModule)), (com.welvevan.AppSession)provideClientProvider.get());
                }
                /**
                 * A null module throws NullPointerException here, inside the constructor, so an
                 * injector never exists without its module.
                 */
                private void initialize(final PaymentViewModule transactionDetailsModule) {
                    this.transactionDetailsModule = Preconditions.checkNotNull(transactionDetailsModule);
                }
                /**
                 * Returns the same instance it received, after its presenter field has been set.
                 */
                private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment instance) {
                    com.welvevan.presentation.fragments.TransactionDetailsDialogFragmentMembersInjector.injectPresenter(instance, getTransactionDetailsPresenter());
                    return instance;
                }
                @Override
                public void inject(TransactionDetailsDialogFragment fragment) {
                    injectTransactionDetailsDialogFragment(fragment);
                }
                private TransactionDetailsInjector(PaymentViewModule transactionDetailsModule) {
                    initialize(transactionDetailsModule);
                }

            }

            /**
             * Injects the card bottom sheet. Its presenter needs two interactors, and both are
             * built against the same repository provider.
             */
            private final class CardDataSheetInjector implements CardDataBottomSheetInjector {
                private ScreenModuleZero cardDataModule;
                private com.welvevan.domain.processing.GameExecute getGameExecuteInteractor() {
                    return new com.welvevan.domain.processing.GameExecute((com.welvevan.data.repositories.PaymentRepository)bindProcessingRepositoryProvider.get());
                }

                /**
                 * The argument order is client session, then typi session, then repository. The
                 * constructor takes these positionally, so reordering the providers would not
                 * compile, or would mismatch if the types ever coincided.
                 */
                private com.welvevan.domain.processing.LoadVenusProfile getGetVenusDataInteractor() {
                    return new com.welvevan.domain.processing.LoadVenusProfile((com.welvevan.AppSession)provideClientProvider.get(),(com.welvevan.TypiSession)provideVenusSessionProvider.get(), (com.welvevan.data.repositories.PaymentRepository)bindProcessingRepositoryProvider.get());
                }

                /**
                 * A new LoadVenusProfile and a new GameExecute are created each time this
                 * presenter is built. They are separate from those used by any other screen.
                 */
                private com.welvevan.presentation.presenters.VenusCardPresenter getCardDataPresenter() {
                    return new com.welvevan.presentation.presenters.VenusCardPresenter((ScreenModuleZeroViewFactory.proxyProvideView(cardDataModule)), (Context)provideContextProvider.get(), (com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.TypiSession)provideVenusSessionProvider.get(), getGetVenusDataInteractor(), getGameExecuteInteractor());
                }
                private void initialize(final ScreenModuleZero cardDataModule) {
                    this.cardDataModule = Preconditions.checkNotNull(cardDataModule);
                }
                private CardDataBottomSheet injectCardDataBottomSheet(CardDataBottomSheet instance) {
                    CardDataBottomSheetMembersInjector.injectPresenter(instance, getCardDataPresenter());
                    return instance;
                }

                @Override
                public void inject(CardDataBottomSheet bottomSheet) {
                    injectCardDataBottomSheet(bottomSheet);
                }

                private CardDataSheetInjector(final ScreenModuleZero cardDataModule) {

                    initialize(cardDataModule);
                }

            }
            /**
             * The month-cashbacks fragment gets a presenter backed by a newly built
             * ProcessingCashbacksInteractor on every injection.
             */
            private final class MonthCashbacksInjector implements MonthCashbacksFragmentInjector {
                private MonthCashbacksModule monthCashbacksModule;


                private com.welvevan.domain.processing.ProcessingCashbacksInteractor getGetMonthCashbacksInteractor() {
                    return new com.welvevan.domain.processing.ProcessingCashbacksInteractor((com.welvevan.data.repositories.PaymentRepository)bindProcessingRepositoryProvider.get());
                }

                private com.welvevan.presentation.presenters.MonthCashbacksPresenter getMonthCashbacksPresenter() {
                    return new com.welvevan.presentation.presenters.MonthCashbacksPresenter((MonthCashbacksModule_ViewFactory.proxyProvideView(monthCashbacksModule)), (Context)provideContextProvider.get(), getGetMonthCashbacksInteractor());
                }
                private void initialize(final MonthCashbacksModule monthCashbacksModule) {
                    this.monthCashbacksModule = Preconditions.checkNotNull(monthCashbacksModule);
                }
                private MonthCashbacksFragment injectMonthCashbacksFragment(MonthCashbacksFragment instance) {
                    MonthCashbacksFragmentMembersInjector.injectPresenter(instance, getMonthCashbacksPresenter());
                    return instance;
                }
                @Override
                public void inject(MonthCashbacksFragment fragment) {
                    injectMonthCashbacksFragment(fragment);
                }
                private MonthCashbacksInjector(MonthCashbacksModule monthCashbacksModule) {
                    initialize(monthCashbacksModule);
                }

            }

            /**
             * The presenter is a SavePresenter. Its view comes from LoginViewFactory applied to a
             * LoginViewModule, so the view type is whatever that factory provides.
             */
            private final class CashoutFinishedInjector implements CashoutFinishedDialogFragmentInjector {
                private LoginViewModule cashoutFinishedModule;



                /**
                 * Only the saved-card repository is passed here, and no session, so saving depends
                 * solely on what that repository holds.
                 */
                private savedcards.AddToSavedInteractor getAddToSavedInteractor() {
                    return new savedcards.AddToSavedInteractor((com.welvevan.data.repositories.SavedCardRepository) bindCreditCardRepositoryProvider.get());
                }

                private com.welvevan.presentation.presenters.SavePresenter getCashoutFinishedPresenter() {
                    return new com.welvevan.presentation.presenters.SavePresenter((LoginViewFactory.proxyProvideView(cashoutFinishedModule)), getAddToSavedInteractor());
                }
                private void initialize(final LoginViewModule cashoutFinishedModule) {
                    this.cashoutFinishedModule = Preconditions.checkNotNull(cashoutFinishedModule);
                }
                private CashoutFinishedDialogFragment injectCashoutFinishedDialogFragment(CashoutFinishedDialogFragment instance) {
                    CashoutFinishedDialogFragmentMembersInjector.injectPresenter(instance, getCashoutFinishedPresenter());

                    return instance;
                }
                @Override
                public void inject(CashoutFinishedDialogFragment fragment) {
                    injectCashoutFinishedDialogFragment(fragment);
                }
                private CashoutFinishedInjector(LoginViewModule cashoutFinishedModule) {
                    initialize(cashoutFinishedModule);
                }

            }

            /**
             * The OTP dialog confirms three kinds of operation, so all three approve interactors
             * are built up front for every injection, even though one dialog uses at most what its
             * presenter chooses.
             */
            private final class EnterOtpInjector implements EnterOtpDialogFragmentInjector {
                private ViewModuleTenth enterOtpModule;


                private com.welvevan.domain.processing.ApproveTransfer getApproveTransferInteractor() {
                    return new com.welvevan.domain.processing.ApproveTransfer((com.welvevan.TypiSession)provideVenusSessionProvider.get(),(com.welvevan.data.repositories.PaymentRepository) bindProcessingRepositoryProvider.get());
                }
                /**
                 * This is the only interactor here backed by the Finik repository rather than the
                 * payment repository.
                 */
                private com.welvevan.domain.finik.DonateApproveUseCase getFinikDonateApproveInteractor() {
                    return new com.welvevan.domain.finik.DonateApproveUseCase((com.welvevan.TypiSession)provideVenusSessionProvider.get(),(com.welvevan.data.repositories.FinikRepository) bindFinikRepositoryProvider.get());
                }
                private com.welvevan.domain.processing.ApproveCashout getApproveCashoutInteractor() {
                    return new com.welvevan.domain.processing.ApproveCashout((com.welvevan.TypiSession)provideVenusSessionProvider.get(),(com.welvevan.data.repositories.PaymentRepository) bindProcessingRepositoryProvider.get());
                }

                /**
                 * Interactor order must match OtpPresenter's constructor: cashout, then transfer,
                 * then the Finik donate approval.
                 */
                private com.welvevan.presentation.presenters.OtpPresenter getEnterOtpPresenter() {
                    return new com.welvevan.presentation.presenters.OtpPresenter((EnterOtpViewFactory.proxyProvideView(enterOtpModule)), (Context)provideContextProvider.get(),  (com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.TypiSession)provideVenusSessionProvider.get(), getApproveCashoutInteractor(),  getApproveTransferInteractor(), getFinikDonateApproveInteractor());
                }
                private void initialize(final ViewModuleTenth enterOtpModule) {
                    this.enterOtpModule = Preconditions.checkNotNull(enterOtpModule);
                }
                private EnterOtpDialogFragment injectEnterOtpDialogFragment(EnterOtpDialogFragment instance) {
                    EnterOtpDialogFragmentMembersInjector.injectPresenter(instance, getEnterOtpPresenter());

                    return instance;
                }
                @Override
                public void inject(EnterOtpDialogFragment fragment) {
                    injectEnterOtpDialogFragment(fragment);
                }
                private EnterOtpInjector(ViewModuleTenth enterOtpModule) {
                    initialize(enterOtpModule);
                }

            }



            /**
             * Activity injectors set the base-activity client first and the screen presenter
             * second. Both are plain field assignments, so neither depends on the other, but the
             * base field is always filled when the presenter is set.
             */
            private final class CashbackUpInstructionInjector implements CashbackUpInstructionActivityInjector {
                private ScreenModuleTwentyOne cashbackUpInstructionModule;


                /**
                 * The logic matches the card sheet's interactor, but this builds its own instance,
                 * so the two screens never share profile-loading state through it.
                 */
                private com.welvevan.domain.processing.LoadVenusProfile getGetVenusDataInteractor() {
                    return new com.welvevan.domain.processing.LoadVenusProfile((com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.TypiSession)provideVenusSessionProvider.get(),(com.welvevan.data.repositories.PaymentRepository) bindProcessingRepositoryProvider.get());
                }

                private com.welvevan.domain.processing.CashbackCategories getGetCashbackCategoriesInteractor() {
                    return new com.welvevan.domain.processing.CashbackCategories((com.welvevan.data.repositories.PaymentRepository)bindProcessingRepositoryProvider.get());
                }

                /**
                 * CardPresenter receives its view from HomeViewFactory applied to a
                 * ScreenModuleTwentyOne.
                 */
                private com.welvevan.presentation.presenters.CardPresenter getCashbackUpInstructionPresenter() {
                    return new com.welvevan.presentation.presenters.CardPresenter((HomeViewFactory.proxyProvideView(cashbackUpInstructionModule)), (com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.TypiSession)provideVenusSessionProvider.get(), getGetVenusDataInteractor(), getGetCashbackCategoriesInteractor());
                }
                private void initialize(final ScreenModuleTwentyOne cashbackUpInstructionModule) {
                    this.cashbackUpInstructionModule = Preconditions.checkNotNull(cashbackUpInstructionModule);
                }
                /**
                 * The shared base-activity field is injected before the screen-specific presenter.
                 */
                private CashbackUpInstructionActivity injectCashbackUpInstructionActivity(CashbackUpInstructionActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    CashbackUpInstructionActivityMembersInjector.injectPresenter(instance, getCashbackUpInstructionPresenter());
                    return instance;
                }
                @Override
                public void inject(CashbackUpInstructionActivity activity) {
                    injectCashbackUpInstructionActivity(activity);
                }
                private CashbackUpInstructionInjector(ScreenModuleTwentyOne cashbackUpInstructionModule) {
                    initialize(cashbackUpInstructionModule);
                }

            }

            /**
             * Fragment injector for the status dialog. It reuses the outer ScreenComponentImpl's
             * user interactor method, not one of its own.
             */
            private final class DialogStatusInjector implements InjectedFragmentInjector {
                private ScreenModuleTwentyTwo dialogStatusModule;

                /**
                 * getGetOrCreateUserInteractor is called on the enclosing ScreenComponentImpl.
                 * This qualifies which instance supplies it.
                 */
                private com.welvevan.presentation.presenters.ChatSupportPresenter getDialogStatusPresenter() {
                    return new com.welvevan.presentation.presenters.ChatSupportPresenter((SettingsViewFactory.proxyProvideView(dialogStatusModule)), (Context)provideContextProvider.get(), (com.welvevan.AppSession)provideClientProvider.get(),ScreenComponentImpl.this.getGetOrCreateUserInteractor());
                }
                private void initialize(final ScreenModuleTwentyTwo dialogStatusModule) {
                    this.dialogStatusModule = Preconditions.checkNotNull(dialogStatusModule);
                }
                private DialogStatusFragment injectDialogStatusDialogFragment(DialogStatusFragment instance) {
                    DialogStatusFragmentMembersInjector.injectPresenter(instance, getDialogStatusPresenter());

                    return instance;
                }
                @Override
                public void inject(DialogStatusFragment fragment) {
                    injectDialogStatusDialogFragment(fragment);
                }
                private DialogStatusInjector(ScreenModuleTwentyTwo dialogStatusModule) {
                    initialize(dialogStatusModule);
                }

            }

            /**
             * Pin recovery builds InitRecovery from the client session and the payment repository,
             * on every injection.
             */
            private final class RecoveryPinInjector implements RecoveryPinDialogFragmentInjector {
                private RecoveryPinDialogFragmentModule recoveryPinModule;


                private com.welvevan.domain.processing.InitRecovery getRecoveryInitInteractor() {
                    return new com.welvevan.domain.processing.InitRecovery((com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.data.repositories.PaymentRepository) bindProcessingRepositoryProvider.get());
                }


                private com.welvevan.presentation.presenters.RecoveryPresenter getRecoveryPinPresenter() {
                    return new com.welvevan.presentation.presenters.RecoveryPresenter((RecoveryPinViewFactory.proxyProvideView(recoveryPinModule)), (Context)provideContextProvider.get(), (com.welvevan.AppSession)provideClientProvider.get(), getRecoveryInitInteractor());
                }

                private void initialize(final RecoveryPinDialogFragmentModule recoveryPinModule) {
                    this.recoveryPinModule = Preconditions.checkNotNull(recoveryPinModule);
                }
                private RecoveryPinDialogFragment injectRecoveryPinDialogFragment(RecoveryPinDialogFragment instance) {
                    RecoveryPinDialogFragmentMembersInjector.injectPresenter(instance, getRecoveryPinPresenter());

                    return instance;
                }
                @Override
                public void inject(RecoveryPinDialogFragment fragment) {
                    injectRecoveryPinDialogFragment(fragment);
                }
                private RecoveryPinInjector(RecoveryPinDialogFragmentModule recoveryPinModule) {
                    initialize(recoveryPinModule);
                }

            }

            /**
             * Transfers and cashback history each build their own BalanceChangedInteractor. Both
             * wrap the client session and the realtime service provider.
             */
            private final class TransfersInjector implements TransfersActivityInjector {
                private TransfersModule transfersModule;

                private com.welvevan.domain.processing.BalanceChangedInteractor getBalanceChangedInteractor() {
                    return new com.welvevan.domain.processing.BalanceChangedInteractor((com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.realtime.RealtimeService)provideRealtimeServiceProvider.get());
                }

                /**
                 * BalancePresenter gets a new balance interactor per injection, so any listeners
                 * it registers belong to that presenter only.
                 */
                private BalancePresenter getTransfersPresenter() {
                    return new BalancePresenter((TransfersViewFactory.proxyProvideView(transfersModule)), (com.welvevan.AppSession)provideClientProvider.get(), getBalanceChangedInteractor());
                }
                private void initialize(final TransfersModule transfersModule) {
                    this.transfersModule = Preconditions.checkNotNull(transfersModule);
                }
                private TransfersActivity injectTransfersActivity(TransfersActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    TransfersActivityMembersInjector.injectPresenter(instance, getTransfersPresenter());
                    return instance;
                }
                @Override
                public void inject(TransfersActivity activity) {
                    injectTransfersActivity(activity);
                }
                private TransfersInjector(TransfersModule transfersModule) {
                    initialize(transfersModule);
                }

            }

            /**
             * Both loan interactors use the same pulling repository provider. Only the request
             * interactor also receives the client session.
             */
            private final class LoanRequestInjector implements LoanRequestActivityInjector {
                private ScreenModuleThirteen loanRequestModule;


                private com.welvevan.domain.pulling.LoanCalculateInteractor getLoanCalculateInteractor() {
                    return new com.welvevan.domain.pulling.LoanCalculateInteractor((com.welvevan.data.repositories.GamePromoRepository) bindPullingRepositoryProvider.get());
                }

                private com.welvevan.domain.pulling.RequestLoanInteractor getRequestLoanInteractor() {
                    return new com.welvevan.domain.pulling.RequestLoanInteractor((com.welvevan.AppSession) provideClientProvider.get(),(com.welvevan.data.repositories.GamePromoRepository) bindPullingRepositoryProvider.get());
                }

                /**
                 * The calculator interactor is passed before the request interactor, matching
                 * LoanCalculatorPresenter's positional parameters.
                 */
                private com.welvevan.presentation.presenters.LoanCalculatorPresenter getLoanRequestPresenter() {
                    return new com.welvevan.presentation.presenters.LoanCalculatorPresenter((ScreenModuleThirteenViewFactory.proxyProvideView(loanRequestModule)), (Context)provideContextProvider.get(), (com.welvevan.AppSession)provideClientProvider.get(), getLoanCalculateInteractor(),getRequestLoanInteractor());
                }
                private void initialize(final ScreenModuleThirteen loanRequestModule) {
                    this.loanRequestModule = Preconditions.checkNotNull(loanRequestModule);
                }
                private LoanRequestActivity injectLoanRequestActivity(LoanRequestActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    LoanRequestActivity_MembersInjector.injectPresenter(instance, getLoanRequestPresenter());

                    return instance;
                }
                @Override
                public void inject(LoanRequestActivity activity) {
                    injectLoanRequestActivity(activity);
                }
                private LoanRequestInjector(ScreenModuleThirteen loanRequestModule) {
                    initialize(loanRequestModule);
                }

            }

            /**
             * Mirrors the transfers wiring, with a CashbackHistoryPresenter in place of
             * BalancePresenter.
             */
            private final class CashbackHistoryInjector implements CashbackHistoryActivityInjector {
                private com.welvevan.di.modules.CashbackHistoryModule cashbackHistoryModule;

                private com.welvevan.domain.processing.BalanceChangedInteractor getBalanceChangedInteractor() {
                    return new com.welvevan.domain.processing.BalanceChangedInteractor((com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.realtime.RealtimeService)provideRealtimeServiceProvider.get());
                }

                private com.welvevan.presentation.presenters.CashbackHistoryPresenter getCashbackHistoryPresenter() {
                    return new com.welvevan.presentation.presenters.CashbackHistoryPresenter((com.welvevan.di.modules.CashbackHistoryViewFactory.proxyProvideView(cashbackHistoryModule)), (com.welvevan.AppSession)provideClientProvider.get(), getBalanceChangedInteractor());
                }
                private void initialize(final com.welvevan.di.modules.CashbackHistoryModule cashbackHistoryModule) {
                    this.cashbackHistoryModule = Preconditions.checkNotNull(cashbackHistoryModule);
                }
                private CashbackHistoryActivity injectCashbackHistoryActivity(CashbackHistoryActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    com.welvevan.presentation.activities.CashbackHistoryActivityMembersInjector.injectPresenter(instance, getCashbackHistoryPresenter());
                    return instance;
                }
                @Override
                public void inject(CashbackHistoryActivity activity) {
                    injectCashbackHistoryActivity(activity);
                }
                private CashbackHistoryInjector(com.welvevan.di.modules.CashbackHistoryModule cashbackHistoryModule) {
                    initialize(cashbackHistoryModule);
                }

            }

            /**
             * History presenter needs only its view and the client session, so no interactor is
             * built.
             */
            private final class HistoryKzInjector implements HistoryKzActivityInjector {
                private com.welvevan.di.modules.HistoryKzModule historyKzModule;

                private com.welvevan.presentation.presenters.HistoryKzPresenter getHistoryKzPresenter() {
                    return new com.welvevan.presentation.presenters.HistoryKzPresenter((com.welvevan.di.modules.HistoryKzViewFactory.proxyProvideView(historyKzModule)), (com.welvevan.AppSession)provideClientProvider.get());
                }
                private void initialize(final com.welvevan.di.modules.HistoryKzModule historyKzModule) {
                    this.historyKzModule = Preconditions.checkNotNull(historyKzModule);
                }
                private HistoryKzActivity injectHistoryKzActivity(HistoryKzActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    com.welvevan.presentation.activities.HistoryKzActivityMembersInjector.injectPresenter(instance, getHistoryKzPresenter());
                    return instance;
                }
                @Override
                public void inject(HistoryKzActivity activity) {
                    injectHistoryKzActivity(activity);
                }
                private HistoryKzInjector(com.welvevan.di.modules.HistoryKzModule historyKzModule) {
                    initialize(historyKzModule);
                }

            }

            /**
             * The transaction history fragment gets a presenter whose interactor reads from the
             * payment repository, using the client session.
             */
            private final class TransactionHistoryInjector implements TransactionHistoryFragmentInjector {
                private ViewModuleFourth transactionHistoryFragmentModule;

                private com.welvevan.domain.processing.GetTransactionHistoryInteractor getGetTransactionHistoryInteractor() {
                    return new com.welvevan.domain.processing.GetTransactionHistoryInteractor((com.welvevan.AppSession)provideClientProvider.get(), (com.welvevan.data.repositories.PaymentRepository) bindProcessingRepositoryProvider.get());
                }

                private com.welvevan.presentation.presenters.TransactionHistoryFragmentPresenter getTransactionHistoryFragmentPresenter() {
                    return new com.welvevan.presentation.presenters.TransactionHistoryFragmentPresenter((com.welvevan.di.modules.TransactionHistoryViewFactory.proxyProvideView(transactionHistoryFragmentModule)), (Context)provideContextProvider.get(), getGetTransactionHistoryInteractor());
                }
                private void initialize(final ViewModuleFourth transactionHistoryFragmentModule) {
                    this.transactionHistoryFragmentModule = Preconditions.checkNotNull(transactionHistoryFragmentModule);
                }
                /**
                 * Sets only the presenter. Fragments do not go through the base-activity client
                 * injection.
                 */
                private TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
                    com.welvevan.presentation.fragments.TransactionHistoryFragmentMembersInjector.injectPresenter(instance,
                            getTransactionHistoryFragmentPresenter());
                    return instance;
                }
                @Override
                public void inject(TransactionHistoryFragment fragment) {
                    injectTransactionHistoryFragment(fragment);
                }
                private TransactionHistoryInjector(ViewModuleFourth transactionHistoryFragmentModule) {
                    initialize(transactionHistoryFragmentModule);
                }

            }

        }


    }
}
