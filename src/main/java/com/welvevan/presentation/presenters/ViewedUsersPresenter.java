/*
 * Loads the users who viewed a photo page by page. Every page is pinned to the date returned with
 * the first response, and each page is appended to the view with a flag marking the last one.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.domain.users.AddViewedZoomUseCase;
import com.welvevan.domain.users.GetPhotoViewedUsers;
import com.welvevan.domain.users.GetPhotoViewedUsers.PhotoViewedUsersParams;
import com.welvevan.domain.users.GetPhotoViewedUsers.PhotoViewedUsersResponse;
import com.welvevan.domain.users.GetViewedZoomList;

import io.reactivex.observers.DisposableObserver;

import views.PhotoViewedUserListView;

public class ViewedUsersPresenter extends BasePresenter<PhotoViewedUserListView> {

    private final GetPhotoViewedUsers getPhotoViewedUsersInteractor;
    private final GetViewedZoomList getViewedZoomListsInteractor;
    private final AddViewedZoomUseCase addViewedZoomInteractor;

    /**
     * Null until the first response. After that, every request sends the same date, so later pages
     * are requested against that first date; nothing resets it for the presenter's lifetime.
     */
    Long pointDateMillis = null;
    int LIMIT = 20;

    public ViewedUsersPresenter(PhotoViewedUserListView viewedUserListView, GetPhotoViewedUsers viewedUserInteractor,
                                GetViewedZoomList userZoomListsInteractor, AddViewedZoomUseCase viewedZoomInteractor) {
        super(viewedUserListView);
        this.getPhotoViewedUsersInteractor = viewedUserInteractor;
        this.getViewedZoomListsInteractor = userZoomListsInteractor;
        this.addViewedZoomInteractor = viewedZoomInteractor;
    }

    public void loadUsers(String photoId, int offset) {
        // offset is a 1-based page number; page 2 with LIMIT 20 requests items starting at 20.
        int loadOffset = (offset - 1) * LIMIT;
        PhotoViewedUsersParams param = new PhotoViewedUsersParams(photoId, LIMIT, loadOffset, pointDateMillis);
        subscribe(getPhotoViewedUsersInteractor.execute(param), new ViewedUsersObserver());
    }

    class ViewedUsersObserver extends DisposableObserver<PhotoViewedUsersResponse> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.loadDataError();

        }

        @Override
        public void onNext(PhotoViewedUsersResponse response) {
            // Only the first response sets the date. If that response's date is null, the field
            // stays unset and the next response tries again.
            if (pointDateMillis == null)
                pointDateMillis = response.getDate();
            // A page with fewer than 20 items tells the view the list has ended.
            view.addItems(
                    response.getList(),
                    response.getList().size() < LIMIT);
        }
    }
}
