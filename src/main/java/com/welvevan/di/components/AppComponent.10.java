package com.welvevan.di.components;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.BaseApplicationModule;
import com.welvevan.di.modules.ContactsViewFactory;
import com.welvevan.di.modules.ContactsViewModule;
import com.welvevan.di.modules.GoogleSamsungPayInstructionModule;
import com.welvevan.di.modules.GoogleSamsungPayInstructionViewFactory;
import com.welvevan.di.modules.GroupsViewFactory;
import com.welvevan.di.modules.GroupsViewModule;
import com.welvevan.di.modules.HistoryViewFactory;
import com.welvevan.di.modules.IntroModule;
import com.welvevan.di.modules.IntroViewFactory;
import com.welvevan.di.modules.InvestorFriendsModule;
import com.welvevan.di.modules.InvestorFriendsViewFactory;
import com.welvevan.di.modules.LimitsAndTariffsKzModule;
import com.welvevan.di.modules.LimitsAndTariffsKzViewFactory;
import com.welvevan.di.modules.OnboardingViewFactory;
import com.welvevan.di.modules.OnboardingViewModule;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.PullingDialogModule;
import com.welvevan.di.modules.PullingDialogViewFactory;
import com.welvevan.di.modules.QuestionnaireItemsModule;
import com.welvevan.di.modules.QuestionnaireItemsViewFactory;
import com.welvevan.di.modules.SelectContactModule;
import com.welvevan.di.modules.SelectContactViewFactory;
import com.welvevan.di.modules.TopInvestorsModule;
import com.welvevan.domain.processing.CashbackCategories;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.domain.pulling.DoNotShowDialogInteractor;
import com.welvevan.domain.pulling.MadeActionInteractor;
import com.welvevan.domain.pulling.SawDialogInteractor;
import com.welvevan.domain.users.ContactInteractorFactory;
import com.welvevan.domain.users.GetContactsUseCase;
import com.welvevan.domain.users.GetInvestorFriendsUseCase;
import com.welvevan.domain.users.GetTopInvestors;
import com.welvevan.domain.users.MatchInvestorFriends;
import com.welvevan.domain.users.TagUnknownFriendsUseCase;
import com.welvevan.domain.users.TopInvestorsContactsUseCase;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.GetLocationActivity;
import com.welvevan.presentation.activities.GetLocationActivity_MembersInjector;
import com.welvevan.presentation.activities.GooglePayInstructionActivity;
import com.welvevan.presentation.activities.GooglePayInstructionActivity_MembersInjector;
import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity;
import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity_MembersInjector;
import com.welvevan.presentation.activities.IntroActivity;
import com.welvevan.presentation.activities.IntroActivity_MembersInjector;
import com.welvevan.presentation.activities.InvestorFriendsActivity;
import com.welvevan.presentation.activities.InvestorFriendsActivity_MembersInjector;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity_MembersInjector;
import com.welvevan.presentation.activities.SamsungPayInstructionActivity;
import com.welvevan.presentation.activities.SamsungPayInstructionActivity_MembersInjector;
import com.welvevan.presentation.activities.SelectContactActivity;
import com.welvevan.presentation.activities.SelectContactActivity_MembersInjector;
import com.welvevan.presentation.activities.TopInvestorsActivity;
import com.welvevan.presentation.activities.TopInvestorsActivity_MembersInjector;
import com.welvevan.presentation.fragments.PullingDialogFragment;
import com.welvevan.presentation.fragments.PullingDialogFragment_MembersInjector;
import com.welvevan.presentation.fragments.QuestionnaireItemsFragment;
import com.welvevan.presentation.fragments.QuestionnaireItemsFragmentMembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment_MembersInjector;
import com.welvevan.presentation.presenters.GetLocationPresenter;
import com.welvevan.presentation.presenters.GooglePayInstructionPresenter;
import com.welvevan.presentation.presenters.GoogleSamsungPayInstructionPresenter;
import com.welvevan.presentation.presenters.IntroPresenter;
import com.welvevan.presentation.presenters.InvestorsPresenter;
import com.welvevan.presentation.presenters.LimitsAndTariffsKzPresenter;
import com.welvevan.presentation.presenters.QuestionnaireItemsPresenter;
import com.welvevan.presentation.presenters.SamsungPayPresenter;
import com.welvevan.presentation.presenters.TopInvestorsPresenter;
import com.welvevan.presentation.presenters.TransactionPresenter;
import com.welvevan.presentation.presenters.UserListPresenter;
import com.welvevan.presentation.presenters.VeniceDialogPresenter;

/**
 * Root component. Each screen subcomponent nested below builds its presenter from a screen module
 * plus providers held here, so a new screen goes inside ScreenComponentImpl and reads these fields
 * through the AppComponent.this qualifier.
 */
public final class AppComponent implements com.welvevan.di.components.TypiAppComponent {

    /**
     * These three providers are read by every screen subcomponent through AppComponent.this. Each
     * one must be assigned before the first inject call, or that call fails.
     */
    private el.a_2<AppSession> provideClientProvider;
    private el.a_2<sf.h_2> provideUserProvider;
    private el.a_2<TypiSession> provideVenusSessionProvider;

    /**
     * The only way to configure the component. The constructor is private, so the component is
     * always created through this builder.
     */
    public static final class Builder {
        private BaseApplicationModule baseApplicationModule;

        private Builder() {
        }

        /**
         * The module passes through li.b_2.a before it is stored. Returns this so calls can be
         * chained.
         */
        public Builder baseApplicationModule(BaseApplicationModule module) {
            baseApplicationModule = li.b_2.a(module);
            return this;
        }

        /**
         * Fails fast if the base module was never supplied, so an incomplete graph cannot be
         * built. Calling the setter twice keeps only the last module.
         */
        public com.welvevan.di.components.TypiAppComponent build() {
            // An IllegalStateException here names the missing module class by its canonical name.
            if (this.baseApplicationModule == null) {
                throw new IllegalStateException(BaseApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }
    }

    /**
     * Intermediate component between the root and the screen-level graph. It has no state of its
     * own shown here and only hosts ScreenComponentImpl.
     */
    private final class SubcomponentImpl implements com.welvevan.di.components.AppLevelComponent {

        /**
         * Holds the repository providers. The per-screen subcomponents are inner classes so they
         * can reach these fields through ScreenComponentImpl.this.
         */
        private final class ScreenComponentImpl implements com.welvevan.di.components.DataComponent {

            // Repository providers shared by the screen subcomponents below.
            private el.a_2<NotificationRepository> bindCommandRepoProvider;

            /**
             * Read by MadeActionInteractor, SawDialogInteractor and DoNotShowDialogInteractor.
             * Each of these takes it together with bindCommandRepoProvider, always in that
             * argument order.
             */
            private el.a_2<GamePromoRepository> bindPullingRepositoryProvider;

            private el.a_2<ObterelRepository> bindObterelRepositoryProvider;

            private el.a_2<CryptoRepository> bindCryptoRepositoryProvider;

            private el.a_2<ContactRepository> bindContactRepoProvider;

            /**
             * Read by both CashbackCategories and LoadVenusProfile. Whether the two get the same
             * repository instance depends only on this provider.
             */
            private el.a_2<PaymentRepository> bindProcessingRepositoryProvider;

            /**
             * Shared by the top-investor, tag-unknown-friends and contact use cases.
             */
            private el.a_2<UserRepository> provideUserRepoProvider;

            /**
             * Each screen subcomponent follows the same shape: store the module, build a new
             * presenter on every inject, and hand it to the members injector. Inject the same
             * fragment twice and it receives two separate presenters.
             */
            private final class TransactionDetailsSubcomponentImpl
                    implements com.welvevan.di.components.TransactionDetailsDialogFragmentInjector {

                private PaymentViewModule transactionDetailsModule;

                /**
                 * The module is fixed for the lifetime of this subcomponent. Every presenter it
                 * builds binds to the view that this module provides.
                 */
                private TransactionDetailsSubcomponentImpl(PaymentViewModule module) {
                    initialize(module);
                }

                private void initialize(final PaymentViewModule module) {

                    this.transactionDetailsModule = li.b_2.a(module);
                }

                /**
                 * Creates a new presenter on each call. Nothing is cached, so callers must not
                 * expect identity between two calls.
                 */
                private TransactionPresenter getTransactionDetailsPresenter() {
                    return new TransactionPresenter(
                            PaymentViewFactory.proxyProvideView(transactionDetailsModule),
                            AppComponent.this.provideClientProvider.get());
                }

                private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(
                        TransactionDetailsDialogFragment instance) {
                    TransactionDetailsDialogFragment_MembersInjector.injectPresenter(
                            instance, getTransactionDetailsPresenter());
                    return instance;
                }

                @Override
                public void inject(TransactionDetailsDialogFragment transactionDetailsDialogFragment) {

                    injectTransactionDetailsDialogFragment(transactionDetailsDialogFragment);
                }
            }

            /**
             * This screen needs both the plain session and the Venus session. The Venus session
             * reaches the presenter directly and also through LoadVenusProfile.
             */
            private final class LimitsAndTariffsKzSubcomponentImpl
                    implements com.welvevan.di.components.LimitsAndTariffsKzActivityInjector {

                private LimitsAndTariffsKzModule limitsAndTariffsKzModule;

                private LimitsAndTariffsKzSubcomponentImpl(LimitsAndTariffsKzModule module) {
                    initialize(module);
                }

                private void initialize(final LimitsAndTariffsKzModule module) {

                    this.limitsAndTariffsKzModule = li.b_2.a(module);
                }

                private CashbackCategories getGetCashbackCategoriesInteractor() {
                    return new CashbackCategories(ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
                }

                /**
                 * The argument order must match the LoadVenusProfile constructor: client, Venus
                 * session, processing repository. All three come from separate providers, so a
                 * swap would only show up at compile time if the parameter types differ.
                 */
                private LoadVenusProfile getGetVenusDataInteractor() {
                    return new LoadVenusProfile(
                            AppComponent.this.provideClientProvider.get(),
                            AppComponent.this.provideVenusSessionProvider.get(),
                            ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
                }

                /**
                 * Each call builds fresh LoadVenusProfile and CashbackCategories interactors, so
                 * the presenter never shares them with another screen.
                 */
                private LimitsAndTariffsKzPresenter getLimitsAndTariffsKzPresenter() {
                    return new LimitsAndTariffsKzPresenter(
                            LimitsAndTariffsKzViewFactory.proxyProvideView(limitsAndTariffsKzModule),
                            AppComponent.this.provideClientProvider.get(),
                            AppComponent.this.provideVenusSessionProvider.get(),
                            getGetVenusDataInteractor(),
                            getGetCashbackCategoriesInteractor());
                }

                /**
                 * The XMPP client is injected through the base activity injector first, then the
                 * screen presenter. This keeps base fields in place before the subclass field is
                 * set, matching the order used for the other activities here.
                 */
                private LimitsAndTariffsKzActivity injectLimitsAndTariffsKzActivity(
                        LimitsAndTariffsKzActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    LimitsAndTariffsKzActivity_MembersInjector.injectPresenter(instance, getLimitsAndTariffsKzPresenter());
                    return instance;
                }

                @Override
                public void inject(LimitsAndTariffsKzActivity limitsAndTariffsKzActivity) {

                    injectLimitsAndTariffsKzActivity(limitsAndTariffsKzActivity);
                }
            }

            private final class QuestionnaireItemsSubcomponentImpl
                    implements com.welvevan.di.components.QuestionnaireItemsFragmentInjector {

                private QuestionnaireItemsModule questionnaireItemsModule;

                private QuestionnaireItemsSubcomponentImpl(QuestionnaireItemsModule module) {
                    initialize(module);
                }

                private void initialize(final QuestionnaireItemsModule module) {

                    this.questionnaireItemsModule = li.b_2.a(module);
                }

                private QuestionnaireItemsPresenter getQuestionnaireItemsPresenter() {
                    return new QuestionnaireItemsPresenter(
                            QuestionnaireItemsViewFactory.proxyProvideView(questionnaireItemsModule),
                            AppComponent.this.provideClientProvider.get());
                }

                private QuestionnaireItemsFragment injectQuestionnaireItemsFragment(
                        QuestionnaireItemsFragment instance) {
                    QuestionnaireItemsFragmentMembersInjector.injectPresenter(
                            instance, getQuestionnaireItemsPresenter());
                    return instance;
                }

                @Override
                public void inject(QuestionnaireItemsFragment questionnaireItemsFragment) {

                    injectQuestionnaireItemsFragment(questionnaireItemsFragment);
                }
            }

            /**
             * This subcomponent wires GetLocationActivity to OnboardingViewModule and
             * OnboardingViewFactory. The presenter takes only the view and no session or
             * repository.
             */
            private final class GetLocationSubcomponentImpl
                    implements com.welvevan.di.components.GetLocationActivityInjector {

                private OnboardingViewModule getLocationModule;

                private GetLocationSubcomponentImpl(OnboardingViewModule module) {
                    initialize(module);
                }

                private void initialize(final OnboardingViewModule module) {

                    this.getLocationModule = li.b_2.a(module);
                }

                /**
                 * The only presenter here built without the client provider.
                 */
                private GetLocationPresenter getGetLocationPresenter() {
                    return new GetLocationPresenter(
                            OnboardingViewFactory.proxyProvideView(getLocationModule));
                }

                private GetLocationActivity injectGetLocationActivity(GetLocationActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    GetLocationActivity_MembersInjector.injectPresenter(
                            instance, getGetLocationPresenter());
                    return instance;
                }

                @Override
                public void inject(GetLocationActivity getLocationActivity) {

                    injectGetLocationActivity(getLocationActivity);
                }
            }

            /**
             * Builds the top-investors screen from three use cases that draw on four repositories.
             * All of them are created per injection.
             */
            private final class TopInvestorsSubcomponentImpl
                    implements com.welvevan.di.components.TopInvestorsActivityInjector {

                private TopInvestorsModule topInvestorsModule;

                private TopInvestorsSubcomponentImpl(TopInvestorsModule module) {
                    initialize(module);
                }

                private void initialize(final TopInvestorsModule module) {

                    this.topInvestorsModule = li.b_2.a(module);
                }

                /**
                 * Takes the sf.h_2 provider together with the user and crypto repositories, in
                 * that order.
                 */
                private TopInvestorsContactsUseCase getGetAtomTopInvestorsInteractor() {
                    return new TopInvestorsContactsUseCase(
                            AppComponent.this.provideUserProvider.get(),
                            ScreenComponentImpl.this.provideUserRepoProvider.get(),
                            ScreenComponentImpl.this.bindCryptoRepositoryProvider.get());
                }

                private GetTopInvestors getGetPapyrusTopInvestorsInteractor() {
                    return new GetTopInvestors(
                            ScreenComponentImpl.this.provideUserRepoProvider.get(),
                            ScreenComponentImpl.this.bindObterelRepositoryProvider.get());
                }

                private TagUnknownFriendsUseCase getTagUnknownFriendsInteractor() {
                    return new TagUnknownFriendsUseCase(
                            AppComponent.this.provideUserProvider.get(),
                            ScreenComponentImpl.this.provideUserRepoProvider.get());
                }

                /**
                 * Argument order follows the TopInvestorsPresenter constructor. The user-changed
                 * interactor comes from ScreenComponentImpl and is shared in shape with the
                 * select-contact and investor-friends screens.
                 */
                private TopInvestorsPresenter getTopInvestorsPresenter() {
                    return new TopInvestorsPresenter(
                            HistoryViewFactory.proxyProvideView(topInvestorsModule),
                            AppComponent.this.provideClientProvider.get(),
                            ScreenComponentImpl.this.getUserChangedInteractor(),
                            getGetAtomTopInvestorsInteractor(),
                            getGetPapyrusTopInvestorsInteractor(),
                            getTagUnknownFriendsInteractor());
                }

                private TopInvestorsActivity injectTopInvestorsActivity(
                        TopInvestorsActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    TopInvestorsActivity_MembersInjector.injectPresenter(instance, getTopInvestorsPresenter());
                    return instance;
                }

                @Override
                public void inject(TopInvestorsActivity topInvestorsActivity) {

                    injectTopInvestorsActivity(topInvestorsActivity);
                }
            }

            private final class IntroSubcomponentImpl
                    implements com.welvevan.di.components.IntroComponent {

                private IntroModule introModule;

                private IntroSubcomponentImpl(IntroModule module) {
                    initialize(module);
                }

                private void initialize(final IntroModule module) {

                    this.introModule = li.b_2.a(module);
                }

                private IntroPresenter getIntroPresenter() {
                    return new IntroPresenter(
                            IntroViewFactory.proxyProvideView(introModule),
                            AppComponent.this.provideClientProvider.get());
                }

                private IntroActivity injectIntroActivity(IntroActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    IntroActivity_MembersInjector.injectPresenter(instance, getIntroPresenter());
                    return instance;
                }

                @Override
                public void inject(IntroActivity introActivity) {

                    injectIntroActivity(introActivity);
                }
            }

            /**
             * This subcomponent wires GooglePayInstructionActivity to GroupsViewModule and
             * GroupsViewFactory. Its inject method sets only the presenter, with no base XMPP
             * client injection.
             */
            private final class GooglePayInstructionSubcomponentImpl
                    implements com.welvevan.di.components.GooglePayInstructionActivityInjector {

                private GroupsViewModule googlePayInstructionModule;

                private GooglePayInstructionSubcomponentImpl(GroupsViewModule module) {
                    initialize(module);
                }

                private void initialize(final GroupsViewModule module) {

                    this.googlePayInstructionModule = li.b_2.a(module);
                }

                private GooglePayInstructionPresenter getGooglePayInstructionPresenter() {
                    return new GooglePayInstructionPresenter(
                            GroupsViewFactory.proxyProvideView(googlePayInstructionModule),
                            AppComponent.this.provideClientProvider.get(),
                            AppComponent.this.provideVenusSessionProvider.get(),
                            getMadeActionInteractor());
                }

                /**
                 * Duplicated in each pay-instruction subcomponent, so each screen constructs its
                 * own MadeActionInteractor. A change to its dependencies must be made in all three
                 * copies.
                 */
                private MadeActionInteractor getMadeActionInteractor() {
                    return new MadeActionInteractor(
                            ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
                            ScreenComponentImpl.this.bindCommandRepoProvider.get());
                }

                /**
                 * Only the presenter is injected here. Unlike most activities in this component,
                 * the base XMPP client is not set by this method.
                 */
                private GooglePayInstructionActivity injectGooglePayInstructionActivity(
                        GooglePayInstructionActivity instance) {
                    GooglePayInstructionActivity_MembersInjector.injectPresenter(
                            instance, getGooglePayInstructionPresenter());
                    return instance;
                }

                @Override
                public void inject(GooglePayInstructionActivity googlePayInstructionActivity) {

                    injectGooglePayInstructionActivity(googlePayInstructionActivity);
                }
            }

            /**
             * Same wiring as the Google Pay screen, plus the base XMPP client injection before the
             * presenter.
             */
            private final class GoogleSamsungPayInstructionSubcomponentImpl
                    implements com.welvevan.di.components.GoogleSamsungPayInstructionActivityInjector {

                private GoogleSamsungPayInstructionModule googleSamsungPayInstructionModule;

                private GoogleSamsungPayInstructionSubcomponentImpl(GoogleSamsungPayInstructionModule module) {
                    initialize(module);
                }

                private void initialize(final GoogleSamsungPayInstructionModule module) {

                    this.googleSamsungPayInstructionModule = li.b_2.a(module);
                }

                private GoogleSamsungPayInstructionPresenter getGoogleSamsungPayInstructionPresenter() {
                    return new GoogleSamsungPayInstructionPresenter(
                            GoogleSamsungPayInstructionViewFactory.proxyProvideView(googleSamsungPayInstructionModule),
                            AppComponent.this.provideClientProvider.get(),
                            AppComponent.this.provideVenusSessionProvider.get(),
                            getMadeActionInteractor());
                }

                private MadeActionInteractor getMadeActionInteractor() {
                    return new MadeActionInteractor(
                            ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
                            ScreenComponentImpl.this.bindCommandRepoProvider.get());
                }

                private GoogleSamsungPayInstructionActivity injectGoogleSamsungPayInstructionActivity(
                        GoogleSamsungPayInstructionActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    GoogleSamsungPayInstructionActivity_MembersInjector.injectPresenter(
                            instance, getGoogleSamsungPayInstructionPresenter());
                    return instance;
                }

                @Override
                public void inject(
                        GoogleSamsungPayInstructionActivity googleSamsungPayInstructionActivity) {

                    injectGoogleSamsungPayInstructionActivity(googleSamsungPayInstructionActivity);
                }
            }

            /**
             * This subcomponent wires SamsungPayInstructionActivity to ContactsViewModule and
             * ContactsViewFactory. Like the Google Pay screen, it injects only the presenter.
             */
            private final class SamsungPayInstructionSubcomponentImpl
                    implements com.welvevan.di.components.SamsungPayInstructionActivityInjector {

                private ContactsViewModule samsungPayInstructionModule;

                private SamsungPayInstructionSubcomponentImpl(ContactsViewModule module) {
                    initialize(module);
                }

                private void initialize(final ContactsViewModule module) {

                    this.samsungPayInstructionModule = li.b_2.a(module);
                }

                private MadeActionInteractor getMadeActionInteractor() {
                    return new MadeActionInteractor(
                            ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
                            ScreenComponentImpl.this.bindCommandRepoProvider.get());
                }

                private SamsungPayPresenter getSamsungPayInstructionPresenter() {
                    return new SamsungPayPresenter(
                            ContactsViewFactory.proxyProvideView(samsungPayInstructionModule),
                            AppComponent.this.provideClientProvider.get(),
                            AppComponent.this.provideVenusSessionProvider.get(),
                            getMadeActionInteractor());
                }

                private SamsungPayInstructionActivity injectSamsungPayInstructionActivity(
                        SamsungPayInstructionActivity instance) {
                    SamsungPayInstructionActivity_MembersInjector.injectPresenter(
                            instance, getSamsungPayInstructionPresenter());
                    return instance;
                }

                @Override
                public void inject(SamsungPayInstructionActivity samsungPayInstructionActivity) {

                    injectSamsungPayInstructionActivity(samsungPayInstructionActivity);
                }
            }

            /**
             * This fragment takes no XMPP client. Its presenter combines the saw-dialog and
             * do-not-show interactors with the shared get-or-create-user interactor.
             */
            private final class PullingDialogSubcomponentImpl
                    implements com.welvevan.di.components.PullingDialogFragmentInjector {

                private PullingDialogModule pullingDialogModule;

                private PullingDialogSubcomponentImpl(PullingDialogModule module) {
                    initialize(module);
                }

                private void initialize(final PullingDialogModule module) {

                    this.pullingDialogModule = li.b_2.a(module);
                }

                private DoNotShowDialogInteractor getDoNotShowDialogInteractor() {
                    return new DoNotShowDialogInteractor(
                            ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
                            ScreenComponentImpl.this.bindCommandRepoProvider.get());
                }

                /**
                 * Argument order: view, client, saw-dialog interactor, do-not-show interactor,
                 * user interactor. Both dialog interactors take the same two repositories, so
                 * swapping them would still compile if their types matched.
                 */
                private VeniceDialogPresenter getPullingDialogPresenter() {
                    return new VeniceDialogPresenter(
                            PullingDialogViewFactory.proxyProvideView(pullingDialogModule),
                            AppComponent.this.provideClientProvider.get(),
                            getSawDialogInteractor(),
                            getDoNotShowDialogInteractor(),
                            ScreenComponentImpl.this.getGetOrCreateUserInteractor());
                }

                private SawDialogInteractor getSawDialogInteractor() {
                    return new SawDialogInteractor(
                            ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
                            ScreenComponentImpl.this.bindCommandRepoProvider.get());
                }

                private PullingDialogFragment injectPullingDialogFragment(PullingDialogFragment instance) {
                    PullingDialogFragment_MembersInjector.injectPresenter(instance, getPullingDialogPresenter());
                    return instance;
                }

                @Override
                public void inject(PullingDialogFragment pullingDialogFragment) {

                    injectPullingDialogFragment(pullingDialogFragment);
                }
            }

            /**
             * Contacts come through ContactInteractorFactory instead of a constructor call. Any
             * change to how GetContactsUseCase is built belongs in that factory.
             */
            private final class SelectContactSubcomponentImpl
                    implements com.welvevan.di.components.SelectContactActivityInjector {

                private SelectContactModule selectContactModule;

                private SelectContactSubcomponentImpl(SelectContactModule module) {
                    initialize(module);
                }

                private void initialize(final SelectContactModule module) {

                    this.selectContactModule = li.b_2.a(module);
                }

                private GetContactsUseCase getGetContactInteractor() {
                    return ContactInteractorFactory.newGetContactInteractor(
                            ScreenComponentImpl.this.bindContactRepoProvider.get(),
                            ScreenComponentImpl.this.provideUserRepoProvider.get());
                }

                /**
                 * The user-list and user-changed interactors come from ScreenComponentImpl. The
                 * contact interactor is built locally for each injection.
                 */
                private UserListPresenter getSelectContactPresenter() {
                    return new UserListPresenter(
                            SelectContactViewFactory.proxyProvideView(selectContactModule),
                            AppComponent.this.provideClientProvider.get(),
                            ScreenComponentImpl.this.getGetUserListInteractor(),
                            getGetContactInteractor(),
                            ScreenComponentImpl.this.getUserChangedInteractor());
                }

                private SelectContactActivity injectSelectContactActivity(
                        SelectContactActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    SelectContactActivity_MembersInjector.injectPresenter(instance, getSelectContactPresenter());
                    return instance;
                }

                @Override
                public void inject(SelectContactActivity selectContactActivity) {

                    injectSelectContactActivity(selectContactActivity);
                }
            }

            /**
             * Investor friends are loaded from two sources, the obterel repository and the
             * crypto repository. Each source gets its own use case, created per injection.
             */
            private final class InvestorFriendsSubcomponentImpl
                    implements com.welvevan.di.components.InvestorFriendsActivityInjector {

                private InvestorFriendsModule investorFriendsModule;

                private InvestorFriendsSubcomponentImpl(InvestorFriendsModule module) {
                    initialize(module);
                }

                private void initialize(final InvestorFriendsModule module) {

                    this.investorFriendsModule = li.b_2.a(module);
                }

                private MatchInvestorFriends getGetAtomInvestorFriendsInteractor() {
                    return new MatchInvestorFriends(ScreenComponentImpl.this.bindCryptoRepositoryProvider.get());
                }

                private GetInvestorFriendsUseCase getGetPapyrusInvestorFriendsInteractor() {
                    return new GetInvestorFriendsUseCase(ScreenComponentImpl.this.bindObterelRepositoryProvider.get());
                }

                /**
                 * The Papyrus interactor comes before the Atom interactor here, which is the
                 * reverse of the order on the top-investors screen. Follow the InvestorsPresenter
                 * constructor, not the order on the other screen.
                 */
                private InvestorsPresenter getInvestorFriendsPresenter() {
                    return new InvestorsPresenter(
                            InvestorFriendsViewFactory.proxyProvideView(investorFriendsModule),
                            AppComponent.this.provideClientProvider.get(),
                            ScreenComponentImpl.this.getUserChangedInteractor(),
                            ScreenComponentImpl.this.getGetUserListInteractor(),
                            getGetPapyrusInvestorFriendsInteractor(),
                            getGetAtomInvestorFriendsInteractor());
                }

                private InvestorFriendsActivity injectInvestorFriendsActivity(
                        InvestorFriendsActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
                    InvestorFriendsActivity_MembersInjector.injectPresenter(instance, getInvestorFriendsPresenter());
                    return instance;
                }

                @Override
                public void inject(InvestorFriendsActivity investorFriendsActivity) {

                    injectInvestorFriendsActivity(investorFriendsActivity);
                }
            }
        }
    }
}
