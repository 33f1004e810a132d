/*
 * Handles a scanned QR code. It pulls a userId query parameter from the scanned text, prefixes it
 * with a plus sign and asks CheckPhoneAndLoadUser for the matching user. It then opens that user,
 * or shows an error chosen by the failure type. On creation it also reports the QR deep-link
 * action, whose errors are only logged.
 */
package com.welvevan.presentation.presenters;

import android.net.Uri;
import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.processing.CheckPhoneAndLoadUser;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.utils.Logger;

import errors.ApiException;

import exceptions.UserNotFoundException;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.QrUserView;

public class QrCodePresenter extends SessionPresenter<QrUserView> {
    static final String TAG = "i4";
    private final CheckPhoneAndLoadUser checkAndLoadUserInteractor;
    private final MadeActionInteractor madeActionInteractor;

    public QrCodePresenter(QrUserView view,
                           AppSession appSession,
                           TypiSession typiSession,
                           CheckPhoneAndLoadUser getUserInteractor,
                           MadeActionInteractor madeActionInteractor) {
        super(view, appSession, typiSession);
        this.checkAndLoadUserInteractor = getUserInteractor;
        this.madeActionInteractor = madeActionInteractor;
    }

    @Override
    public void onCreate() {
        // Reports the name of DeepLinkAction.QR; the result is only used for logging errors.
        subscribe(madeActionInteractor.executeCompletable(DeepLinkAction.QR.getName()),
                new MadeActionErrorObserver());
    }

    public void showQr() {
        view.navigateToShowQr();
    }

    public void checkQrContents(String url) {
        Uri uri = Uri.parse(url);
        // Only a hierarchical URI has a readable query, so an opaque input or one without the
        // parameter yields null or empty here and gets the invalid-code message. A userId of 123
        // is looked up as +123.
        String userId = uri.isHierarchical() ? uri.getQueryParameter("userId") : null;
        if (TextUtils.isEmpty(userId)) {
            view.showErrorMessage(R.string.invalid_qr_code);
        } else {
            view.showProgress();
            subscribe(checkAndLoadUserInteractor.executeSingle("+" + userId),
                    new CheckUserObserver());
        }
    }

    class CheckUserObserver extends DisposableSingleObserver<UserViewModel> {

        private final String PREFIX = CheckUserObserver.class.getSimpleName();

        @Override
        public void onSuccess(UserViewModel userViewModel) {
            view.hideProgress();
            view.navigateToUser(userViewModel);
        }

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
            view.hideProgress();
            // An ApiException with status 403 shows user_not_found_processing_qr, and any other
            // ApiException shows something_went_wrong. A UserNotFoundException shows
            // user_not_found, and every other error is shown as a connection problem.
            if (error instanceof ApiException) {
                if (((ApiException) error).getStatusCode() == 403) {
                    view.showErrorMessage(R.string.user_not_found_processing_qr);
                } else {
                    view.showErrorMessage(R.string.something_went_wrong);
                }
            } else if (error instanceof UserNotFoundException) {
                view.showErrorMessage(R.string.user_not_found);
            } else {
                view.showErrorMessage(R.string.internet_connection_problem);
            }
        }
    }

    /**
     * Static, so it uses the outer class's static TAG and cannot reach the view; completion is
     * ignored.
     */
    static class MadeActionErrorObserver extends DisposableCompletableObserver {

        private final String PREFIX = MadeActionErrorObserver.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
        }
    }
}
