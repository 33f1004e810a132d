package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.utils.Logger;
import com.welvevan.utils.UserUtils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import errors.ErrorMessages;

import views.UserDetailPhotoView;

public class PhotoPresenter extends BasePresenter<UserDetailPhotoView> {
    /**
     * Log tag is borrowed from UserProfilePresenter, so this presenter's log lines appear under
     * that class name.
     */
    private static final String TAG = UserProfilePresenter.class.getSimpleName();

    private final AddPhotoReactionUseCase addPhotoReactionInteractor;
    private final SetPhotoViewUseCase setPhotoViewInteractor;
    private final AppSession typiClient;

    public PhotoPresenter(UserDetailPhotoView view,
                          AppSession typiClient,
                          SetPhotoViewUseCase setPhotoViewInteractor,
                          AddPhotoReactionUseCase addPhotoReactionUseCase) {
        super(view);
        this.typiClient = typiClient;
        this.setPhotoViewInteractor = setPhotoViewInteractor;
        this.addPhotoReactionInteractor = addPhotoReactionUseCase;
    }

    public boolean isTypiPayEnabled() {
        return typiClient.isTypiPayEnabled();
    }

    /**
     * Users can give like (reaction) to a photo. This method is called when a user presses like button.
     */
    public void onLikeClicked(String photoId, String reaction) {
        // A null reaction is sent as "0" so the request always carries a reaction value.
        if (reaction == null) {
            reaction = "0";
        }
        subscribe(addPhotoReactionInteractor.executeCompletable(new AddPhotoReactionUseCase.AddPhotoReactionParams(photoId, reaction)),
                new PhotoLikeObserver());
    }

    /**
     * This method is called after the user opens full screen photo view.
     * Shows the counts view only if Tengelike is enabled and the photo's owner is not ignored.
     */
    public void onViewReady(String userId) {
        // The counts view is enabled only when both conditions hold; an ignored owner hides it
        // even if the feature is on.
        view.initCountsView(UserUtils.isTengeLike(typiClient) && !UserUtils.isUserIgnore(typiClient, userId));
    }

    /**
     * After a user clicks on a photo, we have to inform other party that we have opened their photo.
     */
    public void setPhotoView(UserPhoto userPhoto) {
        // No need to send photo view if user is ignored
        if (UserUtils.isUserIgnore(typiClient, userPhoto.getUserId())) return;

        // The view report's response and errors are both discarded.
        subscribe(setPhotoViewInteractor.executeSingle(userPhoto),  new PhotoViewObserver());
    }

    class PhotoLikeObserver extends DisposableCompletableObserver {

        private final String PREFIX = PhotoLikeObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            view.likeButtonPressed();
        }

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
            view.showErrorMessage(ErrorMessages.getErrorMessage(error));
        }
    }

    /**
     * Static so it can be shared with SetPhotoViewPresenter without an outer instance; it
     * deliberately has no effect.
     */
    static class PhotoViewObserver extends DisposableSingleObserver<BaseResponse> {
        @Override
        public void onSuccess(BaseResponse baseResponse) {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

}
