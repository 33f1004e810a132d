package com.welvevan.presentation.presenters;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.call.UserCallHistory;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;
import com.welvevan.CallManager;

import java.util.List;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import connection.ConnectionState;

import views.CallsDetailsView;

/**
 * Shows a user's profile, call history, live call updates and photos, and routes call, dial, chat
 * and transfer actions.
 */
public class UserDetailPresenter extends BasePresenter<CallsDetailsView>{

    public static final String TAG = "p";

    private final ConnectionStatusUseCase connectionStateInteractor;
    private final CallManager typiCallClient;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final UserCallHistory getUserCallHistoryInteractor;
    private final UserCallEvents callChangedInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;

    /**
     * Set by initUser; the call, dial and conversation actions read it, so onViewReady must run
     * before any of them.
     */
    private UserViewModel userViewModel;

    public UserDetailPresenter(CallsDetailsView view,
                               CallManager typiCallClient,
                               UserEventsByIdUseCase userChangedInteractor,
                               UserCallHistory getUserCallHistoryInteractor,
                               UserCallEvents callChangedInteractor,
                               ConnectionStatusUseCase connectionStateInteractor,
                               GetUserPhotosUseCase getUserPhotosInteractor) {
        super(view);

        this.typiCallClient = typiCallClient;
        this.userChangedInteractor = userChangedInteractor;
        this.getUserCallHistoryInteractor = getUserCallHistoryInteractor;
        this.callChangedInteractor = callChangedInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
    }

    /**
     * Also called for each update from UserChangedObserver, so the view gets the latest copy of
     * the user each time.
     */
    void initUser(UserViewModel user) {
        this.userViewModel = user;

        getView().showUserDetail(user);
    }

    void showUserCallHistory(List<CallLogItem> list) {
        getView().showUserCallHistory(list);
    }

    void upsertCall(CallLogItem call) {
        getView().upsertCall(call);
    }

    public void callToUser(CallUiType callUiType) {
        // Only one call can run at a time. If a call is already in progress with this user, the
        // call screen opens in INFO mode to return to it; a call with someone else shows an error
        // dialog instead.
        if (typiCallClient.isProcessing()) {
            // getUserId() is assumed non-null while a call is processing.
            if (typiCallClient.getUserId().equals(userViewModel.getId())) {
                getView().navigateToCall(NotificationType.INFO, callUiType);
            } else {
                getView().showErrorNewCallDialog();
            }
        } else {
            getView().navigateToCall(NotificationType.CALL, callUiType);
        }
    }

    public void dialToUser() {
        getView().navigateToDial(userViewModel);
    }


    public void showUserConversation(boolean scrollToBottom) {
        getView().navigateToUserConversation(userViewModel, scrollToBottom);
    }

    /**
     * Observers
     */

    class UserChangedObserver extends DisposableObserver<UserViewModel> {
        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override public void onNext(UserViewModel value) { initUser(value); }

        @Override public void onError(Throwable e) { Logger.error(TAG, "onError: " + PREFIX, e); }

        @Override public void onComplete() {
        }
    }

    class CallHistoryObserver extends DisposableObserver<List<CallLogItem>> {
        private final String PREFIX = CallHistoryObserver.class.getSimpleName();

        @Override
        public void onNext(List<CallLogItem> callsList) {
            showUserCallHistory(callsList);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class CallChangedObserver extends DisposableObserver<CallLogItem> {
        private final String PREFIX = CallChangedObserver.class.getSimpleName();

        @Override
        public void onNext(CallLogItem value) {
            upsertCall(value);
        }

        @Override public void onError(Throwable e) { Logger.error(TAG, "onError: " + PREFIX, e); }

        @Override public void onComplete() { }
    }

    /**
     * Static and with an empty onNext, so connection state is subscribed but never shown; the call
     * buttons ask isConnected() directly instead.
     */
    static class ConnectionStateObserver extends DisposableObserver<ConnectionState> {
        private final String PREFIX = ConnectionStateObserver.class.getSimpleName();

        @Override
        public void onNext(ConnectionState connectionState) {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class UserPhotosObserver extends DisposableSingleObserver<List<Photo>> {
        @Override
        public void onSuccess(List<Photo> photos) {
            view.updateUserPhotos(photos);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Calls initUser first so userViewModel is set before any stream emits or the user taps an
     * action. Then it subscribes to user changes, call history, live call changes, connection
     * state and a one-time photo load, all keyed by the same user id.
     */
    public void onViewReady(UserViewModel user) {
        initUser(user);

        UserChangedObserver userChangedObserver = new UserChangedObserver();
        subscribe(userChangedInteractor.execute(user.getId()), userChangedObserver);

        CallHistoryObserver callHistoryObserver = new CallHistoryObserver();
        subscribe(getUserCallHistoryInteractor.execute(user.getId()), callHistoryObserver);

        CallChangedObserver callChangedObserver = new CallChangedObserver();
        subscribe(callChangedInteractor.execute(user.getId()), callChangedObserver);

        ConnectionStateObserver connectionStateObserver = new ConnectionStateObserver();
        subscribe(connectionStateInteractor.execute(null), connectionStateObserver);

        UserPhotosObserver userPhotosObserver = new UserPhotosObserver();
        subscribe(getUserPhotosInteractor.executeSingle(user.getId()), userPhotosObserver);
    }

    public void onVideoCallClicked() {
        // Checked at click time, so an offline tap shows a connection problem rather than opening
        // the call screen.
        if (connectionStateInteractor.isConnected()) {
            getView().prepareVideoCall();
        } else {
            getView().showConnectionProblem();
        }
    }

    public void onCallClicked() {
        if (connectionStateInteractor.isConnected()) {
            getView().prepareCall();
        } else {
            getView().showConnectionProblem();
        }
    }

    public void transferToUser(UserViewModel user) {
        this.view.navigateToTransfer(user);
    }
}
