/*
 * Builds the dependency graph for AppSyncService. A Builder collects a DataComponent and an
 * AppSyncServiceScreenModule, and build refuses to continue unless both are set. The constructor
 * then wires up a cached screen-view provider and five API providers. Each inject call builds an
 * AppSyncPresenter from the screen view, the app provider and three sync use cases, and hands it
 * to the service. Every use case, repository and datastore is created fresh on each call. API
 * services are passed as DoubleCheck.lazy handles, so the data component is only asked for an API
 * when a consumer first uses it.
 */
package com.welvevan.di.components;

import app.api.AppStateApi;
import app.api.CryptoWalletApi;
import app.api.ObterelAccountApi;
import app.api.DepositoryApi;
import app.api.WalletApi;
import com.welvevan.data.repositories.CryptoRepositoryFactory;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.data.repositories.ObterelRepositoryFactory;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;
import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;
import com.welvevan.di.modules.AppSyncServiceScreenModule;
import com.welvevan.di.modules.AppSyncServiceScreenViewFactory;
import com.welvevan.domain.SyncUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.domain.services.AppSyncService;
import com.welvevan.domain.services.AppSyncServiceMembersInjector;
import com.welvevan.presentation.presenters.AppSyncPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import views.AppSyncScreenView;

public final class AppSyncComponentImpl implements AppSyncServiceInjector {
    /**
     * Wrapped in DoubleCheck.provider, so the module's view factory runs at most once per
     * component instance and every presenter built here receives the same view.
     */
    private Provider<AppSyncScreenView> provideAppSyncServiceScreenViewProvider;

    /**
     * Kept so the getter methods can fetch the client, repositories and app provider at each
     * inject call rather than once at construction.
     */
    private DataComponent dataComponent;

    /**
     * This and the next four providers hold only the DataComponent and query it on every get;
     * caching happens where the getters wrap them in DoubleCheck.lazy, which calls get once on
     * first use and reuses that result.
     */
    private ApiStateServiceProvider apiStateServiceProvider;

    private ApiCryptoServiceProvider apiCryptoServiceProvider;

    private ApiCryptoExchangeServiceProvider apiCryptoExchangeServiceProvider;

    private ApiObterelServiceProvider apiObterelServiceProvider;

    private ApiStockExchangeServiceProvider apiStockExchangeServiceProvider;

    private AppSyncComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor, after Builder.build has rejected a missing module or data
     * component, so every builder field read here is non-null.
     */
    private void initialize(final Builder builder) {
        this.provideAppSyncServiceScreenViewProvider =
                DoubleCheck.provider(AppSyncServiceScreenViewFactory.create(builder.appSyncModule));
        this.dataComponent = builder.dataComponent;
        this.apiStateServiceProvider = new ApiStateServiceProvider(builder.dataComponent);
        this.apiCryptoServiceProvider = new ApiCryptoServiceProvider(builder.dataComponent);
        this.apiCryptoExchangeServiceProvider =
                new ApiCryptoExchangeServiceProvider(builder.dataComponent);
        this.apiObterelServiceProvider = new ApiObterelServiceProvider(builder.dataComponent);
        this.apiStockExchangeServiceProvider =
                new ApiStockExchangeServiceProvider(builder.dataComponent);
    }

    /**
     * Returns a new SyncUseCase per call. The app state API arrives as a Lazy, so it is not
     * requested until the use case first needs it. The client and the three repositories are
     * fetched immediately, and checkNotNull throws NullPointerException with the given message if
     * the data component returns null for any of them.
     */
    private SyncUseCase getAppSyncInteractor() {
        return new SyncUseCase(
                DoubleCheck.lazy(apiStateServiceProvider),
                Preconditions.checkNotNull(
                        dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        dataComponent.messageRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        dataComponent.conversationRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        dataComponent.bannedRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the data component's typiClient; a separate instance is made on each call, so callers
     * never share it.
     */
    private CryptoRealmDatastore getCryptoDatabaseDatastore() {
        return new CryptoRealmDatastore(
                Preconditions.checkNotNull(
                        dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Receives the crypto wallet API and the wallet API as two Lazy handles, so neither service is
     * fetched from the data component until this datastore uses it.
     */
    private CryptoDatastore getCryptoNetworkDatastore() {
        return new CryptoDatastore(
                DoubleCheck.lazy(apiCryptoServiceProvider),
                DoubleCheck.lazy(apiCryptoExchangeServiceProvider));
    }

    /**
     * Pairs a fresh database datastore with a fresh network datastore through the factory; two
     * calls yield two independent repositories.
     */
    private CryptoRepositoryImpl getCryptoRepositoryImpl() {
        return CryptoRepositoryFactory.newCryptoRepositoryImpl(
                getCryptoDatabaseDatastore(), getCryptoNetworkDatastore());
    }

    /**
     * Needs the typiClient alongside a newly built crypto repository, so one presenter build
     * queries typiClient several times across the use cases and datastores.
     */
    private SyncCryptoListUseCase getGetCryptoListInteractor() {
        return new SyncCryptoListUseCase(
                Preconditions.checkNotNull(
                        dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                getCryptoRepositoryImpl());
    }

    /**
     * Mirrors the crypto pair: this datastore takes the typiClient, while ObterelNetworkDatastore
     * takes the two remote APIs.
     */
    private ObterelDatastore getObterelDatabaseDatastore() {
        return new ObterelDatastore(
                Preconditions.checkNotNull(
                        dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both APIs stay unresolved until first use, for the same reason as in the crypto network
     * datastore.
     */
    private ObterelNetworkDatastore getObterelNetworkDatastore() {
        return new ObterelNetworkDatastore(
                DoubleCheck.lazy(apiObterelServiceProvider),
                DoubleCheck.lazy(apiStockExchangeServiceProvider));
    }

    private ObterelRepositoryImpl getObterelRepositoryImpl() {
        return ObterelRepositoryFactory.newObterelRepositoryImpl(
                getObterelDatabaseDatastore(), getObterelNetworkDatastore());
    }

    private SyncObterelListUseCase getGetObterelListInteractor() {
        return new SyncObterelListUseCase(
                Preconditions.checkNotNull(
                        dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                getObterelRepositoryImpl());
    }

    /**
     * The three use cases each build their own repositories, so crypto and obterel sync share
     * no datastore instances.
     */
    private AppSyncPresenter getAppSyncPresenter() {
        // The arguments must follow the presenter constructor's order: view, app provider, general
        // sync, crypto sync, then obterel sync. Only the view is shared across repeated
        // injections; the rest are rebuilt each time.
        return new AppSyncPresenter(
                provideAppSyncServiceScreenViewProvider.get(),
                Preconditions.checkNotNull(
                        dataComponent.appProvider(), "Cannot return null from a non-@Nullable component method"),
                getAppSyncInteractor(),
                getGetCryptoListInteractor(),
                getGetObterelListInteractor());
    }

    /**
     * Sets the presenter on the given service through the members injector and returns that same
     * instance, so the caller's object is changed in place.
     */
    private AppSyncService injectAppSyncService(AppSyncService instance) {
        AppSyncServiceMembersInjector.injectAppSyncPresenter(instance, getAppSyncPresenter());
        return instance;
    }

    @Override
    public void inject(AppSyncService service) {
        // The return value is dropped because the service already holds the new presenter.
        injectAppSyncService(service);
    }

    /**
     * Both setters reject null at once with NullPointerException; a field that was never set is
     * caught later in build as an IllegalStateException. Calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {
        private DataComponent dataComponent;

        private AppSyncServiceScreenModule appSyncModule;

        /**
         * Private, so builders can only be obtained through AppSyncComponentImpl.builder().
         */
        private Builder() {
        }

        public Builder dataComponent(DataComponent dataComponent) {
            this.dataComponent = Preconditions.checkNotNull(dataComponent);
            return this;
        }

        public Builder appSyncModule(AppSyncServiceScreenModule appSyncModule) {
            this.appSyncModule = Preconditions.checkNotNull(appSyncModule);
            return this;
        }

        /**
         * The module is checked first, so if neither field is set the error names
         * AppSyncServiceScreenModule.
         */
        public AppSyncServiceInjector build() {
            if (appSyncModule == null) {
                throw new IllegalStateException(AppSyncServiceScreenModule.class.getCanonicalName() + " must be set");
            }
            if (dataComponent == null) {
                throw new IllegalStateException(DataComponent.class.getCanonicalName() + " must be set");
            }
            return new AppSyncComponentImpl(this);
        }
    }

    /**
     * Reads apiStateService again on every get; the Lazy wrapper in getAppSyncInteractor limits
     * this to one read per use case.
     */
    private static class ApiStateServiceProvider implements Provider<AppStateApi> {
        private final DataComponent dataComponent;

        ApiStateServiceProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public AppStateApi get() {
            return Preconditions.checkNotNull(
                    dataComponent.apiStateService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiCryptoServiceProvider implements Provider<CryptoWalletApi> {
        private final DataComponent dataComponent;

        ApiCryptoServiceProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public CryptoWalletApi get() {
            return Preconditions.checkNotNull(
                    dataComponent.apiCryptoService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies WalletApi from the data component's apiCryptoExchangeService and is used together
     * with ApiCryptoServiceProvider by the crypto network datastore.
     */
    private static class ApiCryptoExchangeServiceProvider implements Provider<WalletApi> {
        private final DataComponent dataComponent;

        ApiCryptoExchangeServiceProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public WalletApi get() {
            return Preconditions.checkNotNull(
                    dataComponent.apiCryptoExchangeService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiObterelServiceProvider implements Provider<ObterelAccountApi> {
        private final DataComponent dataComponent;

        ApiObterelServiceProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public ObterelAccountApi get() {
            return Preconditions.checkNotNull(
                    dataComponent.apiObterelService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies DepositoryApi from apiStockExchangeService and is used alongside
     * ApiObterelServiceProvider by the obterel network datastore.
     */
    private static class ApiStockExchangeServiceProvider implements Provider<DepositoryApi> {
        private final DataComponent dataComponent;

        ApiStockExchangeServiceProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public DepositoryApi get() {
            return Preconditions.checkNotNull(
                    dataComponent.apiStockExchangeService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
