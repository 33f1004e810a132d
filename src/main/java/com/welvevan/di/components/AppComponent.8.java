package com.welvevan.di.components;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.CommandRepository;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.AppModule2;
import com.welvevan.di.modules.BlackListModule;
import com.welvevan.di.modules.BlackListViewFactory;
import com.welvevan.di.modules.CardsViewFactory;
import com.welvevan.di.modules.CardsViewModule;
import com.welvevan.di.modules.FragmentModule;
import com.welvevan.di.modules.PhotoReactedUserListModule;
import com.welvevan.di.modules.PhotoReactedUserListViewFactory;
import com.welvevan.di.modules.PhotoViewedUserListModule;
import com.welvevan.di.modules.PhotoViewedUserListViewFactory;
import com.welvevan.di.modules.PhotoViewsModule;
import com.welvevan.di.modules.PhotoViewsViewFactory;
import com.welvevan.di.modules.PhotoZoomViewedUserListModule;
import com.welvevan.di.modules.ScreenModuleEighteen;
import com.welvevan.di.modules.ScreenModuleEighteenViewFactory;
import com.welvevan.di.modules.ScreenModuleFourViewFactory;
import com.welvevan.di.modules.ScreenModuleFourteen;
import com.welvevan.di.modules.ScreenModuleFourteenViewFactory;
import com.welvevan.di.modules.UserDetailPhotoFragmentModule;
import com.welvevan.di.modules.UserDetailPhotoPresenterModule;
import com.welvevan.di.modules.UserDetailsPhotoMainModule;
import com.welvevan.di.modules.UserDetailsPhotoMainViewFactory;
import com.welvevan.di.modules.UserPhotoPresenterModule;
import com.welvevan.domain.pulling.MadeActionInteractor;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.AddViewedZoomUseCase;
import com.welvevan.domain.users.BannedUserChangedUseCase;
import com.welvevan.domain.users.BannedUsersUseCase;
import com.welvevan.domain.users.DeleteAvatarUseCase;
import com.welvevan.domain.users.GetPhotoReactions;
import com.welvevan.domain.users.GetPhotoViewedUsers;
import com.welvevan.domain.users.GetPhotoZoomViewAnimEvents;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.GetUsersPhotosUseCase;
import com.welvevan.domain.users.GetViewedZoomList;
import com.welvevan.domain.users.PhotoZoomViewedUsersUseCase;
import com.welvevan.domain.users.SetOldUserAvatarUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.domain.users.SetPhotoZoomAnimEvents;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.BlackListActivity;
import com.welvevan.presentation.activities.BlackListActivityMembersInjector;
import com.welvevan.presentation.activities.PhotoViewsActivity;
import com.welvevan.presentation.activities.PhotoViewsActivityMembersInjector;
import com.welvevan.presentation.activities.PickachuActivity;
import com.welvevan.presentation.activities.PickachuActivityMembersInjector;
import com.welvevan.presentation.activities.ProfilePhotoActivity;
import com.welvevan.presentation.activities.ProfilePhotoActivityMembersInjector;
import com.welvevan.presentation.activities.ZoomViewPlayerActivity;
import com.welvevan.presentation.activities.ZoomViewPlayerActivity_MembersInjector;
import com.welvevan.presentation.fragments.PhotoReactedUserListFragment;
import com.welvevan.presentation.fragments.PhotoReactedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.PhotoViewedUserListFragment;
import com.welvevan.presentation.fragments.PhotoViewedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragment;
import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.UserDetailPhotoFragment;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMain;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMainMembersInjector;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMembersInjector;
import com.welvevan.presentation.fragments.UserPhotoFragment;
import com.welvevan.presentation.fragments.UserPhotoInjector;
import com.welvevan.presentation.presenters.BannedUsersPresenter;
import com.welvevan.presentation.presenters.PhotoListPresenter;
import com.welvevan.presentation.presenters.PhotoPresenter;
import com.welvevan.presentation.presenters.PhotoReactedListPresenter;
import com.welvevan.presentation.presenters.PhotoZoomPresenter;
import com.welvevan.presentation.presenters.PhotoZoomPresenter2;
import com.welvevan.presentation.presenters.ProfilePhotosPresenter;
import com.welvevan.presentation.presenters.SetPhotoViewPresenter;
import com.welvevan.presentation.presenters.UserPhotosPresenter;
import com.welvevan.presentation.presenters.ViewedUsersPresenter;
import com.welvevan.presentation.presenters.ViewedZoomPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api.AvatarService;
import app.api.PhotoApi;
import views.BannedUsersView;
import views.PhotoViewsView;
import views.PositionCountsView;
import views.UserDetailPhotoMainView;
import views.UserDetailPhotoView;

public final class AppComponent implements ApplicationComponent {

    /**
     * The only way to get the component. The private constructor keeps callers from skipping the
     * module check in build().
     */
    public static final class Builder {
        private AppModule2 baseApplicationModule;

        private Builder() {
        }

        /**
         * Fails fast when the setter was never called. A null passed to the setter is already
         * rejected there, so this check only catches a builder that skipped it.
         */
        public ApplicationComponent build() {
            if (baseApplicationModule == null) {
                throw new IllegalStateException(AppModule2.class.getCanonicalName()
                        + " must be set");
            }
            return new AppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module is
         * rejected here rather than at build time. Returns the same builder so calls can be
         * chained.
         */
        public Builder baseApplicationModule(AppModule2 baseApplicationModule) {
            this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
            return this;
        }
    }

    /**
     * A non-static inner class, so its nested subcomponents reach provideClientProvider and
     * getXmppClient on the enclosing AppComponent instance.
     */
    private final class SubcomponentImpl implements AppLevelComponent {

        /**
         * Holds the repository and service providers shared by every screen subcomponent below.
         * Each screen reads them through its enclosing instance, so all screens built from one
         * ScreenComponentImpl draw from the same providers.
         */
        private final class ScreenComponentImpl implements DataComponent {
            private Provider<CommandRepository> bindCommandRepoProvider;

            private Provider<GamePromoRepository> bindPullingRepositoryProvider;

            private Provider<AvatarService> provideAvatarServiceProvider;

            private Provider<PhotoApi> provideProfileServiceProvider;

            private Provider<UserRepository> provideUserRepoProvider;

            /**
             * Builds the presenter for BlackListActivity. The view comes from a cached provider,
             * so every presenter built here gets the same BannedUsersView.
             */
            private final class BlackListSubcomponent implements BlackListActivityInjector {
                private BlackListModule blackListModule;

                private Provider<BannedUsersView> provideViewProvider;

                private BannedUserChangedUseCase getBannedUserChangedInteractor() {
                    return new BannedUserChangedUseCase(provideClientProvider.get());
                }

                /**
                 * A new presenter and new use cases on every call; only the view is shared between
                 * calls.
                 */
                private BannedUsersPresenter getBlackListPresenter() {
                    return new BannedUsersPresenter(
                            provideViewProvider.get(),
                            getGetBannedUsersInteractor(),
                            getBannedUserChangedInteractor());
                }

                private BannedUsersUseCase getGetBannedUsersInteractor() {
                    return new BannedUsersUseCase(provideUserRepoProvider.get());
                }

                /**
                 * The module is stored and null-checked inside the factory argument, so the
                 * factory never sees an unchecked module. DoubleCheck.provider caches the first
                 * view it creates, so the view is one instance for this subcomponent's lifetime.
                 */
                private void initialize(BlackListModule blackListModuleParam) {
                    this.provideViewProvider =
                            DoubleCheck.provider(
                                    BlackListViewFactory.create(
                                            (this.blackListModule =
                                                    Preconditions.checkNotNull(blackListModuleParam))));
                }

                /**
                 * The XMPP client is injected before the presenter, so the base activity's field
                 * is set by the time the presenter is assigned.
                 */
                private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, AppComponent.this.getXmppClient());
                    BlackListActivityMembersInjector.injectPresenter(instance, getBlackListPresenter());
                    return instance;
                }

                /**
                 * Calling inject twice replaces the activity's presenter with a fresh one, bound
                 * to the same cached view.
                 */
                @Override
                public void inject(BlackListActivity activity) {
                    injectBlackListActivity(activity);
                }

                private BlackListSubcomponent(
                        BlackListModule blackListModuleParam) {
                    initialize(blackListModuleParam);
                }
            }

            /**
             * Unlike the black-list screen, the view here is not cached: each presenter asks the
             * module for its view again.
             */
            private final class ZoomViewPlayerSubcomponent implements ZoomViewPlayerComponent {
                private ScreenModuleEighteen zoomViewPlayerModule;

                /**
                 * DoubleCheck.lazy defers obtaining PhotoApi until the use case first calls get().
                 * Each call here wraps a new Lazy, so that deferral and its cached value belong to
                 * this one use case instance.
                 */
                private GetPhotoZoomViewAnimEvents getGetPhotoZoomViewAnimEventsInteractor() {
                    return new GetPhotoZoomViewAnimEvents(
                            DoubleCheck.lazy(ScreenComponentImpl.this.provideProfileServiceProvider));
                }

                private PhotoZoomPresenter2 getZoomViewPlayerPresenter() {
                    return new PhotoZoomPresenter2(
                            ScreenModuleEighteenViewFactory.proxyProvideView(this.zoomViewPlayerModule),
                            getGetPhotoZoomViewAnimEventsInteractor()
                    );
                }

                /**
                 * Only the module is kept; no provider is built, because the view is fetched
                 * directly from the module whenever a presenter is made.
                 */
                private void initialize(ScreenModuleEighteen zoomViewPlayerModuleParam) {
                    this.zoomViewPlayerModule = Preconditions.checkNotNull(zoomViewPlayerModuleParam);
                }

                private ZoomViewPlayerActivity injectZoomViewPlayerActivity(ZoomViewPlayerActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(instance,
                            AppComponent.this.getXmppClient());
                    ZoomViewPlayerActivity_MembersInjector.injectPresenter(
                            instance, getZoomViewPlayerPresenter());
                    return instance;
                }

                @Override
                public void inject(ZoomViewPlayerActivity activity) {
                    injectZoomViewPlayerActivity(activity);
                }

                private ZoomViewPlayerSubcomponent(
                        ScreenModuleEighteen zoomViewPlayerModuleParam) {
                    initialize(zoomViewPlayerModuleParam);
                }
            }

            /**
             * Fragment injector. Unlike the activity injectors, it sets only the presenter and
             * injects no XMPP client.
             */
            private final class UserDetailPhotoMainSubcomponent
                    implements com.welvevan.di.components.UserDetailPhotoFragmentMainInjector {
                private UserDetailsPhotoMainModule userDetailsPhotoMainModule;

                private Provider<UserDetailPhotoMainView> provideViewProvider;

                /**
                 * Each call gets the repository from the provider again. Whether that is the same
                 * repository depends on how provideUserRepoProvider was bound.
                 */
                private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
                    return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
                }

                private SetPhotoViewUseCase getSetPhotoViewInteractor() {
                    return new SetPhotoViewUseCase(provideUserRepoProvider.get());
                }

                /**
                 * The fourth argument comes from this subcomponent's own getter, not from the
                 * sibling subcomponent's identically named method.
                 */
                private SetPhotoViewPresenter getUserDetailPhotoMainPresenter() {
                    return new SetPhotoViewPresenter(
                            provideViewProvider.get(),
                            provideClientProvider.get(),
                            getSetPhotoViewInteractor(),
                            this.getAddPhotoReactionInteractor()
                    );
                }

                /**
                 * The module is assigned and null-checked inside the call, then its view provider
                 * is cached for the subcomponent's lifetime.
                 */
                private void initialize(UserDetailsPhotoMainModule userDetailsPhotoMainModuleParam) {
                    provideViewProvider = DoubleCheck.provider(UserDetailsPhotoMainViewFactory.create(
                                                (userDetailsPhotoMainModule = Preconditions.checkNotNull(userDetailsPhotoMainModuleParam))));
                }

                private UserDetailPhotoFragmentMain injectUserDetailPhotoFragmentMain(
                        UserDetailPhotoFragmentMain instance) {
                    UserDetailPhotoFragmentMainMembersInjector.injectPresenter(
                            instance, getUserDetailPhotoMainPresenter());
                    return instance;
                }

                @Override
                public void inject(UserDetailPhotoFragmentMain fragment) {
                    injectUserDetailPhotoFragmentMain(fragment);
                }

                private UserDetailPhotoMainSubcomponent(UserDetailsPhotoMainModule userDetailsPhotoMainModuleParam) {
                    initialize(userDetailsPhotoMainModuleParam);
                }
            }

            /**
             * Same wiring as the main-photo fragment, but the view comes through
             * UserDetailPhotoPresenterModule and feeds PhotoPresenter.
             */
            private final class UserDetailPhotoSubcomponent
                    implements com.welvevan.di.components.UserDetailPhotoFragmentInjector {
                private UserDetailPhotoFragmentModule userDetailPhotoModule;

                private Provider<UserDetailPhotoView> provideViewProvider;

                private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
                    return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
                }

                private SetPhotoViewUseCase getSetPhotoViewInteractor() {
                    return new SetPhotoViewUseCase(provideUserRepoProvider.get());
                }

                private PhotoPresenter getUserDetailPhotoPresenter() {
                    return new PhotoPresenter(provideViewProvider.get(),
                                    provideClientProvider.get(), getSetPhotoViewInteractor(),
                                    getAddPhotoReactionInteractor());
                }

                /**
                 * The cached provider gives every PhotoPresenter built here the same
                 * UserDetailPhotoView.
                 */
                private void initialize(UserDetailPhotoFragmentModule userDetailPhotoModuleParam) {
                    this.provideViewProvider = DoubleCheck.provider(
                                            UserDetailPhotoPresenterModule.create(
                                                    (this.userDetailPhotoModule = Preconditions.checkNotNull(userDetailPhotoModuleParam))));
                }

                private UserDetailPhotoFragment injectUserDetailPhotoFragment(UserDetailPhotoFragment instance) {
                    UserDetailPhotoFragmentMembersInjector.injectPresenter(
                            instance, getUserDetailPhotoPresenter());
                    return instance;
                }

                @Override
                public void inject(UserDetailPhotoFragment fragment) {
                    injectUserDetailPhotoFragment(fragment);
                }

                private UserDetailPhotoSubcomponent(UserDetailPhotoFragmentModule userDetailPhotoModuleParam) {
                    initialize(userDetailPhotoModuleParam);
                }
            }

            /**
             * Supplies the zoom presenter for UserPhotoFragment. The view is cached per
             * subcomponent and the session comes from the application-level provider.
             */
            private final class UserPhotoSubcomponent implements UserPhotoComponent {
                private FragmentModule userPhotoModule;

                private Provider<PositionCountsView> provideViewProvider;

                /**
                 * Built from the user repository alone. Zoom events are recorded through the
                 * repository, with no direct service handle.
                 */
                private SetPhotoZoomAnimEvents getSetPhotoZoomViewInteractor() {
                    return new SetPhotoZoomAnimEvents(provideUserRepoProvider.get());
                }

                private PhotoZoomPresenter getUserPhotoPresenter() {
                    return new PhotoZoomPresenter(
                            provideViewProvider.get(),
                            provideClientProvider.get(),
                            getSetPhotoZoomViewInteractor());
                }

                /**
                 * Stores the checked module and wraps the view factory so the PositionCountsView
                 * is created once.
                 */
                private void initialize(FragmentModule userPhotoModuleParam) {
                    this.provideViewProvider =
                            DoubleCheck.provider(
                                    UserPhotoPresenterModule.create(
                                            (this.userPhotoModule =
                                                    Preconditions.checkNotNull(userPhotoModuleParam))));
                }

                private UserPhotoFragment injectUserPhotoFragment(UserPhotoFragment instance) {
                    UserPhotoInjector.injectPresenter(instance, getUserPhotoPresenter());
                    return instance;

                }

                @Override
                public void inject(UserPhotoFragment fragment) {
                    injectUserPhotoFragment(fragment);
                }

                private UserPhotoSubcomponent(FragmentModule userPhotoModuleParam) {
                    initialize(userPhotoModuleParam);
                }
            }

            /**
             * The view is requested from the module on each presenter build, with no caching
             * provider.
             */
            private final class ProfilePhotoSubcomponent
                    implements com.welvevan.di.components.ProfilePhotoActivityInjector {
                private CardsViewModule profilePhotoModule;

                private GetUserPhotosUseCase getGetUserPhotosInteractor() {
                    return new GetUserPhotosUseCase(provideUserRepoProvider.get());
                }

                /**
                 * Arguments are passed in the order the presenter constructor declares: view,
                 * session, set-view use case, then get-photos use case.
                 */
                private UserPhotosPresenter getProfilePhotoPresenter() {
                    return new UserPhotosPresenter(
                            CardsViewFactory.proxyProvideView(profilePhotoModule),
                            provideClientProvider.get(),
                            getSetPhotoViewInteractor(),
                            getGetUserPhotosInteractor());
                }

                private SetPhotoViewUseCase getSetPhotoViewInteractor() {
                    return new SetPhotoViewUseCase(provideUserRepoProvider.get());
                }

                private void initialize(CardsViewModule profilePhotoModuleParam) {
                    this.profilePhotoModule = Preconditions.checkNotNull(profilePhotoModuleParam);
                }

                private ProfilePhotoActivity injectProfilePhotoActivity(ProfilePhotoActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, AppComponent.this.getXmppClient());
                    ProfilePhotoActivityMembersInjector.injectPresenter(instance, getProfilePhotoPresenter());
                    return instance;
                }

                @Override
                public void inject(ProfilePhotoActivity activity) {
                    injectProfilePhotoActivity(activity);
                }

                private ProfilePhotoSubcomponent(CardsViewModule profilePhotoModuleParam) {
                    initialize(profilePhotoModuleParam);
                }
            }

            /**
             * Builds PhotoListPresenter for PickachuActivity. Every use case is new per presenter,
             * and all of them read the user repository.
             */
            private final class PickachuSubcomponent implements PickachuActivityInjector {
                private ScreenModuleFourteen pickachuModule;

                private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
                    return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
                }

                private GetUsersPhotosUseCase getGetUsersPhotosInteractor() {
                    return new GetUsersPhotosUseCase(provideUserRepoProvider.get());
                }

                /**
                 * Argument order is fixed by the presenter constructor. The get-photos use case
                 * comes before the set-view one here, unlike the profile screen.
                 */
                private PhotoListPresenter getPickachuPresenter() {
                    return new PhotoListPresenter(
                            ScreenModuleFourteenViewFactory.proxyProvideView(pickachuModule),
                            provideClientProvider.get(),
                            getGetUsersPhotosInteractor(),
                            getSetPhotoViewInteractor(),
                            getAddPhotoReactionInteractor());
                }

                private SetPhotoViewUseCase getSetPhotoViewInteractor() {
                    return new SetPhotoViewUseCase(provideUserRepoProvider.get());
                }

                private void initialize(ScreenModuleFourteen pickachuModuleParam) {
                    this.pickachuModule = Preconditions.checkNotNull(pickachuModuleParam);
                }

                private PickachuActivity injectPickachuActivity(PickachuActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, AppComponent.this.getXmppClient());
                    PickachuActivityMembersInjector.injectPresenter(instance, getPickachuPresenter());
                    return instance;
                }

                @Override
                public void inject(PickachuActivity activity) {
                    injectPickachuActivity(activity);
                }

                private PickachuSubcomponent(ScreenModuleFourteen pickachuModuleParam) {
                    initialize(pickachuModuleParam);
                }
            }

            /**
             * The reactions use case receives the photo service lazily, so PhotoApi is obtained
             * only once reactions are first loaded through it.
             */
            private final class PhotoReactedUserListSubcomponent
                    implements PhotoReactedUserListFragmentInjector {
                private PhotoReactedUserListModule photoReactedUserListModule;

                /**
                 * Takes the session, a lazy PhotoApi and the user repository, in that order.
                 */
                private GetPhotoReactions getGetPhotoReactionsUserInteractor() {
                    return new GetPhotoReactions(provideClientProvider.get(),
                                    DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
                }

                private PhotoReactedListPresenter getPhotoReactedUserListPresenter() {
                    return new PhotoReactedListPresenter(
                            PhotoReactedUserListViewFactory.proxyProvideView(photoReactedUserListModule),
                            getGetPhotoReactionsUserInteractor());
                }

                private void initialize(PhotoReactedUserListModule photoReactedUserListModuleParam) {
                    photoReactedUserListModule =
                                    Preconditions.checkNotNull(photoReactedUserListModuleParam);
                }

                private PhotoReactedUserListFragment injectPhotoReactedUserListFragment(
                        PhotoReactedUserListFragment instance) {
                    PhotoReactedUserListFragmentMembersInjector.injectPresenter(
                            instance, getPhotoReactedUserListPresenter());
                    return instance;
                }

                @Override
                public void inject(PhotoReactedUserListFragment fragment) {
                    injectPhotoReactedUserListFragment(fragment);
                }

                private PhotoReactedUserListSubcomponent(PhotoReactedUserListModule photoReactedUserListModuleParam) {
                    initialize(photoReactedUserListModuleParam);
                }
            }

            /**
             * Three use cases share the session and repository providers. Only the viewed-users
             * use case also gets a lazy PhotoApi.
             */
            private final class PhotoZoomViewedUserListSubcomponent
                    implements PhotoZoomViewedUserListFragmentInjector {
                private PhotoZoomViewedUserListModule photoZoomViewedUserListModule;

                private AddViewedZoomUseCase getAddViewedZoomInteractor() {
                    return new AddViewedZoomUseCase(provideClientProvider.get(), provideUserRepoProvider.get());
                }

                private PhotoZoomViewedUsersUseCase getGetPhotoZoomViewedUsersInteractor() {
                    return new PhotoZoomViewedUsersUseCase(provideClientProvider.get(),
                                    DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
                }

                private GetViewedZoomList getGetViewedZoomListsInteractor() {
                    return new GetViewedZoomList(
                            provideClientProvider.get(), provideUserRepoProvider.get());
                }

                /**
                 * The view comes from ScreenModuleFourViewFactory, even though the module type is
                 * PhotoZoomViewedUserListModule. The factory accepts that module as shown.
                 */
                private ViewedZoomPresenter getPhotoZoomViewedUserListPresenter() {
                    return new ViewedZoomPresenter(
                            ScreenModuleFourViewFactory.proxyProvideView(photoZoomViewedUserListModule),
                            getGetPhotoZoomViewedUsersInteractor(),
                            getGetViewedZoomListsInteractor(),
                            getAddViewedZoomInteractor());
                }

                private void initialize(
                        PhotoZoomViewedUserListModule photoZoomViewedUserListModuleParam) {
                    photoZoomViewedUserListModule =
                            Preconditions.checkNotNull(photoZoomViewedUserListModuleParam);
                }

                private PhotoZoomViewedUserListFragment injectPhotoZoomViewedUserListFragment(
                        PhotoZoomViewedUserListFragment instance) {
                    PhotoZoomViewedUserListFragmentMembersInjector.injectPresenter(
                            instance, getPhotoZoomViewedUserListPresenter());
                    return instance;
                }

                @Override
                public void inject(PhotoZoomViewedUserListFragment fragment) {
                    injectPhotoZoomViewedUserListFragment(fragment);
                }

                private PhotoZoomViewedUserListSubcomponent(
                        PhotoZoomViewedUserListModule photoZoomViewedUserListModuleParam) {
                    initialize(photoZoomViewedUserListModuleParam);
                }
            }

            /**
             * Mirrors the zoom-viewed list, but loads plain photo viewers through
             * GetPhotoViewedUsers.
             */
            private final class PhotoViewedUserListSubcomponent
                    implements PhotoViewedUserListFragmentInjector {
                private PhotoViewedUserListModule photoViewedUserListModule;

                private AddViewedZoomUseCase getAddViewedZoomInteractor() {
                    return new AddViewedZoomUseCase(provideClientProvider.get(), provideUserRepoProvider.get());
                }

                private GetPhotoViewedUsers getGetPhotoViewedUsersInteractor() {
                    return new GetPhotoViewedUsers(
                            provideClientProvider.get(),
                            DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
                }

                private GetViewedZoomList getGetViewedZoomListsInteractor() {
                    return new GetViewedZoomList(
                            provideClientProvider.get(), provideUserRepoProvider.get());
                }

                /**
                 * Each call yields a fresh presenter and fresh use cases, all bound to the view
                 * the module returns.
                 */
                private ViewedUsersPresenter getPhotoViewedUserListPresenter() {
                    return new ViewedUsersPresenter(
                            PhotoViewedUserListViewFactory.proxyProvideView(photoViewedUserListModule),
                            getGetPhotoViewedUsersInteractor(),
                            getGetViewedZoomListsInteractor(),
                            getAddViewedZoomInteractor());
                }

                private void initialize(PhotoViewedUserListModule photoViewedUserListModuleParam) {
                    photoViewedUserListModule = Preconditions.checkNotNull(photoViewedUserListModuleParam);
                }

                private PhotoViewedUserListFragment injectPhotoViewedUserListFragment(
                        PhotoViewedUserListFragment instance) {
                    PhotoViewedUserListFragmentMembersInjector.injectPresenter(
                            instance, getPhotoViewedUserListPresenter());
                    return instance;
                }

                @Override
                public void inject(PhotoViewedUserListFragment fragment) {
                    injectPhotoViewedUserListFragment(fragment);
                }

                private PhotoViewedUserListSubcomponent(PhotoViewedUserListModule photoViewedUserListModuleParam) {
                    initialize(photoViewedUserListModuleParam);
                }
            }

            /**
             * The widest screen: it needs both pulling and command repositories for
             * MadeActionInteractor, plus two lazily obtained services.
             */
            private final class PhotoViewsSubcomponent implements PhotoViewsActivityInjector {
                private PhotoViewsModule photoViewsModule;

                private Provider<PhotoViewsView> provideViewProvider;

                /**
                 * DeleteAvatarUseCase takes a lazy PhotoApi, while SetOldUserAvatarUseCase takes a
                 * lazy AvatarService. The two services are never swapped.
                 */
                private DeleteAvatarUseCase getDeleteAvatarInteractor() {
                    return new DeleteAvatarUseCase(
                            provideClientProvider.get(),
                            DoubleCheck.lazy(provideProfileServiceProvider),
                            provideUserRepoProvider.get());
                }

                private GetUserPhotosUseCase getGetUserPhotosInteractor() {
                    return new GetUserPhotosUseCase(provideUserRepoProvider.get());
                }

                /**
                 * The order of the repositories follows the interactor constructor: pulling
                 * repository first, command repository second.
                 */
                private MadeActionInteractor getMadeActionInteractor() {
                    return new MadeActionInteractor(
                            bindPullingRepositoryProvider.get(),
                            bindCommandRepoProvider.get());
                }

                /**
                 * The presenter receives six collaborators. Reordering them must match
                 * ProfilePhotosPresenter's constructor, since several share supertypes only by
                 * name.
                 */
                private ProfilePhotosPresenter getPhotoViewsPresenter() {
                    return new ProfilePhotosPresenter(
                            provideViewProvider.get(),
                            provideClientProvider.get(),
                            getDeleteAvatarInteractor(),
                            getSetOldAvatarInteractor(),
                            getGetUserPhotosInteractor(),
                            getMadeActionInteractor());
                }

                /**
                 * The lazy wrapper means AvatarService is obtained only when an old avatar is
                 * actually restored.
                 */
                private SetOldUserAvatarUseCase getSetOldAvatarInteractor() {
                    return new SetOldUserAvatarUseCase(
                            provideClientProvider.get(),
                            DoubleCheck.lazy(provideAvatarServiceProvider), provideUserRepoProvider.get());
                }

                /**
                 * The module is null-checked and stored inline, then the view provider is cached
                 * so repeated presenter builds share one PhotoViewsView.
                 */
                private void initialize(PhotoViewsModule photoViewsModuleParam) {
                    this.provideViewProvider =
                            DoubleCheck.provider(
                                    PhotoViewsViewFactory.create(
                                            (photoViewsModule =
                                                    Preconditions.checkNotNull(photoViewsModuleParam))));
                }

                /**
                 * The base activity's XMPP client is set first, then the presenter, matching the
                 * other activity injectors.
                 */
                private PhotoViewsActivity injectPhotoViewsActivity(PhotoViewsActivity instance) {
                    BaseActivity_MembersInjector.injectXmppClient(
                            instance, AppComponent.this.getXmppClient());
                    PhotoViewsActivityMembersInjector.injectPresenter(
                            instance, getPhotoViewsPresenter());
                    return instance;
                }

                @Override
                public void inject(PhotoViewsActivity activity) {
                    injectPhotoViewsActivity(activity);
                }

                private PhotoViewsSubcomponent(PhotoViewsModule photoViewsModuleParam) {
                    initialize(photoViewsModuleParam);
                }
            }
        }
    }

    /**
     * Read by every nested subcomponent to pass the session into presenters and use cases. Each
     * use calls get() afresh.
     */
    private Provider<AppSession> provideClientProvider;
}
