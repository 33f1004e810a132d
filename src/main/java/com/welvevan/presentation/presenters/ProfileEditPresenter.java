/*
 * Saves an edited nickname. On success the view returns to the profile; on failure an error toast
 * is shown with a message resource chosen from the throwable.
 */
package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.domain.users.UpdateCurrentUserNickname;

import errors.ErrorMessages;

import io.reactivex.observers.DisposableCompletableObserver;

import views.EditProfileNameView;

public class ProfileEditPresenter extends BasePresenter<EditProfileNameView> {
    static final String TAG = "c2";
    private UpdateCurrentUserNickname editProfileInteractor;

    public ProfileEditPresenter(EditProfileNameView view, UpdateCurrentUserNickname editProfileInteractor) {
        super(view);
        this.editProfileInteractor = editProfileInteractor;
    }

    void navigateToProfileWithSuccess() {
        view.navigateToProfileWithSuccess();
    }

    /**
     * An empty name or a name of only spaces is ignored; any other name is sent after trim.
     */
    public void saveProfileName(final String name) {
        // name must be non-null. For example, "  Ann " is sent as "Ann", while "   " sends nothing
        // and gives the view no feedback.
        if (!name.trim().isEmpty()) {
            subscribe(
                    editProfileInteractor.executeCompletable(name.trim()),
                    new SaveProfileObserver());
        }
    }

    /**
     * errorMessage is an int message id, passed through to the view unchanged.
     */
    void showErrorToastInView(int errorMessage) {
        view.showErrorToast(errorMessage);
    }

    class SaveProfileObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            navigateToProfileWithSuccess();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            // This ErrorMessages maps any Throwable to an int id, unlike the String-returning
            // helper used by other presenters.
            showErrorToastInView(ErrorMessages.getErrorMessage(e));
        }
    }
}
