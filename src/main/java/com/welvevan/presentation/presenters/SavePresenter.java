/*
 * Saves a bank card through a completable use case and tells the view it is done only when the
 * save completes.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.BankCard;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;

import com.welvevan.domain.processing.AddToSavedInteractor;

import views.CashoutFinishedView;

public class SavePresenter extends BasePresenter<CashoutFinishedView> {

    private final AddToSavedInteractor addToSavedInteractor;
    private static final String TAG = "u";

    public SavePresenter(CashoutFinishedView view,
                          AddToSavedInteractor addToSavedInteractor) {

        super(view);
        this.addToSavedInteractor = addToSavedInteractor;
    }

    public void addToSaved(BankCard card) {
        DisposableCompletableObserver completableObserver = new AddToSavedObserver();
        // Each call creates a fresh observer, so repeated calls send separate save requests.
        subscribe(addToSavedInteractor.executeCompletable(card), completableObserver);
    }

    class AddToSavedObserver extends DisposableCompletableObserver {
        private final String PREFIX = AddToSavedObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            view.done();
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; view.done is not called, so the view gets no signal that
            // the save failed.
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }
}
