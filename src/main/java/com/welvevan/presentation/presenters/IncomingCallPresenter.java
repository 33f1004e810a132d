/*
 * Drives the incoming-call screen from one call signal. initPresenter stores the signal and
 * subscribes two streams keyed by the caller id: a one-shot lookup that finds or creates the
 * caller's user, and an ongoing stream of that user's changes. Both push their model to the view
 * through showUserInfo. Answer and decline hand the stored signal back to the view, so
 * initPresenter must run first.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.IncomingCallView;

public class IncomingCallPresenter extends BasePresenter<IncomingCallView> {
    final String TAG = IncomingCallPresenter.class.getSimpleName();
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private SignalMessage callEvent;

    public IncomingCallPresenter(IncomingCallView view, FindOrCreateUserUseCase userInfoUseCase, UserEventsByIdUseCase userChanged) {
        super(view);
        getOrCreateUserInteractor = userInfoUseCase;
        userChangedInteractor = userChanged;
    }

    public void answerCall() {
        this.getView().answerCall(callEvent);
    }

    /**
     * The parameter must be non-null, because getFrom is called on it before either subscription
     * starts.
     */
    public void initPresenter(SignalMessage callEventParam) {
        callEvent = callEventParam;
        subscribe(getOrCreateUserInteractor.executeSingle(callEvent.getFrom()), new UserInfoObserver());
        // This stream keeps emitting after the first lookup, so later edits to the caller's user
        // also refresh the screen.
        subscribe(userChangedInteractor.execute(callEvent.getFrom()), new UserChangedObserver());
    }

    /**
     * This only asks the view to prepare; answerCall is the separate step that passes the stored
     * signal on.
     */
    public void onAnswerClicked() {
        getView().prepareAnswer();
    }

    public void onDeclineClicked() {
        getView().declineCall(callEvent);
    }

    /**
     * Both observers route through here, so the view shows whichever model arrived most recently.
     */
    void showUserInfo(UserViewModel userViewModel) {
        getView().showUserInfo(userViewModel);
    }

    /**
     * Errors are only logged, and the view keeps whatever it showed before.
     */
    class UserInfoObserver extends DisposableSingleObserver<UserViewModel> {
        private final String PREFIX = UserInfoObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onSuccess(UserViewModel model) {
            showUserInfo(model);
        }
    }

    class UserChangedObserver extends DisposableObserver<UserViewModel> {
        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(UserViewModel model) {
            showUserInfo(model);
        }

        @Override
        public void onComplete() {
            
        }
    }
}
