/*
 * Pages through the users who viewed a photo zoom, loads the set of zooms already viewed, and
 * records a zoom as viewed when an item is clicked. Paging uses a fixed page size and a point date
 * taken from the first page's response, and that date is sent with every later request so all
 * pages line up to the same moment.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.PhotoView;
import com.welvevan.data.models.PhotoViewInfo;
import com.welvevan.domain.users.AddViewedZoomUseCase;
import com.welvevan.domain.users.GetViewedZoomList;
import com.welvevan.domain.users.PhotoZoomViewedUsersUseCase;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashSet;

import views.ZoomView;

public class ViewedZoomPresenter extends BasePresenter<ZoomView> {

    private final PhotoZoomViewedUsersUseCase getPhotoZoomViewedUsersInteractor;
    private final GetViewedZoomList getViewedZoomListsInteractor;
    private final AddViewedZoomUseCase addViewedZoomInteractor;

    /**
     * Page size, and also the threshold used to detect the last page.
     */
    int LIMIT = 20;
    /**
     * Null until the first page arrives; nothing here resets it, so it stays set for the
     * presenter's lifetime.
     */
    Long pointDateMillis = null;

    public ViewedZoomPresenter(ZoomView view,
                               PhotoZoomViewedUsersUseCase getPhotoZoomViewedUsersInteractor,
                               GetViewedZoomList getViewedZoomListsInteractor,
                               AddViewedZoomUseCase addViewedZoomInteractor) {

        super(view);
        this.getPhotoZoomViewedUsersInteractor = getPhotoZoomViewedUsersInteractor;
        this.getViewedZoomListsInteractor = getViewedZoomListsInteractor;
        this.addViewedZoomInteractor = addViewedZoomInteractor;
    }

    public void addViewedZoom(PhotoViewInfo photoViewInfo) {
        subscribe(addViewedZoomInteractor.executeCompletable(photoViewInfo),
                new AddViewedZoomObserver());
    }


    public void getViewedZoomList(String userId) {
        subscribe(getViewedZoomListsInteractor.executeSingle(userId),
                new ViewedListObserver());
    }

    // pages are 1-based; pointDateMillis pins later pages to the date of the first response
    public void loadZoomUsers(String userId, int page) {
        // The offset is (page - 1) * LIMIT: page 1 starts at 0 and page 3 at 40.
        subscribe(getPhotoZoomViewedUsersInteractor
                        .execute(new PhotoZoomViewedUsersUseCase.PhotoZoomViewedUsersRequest
                                (userId, LIMIT, (page - 1) * LIMIT, pointDateMillis)),
                new ZoomUsersObserver());
    }

    public void onItemClick(String zoomId, PhotoView photoView) {
        String photoViewId = photoView.getPhotoViewId();
        PhotoViewInfo photoViewInfo = new PhotoViewInfo(zoomId, photoViewId);
        // The view is recorded without waiting for a result and navigation happens right away;
        // AddViewedZoomObserver ignores the outcome either way.
        addViewedZoom(photoViewInfo);
        view.navigateToZoomViewPlayerActivity(photoViewId);
    }

    static class AddViewedZoomObserver extends DisposableCompletableObserver {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    class ZoomUsersObserver extends DisposableObserver<PhotoZoomViewedUsersUseCase.PhotoZoomViewedUsersResponse> {
        @Override
        public void onError(Throwable e) {
            view.loadDataError();
        }

        @Override
        public void onNext(PhotoZoomViewedUsersUseCase.PhotoZoomViewedUsersResponse response) {
            // Only the first response sets the point date; later responses keep the original one.
            if (pointDateMillis == null)
                pointDateMillis = response.getDate();
            // A page shorter than LIMIT is flagged as the last one, for example 13 items gives
            // true; a full page of 20 gives false.
            view.addItems(response.getList(), response.getList().size() < LIMIT);
        }

        @Override
        public void onComplete() {

        }
    }

    class ViewedListObserver extends DisposableSingleObserver<HashSet<String>> {
        @Override
        public void onSuccess(HashSet<String> list) {
            view.addViewedZoomList(list);
        }

        /**
         * Failures are ignored, so addViewedZoomList is not called.
         */
        @Override
        public void onError(Throwable e) {
        }
    }
}
