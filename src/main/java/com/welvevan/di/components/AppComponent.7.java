package com.welvevan.di.components;

import android.content.Context;
import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.data.repositories.BannedRepository;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.AddGroupMemberModule;
import com.welvevan.di.modules.AddGroupMemberViewFactory;
import com.welvevan.di.modules.AppModule2;
import com.welvevan.di.modules.CallsDetailsModule;
import com.welvevan.di.modules.CallsDetailsViewFactory;
import com.welvevan.di.modules.EditGroupNameInteractorFactory;
import com.welvevan.di.modules.EditGroupNameModule;
import com.welvevan.di.modules.EditGroupNameViewFactory;
import com.welvevan.di.modules.GroupDetailScreenViewFactory;
import com.welvevan.di.modules.GroupDetailScreenViewModule;
import com.welvevan.di.modules.IncomingCallModule;
import com.welvevan.di.modules.IncomingCallViewFactory;
import com.welvevan.di.modules.ScreenModuleNine;
import com.welvevan.di.modules.ScreenModuleNineViewFactory;
import com.welvevan.di.modules.SendModule;
import com.welvevan.di.modules.SendViewFactory;
import com.welvevan.di.modules.SettingsModule;
import com.welvevan.di.modules.SettingsViewFactory;
import com.welvevan.di.modules.UserDetailModule;
import com.welvevan.di.modules.UserDetailViewFactory;
import com.welvevan.domain.call.CallStateChanges;
import com.welvevan.domain.call.UserCallHistory;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.chat.GetSingleUserConversationInteractorFactory;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.group.AddGroupMemberUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.DeleteGroupAvatarUseCase;
import com.welvevan.domain.group.GetGroupMemberProfilesUseCase;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.group.RemoveGroupMemberUseCase;
import com.welvevan.domain.group.SaveGroupAvatarUseCase;
import com.welvevan.domain.group.UpdateGroupNameUseCase;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.UpdateCurrentUserGender;
import com.welvevan.domain.users.UserInfoUseCase;
import com.welvevan.presentation.activities.AddGroupMemberActivity;
import com.welvevan.presentation.activities.AddGroupMemberActivity_MembersInjector;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.presentation.activities.AudioCallActivityMembersInjector;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.CallsDetailsActivity;
import com.welvevan.presentation.activities.CallsDetailsActivityMembersInjector;
import com.welvevan.presentation.activities.EditGroupNameActivity;
import com.welvevan.presentation.activities.EditGroupNameActivity_MembersInjector;
import com.welvevan.presentation.activities.GroupDetailActivity;
import com.welvevan.presentation.activities.GroupDetailActivityMembersInjector;
import com.welvevan.presentation.activities.IncomingCallActivity;
import com.welvevan.presentation.activities.IncomingCallActivityMembersInjector;
import com.welvevan.presentation.activities.SendActivity;
import com.welvevan.presentation.activities.SendActivityMembersInjector;
import com.welvevan.presentation.activities.SettingsActivity;
import com.welvevan.presentation.activities.SettingsActivityMembersInjector;
import com.welvevan.presentation.activities.UserDetailActivity;
import com.welvevan.presentation.activities.UserDetailActivityMembersInjector;
import com.welvevan.presentation.presenters.AddGroupMemberPresenter;
import com.welvevan.presentation.presenters.CallPresenter;
import com.welvevan.presentation.presenters.CallsDetailsPresenter;
import com.welvevan.presentation.presenters.GroupInfoPresenter;
import com.welvevan.presentation.presenters.IncomingCallPresenter;
import com.welvevan.presentation.presenters.ProfilePresenter;
import com.welvevan.presentation.presenters.SaveGroupNamePresenter;
import com.welvevan.presentation.presenters.SendDataPresenter;
import com.welvevan.presentation.presenters.UserProfilePresenter;
import moderation.BanUserInteractor;
import moderation.UnbanUserInteractor;
import app.api.GroupService;
import sharing.SendDataInteractor;
import views.CallsDetailsView;
import views.EditGroupNameView;
import views.GroupMembersView;
import views.GroupMembersView2;
import views.UserDetailView;

// Generated dependency injection component: the builder and the nested subcomponents
// that inject the activities.
// Members used here and declared elsewhere in the class:
//   private XmppServiceStarter getXmppClient()
//   private AppComponent(Builder builder)
//   ScreenComponentImpl: getCallChangedInteractor(), getGetOrCreateUserInteractor(),
//     getGetUserListInteractor(), getUserChangedInteractor()
public final class AppComponent implements TypiAppComponent {
  /**
   * Outer-level providers read by every nested subcomponent below. Each call site takes a value
   * with get() at presenter build time, not at subcomponent construction.
   */
  private el.a_2<CallManager> provideTypiCallClientProvider;

  private el.a_2<Context> provideContextProvider;

  private el.a_2<AppSession> provideClientProvider;

  /**
   * Holds ScreenComponentImpl, whose repository and service providers are shared by all of its
   * screen subcomponents.
   */
  private final class SubcomponentImpl implements AppLevelComponent {

    private final class ScreenComponentImpl implements DataComponent {
      /**
       * These providers are read through get() inside each factory method. Every new use case
       * therefore asks the provider again instead of holding a value captured once.
       */
      private el.a_2<BannedRepository> bindBannedRepositoryProvider;

      private el.a_2<RealtimeService> provideRealtimeServiceProvider;

      private el.a_2<NotificationRepository> bindCommandRepoProvider;

      private el.a_2<GroupService> provideGroupServiceProvider;

      private el.a_2<ConversationRepository> bindConversationRepoProvider;

      private el.a_2<UserRepository> provideUserRepoProvider;

      private el.a_2<CallHistoryRepository> bindCallRepositoryProvider;

      /**
       * Injects SettingsActivity. Each inject call builds a new ProfilePresenter together with
       * fresh interactor instances.
       */
      private final class SettingsComponentImpl implements SettingsActivityInjector {
        private SettingsComponentImpl(SettingsModule settingsModule) {

          initialize(settingsModule);
        }

        private GetSingleUserConversationInteractor getGetSingleUserConversationInteractor() {
          return GetSingleUserConversationInteractorFactory.newGetSingleUserConversationInteractor(bindConversationRepoProvider.get());
        }

        private UpdateCurrentUserGender getEditGenderInteractor() {
          return new UpdateCurrentUserGender(provideUserRepoProvider.get());
        }

        private ProfilePresenter getSettingsPresenter() {
          // The arguments are positional and must stay in the order ProfilePresenter's constructor
          // declares. The view comes straight from the module on every call, because no view
          // provider is stored here.
          return new ProfilePresenter(SettingsViewFactory.proxyProvideView(settingsModule), provideClientProvider.get(), getGetSingleUserConversationInteractor(), getUserChangedInteractor(), getEditGenderInteractor());
        }

        private SettingsModule settingsModule;

        /**
         * The module is stored so getSettingsPresenter can read it later. It must be set before
         * inject is called, which the constructor ensures.
         */
        private void initialize(final SettingsModule settingsModule) {
          this.settingsModule = li.b_2.a(settingsModule);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
          injectSettingsActivity(settingsActivity);
        }

        /**
         * The client is set before the presenter. Both are assigned before the instance is
         * returned.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          SettingsActivityMembersInjector.injectPresenter(instance, getSettingsPresenter());
          return instance;
        }
      }

      /**
       * Injects UserDetailActivity. Several use cases are created more than once per injection.
       */
      private final class UserDetailComponentImpl implements UserDetailActivityInjector {
        private UserDetailComponentImpl(UserDetailModule userDetailModule) {

          initialize(userDetailModule);
        }

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        private ConnectionStatusUseCase getConnectionStateInteractor() {
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        private UserInfoUseCase getGetUserInfoInteractor() {
          return new UserInfoUseCase(provideUserRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private BanUserInteractor getBanUserInteractor() {
          // Called twice per presenter build, once for ReportUserUseCase and once for the
          // presenter. That gives the two consumers separate BanUserInteractor instances.
          return new BanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get());
        }

        private UnbanUserInteractor getUnbanUserInteractor() {
          return new UnbanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get());
        }

        private ReportUserUseCase getReportUserInteractor() {
          // ReportUserUseCase receives its own new ban and delete interactors from the calls
          // below, not the ones passed to the presenter.
          return new ReportUserUseCase(provideUserRepoProvider.get(), bindConversationRepoProvider.get(), getBanUserInteractor(), getDeleteChatInteractor());
        }

        private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
          return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
        }

        private UserProfilePresenter getUserDetailPresenter() {
          // A twelve-argument positional call: reordering or adding a dependency must follow
          // UserProfilePresenter's constructor exactly.
          return new UserProfilePresenter(provideViewProvider.get(), provideContextProvider.get(), provideClientProvider.get(), provideTypiCallClientProvider.get(), getGetOrCreateUserInteractor(), getGetUserInfoInteractor(), getConnectionStateInteractor(), getReportUserInteractor(), getBanUserInteractor(), getUnbanUserInteractor(), getGetUserPhotosInteractor(), getAddPhotoReactionInteractor());
        }

        private UserDetailModule userDetailModule;

        private el.a_2<UserDetailView> provideViewProvider;

        /**
         * The module must be assigned first, because the view provider is created from
         * this.userDetailModule.
         */
        private void initialize(final UserDetailModule userDetailModule) {
          this.userDetailModule = li.b_2.a(userDetailModule);
          this.provideViewProvider = li.a_2.b(UserDetailViewFactory.create(this.userDetailModule));
        }

        @Override
        public void inject(UserDetailActivity userDetailActivity) {
          injectUserDetailActivity(userDetailActivity);
        }

        private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          UserDetailActivityMembersInjector.injectPresenter(instance, getUserDetailPresenter());
          return instance;
        }
      }

      private final class SendComponentImpl implements SendActivityInjector {
        private SendComponentImpl(SendModule sendModule) {

          initialize(sendModule);
        }

        /**
         * The user-list interactor is obtained from the enclosing ScreenComponentImpl.
         */
        private SendDataInteractor getGetSendDataInteractor() {
          return new SendDataInteractor(bindConversationRepoProvider.get(), getGetUserListInteractor());
        }

        private SendDataPresenter getSendPresenter() {
          return new SendDataPresenter(SendViewFactory.proxyProvideView(sendModule), getGetSendDataInteractor());
        }

        private SendModule sendModule;

        private void initialize(final SendModule sendModule) {
          this.sendModule = li.b_2.a(sendModule);
        }

        @Override
        public void inject(SendActivity sendActivity) {
          injectSendActivity(sendActivity);
        }

        private SendActivity injectSendActivity(SendActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          SendActivityMembersInjector.injectPresenter(instance, getSendPresenter());
          return instance;
        }
      }

      /**
       * Unlike the settings and send screens, the view and the interactor are both held as
       * providers created once in initialize.
       */
      private final class EditGroupNameComponentImpl implements EditGroupNameActivityInjector {
        private EditGroupNameComponentImpl(EditGroupNameModule editGroupNameModule) {

          initialize(editGroupNameModule);
        }

        private SaveGroupNamePresenter getEditGroupNamePresenter() {
          return new SaveGroupNamePresenter(provideEditGroupNameScreenViewProvider.get(), provideEditGroupNameInteractorProvider.get());
        }

        private EditGroupNameModule editGroupNameModule;

        private el.a_2<EditGroupNameView> provideEditGroupNameScreenViewProvider;

        private el.a_2<UpdateGroupNameUseCase> provideEditGroupNameInteractorProvider;

        /**
         * The field assignment comes first. Both factories below read this.editGroupNameModule,
         * and reversing the order would hand them null.
         */
        private void initialize(final EditGroupNameModule editGroupNameModule) {
          this.editGroupNameModule = li.b_2.a(editGroupNameModule);
          this.provideEditGroupNameScreenViewProvider = li.a_2.b(EditGroupNameViewFactory.create(this.editGroupNameModule));
          // The provider objects themselves are passed, not their values, so the interactor
          // factory reads the group service and conversation repository only when it runs.
          this.provideEditGroupNameInteractorProvider = li.a_2.b(EditGroupNameInteractorFactory.create(this.editGroupNameModule, provideGroupServiceProvider, bindConversationRepoProvider));
        }

        @Override
        public void inject(EditGroupNameActivity editGroupNameActivity) {
          injectEditGroupNameActivity(editGroupNameActivity);
        }

        private EditGroupNameActivity injectEditGroupNameActivity(EditGroupNameActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          EditGroupNameActivity_MembersInjector.injectPresenter(instance, getEditGroupNamePresenter());
          return instance;
        }
      }

      /**
       * Injects GroupDetailActivity. Every use case in the presenter is built fresh per injection.
       */
      private final class GroupDetailComponentImpl implements GroupDetailActivityInjector {
        private GroupDetailComponentImpl(GroupDetailScreenViewModule groupDetailModule) {

          initialize(groupDetailModule);
        }

        private LeaveGroupUseCase getLeaveGroupInteractor() {
          return new LeaveGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private GetMembersUseCase getGetGroupMembersInteractor() {
          return new GetMembersUseCase(bindConversationRepoProvider.get());
        }

        private RemoveGroupMemberUseCase getRemoveMemberInteractor() {
          return new RemoveGroupMemberUseCase(bindConversationRepoProvider.get());
        }

        private ConversationNotificationsUseCase getConversationChangeInteractor() {
          return new ConversationNotificationsUseCase(provideClientProvider.get());
        }

        private SaveGroupAvatarUseCase getUploadGroupAvatarInteractor() {
          return new SaveGroupAvatarUseCase(bindConversationRepoProvider.get());
        }

        private DeleteGroupAvatarUseCase getDeleteGroupAvatarInteractor() {
          return new DeleteGroupAvatarUseCase(bindConversationRepoProvider.get());
        }

        private GroupInfoPresenter getGroupDetailPresenter() {
          // The ten positional arguments must keep GroupInfoPresenter's constructor order. Several
          // of them share the same conversation repository.
          return new GroupInfoPresenter(provideGroupDetailScreenViewProvider.get(), provideClientProvider.get(), getGetGroupMembersInteractor(), getLeaveGroupInteractor(), getDeleteChatInteractor(), getRemoveMemberInteractor(), getConversationChangeInteractor(), getUploadGroupAvatarInteractor(), getDeleteGroupAvatarInteractor(), getUserChangedInteractor());
        }

        private GroupDetailScreenViewModule groupDetailModule;

        private el.a_2<GroupMembersView2> provideGroupDetailScreenViewProvider;

        /**
         * The module is stored before the view provider is created from it.
         */
        private void initialize(final GroupDetailScreenViewModule groupDetailModule) {
          this.groupDetailModule = li.b_2.a(groupDetailModule);
          this.provideGroupDetailScreenViewProvider = li.a_2.b(GroupDetailScreenViewFactory.create(this.groupDetailModule));
        }

        @Override
        public void inject(GroupDetailActivity groupDetailActivity) {
          injectGroupDetailActivity(groupDetailActivity);
        }

        private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          GroupDetailActivityMembersInjector.injectPresenter(instance, getGroupDetailPresenter());
          return instance;
        }
      }

      private final class AddGroupMemberComponentImpl implements AddGroupMemberActivityInjector {
        private AddGroupMemberComponentImpl(AddGroupMemberModule addGroupMemberModule) {

          initialize(addGroupMemberModule);
        }

        /**
         * This needs both the conversation and the user repository.
         */
        private GetGroupMemberProfilesUseCase getGetPotentialGroupMembersInteractor() {
          return new GetGroupMemberProfilesUseCase(bindConversationRepoProvider.get(), provideUserRepoProvider.get());
        }

        /**
         * Unlike the other use cases, this one receives the group service provider wrapped rather
         * than a value from get().
         */
        private AddGroupMemberUseCase getAddGroupMemberInteractor() {
          // the group service is handed over lazily
          return new AddGroupMemberUseCase(li.a_2.a(provideGroupServiceProvider), bindConversationRepoProvider.get());
        }

        private AddGroupMemberPresenter getAddGroupMemberPresenter() {
          return new AddGroupMemberPresenter(provideAddGroupMemberScreenViewProvider.get(), getGetPotentialGroupMembersInteractor(), provideClientProvider.get(), getAddGroupMemberInteractor());
        }

        private AddGroupMemberModule addGroupMemberModule;

        private el.a_2<GroupMembersView> provideAddGroupMemberScreenViewProvider;

        /**
         * The module is stored before the view provider is created from it.
         */
        private void initialize(final AddGroupMemberModule addGroupMemberModule) {
          this.addGroupMemberModule = li.b_2.a(addGroupMemberModule);
          this.provideAddGroupMemberScreenViewProvider = li.a_2.b(AddGroupMemberViewFactory.create(this.addGroupMemberModule));
        }

        @Override
        public void inject(AddGroupMemberActivity addGroupMemberActivity) {
          injectAddGroupMemberActivity(addGroupMemberActivity);
        }

        private AddGroupMemberActivity injectAddGroupMemberActivity(AddGroupMemberActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          AddGroupMemberActivity_MembersInjector.injectPresenter(instance, getAddGroupMemberPresenter());
          return instance;
        }
      }

      /**
       * The getters here mirror UserDetailComponentImpl's, but they are separate methods. A change
       * to one copy does not affect the other.
       */
      private final class CallsDetailsComponentImpl implements CallsDetailsActivityInjector {
        private CallsDetailsComponentImpl(CallsDetailsModule callsDetailsModule) {

          initialize(callsDetailsModule);
        }

        private ConnectionStatusUseCase getConnectionStateInteractor() {
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        private CallsDetailsPresenter getCallsDetailsPresenter() {
          // Positional arguments: the call-changed interactor comes from ScreenComponentImpl, and
          // the others are built locally.
          return new CallsDetailsPresenter(provideViewProvider.get(), provideTypiCallClientProvider.get(), getUserChangedInteractor(), getGetUserCallHistoryInteractor(), getCallChangedInteractor(), getConnectionStateInteractor(), getGetUserPhotosInteractor());
        }

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        private UserCallHistory getGetUserCallHistoryInteractor() {
          return new UserCallHistory(bindCallRepositoryProvider.get());
        }

        private CallsDetailsModule callsDetailsModule;

        private el.a_2<CallsDetailsView> provideViewProvider;

        /**
         * The module is stored before the view provider is created from it.
         */
        private void initialize(final CallsDetailsModule callsDetailsModule) {
          this.callsDetailsModule = li.b_2.a(callsDetailsModule);
          this.provideViewProvider = li.a_2.b(CallsDetailsViewFactory.create(this.callsDetailsModule));
        }

        @Override
        public void inject(CallsDetailsActivity callsDetailsActivity) {
          injectCallsDetailsActivity(callsDetailsActivity);
        }

        private CallsDetailsActivity injectCallsDetailsActivity(CallsDetailsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          CallsDetailsActivityMembersInjector.injectPresenter(instance, getCallsDetailsPresenter());
          return instance;
        }
      }

      /**
       * Audio call screen. Its module is typed as ScreenModuleNine, and the view is taken from it
       * on each presenter build.
       */
      private final class AudioCallComponentImpl implements AudioCallActivityInjector {
        private AudioCallComponentImpl(ScreenModuleNine audioCallModule) {


          initialize(audioCallModule);
        }

        private CallStateChanges getCallStateChangedInteractor() {
          return new CallStateChanges(provideClientProvider.get());
        }

        private CallPresenter getAudioCallPresenter() {
          // The session client and the call client are both passed. CallStateChanges is also built
          // on the same session client.
          return new CallPresenter(ScreenModuleNineViewFactory.proxyProvideView(audioCallModule), provideClientProvider.get(), provideTypiCallClientProvider.get(), getCallStateChangedInteractor(), getGetOrCreateUserInteractor(), getUserChangedInteractor());
        }

        private ScreenModuleNine audioCallModule;

        private void initialize(final ScreenModuleNine audioCallModule) {


          this.audioCallModule = li.b_2.a(audioCallModule);
        }

        @Override
        public void inject(AudioCallActivity audioCallActivity) {
          injectAudioCallActivity(audioCallActivity);
        }

        private AudioCallActivity injectAudioCallActivity(AudioCallActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          AudioCallActivityMembersInjector.injectPresenter(instance, getAudioCallPresenter());
          return instance;
        }
      }

      /**
       * Implements IncomingCallComponent rather than an ...ActivityInjector interface, but it
       * injects the same way.
       */
      private final class IncomingCallComponentImpl implements IncomingCallComponent {
        private IncomingCallComponentImpl(IncomingCallModule incomingCallModule) {

          initialize(incomingCallModule);
        }

        private IncomingCallPresenter getIncomingCallPresenter() {
          // The view comes straight from the module. Only the user-lookup and user-changed
          // interactors are needed.
          return new IncomingCallPresenter(IncomingCallViewFactory.proxyProvideView(incomingCallModule), getGetOrCreateUserInteractor(), getUserChangedInteractor());
        }

        private IncomingCallModule incomingCallModule;

        private void initialize(final IncomingCallModule incomingCallModule) {
          this.incomingCallModule = li.b_2.a(incomingCallModule);
        }

        @Override
        public void inject(IncomingCallActivity incomingCallActivity) {
          injectIncomingCallActivity(incomingCallActivity);
        }

        private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          IncomingCallActivityMembersInjector.injectPresenter(instance, getIncomingCallPresenter());
          return instance;
        }
      }
    }
  }

  /**
   * The only way to obtain an AppComponent instance, since its constructor takes a Builder.
   */
  public static final class Builder {
    private AppModule2 baseApplicationModule;

    /**
     * Stores the module and returns this for chaining. Calling it again replaces the earlier
     * module.
     */
    public Builder baseApplicationModule(AppModule2 baseApplicationModule) {
      this.baseApplicationModule = li.b_2.a(baseApplicationModule);
      return this;
    }

    /**
     * Fails fast when the module was never supplied. The message names the class, for example
     * "com.welvevan.di.modules.AppModule2 must be set".
     */
    public TypiAppComponent build() {
      if (baseApplicationModule == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    /**
     * Private constructor, so a Builder can only be created from inside AppComponent.
     */
    private Builder() {
    }
  }
}
