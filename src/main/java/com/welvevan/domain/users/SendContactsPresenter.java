/*
 * Presenter that starts contact synchronisation: one method sends changed contacts and the other
 * resends them, each by passing its use case's Completable to BasePresenter.subscribe. Either
 * result goes to an observer that only logs success or failure; nothing is passed to the
 * ContactSyncView.
 */
package com.welvevan.domain.users;

import android.util.Log;

import com.welvevan.presentation.presenters.BasePresenter;

import views.ContactSyncView;

import contacts.sync.ResendContactsUseCase;
import contacts.sync.SyncChangedContactsUseCase;

public class SendContactsPresenter extends BasePresenter<ContactSyncView> {

    private final static String TAG = "SendContactsPresenter";
    private final SyncChangedContactsUseCase sendContactsInteractor;
    private final ResendContactsUseCase resendContactsInteractor;

    public SendContactsPresenter(ContactSyncView view,
                                 SyncChangedContactsUseCase sendContactsInteractor,
                                 ResendContactsUseCase resendContactsInteractor) {
        super(view);

        this.sendContactsInteractor = sendContactsInteractor;
        this.resendContactsInteractor = resendContactsInteractor;
    }

    public void resendChangedContacts() {
        // The use case takes no argument here, so null is passed.
        subscribe(resendContactsInteractor.executeCompletable(null),
                new ResendChangedContactsObserver());
    }

    public void sendChangedContacts() {
        subscribe(sendContactsInteractor.executeCompletable(null),
                new SendChangedContactsObserver());
    }

    /**
     * Static nested observer; it shares TAG with the presenter and adds its own class name so the
     * send and resend flows can be told apart in the log.
     */
    static class SendChangedContactsObserver extends io.reactivex.observers.DisposableCompletableObserver {

        /**
         * Class.getName gives the binary name, e.g.
         * com.welvevan.domain.users.SendContactsPresenter$SendChangedContactsObserver.
         */
        private String PREFIX = SendChangedContactsObserver.class.getName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable e) {
            // The error is logged and then dropped; nothing retries the sync.
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    static class ResendChangedContactsObserver extends io.reactivex.observers.DisposableCompletableObserver {

        private String PREFIX = ResendChangedContactsObserver.class.getName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }
}
