/*
 * Manages the current user's profile photos: it loads the photo list, deletes a photo, sets an
 * older photo back as the avatar, and reports a ZoomPlay deep-link action once the view is ready.
 * Every message the user sees, success or failure, goes through showToastMessageInView, which
 * calls the view's showErrorMessage with a string resource. A delete result is tied to the
 * position the photo had when the user chose it.
 */
package com.welvevan.presentation.presenters;

import androidx.annotation.StringRes;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.domain.users.DeleteAvatarUseCase;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.SetOldUserAvatarUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.PhotoViewsView;

public class ProfilePhotosPresenter extends BasePresenter<PhotoViewsView> {

    static final String TAG = "com.welvevan.presentation.presenters.t3";

    private final DeleteAvatarUseCase deleteAvatarInteractor;
    private final SetOldUserAvatarUseCase setOldAvatarInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;
    private final AppSession client;
    private final MadeActionInteractor madeActionInteractor;

    public ProfilePhotosPresenter(PhotoViewsView view,
                                  AppSession client,
                                  DeleteAvatarUseCase deleteAvatarInteractor,
                                  SetOldUserAvatarUseCase setOldAvatarInteractor,
                                  GetUserPhotosUseCase getUserPhotosInteractor,
                                  MadeActionInteractor madeActionInteractor) {

        super(view);
        this.client = client;
        this.deleteAvatarInteractor = deleteAvatarInteractor;
        this.setOldAvatarInteractor = setOldAvatarInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
        this.madeActionInteractor = madeActionInteractor;
    }

    public void navigateToProfileImage() {
        // The user id is read from the session at call time.
        view.navigateToProfileImage(client.getUserId());
    }

    public void onDeleteClicked(Photo photo, int index) {
        // The second argument is true only for the photo at index 0, so the use case is told
        // whether the deleted photo is the first in the list.
        subscribe(deleteAvatarInteractor.execute(photo.getPhotoId(), index == 0),
                new DeletePhotoObserver(index));
    }

    public void onSetOldAvatarClicked(Photo photo) {
        subscribe(setOldAvatarInteractor.execute(photo), new SetOldAvatarObserver());
    }

    public void onViewReady() {

        // The two requests start together; neither waits for the other.
        subscribe(getUserPhotosInteractor.executeSingle(client.getUserId()), new PhotoListObserver());

        subscribe(madeActionInteractor.executeCompletable(DeepLinkAction.ZoomPlay.getName()),
                new ZoomPlayObserver());
    }

    class PhotoListObserver extends DisposableSingleObserver<List<Photo>> {

        @Override
        public void onError(Throwable e) {
            // A failed load only prints the stack trace, and the view keeps its previous data.
            e.printStackTrace();
        }

        @Override
        public void onSuccess(List<Photo> photos) {
            view.updateData(photos);
        }
    }

    class SetOldAvatarObserver extends DisposableObserver<UserViewModel> {
        final String PREFIX = SetOldAvatarObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel response) {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            showToastMessageInView(R.string.could_not_update_profile_picture);
        }

        @Override
        public void onComplete() {
            // The success message goes through the same error-message path that failures use.
            showToastMessageInView(R.string.finished);
        }

    }

    class DeletePhotoObserver extends DisposableObserver<UserViewModel> {

        /**
         * Index captured at click time; if the list changes before the result arrives, the view is
         * still given this stored position.
         */
        private int position;

        public DeletePhotoObserver(int position) {
            this.position = position;
        }

        final String PREFIX = DeletePhotoObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel response) {
            // Runs for each emitted value, so a stream that emits more than once reports the same
            // position more than once.
            view.photoSuccessfullyDeleted(position);
        }

        @Override
        public void onError(Throwable e) {
            // Deletion failures are only logged; the user sees no message.
            Logger.error(TAG, "onError: " + PREFIX, e);

        }

        @Override
        public void onComplete() {
        }

    }

    /**
     * Static, so it has no access to the view; the action report's outcome is only logged, and
     * only on failure.
     */
    static class ZoomPlayObserver extends DisposableCompletableObserver {

        final String PREFIX = ZoomPlayObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * messageId must be a string resource id, as the annotation requires.
     */
    void showToastMessageInView(@StringRes int messageId) {
        view.showErrorMessage(messageId);
    }
}
