package com.welvevan.di.components;

import android.content.Context;
import com.welvevan.AppSession;
import com.welvevan.VenusSession;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.TicketHistoryRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.BaseApplicationModule;
import com.welvevan.di.modules.BusTicketHistoryModule;
import com.welvevan.di.modules.BusTicketHistoryViewFactory;
import com.welvevan.di.modules.CryptoSettingsModule;
import com.welvevan.di.modules.CryptoSettingsViewFactory;
import com.welvevan.di.modules.DemoTicketModule;
import com.welvevan.di.modules.DemoTicketViewFactory;
import com.welvevan.di.modules.FinikCarduserModule;
import com.welvevan.di.modules.FinikCarduserViewFactory;
import com.welvevan.di.modules.FinikFragmentModule;
import com.welvevan.di.modules.FinikFragmentViewFactory;
import com.welvevan.di.modules.FinikOtherSumModule;
import com.welvevan.di.modules.FinikOtherSumViewFactory;
import com.welvevan.di.modules.FinikSuccessModule;
import com.welvevan.di.modules.FinikSuccessViewFactory;
import com.welvevan.di.modules.FirebaseServiceModule;
import com.welvevan.di.modules.GameTasksChatModule;
import com.welvevan.di.modules.GameTasksChatViewFactory;
import com.welvevan.di.modules.GameTasksFinanceModule;
import com.welvevan.di.modules.GameTasksFinanceViewFactory;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.StockSettingsModule;
import com.welvevan.di.modules.StockSettingsViewFactory;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.di.modules.UpdateAppViewFactory;
import com.welvevan.domain.bus.TicketHistory;
import com.welvevan.domain.crypto_exchange.ChangeNotificationsUseCase;
import com.welvevan.domain.crypto_exchange.GetNotificationsStateUseCase;
import com.welvevan.domain.finik.DonateFromAppUseCase;
import com.welvevan.domain.finik.DonateFromUserUseCase;
import com.welvevan.domain.finik.FinikStatusUseCase;
import com.welvevan.domain.finik.FinikSuraUseCase;
import com.welvevan.domain.game_chats.GetGameTasksUseCase;
import com.welvevan.domain.game_chats.ShowGameUseCase;
import com.welvevan.domain.processing.GameTasks;
import com.welvevan.domain.processing.ShowGame;
import com.welvevan.domain.pulling.MadeActionNewInteractor;
import com.welvevan.domain.services.MyInstanceIDListenerService;
import com.welvevan.domain.services.MyInstanceIDListenerServiceMembersInjector;
import com.welvevan.domain.stock_exchage.ChangeStockNotificationsUseCase;
import com.welvevan.domain.stock_exchage.GetStockNotificationsUseCase;
import com.welvevan.domain.users.RegisterPushTokenUseCase;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.CryptoSettingsActivity;
import com.welvevan.presentation.activities.CryptoSettingsActivityMembersInjector;
import com.welvevan.presentation.activities.DemoTicketActivity;
import com.welvevan.presentation.activities.DemoTicketActivity_MembersInjector;
import com.welvevan.presentation.activities.StockSettingsActivity;
import com.welvevan.presentation.activities.StockSettingsActivity_MembersInjector;
import com.welvevan.presentation.fragments.BusTicketHistoryFragment;
import com.welvevan.presentation.fragments.BusTicketHistoryFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikCarduserFragment;
import com.welvevan.presentation.fragments.FinikCarduserFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikFragment;
import com.welvevan.presentation.fragments.FinikFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikOtherSumFragment;
import com.welvevan.presentation.fragments.FinikOtherSumFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikSuccessFragment;
import com.welvevan.presentation.fragments.FinikSuccessFragmentMembersInjector;
import com.welvevan.presentation.fragments.GameTasksChatFragment;
import com.welvevan.presentation.fragments.GameTasksChatFragmentMembersInjector;
import com.welvevan.presentation.fragments.GameTasksFinanceFragment;
import com.welvevan.presentation.fragments.GameTasksFinanceFragmentMembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.UpdateAppFragment;
import com.welvevan.presentation.fragments.UpdateAppFragmentMembersInjector;
import com.welvevan.presentation.presenters.BusTicketHistoryPresenter;
import com.welvevan.presentation.presenters.CryptoNotificationsPresenter;
import com.welvevan.presentation.presenters.DemoActionPresenter;
import com.welvevan.presentation.presenters.DonationPresenter;
import com.welvevan.presentation.presenters.FinikDonationPresenter;
import com.welvevan.presentation.presenters.FinikStatusPresenter;
import com.welvevan.presentation.presenters.GameTasksFinancePresenter;
import com.welvevan.presentation.presenters.GameTasksPresenter;
import com.welvevan.presentation.presenters.StockNotificationsPresenter;
import com.welvevan.presentation.presenters.TransactionPresenter;
import com.welvevan.presentation.presenters.UpdateAppPresenter;
import com.welvevan.presentation.presenters.UserDonationPresenter;
import dagger.DoubleCheck;
import dagger.Preconditions;
import inject.Provider;
import update.UpdateAppInteractor;

/**
 * Dagger-style application graph. The three fields are graph-wide providers; every nested screen
 * injector reads them, so each screen's presenter shares whatever those providers return.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Supplies the Context handed to presenters that take one; the transaction, demo, update-app
     * and settings presenters do not receive it.
     */
    private Provider<Context> provideContextProvider;
    private Provider<AppSession> provideClientProvider;
    private Provider<VenusSession> provideVenusSessionProvider;

    /**
     * Nested as an inner (non-static) class so it and its screen injectors can read the outer
     * providers directly instead of receiving them as constructor arguments.
     */
    private final class SubcomponentImpl implements AppLevelComponent {

        /**
         * Holds the repository providers. Every interactor below is built fresh per call from one
         * of these, so an interactor's lifetime is one injection, while the repository's lifetime
         * is set by its provider.
         */
        private final class ScreenComponentImpl implements DataComponent {
            /**
             * Read only by the stock settings injector, which builds both its get and change use
             * cases from it.
             */
            private Provider<ObterelRepository> bindObterelRepositoryProvider;

            /**
             * Read only by the bus ticket history injector, which wraps it in a new TicketHistory
             * on each injection.
             */
            private Provider<TicketHistoryRepository> bindBusRepositoryProvider;

            private Provider<CryptoRepository> bindCryptoRepositoryProvider;

            private Provider<FinikRepository> bindFinikRepositoryProvider;

            /**
             * Backs the game tasks finance screen through GameTasks and ShowGame, not a payment
             * flow, despite the type name.
             */
            private Provider<PaymentRepository> bindProcessingRepositoryProvider;

            /**
             * Its only reader is the update-app interactor.
             */
            private Provider<UserRepository> bindJwtRepositoryProvider;
            private Provider<NotificationRepository> bindCommandRepoProvider;

            /**
             * Shared by the demo action interactor and both game chat use cases, so these screens
             * see the same repository instance only if the provider returns one.
             */
            private Provider<GamePromoRepository> bindPullingRepositoryProvider;

            private final class TransactionDetailsSubcomponentImpl implements TransactionDetailsDialogFragmentInjector {
                private PaymentViewModule transactionDetailsModule;

                /**
                 * Rejects a null module at construction time, so a missing module fails when the
                 * injector is built rather than later inside inject().
                 */
                private void initialize(final PaymentViewModule transactionDetailsModule) {
                    this.transactionDetailsModule = Preconditions.checkNotNull(transactionDetailsModule);
                }

                /**
                 * A new presenter on every call. Injecting the same fragment twice replaces its
                 * presenter with a fresh instance that does not share state with the first.
                 */
                private TransactionPresenter getTransactionDetailsPresenter() {
                    return new TransactionPresenter(PaymentViewFactory.proxyProvideView(transactionDetailsModule),
                            provideClientProvider.get());
                }

                private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment instance) {
                    TransactionDetailsDialogFragmentMembersInjector.injectPresenter(
                            instance, getTransactionDetailsPresenter());
                    return instance;
                }

                @Override
                public void inject(TransactionDetailsDialogFragment fragment) {
                    injectTransactionDetailsDialogFragment(fragment);
                }

                /**
                 * The module is fixed for this injector's lifetime; one injector serves one view
                 * binding.
                 */
                private TransactionDetailsSubcomponentImpl(PaymentViewModule transactionDetailsModule) {
                    initialize(transactionDetailsModule);
                }
            }

            private final class BusTicketHistorySubcomponent implements BusTicketHistoryFragmentInjector {
                private BusTicketHistoryModule busTicketHistoryModule;

                private void initialize(final BusTicketHistoryModule busTicketHistoryModule) {
                    this.busTicketHistoryModule = Preconditions.checkNotNull(busTicketHistoryModule);
                }

                /**
                 * Argument order must match the presenter constructor: view, context, client
                 * session, then the history interactor.
                 */
                private BusTicketHistoryPresenter getButTicketHistoryPresenter() {
                    return new BusTicketHistoryPresenter(BusTicketHistoryViewFactory.proxyProvideView(busTicketHistoryModule),
                            provideContextProvider.get(),
                            provideClientProvider.get(),
                            getGetBusTicketHistoryInteractor()
                    );
                }

                /**
                 * Builds a new TicketHistory per presenter; only the repository behind it may be
                 * shared.
                 */
                private TicketHistory getGetBusTicketHistoryInteractor() {
                    return new TicketHistory(bindBusRepositoryProvider.get());
                }

                private BusTicketHistoryFragment injectBusTicketHistoryFragment(BusTicketHistoryFragment instance) {
                    BusTicketHistoryFragmentMembersInjector.injectPresenter(
                            instance, getButTicketHistoryPresenter());
                    return instance;
                }

                @Override
                public void inject(BusTicketHistoryFragment fragment) {
                    injectBusTicketHistoryFragment(fragment);
                }

                private BusTicketHistorySubcomponent(BusTicketHistoryModule busTicketHistoryModule) {
                    initialize(busTicketHistoryModule);
                }
            }

            private final class DemoTicketSubcomponent implements DemoTicketActivityInjector {
                private DemoTicketModule demoTicketModule;

                private void initialize(final DemoTicketModule demoTicketModule) {
                    this.demoTicketModule = Preconditions.checkNotNull(demoTicketModule);
                }

                private DemoActionPresenter getDemoTicketPresenter() {
                    return new DemoActionPresenter(DemoTicketViewFactory.proxyProvideView(demoTicketModule),
                            getMadeActionNewInteractor());
                }

                /**
                 * Takes two repositories in this order, pulling first and command second; swapping
                 * them would only compile if both parameter types matched.
                 */
                private MadeActionNewInteractor getMadeActionNewInteractor() {
                    return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
                }

                /**
                 * The base activity field is filled before the screen presenter, so if the
                 * presenter is created against a partly built activity, the client is already
                 * present.
                 */
                private DemoTicketActivity injectDemoTicketActivity(DemoTicketActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, getXmppClient());
                    DemoTicketActivity_MembersInjector.injectPresenter(
                            instance, getDemoTicketPresenter());
                    return instance;
                }

                @Override
                public void inject(DemoTicketActivity activity) {
                    injectDemoTicketActivity(activity);
                }

                private DemoTicketSubcomponent(DemoTicketModule demoTicketModule) {
                    initialize(demoTicketModule);
                }
            }

            private final class FinikOtherSumSubcomponent implements FinikOtherSumFragmentInjector {
                private FinikOtherSumModule finikOtherSumModule;

                private void initialize(final FinikOtherSumModule finikOtherSumModule) {
                    this.finikOtherSumModule = Preconditions.checkNotNull(finikOtherSumModule);
                }

                /**
                 * Identical to the helper in the card-user injector. Both build a separate use
                 * case, so the two donation screens never share one.
                 */
                private DonateFromUserUseCase getFinikDonateFromUserInteractor() {
                    return new DonateFromUserUseCase(provideVenusSessionProvider.get(),
                            bindFinikRepositoryProvider.get());
                }

                /**
                 * Receives the Venus session twice: once directly and once inside the
                 * donate-from-user use case. Both come from the same provider, so they match only
                 * if that provider returns a single instance.
                 */
                private DonationPresenter getFinikOtherSumPresenter() {
                    return new DonationPresenter(FinikOtherSumViewFactory.proxyProvideView(finikOtherSumModule),
                            provideContextProvider.get(),
                            provideClientProvider.get(),
                            provideVenusSessionProvider.get(),
                            getFinikDonateFromUserInteractor());
                }

                private FinikOtherSumFragment injectFinikOtherSumFragment(FinikOtherSumFragment instance) {
                    FinikOtherSumFragmentMembersInjector.injectPresenter(
                            instance, getFinikOtherSumPresenter());
                    return instance;
                }

                @Override
                public void inject(FinikOtherSumFragment fragment) {
                    injectFinikOtherSumFragment(fragment);
                }

                private FinikOtherSumSubcomponent(FinikOtherSumModule finikOtherSumModule) {
                    initialize(finikOtherSumModule);
                }
            }

            private final class FinikSuccessSubcomponent implements FinikSuccessFragmentInjector {
                private FinikSuccessModule finikSuccessModule;

                private void initialize(final FinikSuccessModule finikSuccessModule) {
                    this.finikSuccessModule = Preconditions.checkNotNull(finikSuccessModule);
                }

                /**
                 * The status use case is built separately from the one in the Finik donation
                 * injector; the two screens share only the Finik repository provider.
                 */
                private FinikStatusPresenter getFinikSuccessPresenter() {
                    return new FinikStatusPresenter(FinikSuccessViewFactory.proxyProvideView(finikSuccessModule),
                            provideContextProvider.get(),
                            provideClientProvider.get(),
                            getFinikStatusInteractor());
                }

                private FinikStatusUseCase getFinikStatusInteractor() {
                    return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
                }

                private FinikSuccessFragment injectFinikSuccessFragment(FinikSuccessFragment instance) {
                    FinikSuccessFragmentMembersInjector.injectPresenter(
                            instance, getFinikSuccessPresenter());
                    return instance;
                }

                @Override
                public void inject(FinikSuccessFragment fragment) {
                    injectFinikSuccessFragment(fragment);
                }

                private FinikSuccessSubcomponent(FinikSuccessModule finikSuccessModule) {
                    initialize(finikSuccessModule);
                }
            }

            private final class FinikCarduserSubcomponent implements FinikCarduserFragmentInjector {
                private FinikCarduserModule finikCarduserModule;

                private void initialize(final FinikCarduserModule finikCarduserModule) {
                    this.finikCarduserModule = Preconditions.checkNotNull(finikCarduserModule);
                }

                /**
                 * Unlike the other-sum presenter, this constructor takes the Venus session before
                 * the client session; keep this order when editing either call.
                 */
                private UserDonationPresenter getFinikCarduserPresenter() {
                    return new UserDonationPresenter(FinikCarduserViewFactory.proxyProvideView(finikCarduserModule),
                            provideContextProvider.get(),
                            provideVenusSessionProvider.get(),
                            provideClientProvider.get(),
                            getFinikDonateFromUserInteractor());
                }

                private DonateFromUserUseCase getFinikDonateFromUserInteractor() {
                    return new DonateFromUserUseCase(provideVenusSessionProvider.get(),
                            bindFinikRepositoryProvider.get());
                }

                private FinikCarduserFragment injectFinikCarduserFragment(FinikCarduserFragment instance) {
                    FinikCarduserFragmentMembersInjector.injectPresenter(
                            instance, getFinikCarduserPresenter());
                    return instance;
                }

                @Override
                public void inject(FinikCarduserFragment fragment) {
                    injectFinikCarduserFragment(fragment);
                }

                private FinikCarduserSubcomponent(FinikCarduserModule finikCarduserModule) {
                    initialize(finikCarduserModule);
                }
            }

            private final class FinikSubcomponent implements FinikFragmentInjector {
                private FinikFragmentModule finikModule;

                private void initialize(final FinikFragmentModule finikModule) {
                    this.finikModule = Preconditions.checkNotNull(finikModule);
                }

                /**
                 * Takes only the repository; unlike the donate-from-user use case, it needs no
                 * Venus session.
                 */
                private DonateFromAppUseCase getFinikDonateFromTypiInteractor() {
                    return new DonateFromAppUseCase(bindFinikRepositoryProvider.get());
                }

                private FinikStatusUseCase getFinikStatusInteractor() {
                    return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
                }

                /**
                 * All three use cases wrap the same Finik repository provider. Each is a new
                 * object, and whether they share one repository depends on that provider.
                 */
                private FinikDonationPresenter getFinikPresenter() {
                    return new FinikDonationPresenter(FinikFragmentViewFactory.proxyProvideView(finikModule),
                            provideContextProvider.get(),
                            provideClientProvider.get(),
                            getFinikDonateFromTypiInteractor(),
                            getFinikStatusInteractor(),
                            getFinikSuraInteractor());
                }

                private FinikSuraUseCase getFinikSuraInteractor() {
                    return new FinikSuraUseCase(bindFinikRepositoryProvider.get());
                }

                private FinikFragment injectFinikFragment(FinikFragment instance) {
                    FinikFragmentMembersInjector.injectPresenter(
                            instance, getFinikPresenter());
                    return instance;
                }

                @Override
                public void inject(FinikFragment fragment) {
                    injectFinikFragment(fragment);
                }

                private FinikSubcomponent(FinikFragmentModule finikModule) {
                    initialize(finikModule);
                }
            }

            private final class UpdateAppSubcomponentImpl implements UpdateAppFragmentInjector {
                private UpdateAppModule updateAppModule;

                private void initialize(final UpdateAppModule updateAppModule) {
                    this.updateAppModule = Preconditions.checkNotNull(updateAppModule);
                }

                private UpdateAppPresenter getUpdateAppPresenter() {
                    return new UpdateAppPresenter(UpdateAppViewFactory.proxyProvideView(updateAppModule),
                            getUpdateAppInteractor());
                }

                /**
                 * Depends on the JWT user repository alone and takes no Context or session.
                 */
                private UpdateAppInteractor getUpdateAppInteractor() {
                    return new UpdateAppInteractor(bindJwtRepositoryProvider.get());
                }

                private UpdateAppFragment injectUpdateAppFragment(UpdateAppFragment instance) {
                    UpdateAppFragmentMembersInjector.injectPresenter(
                            instance, getUpdateAppPresenter());
                    return instance;
                }

                @Override
                public void inject(UpdateAppFragment fragment) {
                    injectUpdateAppFragment(fragment);
                }

                private UpdateAppSubcomponentImpl(UpdateAppModule updateAppModule) {
                    initialize(updateAppModule);
                }
            }

            private final class GameTasksChatSubcomponent implements GameTasksChatFragmentInjector {
                private GameTasksChatModule gameTasksChatModule;

                private void initialize(final GameTasksChatModule gameTasksChatModule) {
                    this.gameTasksChatModule = Preconditions.checkNotNull(gameTasksChatModule);
                }

                /**
                 * The list and description use cases are built from separate get() calls on the
                 * same provider.
                 */
                private GameTasksPresenter getGameTasksChatPresenter() {
                    return new GameTasksPresenter(GameTasksChatViewFactory.proxyProvideView(gameTasksChatModule),
                            provideContextProvider.get(),
                            getGameChatListInteractor(),
                            getGameChatDescInteractor());
                }

                private GetGameTasksUseCase getGameChatListInteractor() {
                    return new GetGameTasksUseCase(bindPullingRepositoryProvider.get());
                }

                private ShowGameUseCase getGameChatDescInteractor() {
                    return new ShowGameUseCase(bindPullingRepositoryProvider.get());
                }

                private GameTasksChatFragment injectGameTasksChatFragment(GameTasksChatFragment instance) {
                    GameTasksChatFragmentMembersInjector.injectPresenter(
                            instance, getGameTasksChatPresenter());
                    return instance;
                }

                @Override
                public void inject(GameTasksChatFragment fragment) {
                    injectGameTasksChatFragment(fragment);
                }

                private GameTasksChatSubcomponent(GameTasksChatModule gameTasksChatModule) {
                    initialize(gameTasksChatModule);
                }
            }

            private final class StockSettingsSubcomponent implements StockSettingsActivityInjector {
                private StockSettingsModule stockSettingsModule;

                private void initialize(final StockSettingsModule stockSettingsModule) {
                    this.stockSettingsModule = Preconditions.checkNotNull(stockSettingsModule);
                }

                private GetStockNotificationsUseCase getGetStockNotificationsInteractor() {
                    return new GetStockNotificationsUseCase(bindObterelRepositoryProvider.get());
                }

                private ChangeStockNotificationsUseCase getChangeStockNotificationsInteractor() {
                    return new ChangeStockNotificationsUseCase(bindObterelRepositoryProvider.get());
                }

                /**
                 * Mirrors the crypto settings presenter: view, client, Venus session, then get and
                 * change use cases. Only the repository provider differs.
                 */
                private StockNotificationsPresenter getStockSettingsPresenter() {
                    return new StockNotificationsPresenter(StockSettingsViewFactory.proxyProvideView(stockSettingsModule),
                            provideClientProvider.get(),
                            provideVenusSessionProvider.get(),
                            getGetStockNotificationsInteractor(),
                            getChangeStockNotificationsInteractor());
                }

                /**
                 * Same order as the other activities: base client first, then the presenter.
                 */
                private StockSettingsActivity injectStockSettingsActivity(StockSettingsActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, getXmppClient());
                    StockSettingsActivity_MembersInjector.injectPresenter(
                            instance, getStockSettingsPresenter());
                    return instance;
                }

                @Override
                public void inject(StockSettingsActivity activity) {
                    injectStockSettingsActivity(activity);
                }

                private StockSettingsSubcomponent(StockSettingsModule stockSettingsModule) {
                    initialize(stockSettingsModule);
                }
            }

            private final class CryptoSettingsSubcomponent implements CryptoSettingsActivityInjector {
                private CryptoSettingsModule cryptoSettingsModule;

                private void initialize(final CryptoSettingsModule cryptoSettingsModule) {
                    this.cryptoSettingsModule = Preconditions.checkNotNull(cryptoSettingsModule);
                }

                private GetNotificationsStateUseCase getGetCryptoNotificationsInteractor() {
                    return new GetNotificationsStateUseCase(bindCryptoRepositoryProvider.get());
                }

                private ChangeNotificationsUseCase getChangeCryptoNotificationsInteractor() {
                    return new ChangeNotificationsUseCase(bindCryptoRepositoryProvider.get());
                }

                private CryptoNotificationsPresenter getCryptoSettingsPresenter() {
                    return new CryptoNotificationsPresenter(CryptoSettingsViewFactory.proxyProvideView(cryptoSettingsModule),
                            provideClientProvider.get(),
                            provideVenusSessionProvider.get(),
                            getGetCryptoNotificationsInteractor(),
                            getChangeCryptoNotificationsInteractor());
                }

                /**
                 * The client is injected first, as in the demo and stock activities.
                 */
                private CryptoSettingsActivity injectCryptoSettingsActivity(CryptoSettingsActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
                    CryptoSettingsActivityMembersInjector.injectPresenter(
                            instance, getCryptoSettingsPresenter());
                    return instance;
                }

                @Override
                public void inject(CryptoSettingsActivity activity) {
                    injectCryptoSettingsActivity(activity);
                }

                private CryptoSettingsSubcomponent(CryptoSettingsModule cryptoSettingsModule) {
                    initialize(cryptoSettingsModule);
                }
            }

            private final class GameTasksFinanceSubcomponent implements GameTasksFinanceFragmentInjector {
                private GameTasksFinanceModule gameTasksFinanceModule;

                private void initialize(final GameTasksFinanceModule gameTasksFinanceModule) {
                    this.gameTasksFinanceModule = Preconditions.checkNotNull(gameTasksFinanceModule);
                }

                private GameTasksFinancePresenter getGameTasksFinancePresenter() {
                    return new GameTasksFinancePresenter(GameTasksFinanceViewFactory.proxyProvideView(gameTasksFinanceModule),
                            provideContextProvider.get(),
                            getGameFinanceListInteractor(),
                            getGameFinanceDescInteractor());
                }

                /**
                 * GameTasks and ShowGame here are the processing-package types, not the game_chats
                 * use cases used by the chat screen.
                 */
                private GameTasks getGameFinanceListInteractor() {
                    return new GameTasks(bindProcessingRepositoryProvider.get());
                }

                private ShowGame getGameFinanceDescInteractor() {
                    return new ShowGame(bindProcessingRepositoryProvider.get());
                }

                private GameTasksFinanceFragment injectGameTasksFinanceFragment(GameTasksFinanceFragment instance) {
                    GameTasksFinanceFragmentMembersInjector.injectPresenter(
                            instance, getGameTasksFinancePresenter());
                    return instance;
                }

                @Override
                public void inject(GameTasksFinanceFragment fragment) {
                    injectGameTasksFinanceFragment(fragment);
                }

                private GameTasksFinanceSubcomponent(GameTasksFinanceModule gameTasksFinanceModule) {
                    initialize(gameTasksFinanceModule);
                }
            }

            /**
             * Injects the push-token service. It keeps no module field because it builds no view;
             * its constructor ignores the module it is given.
             */
            private final class FirebaseServiceSubcomponent implements MyInstanceIdListenerComponent {

                @Override
                public void inject(MyInstanceIDListenerService service) {
                    injectMyInstanceIDListenerService(service);
                }

                /**
                 * The profile service provider is wrapped through DoubleCheck when the use case is
                 * built, so the use case receives a provider rather than a ready instance.
                 */
                private RegisterPushTokenUseCase getSendFirebaseTokenInteractor() {
                    return new RegisterPushTokenUseCase(provideClientProvider.get(),
                            DoubleCheck.a(provideProfileServiceProvider));
                }

                private MyInstanceIDListenerService injectMyInstanceIDListenerService(MyInstanceIDListenerService instance) {
                    MyInstanceIDListenerServiceMembersInjector.injectInteractor(
                            instance, getSendFirebaseTokenInteractor());
                    return instance;
                }

                /**
                 * The module argument is accepted but never stored or used, so passing any module
                 * instance gives the same result.
                 */
                private FirebaseServiceSubcomponent(FirebaseServiceModule firebaseServiceModule) {
                }
            }
        }
    }

    /**
     * The only required input is the base application module; build() refuses to run without it.
     */
    public static final class Builder {
        private BaseApplicationModule baseApplicationModule;

        private Builder() {
        }

        /**
         * Null is rejected here immediately, so the only way to reach the check in build() is
         * never calling this setter.
         */
        public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
            this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
            return this;
        }

        /**
         * Each call builds a new component, and with it new provider fields, so calling build()
         * twice gives two independent graphs.
         */
        public ApplicationComponent build() {
            // Fails fast with the module's canonical name in the message instead of letting a
            // missing module surface later as a null provider.
            if (baseApplicationModule == null) {
                throw new IllegalStateException(BaseApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }
    }
}
