package com.welvevan.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiCallClient;
import com.welvevan.TypiClient;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.data.repositories.AtaixRepositoryImpl_Factory;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.BanRepositoryImpl_Factory;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.data.repositories.CallHistoryRepositoryFactory;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.ContactRepositoryImpl_Factory;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.ConversationRepositoryFactory;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.CryptoRepositoryFactory;
import com.welvevan.data.repositories.DatabaseRepository;
import com.welvevan.data.repositories.DatabaseRepositoryFactory;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.ObterelRepositoryFactory;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.data.repositories.FinikRepositoryFactory;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.GamePromoRepositoryImpl_Factory;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.MessageRepositoryImpl_Factory;
import com.welvevan.data.repositories.NetworkRepositoryFactory;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.PaymentRepositoryImplFactory;
import com.welvevan.data.repositories.QuestionnaireRepository;
import com.welvevan.data.repositories.QuestionnaireRepositoryImpl_Factory;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.data.repositories.SavedCardRepositoryFactory;
import com.welvevan.data.repositories.SessionRepositoryFactory;
import com.welvevan.data.repositories.TicketHistoryRepository;
import com.welvevan.data.repositories.TicketHistoryRepositoryFactory;
import com.welvevan.data.repositories.UserRepositoryImplFactory;
import com.welvevan.data.repositories.datastore.AtaixDatastoreFactory;
import com.welvevan.data.repositories.datastore.BusDatastoreProvider;
import com.welvevan.data.repositories.datastore.CallDatastoreFactory;
import com.welvevan.data.repositories.datastore.CallHistoryDatastoreFactory;
import com.welvevan.data.repositories.datastore.ChatMessagesDatastoreFactory;
import com.welvevan.data.repositories.datastore.ClientDatastoreFactory;
import com.welvevan.data.repositories.datastore.CommandQueueDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactPhoneCacheDatastoreProvider;
import com.welvevan.data.repositories.datastore.ConversationNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.CryptoDatastoreFactory;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastoreProvider;
import com.welvevan.data.repositories.datastore.ObterelDatastoreFactory;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.DiskMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.FileServiceDatastoreProvider;
import com.welvevan.data.repositories.datastore.FinikDatastoreProvider;
import com.welvevan.data.repositories.datastore.GsonDatastoreFactory;
import com.welvevan.data.repositories.datastore.JwtDatastoreFactory;
import com.welvevan.data.repositories.datastore.PaymentDatastoreFactory;
import com.welvevan.data.repositories.datastore.ProcessingNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.PullingDatastoreProvider;
import com.welvevan.data.repositories.datastore.QuestionnaireDatastoreProvider;
import com.welvevan.data.repositories.datastore.RealtimeMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.RosterDatastoreFactory;
import com.welvevan.data.repositories.datastore.SavedCardsDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserCacheDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserNetworkDatastoreFactory;
import com.welvevan.di.modules.AtaixServiceFactory;
import com.welvevan.di.modules.AtomExchangeServiceFactory;
import com.welvevan.di.modules.AtomServiceFactory;
import com.welvevan.di.modules.AvatarServiceFactory;
import com.welvevan.di.modules.BusServiceFactory;
import com.welvevan.di.modules.CallServiceFactory;
import com.welvevan.di.modules.ChatServiceFactory;
import com.welvevan.di.modules.ContactServiceFactory;
import com.welvevan.di.modules.DatabaseRosterStoreFactory;
import com.welvevan.di.modules.FileServiceFactory;
import com.welvevan.di.modules.FinikServiceFactory;
import com.welvevan.di.modules.FirebaseAnalyticsFactory;
import com.welvevan.di.modules.GroupServiceFactory;
import com.welvevan.di.modules.JwtServiceFactory;
import com.welvevan.di.modules.MasterCardServiceFactory;
import com.welvevan.di.modules.MessageReceiverFactory;
import com.welvevan.di.modules.MessagesServiceFactory;
import com.welvevan.di.modules.PapyrusExchangeServiceFactory;
import com.welvevan.di.modules.PapyrusServiceFactory;
import com.welvevan.di.modules.ProcessingServiceFactory;
import com.welvevan.di.modules.ProfileServiceFactory;
import com.welvevan.di.modules.PullingServiceFactory;
import com.welvevan.di.modules.RealtimeModule;
import com.welvevan.di.modules.RealtimeServiceFactory;
import com.welvevan.di.modules.ReconnectionServiceFactory;
import com.welvevan.di.modules.RegisterServiceFactory;
import com.welvevan.di.modules.RosterServiceFactory;
import com.welvevan.di.modules.ServiceModule;
import com.welvevan.di.modules.StateServiceFactory;
import com.welvevan.di.modules.UserServiceFactory;
import com.welvevan.domain.auth.AuthUseCaseFactory;
import com.welvevan.domain.chat.GetConversationMembersUseCase_Factory;
import com.welvevan.domain.chat.GetUnreadMessagesInteractor_Factory;
import com.welvevan.domain.services.CaliforniaStateService;
import com.welvevan.domain.services.CaliforniaStateService_MembersInjector;
import com.welvevan.domain.services.CallEventsService;
import com.welvevan.domain.services.CallEventsService_MembersInjector;
import com.welvevan.domain.services.CallService;
import com.welvevan.domain.services.CallService_MembersInjector;
import com.welvevan.domain.users.SendLocaleUseCase_Factory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import app.App;
import app.UserSession;

/**
 * Root component holding the app-wide providers (app, client, context, analytics, user session)
 * that the nested scopes below reach through AppComponent.this.
 */
public final class AppComponent implements TypiAppComponent {
  private Provider<App> provideAppProvider;

  private Provider<TypiClient> provideClientProvider;

  private Provider<Context> provideContextProvider;

  private FirebaseAnalyticsFactory provideFirebaseAnalyticsProvider;

  private Provider<UserSession> provideUserProvider;

  /**
   * Nested scope that owns the networking providers (Gson, logging interceptor, OkHttp, Retrofit).
   * Inner scopes reach them through SubcomponentImpl.this, so they share one set per
   * SubcomponentImpl instance.
   */
  private final class SubcomponentImpl implements AppLevelComponent {
    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Innermost scope that builds every service, datastore and repository provider. Providers
     * wrapped in DoubleCheck hand out one instance per ScreenComponentImpl, while the bare
     * factories build a new object on each get().
     */
    private final class ScreenComponentImpl implements DataComponent {
      private AtaixDatastoreFactory ataixNetworkDatastoreProvider;

      private AtaixRepositoryImpl_Factory ataixRepositoryImplProvider;

      private ClientDatastoreFactory bannedDatabaseDatastoreProvider;

      private UserDatastoreProvider bannedNetworkDatastoreProvider;

      private BanRepositoryImpl_Factory bannedRepositoryImplProvider;

      private Provider<AtaixRepository> bindAtaixRepositoryProvider;

      private Provider<BanRepository> bindBannedRepositoryProvider;

      private Provider<TicketHistoryRepository> bindBusRepositoryProvider;

      private Provider<CallHistoryRepository> bindCallRepositoryProvider;

      private Provider<DatabaseRepository> bindCommandRepoProvider;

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

      private CommandQueueDatastoreFactory commandDatabaseDatastoreProvider;

      private DatabaseRepositoryFactory commandRepositoryImplProvider;

      private ContactNetworkDatastoreFactory contactNetworkDatastoreProvider;

      private ContactPhoneCacheDatastoreProvider contactPhoneDatastoreProvider;

      private ContactRepositoryImpl_Factory contactRepositoryImplProvider;

      private GsonDatastoreFactory conversationDatabaseDatastoreProvider;

      private ConversationNetworkDatastoreFactory conversationNetworkDatastoreProvider;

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

      private FinikRepositoryFactory finikRepositoryImplProvider;

      private GetUnreadMessagesInteractor_Factory getUnreadMessagesInteractorProvider;

      private JwtDatastoreFactory jwtNetworkDatastoreProvider;

      private RealtimeModule realtimeModule;

      // Builds the network, realtime and repository providers of this scope.
      private void initialize() {

        // One ServiceModule serves every REST service factory in this scope, so it must be
        // assigned before the first factory that takes it. Each create() call keeps the references
        // it is given, and a field still null at that moment stays null inside the factory. The
        // same rule fixes the order of every assignment below.
        this.restNetworkModule = new ServiceModule();
        // DoubleCheck memoizes the result. The first get() builds the service under a lock and
        // later calls return that same object. Without the wrapper, every consumer would build its
        // own instance from Retrofit.
        this.provideStateServiceProvider =
            DoubleCheck.provider(
                StateServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // The Ataix, Atom, Papyrus and exchange services take OkHttp and Gson directly rather than
        // the shared Retrofit. Each builds its own client setup from those two.
        this.provideAtaixServiceProvider =
            DoubleCheck.provider(
                AtaixServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.provideAtomServiceProvider =
            DoubleCheck.provider(
                AtomServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.providePapyrusServiceProvider =
            DoubleCheck.provider(
                PapyrusServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.provideAtomExchangeServiceProvider =
            DoubleCheck.provider(
                AtomExchangeServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.providePapyrusExchangeServiceProvider =
            DoubleCheck.provider(
                PapyrusExchangeServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.provideContactServiceProvider =
            DoubleCheck.provider(
                ContactServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // The contact network datastore needs the memoized contact service, so the service must be
        // assigned first.
        this.contactNetworkDatastoreProvider =
            ContactNetworkDatastoreFactory.create(
                provideContactServiceProvider, AppComponent.this.provideUserProvider);

        this.contactPhoneDatastoreProvider =
            ContactPhoneCacheDatastoreProvider.create(AppComponent.this.provideContextProvider);

        // ContactDatastoreFactory.create() is called inline here and again for the user database
        // datastore, so each consumer gets its own factory object.
        this.contactRepositoryImplProvider =
            ContactRepositoryImpl_Factory.create(
                AppComponent.this.provideContextProvider,
                AppComponent.this.provideClientProvider,
                ContactDatastoreFactory.create(),
                contactNetworkDatastoreProvider,
                contactPhoneDatastoreProvider);

        // The raw Provider cast bridges the implementation factory to the interface-typed field.
        // DoubleCheck makes one contact repository shared by everyone in this scope, even though
        // the datastores under it are unscoped.
        this.bindContactRepoProvider =
            DoubleCheck.provider((Provider) contactRepositoryImplProvider);

        this.userCacheDatastoreProvider =
            UserCacheDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // The roster store further down depends on this datastore, so it has to be assigned before
        // the roster store is built.
        this.userDatabaseDatastoreProvider =
            UserDatabaseDatastoreProvider.create(
                AppComponent.this.provideClientProvider,
                ContactDatastoreFactory.create());

        this.provideProfileServiceProvider =
            DoubleCheck.provider(
                ProfileServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        this.provideUserServiceProvider =
            DoubleCheck.provider(
                UserServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // The user network datastore combines the profile and user services, so both must be
        // memoized before it is created.
        this.userNetworkDatastoreProvider =
            UserNetworkDatastoreFactory.create(provideProfileServiceProvider, provideUserServiceProvider);

        // The realtime module has to exist before the realtime service, roster, messages,
        // reconnection and message receiver factories, because all of them take it as their first
        // argument.
        this.realtimeModule = new RealtimeModule();
        // A single realtime service is shared by the roster, messages, reconnection, user
        // repository and the three injected services. Dropping DoubleCheck would give each of them
        // a different instance.
        this.provideRealtimeServiceProvider =
            DoubleCheck.provider(
                RealtimeServiceFactory.create(
                    realtimeModule,
                    AppComponent.this.provideContextProvider,
                    AppComponent.this.provideClientProvider));

        // The roster store depends on the user database datastore and the user session. It is
        // memoized so the roster service always sees the same store.
        this.provideDatabaseRosterStoreProvider =
            DoubleCheck.provider(
                DatabaseRosterStoreFactory.create(
                    realtimeModule,
                    userDatabaseDatastoreProvider,
                    AppComponent.this.provideUserProvider));

        // The roster service is built from the realtime service and the roster store, so both must
        // already be assigned.
        this.provideRosterServiceProvider =
            DoubleCheck.provider(RosterServiceFactory.create(realtimeModule, provideRealtimeServiceProvider, provideDatabaseRosterStoreProvider));

        this.userRealtimeDatastoreProvider =
            RosterDatastoreFactory.create(provideRosterServiceProvider);

        // The user repository draws on all four user datastores plus the realtime service. Every
        // one of those fields must be assigned above this line.
        this.userRepositoryImplProvider =
            UserRepositoryImplFactory.create(
                AppComponent.this.provideClientProvider,
                userCacheDatastoreProvider,
                userDatabaseDatastoreProvider,
                userNetworkDatastoreProvider,
                userRealtimeDatastoreProvider,
                provideRealtimeServiceProvider);

        // The memoized user repository is reused by the locale use case and by
        // CaliforniaStateService injection, so both see the same instance.
        this.provideUserRepoProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);

        this.diskMessageDatastoreProvider =
            DiskMessageDatastoreFactory.create(
                AppComponent.this.provideClientProvider, SubcomponentImpl.this.provideGsonProvider);

        this.provideMessagesServiceProvider =
            DoubleCheck.provider(
                MessagesServiceFactory.create(
                    realtimeModule, provideRealtimeServiceProvider));

        // Realtime message delivery combines the client, the realtime and messages services, and
        // the analytics factory from the root component.
        this.realtimeMessageDatastoreProvider =
            RealtimeMessageDatastoreFactory.create(
                AppComponent.this.provideClientProvider,
                provideRealtimeServiceProvider,
                provideMessagesServiceProvider,
                AppComponent.this.provideFirebaseAnalyticsProvider);

        this.provideChatServiceProvider =
            DoubleCheck.provider(
                ChatServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        this.messageNetworkDatastoreProvider =
            ChatMessagesDatastoreFactory.create(provideChatServiceProvider);

        this.conversationDatabaseDatastoreProvider =
            GsonDatastoreFactory.create(
                AppComponent.this.provideClientProvider, SubcomponentImpl.this.provideGsonProvider);

        this.provideGroupServiceProvider =
            DoubleCheck.provider(
                GroupServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        this.conversationNetworkDatastoreProvider =
            ConversationNetworkDatastoreFactory.create(
                provideGroupServiceProvider, provideChatServiceProvider);

        // The conversation repository reads from a Gson-backed local datastore and a network
        // datastore. The network side is built from both the group and chat services.
        this.conversationRepositoryImplProvider =
            ConversationRepositoryFactory.create(
                AppComponent.this.provideClientProvider,
                SubcomponentImpl.this.provideGsonProvider,
                conversationDatabaseDatastoreProvider,
                conversationNetworkDatastoreProvider);

        this.bindConversationRepoProvider =
            DoubleCheck.provider((Provider) conversationRepositoryImplProvider);

        // The members use case receives the memoized conversation repository, not the raw factory,
        // so it shares the one instance.
        this.loadConversationMembersInteractorProvider =
            GetConversationMembersUseCase_Factory.create(bindConversationRepoProvider);

        // The message repository needs the disk, realtime and network message datastores and the
        // members use case. All of them must be assigned before this line.
        this.messageRepositoryImplProvider =
            MessageRepositoryImpl_Factory.create(
                AppComponent.this.provideClientProvider,
                SubcomponentImpl.this.provideGsonProvider,
                diskMessageDatastoreProvider,
                realtimeMessageDatastoreProvider,
                messageNetworkDatastoreProvider,
                loadConversationMembersInteractorProvider,
                AppComponent.this.provideFirebaseAnalyticsProvider);

        this.bindMessageRepoProvider =
            DoubleCheck.provider((Provider) messageRepositoryImplProvider);

        this.bannedDatabaseDatastoreProvider =
            ClientDatastoreFactory.create(AppComponent.this.provideClientProvider);

        this.bannedNetworkDatastoreProvider =
            UserDatastoreProvider.create(provideUserServiceProvider);

        // The ban repository pairs a client-backed datastore with one built on the memoized user
        // service.
        this.bannedRepositoryImplProvider =
            BanRepositoryImpl_Factory.create(bannedDatabaseDatastoreProvider, bannedNetworkDatastoreProvider);

        this.bindBannedRepositoryProvider =
            DoubleCheck.provider((Provider) bannedRepositoryImplProvider);

        this.provideReconnectionServiceProvider =
            DoubleCheck.provider(
                ReconnectionServiceFactory.create(
                    realtimeModule, provideRealtimeServiceProvider));

        // This interactor is not memoized. The memoized message receiver below captures whatever
        // instance it gets on its first build.
        this.getUnreadMessagesInteractorProvider =
            GetUnreadMessagesInteractor_Factory.create(
                AppComponent.this.provideContextProvider,
                SubcomponentImpl.this.provideGsonProvider,
                bindMessageRepoProvider);

        // The message receiver is later injected into CallEventsService as its push notification
        // manager. That service therefore uses this single instance.
        this.provideMessageReceiverProvider =
            DoubleCheck.provider(
                MessageReceiverFactory.create(
                    realtimeModule,
                    AppComponent.this.provideClientProvider,
                    AppComponent.this.provideContextProvider,
                    getUnreadMessagesInteractorProvider));

        this.provideFileServiceProvider =
            DoubleCheck.provider(
                FileServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.fileNetworkDatastoreProvider =
            FileServiceDatastoreProvider.create(provideFileServiceProvider);

        // The file repository sees the file service only through its network datastore.
        this.fileRepositoryImplProvider =
            NetworkRepositoryFactory.create(fileNetworkDatastoreProvider);

        this.bindFileRepoProvider = DoubleCheck.provider((Provider) fileRepositoryImplProvider);

        this.commandDatabaseDatastoreProvider =
            CommandQueueDatastoreFactory.create(AppComponent.this.provideClientProvider);

        this.commandRepositoryImplProvider =
            DatabaseRepositoryFactory.create(commandDatabaseDatastoreProvider);

        this.bindCommandRepoProvider = DoubleCheck.provider((Provider) commandRepositoryImplProvider);

        this.providePullingServiceProvider =
            DoubleCheck.provider(
                PullingServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.pullingNetworkStoreProvider =
            PullingDatastoreProvider.create(providePullingServiceProvider);

        this.pullingRepositoryImplProvider =
            GamePromoRepositoryImpl_Factory.create(pullingNetworkStoreProvider);

        this.bindPullingRepositoryProvider =
            DoubleCheck.provider((Provider) pullingRepositoryImplProvider);

        this.callDatabaseDatastoreProvider =
            CallHistoryDatastoreFactory.create(AppComponent.this.provideClientProvider);

        this.provideCallServiceProvider =
            DoubleCheck.provider(
                CallServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        this.callNetworkDatastoreProvider =
            CallDatastoreFactory.create(provideCallServiceProvider);

        this.callRepositoryImplProvider =
            CallHistoryRepositoryFactory.create(callDatabaseDatastoreProvider, callNetworkDatastoreProvider);

        this.bindCallRepositoryProvider =
            DoubleCheck.provider((Provider) callRepositoryImplProvider);

        this.provideRegisterServiceProvider =
            DoubleCheck.provider(
                RegisterServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // The device-info use case uses the register service.
        this.sendDeviceInfoInteractorProvider =
            AuthUseCaseFactory.create(AppComponent.this.provideClientProvider, provideRegisterServiceProvider);

        // The locale use case uses the scoped user repository, so it must come after
        // provideUserRepoProvider is set.
        this.sendLocaleInteractorProvider =
            SendLocaleUseCase_Factory.create(
                AppComponent.this.provideClientProvider,
                provideUserRepoProvider);

        // Unlike the other OkHttp-based services, the JWT service also receives the logging
        // interceptor and the client.
        this.provideJwtServiceProvider =
            DoubleCheck.provider(
                JwtServiceFactory.create(
                    restNetworkModule,
                    AppComponent.this.provideClientProvider,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideLoggingInterceptorProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.jwtNetworkDatastoreProvider =
            JwtDatastoreFactory.create(
                AppComponent.this.provideClientProvider, provideJwtServiceProvider);

        this.jwtRepositoryImplProvider =
            SessionRepositoryFactory.create(jwtNetworkDatastoreProvider);

        // The session repository is bound as AppRepository and sees the JWT service only through
        // its datastore.
        this.bindJwtRepositoryProvider = DoubleCheck.provider((Provider) jwtRepositoryImplProvider);

        this.provideProcessingServiceProvider =
            DoubleCheck.provider(
                ProcessingServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.provideMasterCardServiceProvider =
            DoubleCheck.provider(
                MasterCardServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Payment network access combines the processing and MasterCard services in one datastore.
        this.processingNetworkDatastoreProvider =
            ProcessingNetworkDatastoreFactory.create(
                provideProcessingServiceProvider,
                provideMasterCardServiceProvider);

        this.processingDatabaseDatastoreProvider =
            PaymentDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // The payment repository is the only one here that receives the App provider.
        this.processingRepositoryImplProvider =
            PaymentRepositoryImplFactory.create(
                AppComponent.this.provideClientProvider,
                AppComponent.this.provideAppProvider,
                processingNetworkDatastoreProvider,
                processingDatabaseDatastoreProvider);

        this.bindProcessingRepositoryProvider =
            DoubleCheck.provider((Provider) processingRepositoryImplProvider);

        this.provideFinikServiceProvider =
            DoubleCheck.provider(
                FinikServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.finikNetworkDatastoreProvider =
            FinikDatastoreProvider.create(provideFinikServiceProvider);

        this.finikRepositoryImplProvider =
            FinikRepositoryFactory.create(finikNetworkDatastoreProvider);

        this.bindFinikRepositoryProvider =
            DoubleCheck.provider((Provider) finikRepositoryImplProvider);

        this.ataixNetworkDatastoreProvider =
            AtaixDatastoreFactory.create(provideAtaixServiceProvider);

        this.ataixRepositoryImplProvider =
            AtaixRepositoryImpl_Factory.create(ataixNetworkDatastoreProvider);

        this.bindAtaixRepositoryProvider =
            DoubleCheck.provider((Provider) ataixRepositoryImplProvider);

        this.obterelDatabaseDatastoreProvider =
            ObterelDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // The obterel network side is built from the Papyrus and Papyrus exchange services. The
        // crypto side below uses the matching Atom pair.
        this.obterelNetworkDatastoreProvider =
            ObterelNetworkDatastoreFactory.create(providePapyrusServiceProvider, providePapyrusExchangeServiceProvider);

        this.obterelRepositoryImplProvider =
            ObterelRepositoryFactory.create(
                obterelDatabaseDatastoreProvider, obterelNetworkDatastoreProvider);

        this.bindObterelRepositoryProvider =
            DoubleCheck.provider((Provider) obterelRepositoryImplProvider);

        this.cryptoDatabaseDatastoreProvider =
            CryptoRealmDatastoreProvider.create(AppComponent.this.provideClientProvider);

        this.cryptoNetworkDatastoreProvider =
            CryptoDatastoreFactory.create(
                provideAtomServiceProvider,
                provideAtomExchangeServiceProvider);

        this.cryptoRepositoryImplProvider =
            CryptoRepositoryFactory.create(
                cryptoDatabaseDatastoreProvider,
                cryptoNetworkDatastoreProvider);

        this.bindCryptoRepositoryProvider =
            DoubleCheck.provider((Provider) cryptoRepositoryImplProvider);

        // The avatar service is memoized here but is not passed to any datastore in this method.
        this.provideAvatarServiceProvider =
            DoubleCheck.provider(
                AvatarServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        this.questionnaireFileDatastoreProvider =
            QuestionnaireDatastoreProvider.create(AppComponent.this.provideContextProvider);

        this.questionnaireRepositoryImplProvider =
            QuestionnaireRepositoryImpl_Factory.create(questionnaireFileDatastoreProvider);

        this.bindQuestionnaireRepositoryProvider =
            DoubleCheck.provider((Provider) questionnaireRepositoryImplProvider);

        // The saved card datastore takes no dependencies, so the repository needs nothing assigned
        // earlier.
        this.savedCardRepositoryImplProvider =
            SavedCardRepositoryFactory.create(SavedCardsDatastoreFactory.create());

        this.bindCreditCardRepositoryProvider =
            DoubleCheck.provider((Provider) savedCardRepositoryImplProvider);

        this.provideBusServiceProvider =
            DoubleCheck.provider(
                BusServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // The bus datastore backs the repository bound as TicketHistoryRepository.
        this.busNetworkDatastoreProvider = BusDatastoreProvider.create(provideBusServiceProvider);

        this.busRepositoryImplProvider = TicketHistoryRepositoryFactory.create(busNetworkDatastoreProvider);

        this.bindBusRepositoryProvider =
            DoubleCheck.provider((Provider) busRepositoryImplProvider);
      }

      /**
       * This calls get() on each provider right away, so it must run only after initialize().
       * Otherwise it would dereference unassigned provider fields. The realtime service and user
       * repository it injects are the scoped instances shared with the rest of this scope.
       */
      private CaliforniaStateService injectCaliforniaStateService(CaliforniaStateService service) {
        CaliforniaStateService_MembersInjector.injectTypiClient(service,
            AppComponent.this.provideClientProvider.get());
        // The value from the provider is cast to CaliforniaClient. A different type would throw
        // ClassCastException at injection time.
        CaliforniaStateService_MembersInjector.injectCaliforniaClient(service,
            (CaliforniaClient) AppComponent.this.provideCaliforniaClientProvider.get());
        CaliforniaStateService_MembersInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CaliforniaStateService_MembersInjector.injectUserRepository(service, provideUserRepoProvider.get());
        return service;
      }

      /**
       * The realtime service and message receiver injected here are the scoped instances. The
       * three interactors come from the accessor methods on each call.
       */
      private CallEventsService injectCallEventsService(CallEventsService service) {
        // The value is cast to TypiCallClient and fails with ClassCastException if the provider
        // returns another type.
        CallEventsService_MembersInjector.injectTypiCallClient(service,
            (TypiCallClient) AppComponent.this.provideTypiCallClientProvider.get());
        CallEventsService_MembersInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CallEventsService_MembersInjector.injectPushNotificationManager(service,
            provideMessageReceiverProvider.get());
        CallEventsService_MembersInjector.injectSaveMissedCallInteractor(service, getSaveMissedCallInteractor());
        CallEventsService_MembersInjector.injectCallChangedInteractor(service, getCallChangedInteractor());
        CallEventsService_MembersInjector.injectSaveCallMessageInteractor(service, getSaveCallMessageInteractor());
        return service;
      }

      /**
       * Like the other injectors, this needs initialize() to have run first. Here the client and
       * realtime service are shared, and the interactors come from their accessor methods.
       */
      private CallService injectCallService(CallService service) {
        CallService_MembersInjector.injectTypiClient(service,
            AppComponent.this.provideClientProvider.get());
        CallService_MembersInjector.injectTypiCallClient(service,
            (TypiCallClient) AppComponent.this.provideTypiCallClientProvider.get());
        CallService_MembersInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CallService_MembersInjector.injectGetOrCreateUserInteractor(service, getGetOrCreateUserInteractor());
        CallService_MembersInjector.injectSaveCallInteractor(service, getSaveCallInteractor());
        CallService_MembersInjector.injectUserChangedInteractor(service, getUserChangedInteractor());
        return service;
      }
    }
  }
}
