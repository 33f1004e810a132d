/*
 * Drives the call-history screen by feeding a CallListView from four streams subscribed in
 * onCreate: stored history, per-call changes, changes of other users and connection state. The
 * history stream emits the stored list, waits for missed calls to be loaded, then emits the list
 * again. New or changed calls reach the view one at a time through upsertCall, and each switch of
 * the connection to AUTHORIZED starts another missed-call load. A tap on a call stores the item in
 * callViewModel, which callToUser later reads, so onCallClicked has to run before callToUser.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.call.CallHistory;
import com.welvevan.domain.call.ClearCallHistory;
import com.welvevan.domain.call.LoadMissedCalls;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import connection.ConnectionState;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import views.CallListView;

public class CallListPresenter extends BasePresenter<CallListView> {
    /**
     * Log tag shared by every observer's onError; each observer appends its own class name as a
     * prefix so failures can be told apart.
     */
    static final String TAG = "n";
    /**
     * Set only by onCallClicked and read only by callToUser, so it holds the call the user last
     * tapped.
     */
    private CallLogItem callViewModel;
    private final CallHistory getCallHistoryInteractor;
    private final UserCallEvents callChangedInteractor;
    private final LoadMissedCalls loadMissedCallsInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final ConnectionStatusUseCase connectionStateInteractor;
    /**
     * Tells callToUser whether a call is in progress and with which user.
     */
    private final CallManager typiCallClient;
    /**
     * Supplies the current user's id, used to drop the user's own change events.
     */
    private final AppSession typiClient;
    private final ClearCallHistory clearCallHistoryInteractor;

    //region lifecycle

    CallListPresenter(CallListView view,
                      AppSession typiClient,
                      CallManager typiCallClient,
                      CallHistory getCallHistoryInteractor,
                      UserCallEvents callChangedInteractor,
                      LoadMissedCalls loadMissedCallsInteractor,
                      UserEventsByIdUseCase userChangedInteractor,
                      ConnectionStatusUseCase connectionStateInteractor,
                      ClearCallHistory clearCallHistoryInteractor) {
        super(view);
        this.typiClient = typiClient;
        this.typiCallClient = typiCallClient;
        this.getCallHistoryInteractor = getCallHistoryInteractor;
        this.callChangedInteractor = callChangedInteractor;
        this.loadMissedCallsInteractor = loadMissedCallsInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
        this.clearCallHistoryInteractor = clearCallHistoryInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The history is read again once the missed calls are saved: their call events may come
        // before the first list (which would replace them) or before the subscription to them.
        subscribe(getCallHistoryInteractor.execute(null)
                .concatWith(loadMissedCallsInteractor.executeCompletable(null)
                        .andThen(io.reactivex.Observable.defer(() -> getCallHistoryInteractor.execute(null)))),
                new CallHistoryObserver());
        // Each emission is a single call, passed to the view's upsertCall rather than reloading
        // the whole list.
        subscribe(callChangedInteractor.execute(null), new CallChangedObserver());
        // only changes of other users, not of the current one
        subscribe(userChangedInteractor.execute(null).filter(u -> !typiClient.getUserId().equals(u.getId())),
                new UserChangedObserver());
        // Missed calls can therefore load twice at start: once inside the history chain above and
        // once when the connection reports AUTHORIZED.
        subscribe(connectionStateInteractor.execute(null), new ConnectionStateObserver());

        // Missed calls are loaded again each time the connection becomes authorized.
    }

    //endregion

    void showCalls(List<CallLogItem> calls) {
        getView().showCalls(calls);
    }

    void onHistoryCleared() {
        // Clearing empties the view directly with a new empty list instead of reading the history
        // again.
        getView().showCalls(new ArrayList<>());
    }

    void updateUser(UserViewModel user) {
       getView().updateUser(user);
    }

    void upsertCall(CallLogItem call) {
        getView().upsertCall(call);
    }

    public void onCallsDetailsClicked(CallLogItem callLogItem) {
        getView().navigateToCallsDetails(callLogItem);
    }

    /**
     * Forwards only whether the list is now empty, so the view can switch its empty state.
     */
    public void onCallsListChanged(boolean empty) {
        getView().onCallsListChanged(empty);
    }

    public void onClearHistoryClicked() {
        getView().showClearHistoryConfirmationDialog();
    }

    /**
     * Chooses the navigation from the call client's state. No call in progress leads to CALL. A
     * call in progress with the same user as the tapped item leads to INFO, so the ongoing call is
     * shown. A call in progress with any other user leads to the error dialog. Example: ongoing
     * call with user 7, tapped item for user 7 gives INFO, item for user 9 gives the dialog.
     */
    public void callToUser() {
        if(typiCallClient.isProcessing()) {
            if(typiCallClient.getUserId().equals(callViewModel.getUserId())) {
                getView().navigateToCall(callViewModel, NotificationType.INFO);
            } else {
                getView().showErrorNewCallDialog();
            }
        } else {
            getView().navigateToCall(callViewModel, NotificationType.CALL);
        }
    }

    public void onComposeUserListPickerClicked() {
        view.navigateComposeUserListPicker();
    }

    void loadMissedCalls() {
        // Every call adds a new subscription; completion does nothing here and only failures are
        // logged.
        subscribe(loadMissedCallsInteractor.executeCompletable(null), new LoadMissedCallsObserver());
    }


    public void clearHistory() {
        // The view is emptied only once the use case completes; on failure the list stays as it
        // was.
        subscribe(clearCallHistoryInteractor.executeCompletable(null), new ClearHistoryObserver());
    }

    public void onCallClicked(CallLogItem item) {
        // Stored before the connection check, so the item is kept even when the connection problem
        // is shown.
        this.callViewModel = item;
        if (connectionStateInteractor.isConnected()) {
            // Only AUDIO_CALL prepares an audio call; every other call type goes to
            // prepareVideoCall.
            if (item.getCallUIType() == CallUiType.AUDIO_CALL) {
                getView().prepareCall();
            }else {
                getView().prepareVideoCall();
            }
        } else {
            getView().showConnectionProblem();
        }
    }

    /**
     * Receives the stored list twice: first directly, then again once missed calls have been
     * saved. An error ends the chain, and it is only logged.
     */
    class CallHistoryObserver extends DisposableObserver<List<CallLogItem>> {
        private final String PREFIX = CallHistoryObserver.class.getSimpleName();

        @Override
        public void onNext(List<CallLogItem> calls) {
            showCalls(calls);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class CallChangedObserver
            extends DisposableObserver<CallLogItem> {
        private final String PREFIX = CallChangedObserver.class.getSimpleName();

        @Override
        public void onNext(CallLogItem call) {
            upsertCall(call);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class ClearHistoryObserver extends DisposableCompletableObserver {
        private final String PREFIX = ClearHistoryObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            onHistoryCleared();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    /**
     * Static because it touches no presenter state; it can reach TAG since that field is static.
     */
    static class LoadMissedCallsObserver extends DisposableCompletableObserver {
        private final String PREFIX = LoadMissedCallsObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class UserChangedObserver
            extends DisposableObserver<UserViewModel> {
        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel user) {
           updateUser(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class ConnectionStateObserver
            extends DisposableObserver<ConnectionState> {
        private final String PREFIX = ConnectionStateObserver.class.getSimpleName();

        @Override
        public void onNext(ConnectionState connectionState) {
            // Any state other than AUTHORIZED is ignored, and each repeated AUTHORIZED emission
            // starts another load.
            if (connectionState == ConnectionState.AUTHORIZED) {
                loadMissedCalls();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

}
