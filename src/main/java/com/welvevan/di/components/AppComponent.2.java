package com.welvevan.di.components;

import android.content.Context;
import app.api.AuthApi;
import com.welvevan.Client;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.TypingEventRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.auth.DeviceInfoUpload;
import com.welvevan.domain.call.SaveCall;
import com.welvevan.domain.call.SaveCallMessage;
import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.domain.commands.SawDialogInteractor;
import com.welvevan.domain.commands.SwitchVeniceInteractor;
import com.welvevan.domain.commands.UnbanAndDeleteCommand;
import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountEventsUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.SendLocaleUseCase;
import com.welvevan.domain.users.UpdatePermissionsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.realtime.RealtimeMessaging;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import files.MessageFileEventsInteractor;
import files.PrepareAudioFileInteractor;
import files.PrepareFileInteractor;
import files.PrepareImageFileInteractor;
import files.PrepareVideoFileInteractor;
import files.PrepareVoiceFileInteractor;
import javax.inject.Provider;

/**
 * Holds the application-wide client and context providers. The nested screen-level component reads
 * them directly, because it is an inner class of this instance.
 */
public final class AppComponent implements TypiAppComponent {

    private Provider<Client> provideClientProvider;
    private Provider<Context> provideContextProvider;

    public static final class Builder {
        private com.welvevan.di.modules.AppModule2 baseApplicationModule;

        /**
         * The constructor is private, so instances come only from inside this component.
         */
        private Builder() {}

        public Builder baseApplicationModule(com.welvevan.di.modules.AppModule2 baseApplicationModule) {
            // A null module is rejected here with a NullPointerException rather than stored, so
            // build() can only see null if this setter was never called.
            this.baseApplicationModule =
                    Preconditions.checkNotNull(baseApplicationModule);
            return this;
        }

        /**
         * Fails fast when the module was never supplied, so a component with an unset module can
         * never be constructed. The message names the module class by its canonical name.
         */
        public TypiAppComponent build() {
            if (baseApplicationModule == null) {
                throw new IllegalStateException(
                        com.welvevan.di.modules.AppModule2.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }
    }

    /**
     * An inner, non-static class, so every instance is bound to one AppComponent and shares its
     * providers.
     */
    private final class SubcomponentImpl implements AppLevelComponent {

        /**
         * Wires repositories and interactors for one screen-level scope. The repository and
         * service providers below belong to this scope, while provideClientProvider and
         * provideContextProvider come from the enclosing AppComponent.
         */
        private final class ScreenComponentImpl implements DataComponent {

            private Provider<BanRepository> bindBannedRepositoryProvider;
            private Provider<CallHistoryRepository> bindCallRepositoryProvider;
            private Provider<NotificationRepository> bindCommandRepoProvider;
            private Provider<ConversationRepository> bindConversationRepoProvider;
            private Provider<MessageRepository> bindMessageRepoProvider;
            private Provider<GamePromoRepository> bindPullingRepositoryProvider;
            private Provider<RealtimeMessaging> provideMessagesServiceProvider;
            private Provider<AuthApi> provideRegisterServiceProvider;
            private Provider<UserRepository> provideUserRepoProvider;

            /**
             * Each getter of this kind returns a new object per call and pulls its dependencies
             * from the providers at that moment. Whether two callers share a repository therefore
             * depends only on how that provider is scoped, not on this method.
             */
            private MadeActionInteractor getExecuteMadeActionInteractor() {
                return new MadeActionInteractor(
                        bindCommandRepoProvider.get(),
                        bindPullingRepositoryProvider.get());
            }

            private MadeActionNewInteractor getExecuteMadeActionNewInteractor() {
                return new MadeActionNewInteractor(
                        bindCommandRepoProvider.get(),
                        bindPullingRepositoryProvider.get());
            }

            private SawDialogInteractor getExecuteSawDialogInteractor() {
                return new SawDialogInteractor(
                        bindCommandRepoProvider.get(),
                        bindPullingRepositoryProvider.get());
            }

            private SwitchVeniceInteractor getExecuteSwitchVeniceInteractor() {
                return new SwitchVeniceInteractor(
                        bindCommandRepoProvider.get(),
                        provideUserRepoProvider.get());
            }

            private UnbanAndDeleteCommand getExecuteUnbanUserInteractor() {
                return new UnbanAndDeleteCommand(
                        bindCommandRepoProvider.get(),
                        bindBannedRepositoryProvider.get());
            }

            private FinanceUnreadCountEventsUseCase getFinanceUnreadCountEventsInteractor() {
                return new FinanceUnreadCountEventsUseCase(provideClientProvider.get());
            }

            private ChatUnreadCountUseCase getGetChatUnreadCountInteractor() {
                return new ChatUnreadCountUseCase(
                        provideClientProvider.get(),
                        bindMessageRepoProvider.get());
            }

            private UnreadCountByExchangeUseCase getGetInvestmentUnreadCountEventsInteractor() {
                return new UnreadCountByExchangeUseCase(
                        provideClientProvider.get(),
                        bindMessageRepoProvider.get());
            }

            private FindOrCreateUserUseCase getGetOrCreateUserInteractor() {
                return new FindOrCreateUserUseCase(provideUserRepoProvider.get());
            }

            private GetFriendUsersUseCase getGetUserListInteractor() {
                return new GetFriendUsersUseCase(provideUserRepoProvider.get());
            }

            private GetMembersUseCase getLoadConversationMembersInteractor() {
                return new GetMembersUseCase(bindConversationRepoProvider.get());
            }

            private MessageFileEventsInteractor getMessageFileEventsInteractor() {
                return new MessageFileEventsInteractor(provideClientProvider.get());
            }

            /**
             * All file-preparation interactors take only the context. Each call yields a separate
             * instance, so no prepared state is shared between them.
             */
            private PrepareAudioFileInteractor getPrepareAudioFileInteractor() {
                return new PrepareAudioFileInteractor(provideContextProvider.get());
            }

            private PrepareFileInteractor getPrepareFileInteractor() {
                return new PrepareFileInteractor(provideContextProvider.get());
            }

            private PrepareImageFileInteractor getPrepareImageFileInteractor() {
                return new PrepareImageFileInteractor(provideContextProvider.get());
            }

            private PrepareVideoFileInteractor getPrepareVideoFileInteractor() {
                return new PrepareVideoFileInteractor(provideContextProvider.get());
            }

            private PrepareVoiceFileInteractor getPrepareVoiceFileInteractor() {
                return new PrepareVoiceFileInteractor(provideContextProvider.get());
            }

            private SaveCall getSaveCallInteractor() {
                return new SaveCall(
                        provideClientProvider.get(),
                        bindCallRepositoryProvider.get());
            }

            private SaveCallMessage getSaveCallMessageInteractor() {
                return new SaveCallMessage(bindMessageRepoProvider.get());
            }

            private SaveMissedCall getSaveMissedCallInteractor() {
                return new SaveMissedCall(
                        provideClientProvider.get(),
                        bindCallRepositoryProvider.get());
            }

            private DeviceInfoUpload getSendDeviceInfoInteractor() {
                // The auth API is wrapped in DoubleCheck.lazy, so its provider is not called here
                // but on the first get() of the Lazy, and that first result is cached and returned
                // on every later get(). Building a DeviceInfoUpload therefore does not create an
                // AuthApi until the upload actually needs it.
                return new DeviceInfoUpload(
                        provideClientProvider.get(),
                        DoubleCheck.lazy(provideRegisterServiceProvider));
            }

            private SendLocaleUseCase getSendLocaleInteractor() {
                return new SendLocaleUseCase(
                        provideClientProvider.get(),
                        provideUserRepoProvider.get());
            }

            /**
             * Arguments are passed in constructor order: context, client, then user repository.
             */
            private UpdatePermissionsUseCase getSendPermissionsInteractor() {
                return new UpdatePermissionsUseCase(
                        provideContextProvider.get(),
                        provideClientProvider.get(),
                        provideUserRepoProvider.get());
            }

            /**
             * The repository is built fresh on each call, unlike a scoped binding. Its realtime
             * messaging dependency is deferred through DoubleCheck.lazy and resolved once on first
             * use, while the client and user repository are fetched eagerly at construction.
             */
            private TypingEventRepository getTypingRepository() {
                return new TypingEventRepository(
                        provideClientProvider.get(),
                        DoubleCheck.lazy(provideMessagesServiceProvider),
                        provideUserRepoProvider.get());
            }

            private UserEventsByIdUseCase getUserChangedInteractor() {
                return new UserEventsByIdUseCase(provideClientProvider.get());
            }
        }
    }
}
