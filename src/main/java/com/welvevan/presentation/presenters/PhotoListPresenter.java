/*
 * Pages through a list of users to fetch their photos, sends like reactions, and reports each
 * photo view at most once per presenter. loadMore picks a window of user ids from the list the
 * caller passes, so the caller supplies both the full list and the page counter, and the results
 * reach the view through addItems. The viewedSended set is the presenter's only record of which
 * photo views were already sent.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.models.PhotoViewerParams;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.GetUsersPhotosUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.utils.UserUtils;
import com.welvevan.utils.Logger;

import errors.ErrorMessages;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import views.PhotoListView;

public class PhotoListPresenter extends BasePresenter<PhotoListView> {

    private final AppSession client;
    private final GetUsersPhotosUseCase getUsersPhotosInteractor;
    private final SetPhotoViewUseCase setPhotoViewInteractor;
    private final AddPhotoReactionUseCase addPhotoReactionInteractor;
    /**
     * Page width for loadMore: the number of users whose photos are requested per call.
     */
    private int visibleCount = 5;
    /**
     * Grows for the presenter's lifetime; nothing here removes entries.
     */
    private HashSet<UserPhoto> viewedSended;

    private static final String TAG = "v3";

    public PhotoListPresenter(PhotoListView view,
                              AppSession client,
                              GetUsersPhotosUseCase getUsersPhotosInteractor,
                              SetPhotoViewUseCase setPhotoViewInteractor,
                              AddPhotoReactionUseCase addPhotoReactionInteractor) {

        super(view);
        this.client = client;
        this.getUsersPhotosInteractor = getUsersPhotosInteractor;
        this.setPhotoViewInteractor = setPhotoViewInteractor;
        this.viewedSended = new HashSet<>();
        this.addPhotoReactionInteractor = addPhotoReactionInteractor;
    }

    public void loadMore(List<UserViewModel> users, int loadMoreCount) {
        List<String> ids = new ArrayList<>();
        // Example: with 5 per page, loadMoreCount 2 covers indices 10 to 14; if users has 12
        // entries, the bound becomes 12 and only indices 10 and 11 are used. When the start index
        // is at or past the list size, no ids are added and the request is still sent with an
        // empty list.
        for (int i = visibleCount * loadMoreCount;
             i < Math.min(visibleCount * (loadMoreCount + 1), users.size()); i++) {
            ids.add(users.get(i).getId());
        }

        subscribe(getUsersPhotosInteractor.executeSingle(new UsersPhotosRequest(ids)),
                new PhotosLoadObserver());
    }

    public void onLikeButtonClicked(String userId, String photoId) {
        AddPhotoReactionUseCase.AddPhotoReactionParams params =
                new AddPhotoReactionUseCase.AddPhotoReactionParams(userId, photoId);
        // The observer keeps both ids so the view can update that exact photo once the reaction
        // completes.
        DisposableCompletableObserver completableObserver = new LikeObserver(userId, photoId);
        subscribe(addPhotoReactionInteractor.executeCompletable(params), completableObserver);
    }

    public void onPickachuPhotoClicked(PhotoViewerParams photoViewerParams) {
        view.showFullClickedPhoto(photoViewerParams);
    }

    public void setPhotoView(UserPhoto userPhoto) {
        // Skips photos already sent and photos whose owner UserUtils reports as ignored; spotting
        // duplicates depends on UserPhoto's equals and hashCode.
        if (!viewedSended.contains(userPhoto) && !UserUtils.isUserIgnore(client, userPhoto.getUserId())) {
            subscribe(setPhotoViewInteractor.executeSingle(userPhoto), new ViewSentObserver());
            // The photo is recorded as soon as the request is subscribed, before any result, so
            // this presenter does not send it again even if the request fails.
            viewedSended.add(userPhoto);
        }
    }

    class PhotosLoadObserver extends DisposableSingleObserver<List<com.welvevan.data.models.UserViewModel>> {

        @Override
        public void onError(Throwable e) {
            // The error text comes from ErrorMessages based on the throwable, and nothing is added
            // to the list.
            view.showErrorMessage(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onSuccess(List<com.welvevan.data.models.UserViewModel> o) {
            view.addItems(o);
        }
    }

    /**
     * Static, so it cannot reach the view; results of the view report are discarded.
     */
    static class ViewSentObserver extends DisposableSingleObserver<BaseResponse> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(BaseResponse o) {
        }
    }

    class LikeObserver extends DisposableCompletableObserver {
        private final String PREFIX = PhotoPresenter.PhotoLikeObserver.class.getSimpleName();

        String userId;
        String photoId;

        LikeObserver(String userId, String photoId) {
            this.userId = userId;
            this.photoId = photoId;
        }

        @Override
        public void onError(Throwable e) {
            // A failed reaction is only logged; likeButtonClicked is not called, so the view stays
            // unchanged.
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            view.likeButtonClicked(userId, photoId);
        }
    }
}
