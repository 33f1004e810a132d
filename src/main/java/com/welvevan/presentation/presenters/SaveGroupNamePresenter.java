/*
 * Saves a new group name from the edit screen. saveGroupName rejects a null or empty name locally
 * with a toast; otherwise it shows progress and starts the update use case with SaveNameObserver.
 * The observer hides progress on every outcome and navigates back with success only when the
 * response reports ok.
 */
package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.R;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.group.UpdateGroupNameUseCase;

import io.reactivex.observers.DisposableObserver;

import errors.ErrorMessages;

import views.EditGroupNameView;

public class SaveGroupNamePresenter extends BasePresenter<EditGroupNameView> {
    static final String TAG = "b2";
    private UpdateGroupNameUseCase editGroupNameInteractor;

    public SaveGroupNamePresenter(EditGroupNameView view, UpdateGroupNameUseCase editGroupNameInteractor) {
        super(view);
        this.editGroupNameInteractor = editGroupNameInteractor;
    }

    void navigateToGroupDetailWithSuccess() {
        view.navigateToGroupDetailWithSuccess();
    }

    public void saveGroupName(String conversationId, String name) {
        // Checked before any request, so an empty name never reaches the use case; a name made
        // only of spaces is not empty and is sent.
        if (name == null || name.isEmpty()) {
            showErrorToastInView(R.string.unable_to_save);
        } else {
            view.setProgressVisibility(true);
            editGroupNameInteractor.execute(new SaveNameObserver(), new UpdateGroupNameUseCase.Params(conversationId, name));
        }
    }

    void showErrorToastInView(int errorMessage) {
        view.showErrorToast(errorMessage);
    }

    class SaveNameObserver extends DisposableObserver<BaseResponse> {

        @Override
        public void onComplete() {
            view.setProgressVisibility(false);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            view.setProgressVisibility(false);
            showErrorToastInView(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onNext(BaseResponse response) {
            // Progress is hidden here too, so a not-ok response also ends it before its toast,
            // which uses the same message as the empty-name case.
            view.setProgressVisibility(false);

            if (response.isOk()) {
                navigateToGroupDetailWithSuccess();
            } else {
                showErrorToastInView(R.string.unable_to_save);
            }
        }
    }
}
