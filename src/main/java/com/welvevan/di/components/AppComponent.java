package com.welvevan.di.components;

import android.app.Application;
import android.content.Context;

import api.AppStateService;
import api.AtaixService;
import api.AuthService;
import api.AvatarApi;
import app.api.BusService;
import api.CallService;
import app.api.ChatService;
import app.api.ContactService;
import api.CryptoService;
import api.DepositaryService;
import api.DepositoryService;
import app.api.FileService;
import app.api.FinikService;
import api.GroupApi;
import api.JwtService;
import api.MasterCardService;
import api.PhotoService;
import api.PromoService;
import api.UserService;
import app.api.VenusApi;
import api.WalletService;

import com.google.gson.Gson;
import com.welvevan.CallClient;
import com.welvevan.IClient;
import com.welvevan.IClientWrapper;
import com.welvevan.IVenusSession;
import com.welvevan.TypiApplication;
import com.welvevan.TypiApplicationMembersInjector;
import com.welvevan.XmppClient;
import com.welvevan.XmppClientFactory;
import com.welvevan.XmppClientMembersInjector;
import com.welvevan.data.providers.bank.IBankInfo;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.data.repositories.AtaixRepositoryImpl;
import com.welvevan.data.repositories.AtaixRepositoryImpl_Factory;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.BannedRepositoryImplFactory;
import com.welvevan.data.repositories.CallHistoryRepositoryFactory;
import com.welvevan.data.repositories.CommandRepository;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.ContactRepositoryImpl_Factory;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.ConversationRepositoryFactory;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.CryptoRepositoryFactory;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.data.repositories.DatabaseRepositoryFactory;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.ObterelRepositoryFactory;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.data.repositories.FinikRepositoryImplFactory;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.GamePromoRepositoryImpl_Factory;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.MessageRepositoryFactory;
import com.welvevan.data.repositories.NetworkRepositoryFactory;
import com.welvevan.data.repositories.NetworkStoreRepositoryFactory;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.QuestionnaireRepository;
import com.welvevan.data.repositories.QuestionnaireRepositoryImpl_Factory;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.data.repositories.SavedCardRepositoryFactory;
import com.welvevan.data.repositories.SessionRepositoryFactory;
import com.welvevan.data.repositories.TicketHistoryRepository;
import com.welvevan.data.repositories.TicketHistoryRepositoryFactory;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.data.repositories.UserRepositoryImplFactory;
import com.welvevan.data.repositories.datastore.AtaixDatastoreFactory;
import com.welvevan.data.repositories.datastore.AtaixNetworkDatastore;
import com.welvevan.data.repositories.datastore.BannedDatabaseDatastoreFactory;
import com.welvevan.data.repositories.datastore.BusDatastoreProvider;
import com.welvevan.data.repositories.datastore.CallDatastoreFactory;
import com.welvevan.data.repositories.datastore.CallHistoryDatastoreFactory;
import com.welvevan.data.repositories.datastore.ChatMessagesDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastore;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContextDatastoreFactory;
import com.welvevan.data.repositories.datastore.ConversationDatabaseDatastoreFactory;
import com.welvevan.data.repositories.datastore.ConversationNetworkDatastore;
import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoDatastoreFactory;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastoreProvider;
import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelDatastoreFactory;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.DiskMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.FileServiceDatastoreProvider;
import com.welvevan.data.repositories.datastore.FinikDatastoreProvider;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.JwtDatastoreFactory;
import com.welvevan.data.repositories.datastore.PaymentRepositoryFactory;
import com.welvevan.data.repositories.datastore.ProcessingDatabaseDatastoreFactory;
import com.welvevan.data.repositories.datastore.PullingDatastoreProvider;
import com.welvevan.data.repositories.datastore.QuestionnaireDatastoreProvider;
import com.welvevan.data.repositories.datastore.QueueDatastoreFactory;
import com.welvevan.data.repositories.datastore.RealtimeMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.RosterDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserCacheDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserNetworkDatastoreFactory;
import com.welvevan.di.modules.AppModule2;
import com.welvevan.di.modules.AppProviderFactory2;
import com.welvevan.di.modules.BankInfoFactory;
import com.welvevan.di.modules.CaliforniaClientFactory;
import com.welvevan.di.modules.CallProviderFactory;
import com.welvevan.di.modules.ClientFactory;
import com.welvevan.di.modules.ContextFactory;
import com.welvevan.di.modules.DhProviderFactory;
import com.welvevan.di.modules.FirebaseAnalyticsModule;
import com.welvevan.di.modules.GsonFactory;
import com.welvevan.di.modules.LoggingInterceptorFactory;
import com.welvevan.di.modules.NetworkModule;
import com.welvevan.di.modules.NtpTimeFactory;
import com.welvevan.di.modules.OkHttpClientFactory;
import com.welvevan.di.modules.RealtimeModule;
import com.welvevan.di.modules.RetrofitFactory;
import com.welvevan.di.modules.SchedulerFactory;
import com.welvevan.di.modules.ServiceModule;
import com.welvevan.di.modules.TooltipFactory;
import com.welvevan.di.modules.TypiCallClientFactory;
import com.welvevan.di.modules.UserFactory;
import com.welvevan.di.modules.VenusSessionFactory;
import com.welvevan.domain.auth.SendDeviceInfoInteractorFactory;
import com.welvevan.domain.call.CallChangedInteractor;
import com.welvevan.domain.chat.LoadConversationMembersUseCaseFactory;
import com.welvevan.domain.chat.NotificationPayloadUseCaseFactory;
import com.welvevan.domain.commands.ExecuteBanUserInteractor;
import com.welvevan.domain.commands.ExecuteClearHistoryInteractor;
import com.welvevan.domain.commands.ExecuteCommandsInteractor;
import com.welvevan.domain.commands.ExecuteDeleteChatInteractor;
import com.welvevan.domain.commands.ExecuteDoNotShowDialogInteractor;
import com.welvevan.domain.commands.ExecuteInviteInteractor;
import com.welvevan.domain.commands.ExecuteLeaveAndDeleteConversationInteractor;
import com.welvevan.domain.commands.ExecuteLeaveGroupInteractor;
import com.welvevan.domain.receivers.CallReceiver;
import com.welvevan.domain.receivers.CallReceiverMembersInjector;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.domain.services.DatabaseRosterStore;
import com.welvevan.domain.services.DetectedActivitiesService;
import com.welvevan.domain.services.DetectedActivitiesServiceInjector;
import com.welvevan.domain.services.download.DownloadBackgroundImageService;
import com.welvevan.domain.services.download.DownloadBackgroundImageServiceMembersInjector;
import com.welvevan.domain.users.SendLocaleUseCase_Factory;
import com.welvevan.presentation.activities.SplashActivity;
import com.welvevan.presentation.activities.SplashActivity_MembersInjector;
import com.welvevan.realtime.IRealtimeMessaging;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.ReconnectionHandler;
import com.welvevan.utils.NtpTime;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import providers.IApp;
import providers.ICall;
import providers.IDH;
import providers.Tooltip;
import providers.User;
import retrofit2.Retrofit;

/** Dagger component holding the application-wide dependencies. */
public final class AppComponent implements TypiAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<User> provideUserProvider;

  private Provider<Tooltip> provideTooltipProvider;

  private Provider<NtpTime> provideNTPTimeProvider;

  private Provider<IClient> provideClientProvider;

  private Provider<IApp> provideAppProvider;

  private Provider<IClientWrapper> provideCaliforniaClientProvider;

  private Provider<IVenusSession> provideVenusSessionProvider;

  private Provider<ICall> provideCallProvider;

  private Provider<CallClient> provideTypiCallClientProvider;

  private XmppClientFactory xmppClientProvider;

  private Provider<IDH> provideDHProvider;

  private Provider<IBankInfo> provideBankInfoProvider;

  private FirebaseAnalyticsModule provideFirebaseAnalyticsProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new XmppClient on every call from the shared client and context, then fills its
   * injected members. It is not cached, so each caller gets its own instance.
   */
  private XmppClient getXmppClient() {
    return injectXmppClient(
        XmppClientFactory.newXmppClient(provideClientProvider.get(), provideContextProvider.get()));
  }

  /**
   * Builds every application-wide provider once, in dependency order. A factory captures the
   * provider fields it is handed at this moment, so a provider must be assigned before any later
   * line passes it on. Moving, for example, the user provider above the context provider would
   * hand UserFactory a null provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the first result, so each wrapped binding yields one shared
    // instance for the life of this component, even when first requested from several threads.
    this.provideContextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.baseApplicationModule));
    this.provideUserProvider =
        DoubleCheck.provider(UserFactory.create(builder.baseApplicationModule, provideContextProvider));
    this.provideTooltipProvider =
        DoubleCheck.provider(
            TooltipFactory.create(builder.baseApplicationModule, provideContextProvider));
    // NTP time depends on the user provider, so this must stay after it.
    this.provideNTPTimeProvider =
        DoubleCheck.provider(NtpTimeFactory.create(builder.baseApplicationModule, provideUserProvider));
    // The client takes user, tooltip and NTP time, so all three must be assigned first. Most of
    // the graph below, and the whole subcomponent, reads this same memoized client.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientFactory.create(
                builder.baseApplicationModule,
                provideUserProvider,
                provideTooltipProvider,
                provideNTPTimeProvider));
    this.provideAppProvider =
        DoubleCheck.provider(AppProviderFactory2.create(builder.baseApplicationModule, provideContextProvider));
    // This wraps the already-memoized client, so it must come after it and sees the same client
    // instance.
    this.provideCaliforniaClientProvider =
        DoubleCheck.provider(
            CaliforniaClientFactory.create(builder.baseApplicationModule, provideClientProvider));
    // Unlike its neighbours, this is not wrapped in DoubleCheck, so nothing here caches what it
    // produces.
    this.provideFirebaseAnalyticsProvider =
        FirebaseAnalyticsModule.create(builder.baseApplicationModule, provideContextProvider);
    this.provideVenusSessionProvider =
        DoubleCheck.provider(VenusSessionFactory.create(builder.baseApplicationModule));
    this.provideCallProvider =
        DoubleCheck.provider(
            CallProviderFactory.create(builder.baseApplicationModule, provideContextProvider));
    // Needs both the client and the call provider, so it has to follow both.
    this.provideTypiCallClientProvider =
        DoubleCheck.provider(
            TypiCallClientFactory.create(
                builder.baseApplicationModule, provideClientProvider, provideCallProvider));
    // This is kept as a plain factory, not a memoized provider. Injected XmppClient instances come
    // from getXmppClient instead, which builds a new one on every call.
    this.xmppClientProvider = XmppClientFactory.create(this.provideClientProvider, this.provideContextProvider);
    this.provideDHProvider =
            DoubleCheck.provider(DhProviderFactory.create(builder.baseApplicationModule));
    this.provideBankInfoProvider =
            DoubleCheck.provider(BankInfoFactory.create(builder.baseApplicationModule, provideContextProvider));
  }

  /**
   * Member injection for the call receiver. The app provider and client are the shared memoized
   * instances, not new ones.
   */
  private CallReceiver injectCallReceiver(CallReceiver instance) {
    CallReceiverMembersInjector.injectAppProvider(instance, provideAppProvider.get());
    CallReceiverMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Gives the service the shared client. The instance passed in is updated and returned.
   */
  private DetectedActivitiesService injectDetectedActivitiesService(
      DetectedActivitiesService instance) {
    DetectedActivitiesServiceInjector.injectTypiClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Gives the service the shared client. The instance passed in is updated and returned.
   */
  private DownloadBackgroundImageService injectDownloadBackgroundImageService(
      DownloadBackgroundImageService instance) {
    DownloadBackgroundImageServiceMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Gives the splash activity the shared client. The instance passed in is updated and returned.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Fills members in a fixed order: app provider, client, a freshly built XmppClient, then the
   * client wrapper. All of them except the XmppClient are the component's memoized instances.
   */
  private TypiApplication injectTypiApplication(TypiApplication instance) {
    TypiApplicationMembersInjector.injectAppProvider(instance, provideAppProvider.get());
    TypiApplicationMembersInjector.injectClient(instance, provideClientProvider.get());
    TypiApplicationMembersInjector.injectXmppClient(instance, getXmppClient());
    TypiApplicationMembersInjector.injectCaliforniaClient(instance, provideCaliforniaClientProvider.get());
    return instance;
  }

  /**
   * Sets the client member on an XmppClient that was built outside this component. It returns the
   * same instance so the call can wrap a constructor call.
   */
  private XmppClient injectXmppClient(XmppClient instance) {
    XmppClientMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(CallReceiver receiver) {
    injectCallReceiver(receiver);
  }

  @Override
  public void inject(TypiApplication receiver) {
    injectTypiApplication(receiver);
  }

  @Override
  public void inject(SplashActivity receiver) {
    injectSplashActivity(receiver);
  }

  /**
   * Each call creates a separate subcomponent with its own memoized network bindings: logging
   * interceptor, OkHttp client, Gson, Retrofit and scheduler. All of them still share this
   * component's client, user and context. Calling this twice gives two Retrofit instances.
   */
  @Override
  public AppLevelComponent plus(NetworkModule module) {
    return new SubcomponentImpl(module);
  }

  @Override
  public IClient typiClient() {
    return provideClientProvider.get();
  }

  @Override
  public User userProvider() {
    return provideUserProvider.get();
  }

  /**
   * Private so that instances can only be made through the Builder, which has already checked that
   * the module is set.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(DownloadBackgroundImageService receiver) {
    injectDownloadBackgroundImageService(receiver);
  }

  @Override
  public void inject(DetectedActivitiesService receiver) {
    injectDetectedActivitiesService(receiver);
  }

  /**
   * Network-scoped child of AppComponent. It reads the parent's providers through
   * AppComponent.this, so the parent must be fully initialized first. The constructor only runs
   * from plus(), which the parent can only serve after its own initialize has finished.
   */
  private final class SubcomponentImpl implements AppLevelComponent {
    private NetworkModule mainNetworkModule;

    private Provider<wn.a_2> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<vj.t_2> provideSchedulerProvider;

    /**
     * The first statement both null-checks the module and stores it in mainNetworkModule. Every
     * later line reads that field, so this assignment must stay first. A null module throws from
     * checkNotNull before any provider is built.
     */
    private void initialize(final NetworkModule networkModule) {
      this.provideLoggingInterceptorProvider =
          DoubleCheck.provider(LoggingInterceptorFactory.create(this.mainNetworkModule = Preconditions.checkNotNull(networkModule)));
      // The OkHttp client is built from the parent's memoized client and this subcomponent's
      // interceptor. The interceptor is assigned just above for that reason.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              OkHttpClientFactory.create(
                  mainNetworkModule,
                  AppComponent.this.provideClientProvider,
                  provideLoggingInterceptorProvider));
      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(mainNetworkModule));
      // Retrofit needs the OkHttp client and Gson providers, so it must follow both assignments.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              RetrofitFactory.create(mainNetworkModule, provideOkHttpClientProvider, provideGsonProvider));
      this.provideSchedulerProvider = DoubleCheck.provider(SchedulerFactory.create(mainNetworkModule));
    }

    @Override
    public Context context() {
      return AppComponent.this.provideContextProvider.get();
    }

    @Override
    public void inject(Application app) {}

    /**
     * Returns a new data component on every call. Bindings held in its fields are scoped to that
     * instance, not shared across calls.
     */
    @Override
    public DataComponent plus() {
      return new ScreenComponentImpl();
    }

    /**
     * Memoized, so every caller of this subcomponent shares one Retrofit instance.
     */
    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public IClient typiClient() {
      return AppComponent.this.provideClientProvider.get();
    }

    @Override
    public User userProvider() {
      return AppComponent.this.provideUserProvider.get();
    }

    private SubcomponentImpl(NetworkModule networkModule) {
      initialize(networkModule);
    }

    private final class ScreenComponentImpl implements DataComponent {
      private AtaixDatastoreFactory ataixNetworkDatastoreProvider;

      private AtaixRepositoryImpl_Factory ataixRepositoryImplProvider;

      private BannedDatabaseDatastoreFactory bannedDatabaseDatastoreProvider;

      private UserDatastoreProvider bannedNetworkDatastoreProvider;

      private BannedRepositoryImplFactory bannedRepositoryImplProvider;

      private Provider<AtaixRepository> bindAtaixRepositoryProvider;

      private Provider<BanRepository> bindBannedRepositoryProvider;

      private Provider<TicketHistoryRepository> bindBusRepositoryProvider;

      private Provider<NotificationRepository> bindCallRepositoryProvider;

      private Provider<CommandRepository> bindCommandRepoProvider;

      private Provider<ContactRepository> bindContactRepoProvider;

      private Provider<ConversationRepository> bindConversationRepoProvider;

      private Provider<SavedCardRepository> bindCreditCardRepositoryProvider;

      private Provider<CryptoRepository> bindCryptoRepositoryProvider;

      private Provider<ObterelRepository> bindObterelRepositoryProvider;

      private Provider<FileRepository> bindFileRepoProvider;

      private Provider<FinikRepository> bindFinikRepositoryProvider;

      private Provider<AppRepository> bindJwtRepositoryProvider;

      private Provider<MessageRepository> bindMessageRepoProvider;

      private Provider<PaymentRepository> bindProcessingRepositoryProvider;

      private Provider<GamePromoRepository> bindPullingRepositoryProvider;

      private Provider<QuestionnaireRepository> bindQuestionnaireRepositoryProvider;

      private BusDatastoreProvider busNetworkDatastoreProvider;

      private TicketHistoryRepositoryFactory busRepositoryImplProvider;

      private CallHistoryDatastoreFactory callDatabaseDatastoreProvider;

      private CallDatastoreFactory callNetworkDatastoreProvider;

      private CallHistoryRepositoryFactory callRepositoryImplProvider;

      private QueueDatastoreFactory commandDatabaseDatastoreProvider;

      private DatabaseRepositoryFactory commandRepositoryImplProvider;

      private ContactNetworkDatastoreFactory contactNetworkDatastoreProvider;

      private ContextDatastoreFactory contactPhoneDatastoreProvider;

      private ContactRepositoryImpl_Factory contactRepositoryImplProvider;

      private ConversationDatabaseDatastoreFactory conversationDatabaseDatastoreProvider;

      private GroupChatNetworkDatastoreFactory conversationNetworkDatastoreProvider;

      private ConversationRepositoryFactory conversationRepositoryImplProvider;

      private CryptoRealmDatastoreProvider cryptoDatabaseDatastoreProvider;

      private CryptoDatastoreFactory cryptoNetworkDatastoreProvider;

      private CryptoRepositoryFactory cryptoRepositoryImplProvider;

      private ObterelDatastoreFactory obterelDatabaseDatastoreProvider;

      private ObterelNetworkDatastoreFactory obterelNetworkDatastoreProvider;

      private ObterelRepositoryFactory obterelRepositoryImplProvider;

      private DiskMessageDatastoreFactory diskMessageDatastoreProvider;

      private FileServiceDatastoreProvider fileNetworkDatastoreProvider;

      private NetworkRepositoryFactory fileRepositoryImplProvider;

      private FinikDatastoreProvider finikNetworkDatastoreProvider;

      private FinikRepositoryImplFactory finikRepositoryImplProvider;

      private NotificationPayloadUseCaseFactory getUnreadMessagesInteractorProvider;

      private JwtDatastoreFactory jwtNetworkDatastoreProvider;

      private NetworkStoreRepositoryFactory jwtRepositoryImplProvider;

      private LoadConversationMembersUseCaseFactory loadConversationMembersInteractorProvider;

      private ChatMessagesDatastoreFactory messageNetworkDatastoreProvider;

      private MessageRepositoryFactory messageRepositoryImplProvider;

      private ProcessingDatabaseDatastoreFactory processingDatabaseDatastoreProvider;

      private PaymentRepositoryFactory processingNetworkDatastoreProvider;

      private SessionRepositoryFactory processingRepositoryImplProvider;

      private Provider<AtaixService> provideAtaixServiceProvider;

      private Provider<WalletService> provideAtomExchangeServiceProvider;

      private Provider<CryptoService> provideAtomServiceProvider;

      private Provider<AvatarApi> provideAvatarServiceProvider;

      private Provider<BusService> provideBusServiceProvider;

      private Provider<CallService> provideCallServiceProvider;

      private Provider<ChatService> provideChatServiceProvider;

      private Provider<ContactService> provideContactServiceProvider;

      private Provider<DatabaseRosterStore> provideDatabaseRosterStoreProvider;

      private Provider<FileService> provideFileServiceProvider;

      private Provider<FinikService> provideFinikServiceProvider;

      private Provider<GroupApi> provideGroupServiceProvider;

      private Provider<JwtService> provideJwtServiceProvider;

      private Provider<MasterCardService> provideMasterCardServiceProvider;

      private Provider<TypiNotifications> provideMessageReceiverProvider;

      private Provider<IRealtimeMessaging> provideMessagesServiceProvider;

      private Provider<DepositoryService> providePapyrusExchangeServiceProvider;

      private Provider<DepositaryService> providePapyrusServiceProvider;

      private Provider<VenusApi> provideProcessingServiceProvider;

      private Provider<PhotoService> provideProfileServiceProvider;

      private Provider<PromoService> providePullingServiceProvider;

      private Provider<RealtimeService> provideRealtimeServiceProvider;

      private Provider<ReconnectionHandler> provideReconnectionServiceProvider;

      private Provider<AuthService> provideRegisterServiceProvider;

      private Provider<PresenceRosterHandler> provideRosterServiceProvider;

      private Provider<AppStateService> provideStateServiceProvider;

      private Provider<UserRepository> provideUserRepoProvider;

      private Provider<UserService> provideUserServiceProvider;

      private PullingDatastoreProvider pullingNetworkStoreProvider;

      private GamePromoRepositoryImpl_Factory pullingRepositoryImplProvider;

      private QuestionnaireDatastoreProvider questionnaireFileDatastoreProvider;

      private QuestionnaireRepositoryImpl_Factory questionnaireRepositoryImplProvider;

      private RealtimeMessageDatastoreFactory realtimeMessageDatastoreProvider;

      private RealtimeModule realtimeModule;

      private ServiceModule restNetworkModule;

      private SavedCardRepositoryFactory savedCardRepositoryImplProvider;

      private SendDeviceInfoInteractorFactory sendDeviceInfoInteractorProvider;

      private SendLocaleUseCase_Factory sendLocaleInteractorProvider;

      private UserCacheDatastoreFactory userCacheDatastoreProvider;

      private UserDatabaseDatastoreProvider userDatabaseDatastoreProvider;

      private UserNetworkDatastoreFactory userNetworkDatastoreProvider;

      private RosterDatastoreFactory userRealtimeDatastoreProvider;

      private UserRepositoryImplFactory userRepositoryImplProvider;

      /**
       * DoubleCheck.lazy defers creating the service until the datastore first uses it, and then
       * reuses that one result for this Lazy handle.
       */
      private AtaixNetworkDatastore getAtaixNetworkDatastore() {
        return new AtaixNetworkDatastore(DoubleCheck.lazy(provideAtaixServiceProvider));
      }

      /**
       * Builds a new repository, with a new network datastore, on every call.
       */
      private AtaixRepositoryImpl getAtaixRepositoryImpl() {
        return AtaixRepositoryImpl_Factory.newAtaixRepositoryImpl(getAtaixNetworkDatastore());
      }

      /**
       * New interactor each call, holding the parent's shared client.
       */
      private CallChangedInteractor getCallChangedInteractor() {
        return new CallChangedInteractor(AppComponent.this.provideClientProvider.get());
      }

      /**
       * The contact service is resolved lazily. The user is resolved right away from the parent's
       * memoized provider.
       */
      private ContactNetworkDatastore getContactNetworkDatastore() {
        return ContactNetworkDatastoreFactory.newContactNetworkDatastore(DoubleCheck.lazy(provideContactServiceProvider),
            AppComponent.this.provideUserProvider.get());
      }

      /**
       * Group and chat services are both resolved lazily, each behind its own memoizing Lazy.
       */
      private ConversationNetworkDatastore getConversationNetworkDatastore() {
        return new ConversationNetworkDatastore(DoubleCheck.lazy(provideGroupServiceProvider),
            DoubleCheck.lazy(provideChatServiceProvider));
      }

      private CryptoRealmDatastore getCryptoDatabaseDatastore() {
        return new CryptoRealmDatastore(AppComponent.this.provideClientProvider.get());
      }

      private CryptoDatastore getCryptoNetworkDatastore() {
        return new CryptoDatastore(DoubleCheck.lazy(provideAtomServiceProvider),
            DoubleCheck.lazy(provideAtomExchangeServiceProvider));
      }

      /**
       * Combines a fresh Realm-backed datastore with a fresh network datastore. Neither is shared
       * with other callers.
       */
      private CryptoRepositoryImpl getCryptoRepositoryImpl() {
        return CryptoRepositoryFactory.newCryptoRepositoryImpl(getCryptoDatabaseDatastore(),
            getCryptoNetworkDatastore());
      }

      private ObterelDatastore getObterelDatabaseDatastore() {
        return new ObterelDatastore(AppComponent.this.provideClientProvider.get());
      }

      private ObterelNetworkDatastore getObterelNetworkDatastore() {
        return new ObterelNetworkDatastore(DoubleCheck.lazy(providePapyrusServiceProvider),
            DoubleCheck.lazy(providePapyrusExchangeServiceProvider));
      }

      /**
       * Same shape as the crypto repository: a new database datastore built on the shared client,
       * plus a new network datastore with lazy services.
       */
      private ObterelRepositoryImpl getObterelRepositoryImpl() {
        return ObterelRepositoryFactory.newObterelRepositoryImpl(getObterelDatabaseDatastore(),
            getObterelNetworkDatastore());
      }

      /**
       * Combines the command repository with the ban repository.
       */
      private ExecuteBanUserInteractor getExecuteBanUserInteractor() {
        return new ExecuteBanUserInteractor(bindCommandRepoProvider.get(),
            bindBannedRepositoryProvider.get());
      }

      /**
       * Clear-history gets its own conversation network datastore, not one shared with the delete
       * and leave interactors.
       */
      private ExecuteClearHistoryInteractor getExecuteClearHistoryInteractor() {
        return new ExecuteClearHistoryInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      /**
       * Builds the whole command pipeline on each call. Every sub-interactor is constructed anew.
       * Those that take getConversationNetworkDatastore each receive a separate datastore
       * instance. They all share whatever bindCommandRepoProvider returns.
       */
      private ExecuteCommandsInteractor getExecuteCommandsInteractor() {
        return new ExecuteCommandsInteractor(bindCommandRepoProvider.get(),
            getExecuteDeleteChatInteractor(), getExecuteClearHistoryInteractor(),
            getExecuteLeaveGroupInteractor(), getExecuteLeaveAndDeleteConversationInteractor(),
            getExecuteBanUserInteractor(), getExecuteUnbanUserInteractor(), getExecuteInviteInteractor(),
            getExecuteSwitchVeniceInteractor(), getExecuteSawDialogInteractor(),
            getExecuteDoNotShowDialogInteractor(), getExecuteMadeActionInteractor(),
            getExecuteMadeActionNewInteractor());
      }

      /**
       * Delete-chat gets its own conversation network datastore instance.
       */
      private ExecuteDeleteChatInteractor getExecuteDeleteChatInteractor() {
        return new ExecuteDeleteChatInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      private ExecuteDoNotShowDialogInteractor getExecuteDoNotShowDialogInteractor() {
        return new ExecuteDoNotShowDialogInteractor(bindCommandRepoProvider.get(),
            bindPullingRepositoryProvider.get());
      }

      /**
       * Invite needs the shared client and a fresh contact network datastore, as well as the
       * command repository.
       */
      private ExecuteInviteInteractor getExecuteInviteInteractor() {
        return new ExecuteInviteInteractor(AppComponent.this.provideClientProvider.get(),
            getContactNetworkDatastore(), bindCommandRepoProvider.get());
      }

      /**
       * Leave-and-delete gets its own conversation network datastore instance.
       */
      private ExecuteLeaveAndDeleteConversationInteractor getExecuteLeaveAndDeleteConversationInteractor() {
        return new ExecuteLeaveAndDeleteConversationInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      /**
       * Unlike delete and leave-and-delete, this uses the conversation repository rather than the
       * network datastore directly.
       */
      private ExecuteLeaveGroupInteractor getExecuteLeaveGroupInteractor() {
        return new ExecuteLeaveGroupInteractor(bindCommandRepoProvider.get(),
            bindConversationRepoProvider.get());
      }
    }
  }

  /**
   * The only way to create an AppComponent. The application module is mandatory.
   */
  public static final class Builder {
    private AppModule2 baseApplicationModule;

    private Builder() {
    }

    /**
     * Rejects null right away with checkNotNull, which throws NullPointerException. A later
     * assignment replaces an earlier one.
     */
    public Builder baseApplicationModule(AppModule2 baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    /**
     * Fails if the module was never set. The message reads, for example,
     * "com.welvevan.di.modules.AppModule2 must be set". Each call returns a new component with its own
     * singletons.
     */
    public TypiAppComponent build() {
      if (baseApplicationModule == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }
  }
}
