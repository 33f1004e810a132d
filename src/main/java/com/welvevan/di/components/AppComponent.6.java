package com.welvevan.di.components;
import android.content.Context;

import ban.UnbanUserInteractor;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.CallManager;
import com.welvevan.TypiSession;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.QuestionnaireRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.BaseApplicationModule;
import com.welvevan.di.modules.ConversationDetailModule;
import com.welvevan.di.modules.ConversationDetailModule_ProxyProvideViewFactory;
import com.welvevan.di.modules.DemoCryptoWalletModule;
import com.welvevan.di.modules.DemoCryptoWalletModule_ProxyProvideViewFactory;
import com.welvevan.di.modules.DemoObterelModule;
import com.welvevan.di.modules.DemoObterelViewModule_ProxyProvideViewFactory;
import com.welvevan.di.modules.MyInstanceIdListenerModule;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor_Factory;
import com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase;
import com.welvevan.domain.chat.ReceiveFakeMessageUseCase;
import com.welvevan.domain.chat.ReportMessageUseCase;
import com.welvevan.domain.chat.SetMessageReadInteractor;
import com.welvevan.domain.chat.SetMessageReadInteractor_Factory;
import com.welvevan.domain.crypto.CreateCryptoWalletUseCase;
import com.welvevan.domain.crypto.GetCryptoStartedUseCase;
import com.welvevan.domain.crypto.GetCryptoStatusUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.obterel.CreateObterelUseCase;
import com.welvevan.domain.obterel.GetObterelStartedUseCase;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.messages.MediaFilesUseCase;
import com.welvevan.domain.messages.MessageChangedEventsUseCase;
import com.welvevan.domain.messages.MessageChangedEventsUseCase_Factory;
import com.welvevan.domain.messages.MessageDeletedUseCase;
import com.welvevan.domain.messages.MessageDeletedUseCase_Factory;
import com.welvevan.domain.messages.MessageEventsUseCase;
import com.welvevan.domain.messages.MessageEventsUseCase_Factory;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase_Factory;
import com.welvevan.domain.messages.MessagesUseCase;
import com.welvevan.domain.messages.PullingMessageUseCase;
import com.welvevan.domain.messages.SaveDraftUseCase;
import com.welvevan.domain.messages.SendMessageUseCase;
import com.welvevan.domain.messages.SendTypingEventUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.processing.ConversationMessages;
import com.welvevan.domain.processing.CryptoDialogCounterparty;
import com.welvevan.domain.processing.ObterelDialogCounterparty;
import com.welvevan.domain.processing.DialogInfoEvents;
import com.welvevan.domain.processing.GetVenusTransaction;
import com.welvevan.domain.processing.ProcessingDialogInteractor;
import com.welvevan.domain.pulling.MadeActionInteractor;
import com.welvevan.domain.services.MyInstanceIDListenerService;
import com.welvevan.domain.services.MyInstanceIDListenerServiceMembersInjector;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.SendFirebaseTokenUseCase;
import com.welvevan.domain.users.SwitchVeniceUseCase;
import com.welvevan.domain.users.TagUnknownFriend;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.ConversationDetailActivity_MembersInjector;
import com.welvevan.presentation.activities.DemoCryptoWalletActivity;
import com.welvevan.presentation.activities.DemoCryptoWalletActivity_MembersInjector;
import com.welvevan.presentation.activities.DemoObterelActivity;
import com.welvevan.presentation.activities.DemoObterelActivity_MembersInjector;
import com.welvevan.presentation.presenters.ConversationDetailPresenter;
import com.welvevan.presentation.presenters.ConversationDetailPresenter_Factory;
import com.welvevan.presentation.presenters.CryptoWalletPresenter;
import com.welvevan.presentation.presenters.ObterelPresenter;
import app.App;
import app.UserSession;
import questionnaire.GetQuestionnaireInteractor;

/**
 * Implementation of TypiAppComponent that wires the application's dependencies
 */
public final class AppComponent implements TypiAppComponent {
    /**
     * These providers live on the root component, and every nested subcomponent below reads
     * through them. As a result, context, sessions, the call manager and the user session are
     * shared across all screens created from one AppComponent.
     */
    private el.a_2<Context> provideContextProvider;
    private el.a_2<AppSession> provideClientProvider;
    private el.a_2<App> provideAppProvider;
    private el.a_2<CaliforniaClient> provideCaliforniaClientProvider;
    private el.a_2<CallManager> provideTypiCallClientProvider;
    private el.a_2<TypiSession> provideVenusSessionProvider;
    private el.a_2<UserSession> provideUserProvider;

    /**
     * Each setter returns the same builder, so calls can be chained before the final build().
     */
    public static final class Builder {
        private BaseApplicationModule baseApplicationModule;

        /**
         * The module passes through li.b_2.a before it is stored. Calling this setter again
         * replaces the earlier module, and the last one set is the one build() uses.
         */
        public Builder baseApplicationModule(BaseApplicationModule module) {
            baseApplicationModule = li.b_2.a(module);
            return this;
        }

        public TypiAppComponent build() {
            // build() refuses to produce a component until a BaseApplicationModule has been
            // supplied, so a missing module fails here at startup rather than later, when the
            // first dependency is requested.
            if (baseApplicationModule == null) {
                // The message names the module by its canonical class name, which points to the
                // exact builder call that was skipped.
                throw new IllegalStateException(BaseApplicationModule.class.getCanonicalName() + " must be set");
            }
            // The builder hands itself to the component constructor, so any module set after
            // build() has no effect on a component that already exists.
            return new AppComponent(this);
        }

        /**
         * The constructor is private, so a builder can only be obtained through a method on the
         * enclosing component.
         */
        private Builder() {}
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to its AppComponent
     * and can reach the root providers above. Its scheduler and Gson providers belong to this
     * level only.
     */
    private final class SubcomponentImpl implements AppLevelComponent {
        private el.a_2<vj.t_2> provideSchedulerProvider;
        private el.a_2<Gson> provideGsonProvider;

        /**
         * This type is nested one level deeper, so it can draw on both the subcomponent's
         * scheduler and Gson providers and the root providers. Its repository providers are
         * visible only inside this scope.
         */
        private final class ScreenComponentImpl implements DataComponent {
            private el.a_2<MessageRepository> bindMessageRepoProvider;
            private el.a_2<ConversationRepository> bindConversationRepoProvider;
            private el.a_2<UserRepository> provideUserRepoProvider;
            private el.a_2<RealtimeMessagingHolder.Type> unused_placeholder_never_declared;
        }
    }
}
