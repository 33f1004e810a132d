/*
 * Shows the PIN screen when the security session ends, for any view that can show it. On resume,
 * if the session-check flag is set and onboarding is in one of four states, it checks whether the
 * session is still active. If it is, it listens for session-end events; if not, it asks for the
 * PIN at once. Pause stops listening, and onSessionStarted starts listening again.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;

import views.SessionView;

public class SessionPresenter<V extends SessionView> extends BasePresenter<V> {

    static final String TAG = "com.welvevan.presentation.presenters.g";

    private final AppSession client;
    private final TypiSession venusSession;
    /**
     * Kept apart from the base composite, so only onActivityPause or a new subscription disposes
     * it, not onDestroy.
     */
    private io.reactivex.disposables.Disposable sessionEndDisposable;

    public SessionPresenter(final V view,
                                    final AppSession client,
                                    final TypiSession venusSession) {
        super(view);
        this.client = client;
        this.venusSession = venusSession;
    }

    private void subscribeSessionEnd() {
        // Disposing first keeps at most one session-end listener alive when both resume and
        // onSessionStarted subscribe.
        unsubscribeSessionEnd();
        sessionEndDisposable = subscribeDisposable(this.venusSession.getSessionEndedEvents(), new SessionEndObserver());
    }

    private void unsubscribeSessionEnd() {
        if (sessionEndDisposable != null) {
            sessionEndDisposable.dispose();
        }

    }

    public void onActivityPause() {
        unsubscribeSessionEnd();
    }

    public void onActivityResume() {
        if (client.isCheckSession()) {
            // Any other onboarding state does nothing: the presenter neither listens nor prompts
            // for the PIN.
            switch (client.getOnboardingStatus()) {
                case FINISHED:
                case RECOVERY_CONFIRM:
                case RECOVERY_LIVE_FRAME:
                case PIN_BLOCKED:
                    if (venusSession.isActive()) {
                        subscribeSessionEnd();
                    } else {
                        getView().showEnterPin();
                    }
            }
        }
    }

    public void onSessionStarted() {
        subscribeSessionEnd();
    }

    class SessionEndObserver extends DisposableObserver<Boolean> {
        private final String PREFIX = SessionEndObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(final Boolean value) {
            getView().showEnterPin();
        }

        @Override
        public void onComplete() {

        }
    }
}
