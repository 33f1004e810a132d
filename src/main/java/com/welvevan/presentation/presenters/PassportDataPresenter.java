package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.PersonalInfo;
import com.welvevan.domain.processing.NoOpCompletable;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import errors.ApiException;

import io.reactivex.observers.DisposableCompletableObserver;

import views.PassportDataView;

/**
 * Sends the user's passport data and reports success or an error on the view.
 */
public class PassportDataPresenter extends BasePresenter<PassportDataView> {
    final String TAG = PassportDataPresenter.class.getSimpleName();

    private final Context context;
    private final AppSession client;
    private final NoOpCompletable raiseToUpridInteractor;

    public PassportDataPresenter(PassportDataView view, Context context, AppSession client, NoOpCompletable raiseToUpridInteractor) {
        super(view);

        this.context = context;
        this.client = client;
        this.raiseToUpridInteractor = raiseToUpridInteractor;
    }

    public void sendPassportData(PersonalInfo data) {
        // Shows progress before the request; every outcome path calls hideProgress, through
        // upridSent or showErrorMessage.
        view.showProgress();

        // Removes the dial code from the user id to get the local number, e.g. "+77011234567" with
        // dial code "+7" gives "7011234567". replace() removes every match, not only a leading
        // one.
        data.setPhone(client.getUserId().replace(client.getDialCode(), ""));
        subscribe(raiseToUpridInteractor.executeCompletable(data), new PassportDataObserver());
    }

    void upridSent() {
        view.hideProgress();
        view.upridSent();
    }


    void showErrorMessage(String message) {
        view.hideProgress();
        view.showErrorMessage(message);
    }

    class PassportDataObserver extends DisposableCompletableObserver {
        private final String PREFIX = PassportDataObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

            // API errors carry a server message; any other failure is shown as a connection
            // problem.
            if (e instanceof ApiException) {
                showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            } else {
                showErrorMessage(context.getString(R.string.internet_connection_problem));
            }
        }

        @Override
        public void onComplete() {
            upridSent();
        }
    }
}
