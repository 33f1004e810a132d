/*
 * Builds the registration-flow object graph. A CountDownService receives the App object, and each
 * plus() opens a subcomponent that injects one registration or splash activity. initialize()
 * creates shared providers from an AppModule and an AppLevelComponent. The App, the AuthApi and
 * the phone-registration and code-confirmation use cases are cached with DoubleCheck, so each
 * exists once per component and is shared by all subcomponents. Subcomponents are inner classes
 * that read those providers and the stored networkComponent directly. They build presenters,
 * helper use cases and an XmppServiceStarter fresh on every inject call.
 */
package com.welvevan.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import app.api.AuthApi;
import app.App;
import com.welvevan.AppSession;
import com.welvevan.XmppClientFactory;
import com.welvevan.XmppClientMembersInjector;
import com.welvevan.XmppServiceStarter;
import com.welvevan.di.modules.RegisterViewFactory;
import com.welvevan.di.modules.SplashScreenModule;
import com.welvevan.di.modules.RegisterSmsModule;
import com.welvevan.di.modules.SplashScreenViewFactory;
import com.welvevan.di.modules.RegisterSmsModuleProvideViewFactory;
import com.welvevan.di.modules.AppModule;
import com.welvevan.di.modules.AppProviderFactory;
import com.welvevan.di.modules.ConfirmUserCodeInteractorFactory;
import com.welvevan.di.modules.RegisterServiceFromAppModuleFactory;
import com.welvevan.di.modules.RegisterUserPhoneNumberInteractorFactory;
import com.welvevan.di.modules.RegisterVerifyByCallModule;
import com.welvevan.di.modules.RegisterVerifyByCallViewFactory;
import com.welvevan.di.modules.RegistrationVerifyModule;
import com.welvevan.di.modules.RegistrationVerifyViewFactory;
import com.welvevan.di.modules.PhoneRegistrationModule;
import com.welvevan.di.modules.PhoneRegistrationViewFactory;
import com.welvevan.di.modules.RegisterModule;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;
import com.welvevan.domain.auth.ConfirmUserTokenUseCase;
import com.welvevan.domain.auth.GetOtpTypeUseCase;
import com.welvevan.domain.auth.PhoneRegistration;
import com.welvevan.domain.auth.SendAnotherIncomingNumberUseCase;
import com.welvevan.domain.auth.SendCodeUseCase;
import com.welvevan.domain.services.CountDownService;
import com.welvevan.domain.services.CountDownServiceInjector;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.BaseRegisterVerifyActivity_MembersInjector;
import com.welvevan.presentation.activities.RegisterActivity;
import com.welvevan.presentation.activities.RegisterSmsActivity;
import com.welvevan.presentation.activities.RegisterVerifyActivity;
import com.welvevan.presentation.activities.RegisterVerifyByCallActivity;
import com.welvevan.presentation.activities.SplashScreenActivity;
import com.welvevan.presentation.activities.RegisterVerifyActivity_MembersInjector;
import com.welvevan.presentation.activities.SplashScreenActivity_MembersInjector;
import com.welvevan.presentation.activities.RegisterVerifyByCallActivityMembersInjector;
import com.welvevan.presentation.activities.RegisterActivityMembersInjector;
import com.welvevan.presentation.activities.PhoneRegistrationActivity;
import com.welvevan.presentation.activities.PhoneRegistrationActivityMembersInjector;
import com.welvevan.presentation.activities.RegisterSmsActivityMembersInjector;
import com.welvevan.presentation.presenters.PhoneNumberPresenter;
import com.welvevan.presentation.presenters.RegisterSmsPresenter;
import com.welvevan.presentation.presenters.RegisterVerifyByCallPresenter;
import com.welvevan.presentation.presenters.SmsCodePresenter;
import com.welvevan.presentation.presenters.PhoneVerificationPresenter;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RegistrationComponentImpl implements CountDownServiceComponent {
    /**
     * Reads the Context from the AppLevelComponent on each get(). Its only use is as input to the
     * cached App provider; the subcomponents call context() directly.
     */
    private ContextProvider contextProvider;

    /**
     * DoubleCheck-cached: the first get() builds the App, and every later injection, here or in
     * any subcomponent, receives that same instance.
     */
    private Provider<App> provideAppProvider;

    /**
     * Kept for the inner subcomponents, which call typiClient() and context() on it directly
     * instead of going through the adapter providers.
     */
    private AppLevelComponent networkComponent;

    private TypiClientProvider typiClientProvider;

    /**
     * Uncached adapter whose only consumer is the AuthApi provider below.
     */
    private RetrofitProvider retrofitProvider;

    /**
     * One AuthApi per component. Use cases receive it either through the cached use-case providers
     * or wrapped in DoubleCheck.lazy, and both routes resolve to this same cached instance.
     */
    private Provider<AuthApi> provideRegisterServiceProvider;

    /**
     * Cached, so every PhoneNumberPresenter and RegisterSmsPresenter built by any subcomponent
     * shares one PhoneRegistration.
     */
    private Provider<PhoneRegistration>
    provideRegisterUserPhoneNumberInteractorProvider;

    /**
     * Cached and shared by the SmsCodePresenter and the RegisterVerifyByCallPresenter built in the
     * two verify subcomponents.
     */
    private Provider<ConfirmUserCodeUseCase>
    provideConfirmUserCodeInteractorProvider;

    private RegistrationComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order is required. contextProvider must exist before the App provider, and
     * retrofitProvider before the AuthApi provider. typiClientProvider and the AuthApi provider
     * must both exist before the two use-case providers. Reordering would pass null providers to
     * the factories.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = new ContextProvider(builder.networkComponent);
        // builder.registrationModule is never null here, because build() substitutes a default
        // AppModule when none was set.
        this.provideAppProvider =
                DoubleCheck.provider(
                        AppProviderFactory.create(builder.registrationModule, contextProvider));
        this.networkComponent = builder.networkComponent;
        this.typiClientProvider = new TypiClientProvider(builder.networkComponent);
        this.retrofitProvider = new RetrofitProvider(builder.networkComponent);
        this.provideRegisterServiceProvider =
                DoubleCheck.provider(
                        RegisterServiceFromAppModuleFactory.create(
                                builder.registrationModule, retrofitProvider));
        this.provideRegisterUserPhoneNumberInteractorProvider =
                DoubleCheck.provider(
                        RegisterUserPhoneNumberInteractorFactory.create(
                                builder.registrationModule,
                                typiClientProvider,
                                provideRegisterServiceProvider));
        this.provideConfirmUserCodeInteractorProvider =
                DoubleCheck.provider(
                        ConfirmUserCodeInteractorFactory.create(
                                builder.registrationModule,
                                typiClientProvider,
                                provideRegisterServiceProvider));
    }

    /**
     * Puts the cached App into the service. Repeat injections, of the same service or another one,
     * get the identical App object.
     */
    private CountDownService injectCountDownService(CountDownService instance) {
        CountDownServiceInjector.injectAppProvider(instance, provideAppProvider.get());
        return instance;
    }

    @Override
    public void inject(CountDownService countDownService) {
        injectCountDownService(countDownService);
    }

    /**
     * Each plus() returns a new subcomponent bound to the given module, and nothing is kept per
     * module. Calling plus twice with one module yields two independent subcomponents that still
     * share the outer cached providers.
     */
    @Override
    public RegisterActivityInjector plus(RegisterModule module) {
        return new RegisterSubcomponent(module);
    }

    @Override
    public RegisterSmsComponent plus(RegisterSmsModule module) {
        return new RegisterSmsSubcomponent(module);
    }

    @Override
    public InjectedActivityInjector plus(PhoneRegistrationModule module) {
        return new RegisterFacebookSubcomponent(module);
    }

    @Override
    public SplashScreenActivityInjector plus(SplashScreenModule module) {
        return new SplashScreenSubcomponent(module);
    }

    @Override
    public RegisterVerifyComponent plus(RegistrationVerifyModule module) {
        return new RegisterVerifySubcomponent(module);
    }

    @Override
    public RegisterVerifyByCallActivityComponent plus(RegisterVerifyByCallModule module) {
        return new RegisterVerifyByCallSubcomponent(module);
    }

    public static final class Builder {
        private AppModule registrationModule;

        private AppLevelComponent networkComponent;

        private Builder() {
        }

        /**
         * Only the AppLevelComponent is required. An unset AppModule is replaced with a fresh
         * default, so build() never fails for it.
         */
        public CountDownServiceComponent build() {
            if (registrationModule == null) {
                this.registrationModule = new AppModule();
            }
            if (networkComponent == null) {
                throw new IllegalStateException(AppLevelComponent.class.getCanonicalName() + " must be set");
            }
            return new RegistrationComponentImpl(this);
        }

        /**
         * checkNotNull refuses null here, so the null check in build() only catches a setter that
         * was never called.
         */
        public Builder networkComponent(AppLevelComponent networkComponent) {
            this.networkComponent = checkNotNull(networkComponent);
            return this;
        }

        public Builder registrationModule(AppModule registrationModule) {
            this.registrationModule = checkNotNull(registrationModule);
            return this;
        }
    }

    /**
     * Injects RegisterActivity with a new XMPP starter and a PhoneNumberPresenter whose view comes
     * from the RegisterModule.
     */
    private final class RegisterSubcomponent implements RegisterActivityInjector {
        private RegisterModule registerModule;

        /**
         * Rejects a null module at construction, so later inject() calls can rely on
         * registerModule being set.
         */
        private void initialize(final RegisterModule module) {
            this.registerModule = checkNotNull(module);
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }

        /**
         * Steps run in sequence, and each may throw if the AppLevelComponent returns null. In that
         * case the fields set by earlier steps stay set on the activity.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            RegisterActivityMembersInjector.injectPresenter(instance, getRegisterPresenter());
            return instance;
        }

        /**
         * Sets the client field on a freshly made starter, using the session fetched again from
         * the AppLevelComponent.
         */
        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        /**
         * Creates a new starter on every call from the current session and context, then passes it
         * through injectXmppClient. No starter is shared between activities.
         */
        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        /**
         * Builds a new presenter per injection from four inputs: the view from the module, the
         * context from the AppLevelComponent, the shared cached PhoneRegistration and a new
         * GetOtpTypeUseCase.
         */
        private PhoneNumberPresenter getRegisterPresenter() {
            return new PhoneNumberPresenter(
                    RegisterViewFactory.proxyProvideView(registerModule),
                    checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method"),
                    provideRegisterUserPhoneNumberInteractorProvider.get(),
                    getGetOtpTypeInteractor());
        }

        /**
         * Passes a Lazy over the cached AuthApi, so constructing the use case does not force the
         * AuthApi into being. The first Lazy.get() does, and later calls return the same object.
         */
        private GetOtpTypeUseCase getGetOtpTypeInteractor() {
            return new GetOtpTypeUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private RegisterSubcomponent(RegisterModule registerModule) {
            initialize(registerModule);
        }
    }

    /**
     * Wired like RegisterSubcomponent, but its presenter is a RegisterSmsPresenter without a
     * GetOtpTypeUseCase, and the activity also receives the session directly.
     */
    private final class RegisterSmsSubcomponent implements RegisterSmsComponent {
        private RegisterSmsModule registerSmsModule;

        private void initialize(final RegisterSmsModule registerSmsModule) {
            this.registerSmsModule = checkNotNull(registerSmsModule);
        }

        @Override
        public void inject(RegisterSmsActivity registerSmsActivity) {
            injectRegisterSmsActivity(registerSmsActivity);
        }

        /**
         * Sets three fields in sequence: the starter, then the presenter, then the session as the
         * activity's own client.
         */
        private RegisterSmsActivity injectRegisterSmsActivity(RegisterSmsActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            RegisterSmsActivityMembersInjector.injectPresenter(
                    instance, getRegisterSmsPresenter());
            RegisterSmsActivityMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        /**
         * Built per injection from the module's view, the context and the cached PhoneRegistration
         * shared with the other registration subcomponents.
         */
        private RegisterSmsPresenter getRegisterSmsPresenter() {
            return new RegisterSmsPresenter(
                    RegisterSmsModuleProvideViewFactory.proxyProvideView(registerSmsModule),
                    checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method"),
                    provideRegisterUserPhoneNumberInteractorProvider.get());
        }

        private RegisterSmsSubcomponent(RegisterSmsModule registerSmsModule) {
            initialize(registerSmsModule);
        }
    }

    /**
     * Mirrors RegisterSubcomponent for PhoneRegistrationActivity: same presenter type and use
     * cases, with the view taken from the PhoneRegistrationModule.
     */
    private final class RegisterFacebookSubcomponent implements InjectedActivityInjector {
        private PhoneRegistrationModule registerFacebookModule;

        private void initialize(final PhoneRegistrationModule registerFacebookModule) {
            this.registerFacebookModule = checkNotNull(registerFacebookModule);
        }

        @Override
        public void inject(PhoneRegistrationActivity registerFacebookActivity) {
            injectRegisterFacebookActivity(registerFacebookActivity);
        }

        private PhoneRegistrationActivity injectRegisterFacebookActivity(
                PhoneRegistrationActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            PhoneRegistrationActivityMembersInjector.injectPresenter(
                    instance, getRegisterPresenter());
            return instance;
        }

        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        private PhoneNumberPresenter getRegisterPresenter() {
            return new PhoneNumberPresenter(
                    PhoneRegistrationViewFactory.proxyProvideView(registerFacebookModule),
                    checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method"),
                    provideRegisterUserPhoneNumberInteractorProvider.get(),
                    getGetOtpTypeInteractor());
        }

        private GetOtpTypeUseCase getGetOtpTypeInteractor() {
            return new GetOtpTypeUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private RegisterFacebookSubcomponent(PhoneRegistrationModule registerFacebookModule) {
            initialize(registerFacebookModule);
        }
    }

    /**
     * Injects SplashScreenActivity with a new starter and a PhoneVerificationPresenter.
     */
    private final class SplashScreenSubcomponent implements SplashScreenActivityInjector {
        private SplashScreenModule splashScreenModule;

        private void initialize(final SplashScreenModule splashScreenModule) {
            this.splashScreenModule = checkNotNull(splashScreenModule);
        }

        @Override
        public void inject(SplashScreenActivity splashScreenActivity) {
            injectSplashScreenActivity(splashScreenActivity);
        }

        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            SplashScreenActivity_MembersInjector.injectPresenter(
                    instance, getSplashScreenPresenter());
            return instance;
        }

        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        /**
         * The presenter takes the session plus two new use cases. Each use case holds its own Lazy
         * over the same cached AuthApi, so neither triggers creation of the AuthApi until used.
         */
        private PhoneVerificationPresenter getSplashScreenPresenter() {
            return new PhoneVerificationPresenter(
                    SplashScreenViewFactory.proxyProvideView(splashScreenModule),
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    getConfirmUserTokenInteractor(),
                    getGetOtpTypeInteractor());
        }

        private ConfirmUserTokenUseCase getConfirmUserTokenInteractor() {
            return new ConfirmUserTokenUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private GetOtpTypeUseCase getGetOtpTypeInteractor() {
            return new GetOtpTypeUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private SplashScreenSubcomponent(SplashScreenModule splashScreenModule) {
            initialize(splashScreenModule);
        }
    }

    /**
     * Code verification: builds an SmsCodePresenter from the cached ConfirmUserCodeUseCase and a
     * new SendCodeUseCase.
     */
    private final class RegisterVerifySubcomponent implements RegisterVerifyComponent {
        private RegistrationVerifyModule registrationVerifyModule;

        private void initialize(final RegistrationVerifyModule registrationVerifyModule) {
            this.registrationVerifyModule = checkNotNull(registrationVerifyModule);
        }

        @Override
        public void inject(RegisterVerifyActivity registerVerifyActivity) {
            injectRegisterVerifyActivity(registerVerifyActivity);
        }

        /**
         * The App goes in through both the base-activity injector and the activity's own injector.
         * Both receive the single cached instance, so the two fields refer to one object.
         */
        private RegisterVerifyActivity injectRegisterVerifyActivity(RegisterVerifyActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            BaseRegisterVerifyActivity_MembersInjector.injectAppProvider(
                    instance, provideAppProvider.get());
            RegisterVerifyActivity_MembersInjector.injectPresenter(
                    instance, getRegisterVerifyPresenter());
            RegisterVerifyActivity_MembersInjector.injectAppProvider(instance, provideAppProvider.get());
            return instance;
        }

        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        /**
         * Combines the module's view, the session from the AppLevelComponent, the cached
         * code-confirmation use case and a new SendCodeUseCase.
         */
        private SmsCodePresenter getRegisterVerifyPresenter() {
            return new SmsCodePresenter(
                    RegistrationVerifyViewFactory.proxyProvideView(registrationVerifyModule),
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    provideConfirmUserCodeInteractorProvider.get(),
                    getSendSmsInteractor());
        }

        private SendCodeUseCase getSendSmsInteractor() {
            return new SendCodeUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private RegisterVerifySubcomponent(RegistrationVerifyModule registrationVerifyModule) {
            initialize(registrationVerifyModule);
        }
    }

    /**
     * Call verification: the widest injection in this component, adding the App and the session to
     * the activity and building a presenter with six arguments.
     */
    private final class RegisterVerifyByCallSubcomponent
            implements RegisterVerifyByCallActivityComponent {
        private RegisterVerifyByCallModule registrationVerifByCallyModule;

        private void initialize(final RegisterVerifyByCallModule registrationVerifByCallyModule) {
            this.registrationVerifByCallyModule = checkNotNull(registrationVerifByCallyModule);
        }

        @Override
        public void inject(RegisterVerifyByCallActivity registerVerifyByCallActivity) {
            injectRegisterVerifyByCallActivity(registerVerifyByCallActivity);
        }

        /**
         * Sets five fields in order. The App goes in through the base injector and the activity
         * injector, and the presenter gets it as well, all as the same cached object.
         */
        private RegisterVerifyByCallActivity injectRegisterVerifyByCallActivity(
                RegisterVerifyByCallActivity instance) {
            BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
            BaseRegisterVerifyActivity_MembersInjector.injectAppProvider(
                    instance, provideAppProvider.get());
            RegisterVerifyByCallActivityMembersInjector.injectPresenter(
                    instance, getRegisterVerifyByCallPresenter());
            RegisterVerifyByCallActivityMembersInjector.injectAppProvider(
                    instance, provideAppProvider.get());
            RegisterVerifyByCallActivityMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
            XmppClientMembersInjector.injectClient(
                    instance, checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private XmppServiceStarter getXmppClient() {
            return injectXmppClient(
                    XmppClientFactory.newXmppClient(
                            checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(networkComponent.context(), "Cannot return null from a non-@Nullable component method")));
        }

        /**
         * Combines the cached App and ConfirmUserCodeUseCase with two fresh use cases, each
         * wrapping the cached AuthApi in its own Lazy.
         */
        private RegisterVerifyByCallPresenter getRegisterVerifyByCallPresenter() {
            return new RegisterVerifyByCallPresenter(
                    RegisterVerifyByCallViewFactory.proxyProvideView(registrationVerifByCallyModule),
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    provideAppProvider.get(),
                    provideConfirmUserCodeInteractorProvider.get(),
                    getAnotherIncomingNumberInteractor(),
                    getSendSmsInteractor());
        }

        private SendCodeUseCase getSendSmsInteractor() {
            return new SendCodeUseCase(
                    checkNotNull(networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method"),
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        /**
         * Unlike the other use cases built here, it takes only the Lazy AuthApi and no session.
         */
        private SendAnotherIncomingNumberUseCase
        getAnotherIncomingNumberInteractor() {
            return new SendAnotherIncomingNumberUseCase(
                    DoubleCheck.lazy(provideRegisterServiceProvider));
        }

        private RegisterVerifyByCallSubcomponent(
                RegisterVerifyByCallModule registrationVerifByCallyModule) {
            initialize(registrationVerifByCallyModule);
        }
    }

    /**
     * Adapts AppLevelComponent.context() to a Provider. The context is fetched on each get(), and
     * a null result raises a NullPointerException with the message.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppLevelComponent networkComponent;

        ContextProvider(AppLevelComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Context get() {
            return checkNotNull(
                    networkComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Same adapter pattern for Retrofit; its single consumer is the AuthApi factory.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppLevelComponent networkComponent;

        RetrofitProvider(AppLevelComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Retrofit get() {
            return checkNotNull(
                    networkComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the session. It is distinct from the identically named private
     * class in ContactSyncComponentImpl, which reads a DataComponent instead.
     */
    private static class TypiClientProvider implements Provider<AppSession> {
        private final AppLevelComponent networkComponent;

        TypiClientProvider(AppLevelComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public AppSession get() {
            return checkNotNull(
                    networkComponent.typiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
