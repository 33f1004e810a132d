/*
 * Builds and injects the object graphs for screens, dialogs and push-message services through
 * three nested levels of components. AppComponent holds application-wide providers such as
 * context, session and clients. The inner ScreenComponentImpl holds providers for APIs,
 * repositories and the realtime service, and each plus call creates a small subcomponent from one
 * screen module. That subcomponent's inject method builds a presenter from the module's view plus
 * the shared providers and writes it, with other members, into the given activity, fragment or
 * service. A BaseApplicationModule must be given to the Builder before build.
 */
package com.welvevan.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;
import app.api.AppStateApi;
import api.CryptoApi;
import app.api.PhotoApi;
import api.StockApi;
import app.App;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.XmppClientFactory;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.CryptoExchangeRepositoryImpl_Factory;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.StockExchangeRepositoryFactory;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.ScreenModuleThirteen;
import com.welvevan.di.modules.ScreenModuleSeventeen;
import com.welvevan.di.modules.ScreenModuleTwentySeven;
import com.welvevan.di.modules.ProfileViewFactory;
import com.welvevan.di.modules.ContactsViewModule;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.ViewModuleFourth;
import com.welvevan.di.modules.ViewModuleSeventh;
import com.welvevan.di.modules.ViewModuleEighth;
import com.welvevan.di.modules.ViewModuleNinth;
import com.welvevan.di.modules.MonthCashbacksModule;
import com.welvevan.di.modules.TransfersModule;
import com.welvevan.di.modules.MyCardModule;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.di.modules.NotificationsViewFactory;
import com.welvevan.di.modules.UpridPassportDataModule;
import com.welvevan.di.modules.RecoveryPinDialogFragmentModule;
import com.welvevan.di.modules.FirebaseModule;
import com.welvevan.di.modules.FirebaseServiceModule;
import com.welvevan.di.modules.FirebaseViewFactory;
import com.welvevan.di.modules.ScreenModuleTwentyThree;
import com.welvevan.di.modules.UpdateAppViewFactory;
import com.welvevan.di.modules.ScreenModuleOne;
import com.welvevan.di.modules.ScreenModuleTwo;
import com.welvevan.di.modules.ScreenModuleThree;
import com.welvevan.di.modules.ScreenModuleFour;
import com.welvevan.di.modules.ScreenModuleFive;
import com.welvevan.di.modules.ScreenModuleSix;
import com.welvevan.di.modules.ScreenModuleSeven;
import com.welvevan.di.modules.ScreenModuleEight;
import com.welvevan.di.modules.ScreenModuleNine;
import com.welvevan.di.modules.ScreenModuleTen;
import com.welvevan.di.modules.ScreenModuleEleven;
import com.welvevan.di.modules.ScreenModuleTwelve;
import com.welvevan.di.modules.ScreenModuleFourteen;
import com.welvevan.di.modules.ScreenModuleFifteen;
import com.welvevan.di.modules.ScreenModuleSixteen;
import com.welvevan.di.modules.ScreenModuleEighteen;
import com.welvevan.di.modules.ScreenModuleNineteen;
import com.welvevan.di.modules.ScreenModuleTwenty;
import com.welvevan.di.modules.ScreenModuleTwentyOne;
import com.welvevan.di.modules.ScreenModuleTwentyTwo;
import com.welvevan.di.modules.ScreenModuleTwentyFour;
import com.welvevan.di.modules.ScreenModuleTwentyFive;
import com.welvevan.di.modules.ScreenModuleTwentySix;
import com.welvevan.di.modules.ScreenModuleTwentyEight;
import com.welvevan.domain.chat.SyncMessageUseCaseFactory;
import com.welvevan.domain.services.FCMListenerService;
import com.welvevan.domain.services.FCMListenerServiceMembersInjector;
import com.welvevan.domain.services.MyInstanceIDListenerService;
import com.welvevan.domain.services.MyInstanceIDListenerServiceMembersInjector;
import com.welvevan.domain.services.ReceivedEventsPresenterFactory;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MainActivityMembersInjector;
import com.welvevan.presentation.activities.NotificationsActivity;
import com.welvevan.presentation.activities.NotificationsActivity_MembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.UpdateAppFragment;
import com.welvevan.presentation.fragments.UpdateAppFragmentMembersInjector;
import com.welvevan.presentation.presenters.TransactionDetailsPresenter;
import com.welvevan.presentation.presenters.UpdateAppPresenter;
import com.welvevan.presentation.presenters.OpenConversationPresenter;
import dagger.internal.DoubleCheck;
import interactors.ReissueTokenInteractor;
import interactors.UpdateAppInteractor;
import javax.inject.Provider;
import views.FCMListenerView;
import views.MainView;
import views.NotificationsView;

/**
 * Root of the graph. Every nested class reads its providers through AppComponent.this, so
 * subcomponents only work while attached to a constructed AppComponent instance.
 */
public final class AppComponent implements TypiAppComponent {
  /**
   * Used as a Provider in FCMListener injection, where it is wrapped in DoubleCheck.lazy so the
   * XMPP client is not obtained until the service first asks for it.
   */
  private XmppClientFactory xmppClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CaliforniaClient> provideCaliforniaClientProvider;

  private Provider<App> provideAppProvider;

  /**
   * The AppSession provider read by most presenters and use cases below; each calls get() at build
   * time and receives whatever the provider yields then.
   */
  private Provider<AppSession> provideClientProvider;

  /**
   * Middle level of the graph; in this class its only member is ScreenComponentImpl, which does
   * the screen-level wiring.
   */
  private final class SubcomponentImpl implements AppLevelComponent {
    /**
     * Holds the data-layer providers that every inner subcomponent reaches through
     * ScreenComponentImpl.this, and the plus factories that create those subcomponents.
     */
    private final class ScreenComponentImpl implements DataComponent {
      /**
       * Injects TransactionDetailsDialogFragment. It keeps only the module and builds a fresh
       * presenter on every inject call.
       */
      private final class TransactionDetailsSubcomponentImpl implements TransactionDetailsDialogFragmentInjector {
        private PaymentViewModule transactionDetailsModule;

        /**
         * A null module fails here with a NullPointerException from checkNotNull, at construction
         * rather than at the first inject.
         */
        private TransactionDetailsSubcomponentImpl(PaymentViewModule module) {
          initialize(module);
        }

        private void initialize(final PaymentViewModule transactionDetailsModuleParam) {
          this.transactionDetailsModule = checkNotNull(transactionDetailsModuleParam);
        }

        @Override
        public void inject(TransactionDetailsDialogFragment fragment) {
          // The returned instance is discarded; injection works by setting fields on the fragment
          // passed in.
          injectTransactionDetailsDialogFragment(fragment);
        }

        private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(TransactionDetailsDialogFragment instance) {
          TransactionDetailsDialogFragmentMembersInjector.injectPresenter(instance, getTransactionDetailsPresenter());
          return instance;
        }

        private TransactionDetailsPresenter getTransactionDetailsPresenter() {
          // The view is fetched from the module on every call and is not cached, unlike
          // MainSubcomponentImpl and NotificationsSubcomponentImpl, which wrap their view in
          // DoubleCheck.provider.
          return new TransactionDetailsPresenter(PaymentViewFactory.proxyProvideView(transactionDetailsModule), AppComponent.this.provideClientProvider.get());
        }
      }

      /**
       * Injects UpdateAppFragment with a presenter built anew per inject call from the module's
       * view and an UpdateAppInteractor.
       */
      private final class UpdateAppSubcomponentImpl implements UpdateAppFragmentInjector {
        private UpdateAppModule updateAppModule;

        private UpdateAppSubcomponentImpl(UpdateAppModule module) {
          initialize(module);
        }

        private void initialize(final UpdateAppModule updateAppModuleParam) {
          this.updateAppModule = checkNotNull(updateAppModuleParam);
        }

        @Override
        public void inject(UpdateAppFragment fragment) {
          injectUpdateAppFragment(fragment);
        }

        private UpdateAppFragment injectUpdateAppFragment(UpdateAppFragment instance) {
          UpdateAppFragmentMembersInjector.injectPresenter(instance, getUpdateAppPresenter());
          return instance;
        }

        private UpdateAppInteractor getUpdateAppInteractor() {
          // Draws its AppRepository from bindJwtRepositoryProvider, the same provider
          // ReissueTokenInteractor uses for MainActivity.
          return new UpdateAppInteractor(ScreenComponentImpl.this.bindJwtRepositoryProvider.get());
        }

        private UpdateAppPresenter getUpdateAppPresenter() {
          return new UpdateAppPresenter(UpdateAppViewFactory.proxyProvideView(updateAppModule), getUpdateAppInteractor());
        }
      }

      /**
       * Injects MainActivity. The MainView is cached for this subcomponent, while the presenter
       * and each of its use cases are built fresh on every inject call.
       */
      private final class MainSubcomponentImpl implements MainActivityInjector {
        private ScreenModuleTwentyThree mainModule;

        private Provider<MainView> provideViewProvider;

        private MainSubcomponentImpl(ScreenModuleTwentyThree module) {
          initialize(module);
        }

        private void initialize(final ScreenModuleTwentyThree mainModuleParam) {
          this.mainModule = checkNotNull(mainModuleParam);
          // DoubleCheck.provider calls the factory once and then returns the same MainView, so
          // injecting two activities through one subcomponent gives both presenters one shared
          // view.
          this.provideViewProvider = DoubleCheck
              .provider(ProfileViewFactory.create(mainModule));
        }

        @Override
        public void inject(MainActivity activity) {
          injectMainActivity(activity);
        }

        private MainActivity injectMainActivity(MainActivity instance) {
          // The base-activity XMPP client is set before the presenter, and both are set before
          // inject returns, so the activity can use either one right after inject.
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          MainActivityMembersInjector.injectPresenter(instance, getMainPresenter());
          return instance;
        }

        private com.welvevan.domain.connection.ConnectionStatusUseCase getConnectionStateInteractor() {
          // Calls get() on the realtime-service provider at build time, so this use case holds the
          // instance that existed when the presenter was made.
          return new com.welvevan.domain.connection.ConnectionStatusUseCase(ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        private com.welvevan.domain.crypto_exchange.CreateExchangeUseCase getCreateCryptoExchangeInteractor() {
          // The crypto chain runs use case, then repository, then datastore, then a Lazy
          // CryptoApi; each getMainPresenter call creates one new object at every level.
          return new com.welvevan.domain.crypto_exchange.CreateExchangeUseCase(getCryptoExchangeRepositoryImpl());
        }

        private com.welvevan.domain.stock_exchage.CreateStockUseCase getCreateStockExchangeInteractor() {
          return new com.welvevan.domain.stock_exchage.CreateStockUseCase(getStockExchangeRepositoryImpl());
        }

        private com.welvevan.data.repositories.datastore.CryptoExchangeDatastore getCryptoExchangeNetworkDatastore() {
          // DoubleCheck.lazy defers the CryptoApi lookup until the datastore first calls get() and
          // caches it per datastore, so building the presenter does not itself resolve the API.
          return new com.welvevan.data.repositories.datastore.CryptoExchangeDatastore(DoubleCheck.lazy(ScreenComponentImpl.this.provideAtomExchangeServiceProvider));
        }

        private com.welvevan.data.repositories.CryptoExchangeRepositoryImpl getCryptoExchangeRepositoryImpl() {
          return CryptoExchangeRepositoryImpl_Factory.newCryptoExchangeRepositoryImpl(getCryptoExchangeNetworkDatastore());
        }

        /**
         * This use case, getGetUserProfileInteractor and getUserRegisteredInteractor each call
         * get() on provideUserRepoProvider separately.
         */
        private com.welvevan.domain.users.LoadUser getFindOrLoadUserInteractor() {
          return new com.welvevan.domain.users.LoadUser(ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private com.welvevan.domain.chat.GetConversationModelUseCase getGetConversationByIdInteractor() {
          return new com.welvevan.domain.chat.GetConversationModelUseCase(ScreenComponentImpl.this.bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.messages.FinanceUnreadCountUseCase getGetFinanceUnreadCountInteractor() {
          return new com.welvevan.domain.messages.FinanceUnreadCountUseCase(ScreenComponentImpl.this.bindMessageRepoProvider.get());
        }

        private com.welvevan.domain.processing.OnboardingStatusInteractor getGetOnboardingStatusInteractor() {
          // Needs both the session and the PaymentRepository; arguments go in that order.
          return new com.welvevan.domain.processing.OnboardingStatusInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * The constructor takes 23 positional arguments, evaluated left to right, so providers and
         * helper getters run in that order. Five helpers are called on ScreenComponentImpl rather
         * than built here. Any change to MainPresenter's parameter list must keep this order in
         * step.
         */
        private com.welvevan.presentation.presenters.MainPresenter getMainPresenter() {
          return new com.welvevan.presentation.presenters.MainPresenter(provideViewProvider.get(), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideCaliforniaClientProvider.get(), AppComponent.this.provideAppProvider.get(), getReissueTokenInteractor(), ScreenComponentImpl.this.getGetChatUnreadCountInteractor(), getGetFinanceUnreadCountInteractor(), ScreenComponentImpl.this.getGetInvestmentUnreadCountEventsInteractor(), getUserRegisteredInteractor(), getConnectionStateInteractor(), getSendFirebaseTokenInteractor(), ScreenComponentImpl.this.getSendDeviceInfoInteractor(), ScreenComponentImpl.this.getSendLocaleInteractor(), getGetOnboardingStatusInteractor(), getVersionCheckInteractor(), getFindOrLoadUserInteractor(), getGetConversationByIdInteractor(), getGetUserProfileInteractor(), getCreateCryptoExchangeInteractor(), getCreateStockExchangeInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), AppComponent.this.getXmppClient());
        }

        private ReissueTokenInteractor getReissueTokenInteractor() {
          // The session comes first and the AppRepository second, matching the constructor order.
          return new ReissueTokenInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindJwtRepositoryProvider.get());
        }

        private com.welvevan.domain.users.RegisterPushTokenUseCase getSendFirebaseTokenInteractor() {
          // The same construction appears in FirebaseServiceSubcomponent, so both places build
          // RegisterPushTokenUseCase with a session and a lazily resolved PhotoApi.
          return new com.welvevan.domain.users.RegisterPushTokenUseCase(AppComponent.this.provideClientProvider.get(), DoubleCheck.lazy(ScreenComponentImpl.this.provideProfileServiceProvider));
        }

        private com.welvevan.data.repositories.datastore.StockExchangeDatastore getStockExchangeNetworkDatastore() {
          // Mirrors the crypto chain: the StockApi is resolved lazily, on the datastore's first
          // get(), and cached per datastore.
          return new com.welvevan.data.repositories.datastore.StockExchangeDatastore(DoubleCheck.lazy(ScreenComponentImpl.this.providePapyrusExchangeServiceProvider));
        }

        private com.welvevan.data.repositories.StockExchangeRepositoryImpl getStockExchangeRepositoryImpl() {
          return StockExchangeRepositoryFactory.newStockExchangeRepositoryImpl(getStockExchangeNetworkDatastore());
        }

        private com.welvevan.domain.users.GetCurrentUserUseCase getGetUserProfileInteractor() {
          return new com.welvevan.domain.users.GetCurrentUserUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private com.welvevan.domain.users.CreateCurrentUserUseCase getUserRegisteredInteractor() {
          return new com.welvevan.domain.users.CreateCurrentUserUseCase(ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private com.welvevan.domain.CheckVersionUseCase getVersionCheckInteractor() {
          // AppStateApi is wrapped lazily, so the version check only resolves the API when it
          // first runs.
          return new com.welvevan.domain.CheckVersionUseCase(DoubleCheck.lazy(ScreenComponentImpl.this.provideStateServiceProvider));
        }
      }

      /**
       * Injects NotificationsActivity with the XMPP client and an OpenConversationPresenter whose
       * view is cached per subcomponent.
       */
      private final class NotificationsSubcomponentImpl implements NotificationsActivityInjector  {
        private com.welvevan.di.modules.NotificationsModule notificationModule;

        private Provider<NotificationsView> provideViewProvider;

        private NotificationsSubcomponentImpl(com.welvevan.di.modules.NotificationsModule module) {
          initialize(module);
        }

        private void initialize(final com.welvevan.di.modules.NotificationsModule notificationModuleParam) {
          this.notificationModule = checkNotNull(notificationModuleParam);
          // The view factory runs at most once per subcomponent, however many activities this
          // subcomponent injects.
          this.provideViewProvider = DoubleCheck
              .provider(NotificationsViewFactory.create(notificationModule));
        }

        @Override
        public void inject(NotificationsActivity activity) {
          injectNotificationsActivity(activity);
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          NotificationsActivity_MembersInjector.injectPresenter(instance, getNotificationPresenter());
          return instance;
        }

        private OpenConversationPresenter getNotificationPresenter() {
          // The user use case comes from ScreenComponentImpl, while the view, context and session
          // come from this subcomponent and the root.
          return new OpenConversationPresenter(provideViewProvider.get(), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.getGetOrCreateUserInteractor());
        }
      }

      /**
       * Injects FCMListenerService. Unlike the other subcomponents it keeps factories as fields,
       * because the presenter is built lazily after inject rather than during it.
       */
      private final class FCMListenerSubcomponentImpl implements FCMListenerServiceInjector {
        private FirebaseModule firebaseModule;

        private Provider<FCMListenerView> provideViewProvider;

        /**
         * Wraps bindMessageRepoProvider; the use case it yields gets its repository only when the
         * factory's get() runs.
         */
        private SyncMessageUseCaseFactory receiveMessageInteractorProvider;

        private ReceivedEventsPresenterFactory fCMListenerPresenterProvider;

        private FCMListenerSubcomponentImpl(FirebaseModule module) {
          initialize(module);
        }

        private void initialize(final FirebaseModule firebaseModuleParam) {
          this.firebaseModule = checkNotNull(firebaseModuleParam);
          // Caching the view makes the presenter factory below reuse a single FCMListenerView for this
          // subcomponent instead of asking the module for a new one each time.
          this.provideViewProvider = DoubleCheck
              .provider(FirebaseViewFactory.create(firebaseModuleParam));
          // The message-repository provider is passed in, not resolved, so no repository is
          // obtained while initialize runs.
          this.receiveMessageInteractorProvider = SyncMessageUseCaseFactory
              .create(ScreenComponentImpl.this.bindMessageRepoProvider);
          // This factory receives providers, not instances, so the view, the use case and the
          // realtime service are resolved only when a presenter is actually built. The view
          // provider is the cached one, so every presenter built by this subcomponent shares one
          // FCMListenerView.
          this.fCMListenerPresenterProvider = ReceivedEventsPresenterFactory
              .create(provideViewProvider, receiveMessageInteractorProvider, ScreenComponentImpl.this.provideRealtimeServiceProvider);
        }

        @Override
        public void inject(FCMListenerService service) {
          injectFCMListenerService(service);
        }

        private FCMListenerService injectFCMListenerService(FCMListenerService instance) {
          // The presenter arrives as a Lazy: nothing is built during inject, and the service's
          // first get() runs ReceivedEventsPresenterFactory once, with later calls returning the
          // same presenter.
          FCMListenerServiceMembersInjector.injectPresenter(instance, DoubleCheck
              .lazy(fCMListenerPresenterProvider));
          FCMListenerServiceMembersInjector.injectXmppClientLazy(instance, DoubleCheck
              .lazy(AppComponent.this.xmppClientProvider));
          // Unlike the presenter and XMPP client, the session is resolved now, during inject.
          FCMListenerServiceMembersInjector
                  .injectTypiClient(instance, AppComponent.this.provideClientProvider.get());
          return instance;
        }
      }

      /**
       * Injects MyInstanceIDListenerService with a RegisterPushTokenUseCase; the module argument
       * is accepted but not read.
       */
      private final class FirebaseServiceSubcomponent implements MyInstanceIdListenerComponent {
        private FirebaseServiceSubcomponent(FirebaseServiceModule module) {
        }

        @Override
        public void inject(MyInstanceIDListenerService service) {
          injectMyInstanceIDListenerService(service);
        }

        private MyInstanceIDListenerService injectMyInstanceIDListenerService(MyInstanceIDListenerService instance) {
          // The use case is built anew per inject call, with its PhotoApi resolved only on first
          // use.
          MyInstanceIDListenerServiceMembersInjector.injectInteractor(instance, getSendFirebaseTokenInteractor());
          return instance;
        }

        private com.welvevan.domain.users.RegisterPushTokenUseCase getSendFirebaseTokenInteractor() {
          return new com.welvevan.domain.users.RegisterPushTokenUseCase(AppComponent.this.provideClientProvider.get(), DoubleCheck.lazy(ScreenComponentImpl.this.provideProfileServiceProvider));
        }
      }

      /**
       * In this class the four API providers (StockApi, CryptoApi, PhotoApi, AppStateApi) are read
       * only through DoubleCheck.lazy wrappers.
       */
      private Provider<StockApi> providePapyrusExchangeServiceProvider;

      private Provider<CryptoApi> provideAtomExchangeServiceProvider;

      /**
       * Read eagerly with get() for the connection status use case and passed unresolved to the
       * FCM presenter factory.
       */
      private Provider<com.welvevan.realtime.RealtimeService> provideRealtimeServiceProvider;

      private Provider<PhotoApi> provideProfileServiceProvider;

      /**
       * The repository providers below are shared by every inner subcomponent; each read calls
       * get() at the moment a use case is built.
       */
      private Provider<UserRepository> provideUserRepoProvider;

      private Provider<ConversationRepository> bindConversationRepoProvider;

      private Provider<MessageRepository> bindMessageRepoProvider;

      private Provider<AppRepository> bindJwtRepositoryProvider;

      private Provider<PaymentRepository> bindProcessingRepositoryProvider;

      private Provider<AppStateApi> provideStateServiceProvider;

      /**
       * The body is empty, so the application object gets no members from this component.
       */
      @Override
      public void inject(Application application) {
      }

      /**
       * Each plus call returns a new subcomponent and caches nothing, so two calls with the same
       * module give two independent subcomponents, each with its own cached view.
       */
      @Override
      public MyCardComponent plus(MyCardModule module) {
        return new MyCardSubcomponentImpl(module);
      }

      @Override
      public ScreenOneComponent plus(ScreenModuleOne module) {
        return new ScreenOneSubcomponentImpl(module);
      }

      @Override
      public UpridPassportDataComponent plus(UpridPassportDataModule module) {
        return new UpridPassportDataSubcomponentImpl(module);
      }

      @Override
      public ViewNinthComponent plus(ViewModuleNinth module) {
        return new ViewNinthSubcomponentImpl(module);
      }

      /**
       * The overload is chosen by the module's static type; for example, a PaymentViewModule
       * argument selects this one and yields a TransactionDetailsDialogFragmentInjector. A bare
       * null literal does not compile because every overload takes a reference type.
       */
      @Override
      public TransactionDetailsDialogFragmentInjector plus(PaymentViewModule module) {
        return new TransactionDetailsSubcomponentImpl(module);
      }

      @Override
      public ScreenTwoComponent plus(ScreenModuleTwo module) {
        return new ScreenTwoSubcomponentImpl(module);
      }

      @Override
      public ViewSeventhComponent plus(ViewModuleSeventh module) {
        return new ViewSeventhSubcomponentImpl(module);
      }

      @Override
      public ViewEighthComponent plus(ViewModuleEighth module) {
        return new ViewEighthSubcomponentImpl(module);
      }

      @Override
      public ScreenThreeComponent plus(ScreenModuleThree module) {
        return new ScreenThreeSubcomponentImpl(module);
      }

      @Override
      public ScreenFourComponent plus(ScreenModuleFour module) {
        return new ScreenFourSubcomponentImpl(module);
      }

      @Override
      public ScreenFiveComponent plus(ScreenModuleFive module) {
        return new ScreenFiveSubcomponentImpl(module);
      }

      @Override
      public ContactsViewComponent plus(ContactsViewModule module) {
        return new ContactsViewSubcomponentImpl(module);
      }

      @Override
      public ScreenSixComponent plus(ScreenModuleSix module) {
        return new ScreenSixSubcomponentImpl(module);
      }

      @Override
      public ScreenSevenComponent plus(ScreenModuleSeven module) {
        return new ScreenSevenSubcomponentImpl(module);
      }

      @Override
      public ScreenEightComponent plus(ScreenModuleEight module) {
        return new ScreenEightSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentySevenComponent plus(ScreenModuleTwentySeven module) {
        return new ScreenTwentySevenSubcomponentImpl(module);
      }

      @Override
      public ScreenNineComponent plus(ScreenModuleNine module) {
        return new ScreenNineSubcomponentImpl(module);
      }

      @Override
      public ScreenTenComponent plus(ScreenModuleTen module) {
        return new ScreenTenSubcomponentImpl(module);
      }

      @Override
      public ScreenElevenComponent plus(ScreenModuleEleven module) {
        return new ScreenElevenSubcomponentImpl(module);
      }

      @Override
      public RecoveryPinDialogFragmentComponent plus(RecoveryPinDialogFragmentModule module) {
        return new RecoveryPinDialogFragmentSubcomponentImpl(module);
      }

      @Override
      public ScreenTwelveComponent plus(ScreenModuleTwelve module) {
        return new ScreenTwelveSubcomponentImpl(module);
      }

      @Override
      public ScreenFourteenComponent plus(ScreenModuleFourteen module) {
        return new ScreenFourteenSubcomponentImpl(module);
      }

      @Override
      public TransfersComponent plus(TransfersModule module) {
        return new TransfersSubcomponentImpl(module);
      }

      @Override
      public ScreenThirteenComponent plus(ScreenModuleThirteen module) {
        return new ScreenThirteenSubcomponentImpl(module);
      }

      @Override
      public ScreenFifteenComponent plus(ScreenModuleFifteen module) {
        return new ScreenFifteenSubcomponentImpl(module);
      }

      @Override
      public ScreenSixteenComponent plus(ScreenModuleSixteen module) {
        return new ScreenSixteenSubcomponentImpl(module);
      }

      @Override
      public ViewFourthComponent plus(ViewModuleFourth module) {
        return new ViewFourthSubcomponentImpl(module);
      }

      @Override
      public MonthCashbacksComponent plus(MonthCashbacksModule module) {
        return new MonthCashbacksSubcomponentImpl(module);
      }

      @Override
      public ScreenEighteenComponent plus(ScreenModuleEighteen module) {
        return new ScreenEighteenSubcomponentImpl(module);
      }

      @Override
      public ScreenNineteenComponent plus(ScreenModuleNineteen module) {
        return new ScreenNineteenSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyComponent plus(ScreenModuleTwenty module) {
        return new ScreenTwentySubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyOneComponent plus(ScreenModuleTwentyOne module) {
        return new ScreenTwentyOneSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyTwoComponent plus(ScreenModuleTwentyTwo module) {
        return new ScreenTwentyTwoSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyFourComponent plus(ScreenModuleTwentyFour module) {
        return new ScreenTwentyFourSubcomponentImpl(module);
      }

      /**
       * An UpdateAppModule argument routes here; the returned injector builds a new presenter on
       * each inject call.
       */
      @Override
      public UpdateAppFragmentInjector plus(UpdateAppModule module) {
        return new UpdateAppSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyFiveComponent plus(ScreenModuleTwentyFive module) {
        return new ScreenTwentyFiveSubcomponentImpl(module);
      }

      @Override
      public ScreenSeventeenComponent plus(ScreenModuleSeventeen module) {
        return new ScreenSeventeenSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentySixComponent plus(ScreenModuleTwentySix module) {
        return new ScreenTwentySixSubcomponentImpl(module);
      }

      @Override
      public ScreenTwentyEightComponent plus(ScreenModuleTwentyEight module) {
        return new ScreenTwentyEightSubcomponentImpl(module);
      }
    }
  }

  /**
   * With a private constructor, only code inside AppComponent can create a Builder.
   */
  public static final class Builder {
    private com.welvevan.di.modules.BaseApplicationModule baseApplicationModule;

    private Builder() {
    }

    /**
     * Each call constructs a new AppComponent, so calling build twice gives two separate graphs
     * that share the same BaseApplicationModule instance.
     */
    public TypiAppComponent build() {
      // build() refuses to run without a BaseApplicationModule. The message names that class, so a missing
      // call to baseApplicationModule shows up as an IllegalStateException that says which module
      // to set.
      if (baseApplicationModule == null) {
        throw new IllegalStateException(com.welvevan.di.modules.BaseApplicationModule.class.getCanonicalName()
            + " must be set");
      }
      // The builder itself is passed on, and the new component reads the module from it.
      return new AppComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so the check in build only fires
     * when this setter was never called. The last value set wins, and returning this allows
     * chained calls.
     */
    public Builder baseApplicationModule(com.welvevan.di.modules.BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = checkNotNull(baseApplicationModule);
      return this;
    }
  }
}
