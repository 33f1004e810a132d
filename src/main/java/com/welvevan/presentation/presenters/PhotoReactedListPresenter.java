/*
 * Loads the users who reacted to a photo one page at a time and appends each page to the view,
 * which is told when the list has ended.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.domain.users.GetPhotoReactions;
import com.welvevan.domain.users.GetPhotoReactions.PhotoReactionsParams;
import com.welvevan.domain.users.GetPhotoReactions.PhotoReactionsResponse;

import io.reactivex.observers.DisposableObserver;

import views.PhotoReactedUserListView;

public class PhotoReactedListPresenter extends BasePresenter<PhotoReactedUserListView> {

    private final GetPhotoReactions getPhotoReactionsUserInteractor;

    /**
     * Page size; it is used both to compute the request offset and to detect the last page.
     */
    int LIMIT = 20;

    public PhotoReactedListPresenter(PhotoReactedUserListView viewedUserListView, GetPhotoReactions reactedUserInteractor) {
        super(viewedUserListView);
        this.getPhotoReactionsUserInteractor = reactedUserInteractor;
    }

    public void getPhotoReactedList(String photoId, int offset) {
        // offset is a 1-based page number: page 1 maps to item offset 0, and page 3 to (3−1)×20 =
        // 40.
        int loadOffset = (offset - 1) * LIMIT;
        PhotoReactionsParams param = new PhotoReactionsParams(photoId, LIMIT, loadOffset);
        subscribe(getPhotoReactionsUserInteractor.execute(param), new ReactedListObserver());
    }

    class ReactedListObserver extends DisposableObserver<PhotoReactionsResponse> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.loadDataError();
        }

        @Override
        public void onNext(PhotoReactionsResponse response) {
            // A page shorter than LIMIT, such as 12 items, tells the view that no more pages
            // remain. A full page of exactly 20 leaves loading open even if nothing follows.
            view.addItems(
                    response.getList(),
                    response.getList().size() < LIMIT);
        }
    }
}
