/*
 * Drives a contact-picker screen that opens chats or calls depending on the action passed in its
 * launch intent. onViewReady reads that action and two optional items from the intent, hands them
 * to the view and requests the user list; later contacts-sync events request it again. onCreate
 * also streams updates about friend users other than the signed-in user to the view, and
 * subscribes to connection state. Selecting a user branches on the stored action. Calls go through
 * a connectivity check that stores the chosen user, whom callToUser later reads.
 */
package com.welvevan.presentation.presenters;

import android.content.Intent;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.holders.GroupOption;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.Logger;

import java.util.List;

import util.codec.ConversationIdHelper;
import views.UserCallView;

public class ComposePresenter extends BasePresenter<UserCallView> {

    static final String TAG = "x";
    private final AppSession client;
    private final CallManager typiCallClient;

    private final GetFriendUsersUseCase getUserListInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final ConnectionStatusUseCase connectionStateInteractor;

    // data
    private ComposeAction composeAction;
    /**
     * Both items come from the intent in onViewReady and are only forwarded to the view.
     * getParcelableExtra yields null when an extra is absent.
     */
    private SimpleMessage cryptoViewModel;
    private SimpleCoin obterelViewModel;

    /**
     * The user chosen for a call. It is stored by onCallClicked only when the connection check
     * passes, and callToUser needs it to be set before it runs.
     */
    private com.welvevan.data.models.UserViewModel userViewModel;

    public ComposePresenter(UserCallView view,
                            AppSession client,
                            CallManager typiCallClient,
                            GetFriendUsersUseCase getUserListInteractor,
                            UserEventsByIdUseCase userChangedInteractor,
                            ConnectionStatusUseCase connectionStateInteractor) {

        super(view);

        this.client = client;
        this.typiCallClient = typiCallClient;
        this.getUserListInteractor = getUserListInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
    }

    // Actions

    public void callToUser(com.welvevan.data.models.CallUiType callType) {
        // While a call is in progress, the only way forward is to reopen the screen for the same
        // user with INFO. Example: an active call with user A and A stored gives INFO navigation;
        // B stored shows the error dialog; with no active call, navigation uses CALL.
        if (this.typiCallClient.isProcessing()) {
            // equals is called on the call client's user id, so that id must be non-null while a
            // call is processing.
            if (typiCallClient.getUserId().equals(userViewModel.getId())) {
                getView().navigateToUserCall(
                        userViewModel,
                        NotificationType.INFO,
                        callType
                );
            } else {
                getView().showErrorNewCallDialog();
            }
        } else {
            getView().navigateToUserCall(
                    userViewModel,
                    NotificationType.CALL,
                    callType
            );
        }
    }

    public void onActionSelected(GroupOption groupOption) {
        // Only CREATE_NEW_GROUP is handled; every other option is ignored.
        if (groupOption == GroupOption.CREATE_NEW_GROUP) {
            view.navigateToCreateGroup();
        }
    }

    public void onCallClicked(com.welvevan.data.models.UserViewModel userViewModel, com.welvevan.data.models.CallUiType callType) {
        // Connectivity is checked before the user is stored, so a failed check keeps any earlier
        // selection and shows a connection problem instead.
        if (connectionStateInteractor.isConnected()) {
            this.userViewModel = userViewModel;
            getView().prepareCall(callType);
        } else {
            getView().showConnectionProblem();
        }
    }

    @Override
    public void onCreate() {
        // Two filters run in order: non-friend relations are dropped, then the signed-in user's
        // own id. That id is read from the AppSession singleton rather than the injected client.
        this.subscribe(this.userChangedInteractor.execute(null)
                .filter(user -> user.getType() == ContactRelation.FRIEND)
                .filter(user -> !user.getId().equals(com.welvevan.AppSession.getInstance().getUserId())),
                new UserUpdateObserver());

        // Each sync emission, true or false, triggers refreshData, which subscribes a fresh list
        // request.
        this.subscribe(this.client.getContactsSyncedEvents(), new ContactsSyncedObserver());
        this.subscribe(this.connectionStateInteractor.execute(null), new ConnectionStateObserver());
    }

    /**
     * It is an inner class so it can reach the presenter's view, and each friend update goes
     * straight to view.updateUser.
     */
    class UserUpdateObserver extends io.reactivex.observers.DisposableObserver<com.welvevan.data.models.UserViewModel> {
        private final String PREFIX = UserUpdateObserver.class.getSimpleName();

        @Override
        public void onNext(com.welvevan.data.models.UserViewModel user) {
            view.updateUser(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class ContactsSyncedObserver extends io.reactivex.observers.DisposableObserver<Boolean> {
        final String PREFIX = ContactsSyncedObserver.class.getSimpleName();

        @Override
        public void onNext(Boolean sync) {
            refreshData();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    public void onUserSelected(com.welvevan.data.models.UserViewModel userViewModel) {
        // Three branches build the same one-to-one CHAT Conversation, keyed by an id derived from
        // both user ids, and differ only in the view method they call. Unlisted actions fall to
        // default and do nothing.
        switch (this.composeAction) {
            case CONVERSATION: {
                Conversation conversation = new Conversation();
                conversation.setId(ConversationIdHelper.getConversationId(userViewModel.getId(), client.getUserId()));
                conversation.setName(ChatUtils.getFullNameOrId(userViewModel));
                conversation.setUserViewModel(userViewModel);
                conversation.setType(ChatType.CHAT);
                conversation.setAvatarThumb(userViewModel.getAvatarThumb());

                view.navigateToUserChat(conversation);
                break;
            }
            case CALL:
                // Choosing a user in CALL mode always asks for an audio call and passes through
                // the same connectivity check as the call button.
                onCallClicked(userViewModel, com.welvevan.data.models.CallUiType.AUDIO_CALL);
                break;
            case VENICE:
                // VENICE passes the user view model directly; no Conversation is built.
                view.navigateToUserChatVenice(userViewModel);
                break;
            case CRYPTO: {
                Conversation conversation = new Conversation();
                conversation.setId(ConversationIdHelper.getConversationId(userViewModel.getId(), client.getUserId()));
                conversation.setName(ChatUtils.getFullNameOrId(userViewModel));
                conversation.setUserViewModel(userViewModel);
                conversation.setType(ChatType.CHAT);
                conversation.setAvatarThumb(userViewModel.getAvatarThumb());

                view.navigateToUserChatForSendCrypto(conversation);
                break;
            }
            case OBTEREL: {
                Conversation conversation = new Conversation();
                conversation.setId(ConversationIdHelper.getConversationId(userViewModel.getId(), client.getUserId()));
                conversation.setName(ChatUtils.getFullNameOrId(userViewModel));
                conversation.setUserViewModel(userViewModel);
                conversation.setType(ChatType.CHAT);
                conversation.setAvatarThumb(userViewModel.getAvatarThumb());

                view.navigateToUserChatForSendObterel(conversation);
                break;
            }
            default:
                break;
        }
    }

    static class ConnectionStateObserver extends io.reactivex.observers.DisposableObserver<connection.ConnectionState> {
        private final String PREFIX = ConnectionStateObserver.class.getSimpleName();

        @Override
        public void onNext(connection.ConnectionState cs) {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    public void onViewReady(Intent intent) {
        // getSerializableExtra returns null when "EXTRA_ACTION" is missing, which leaves
        // composeAction null.
        this.composeAction = (ComposeAction) intent.getSerializableExtra("EXTRA_ACTION");
        this.cryptoViewModel = intent.getParcelableExtra("EXTRA_ITEM");
        this.obterelViewModel = intent.getParcelableExtra("EXTRA_OBTEREL");
        // The view receives the intent data before the first list request is subscribed.
        view.initIntentData(this.composeAction, this.cryptoViewModel, this.obterelViewModel);
        this.refreshData();
    }

    /**
     * Pushes true into two client event streams: read-contacts permission and permissions changed.
     */
    public void readContactsPermitted() {
        this.client.getReadContactsPermittedEvents().onNext(true);
        this.client.getPermissionsChangedEvents().onNext(true);
    }

    /**
     * Each call subscribes a new single, so repeated sync events send repeated requests, and each
     * result goes to view.addUsers. Example: CRYPTO passes true, while CONVERSATION, VENICE or a
     * null action pass false.
     */
    public void refreshData() {
        // The boolean argument is true only for CALL, CRYPTO and OBTEREL.
        this.subscribe(this.getUserListInteractor.executeSingle(this.composeAction == ComposeAction.CALL
                        || this.composeAction == ComposeAction.CRYPTO
                        || this.composeAction == ComposeAction.OBTEREL),
                new UserListObserver());
    }

    /**
     * Each successful result is handed to the view as received, and errors are only logged.
     */
    final class UserListObserver extends io.reactivex.observers.DisposableSingleObserver<List<com.welvevan.data.models.UserViewModel>> {
        private final String PREFIX = UserListObserver.class.getSimpleName();

        @Override
        public void onSuccess(List<com.welvevan.data.models.UserViewModel> users) {
            view.addUsers(users);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }
}
