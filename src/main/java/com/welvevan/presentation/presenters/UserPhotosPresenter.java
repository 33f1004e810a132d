/*
 * Loads a photo list, either the session user's own or another user's, and shows a progress bar
 * while the request runs. It also reports photo views unless the UserUtils ignore check matches.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.Photo;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.utils.UserUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.ProfilePhotoView;

public class UserPhotosPresenter extends BasePresenter<ProfilePhotoView> {

    private final com.welvevan.AppSession client;
    private final SetPhotoViewUseCase setPhotoViewInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;

    public UserPhotosPresenter(
            ProfilePhotoView view,
            com.welvevan.AppSession client,
            SetPhotoViewUseCase setPhotoViewInteractor,
            GetUserPhotosUseCase getUserPhotosInteractor
    ) {
        super(view);

        this.client = client;
        this.setPhotoViewInteractor = setPhotoViewInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
    }

    /**
     * When current is true, the userId argument is replaced by the session's id. For example,
     * (true, "x") loads the client's own photos. The progress bar shown here is hidden in both
     * onSuccess and onError.
     */
    public void loadUserPhotos(boolean current, String userId) {
        view.showProgressBar();

        userId = current ? client.getUserId() : userId;

        subscribe(getUserPhotosInteractor.executeSingle(userId), new UserPhotosObserver());
    }

    public void setPhotoView(String photoId, UserPhoto userPhoto) {
        // Returns before any request when UserUtils.isUserIgnore reports true for the client and
        // the given photoId.
        if (UserUtils.isUserIgnore(client, photoId))
            return;

        subscribe(setPhotoViewInteractor.executeSingle(userPhoto), new PhotoViewObserver());
    }

    class UserPhotosObserver extends DisposableSingleObserver<List<Photo>> {

        @Override
        public void onSuccess(List<Photo> photos) {
            view.hideProgressBar();

            view.updateData(photos);
        }

        @Override
        public void onError(Throwable e) {
            view.hideProgressBar();
        }
    }

    /**
     * Static, because it touches neither the view nor any presenter state.
     */
    static class PhotoViewObserver extends DisposableSingleObserver<BaseResponse> {

        @Override
        public void onSuccess(BaseResponse response) { }

        @Override
        public void onError(Throwable e) { }
    }

}
