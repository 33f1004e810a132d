/*
 * Passes the photo id and the photo view id from a PhotoViewInfo to UserRepository.addViewedZoom
 * and exposes the result as a deferred Completable; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.PhotoViewInfo;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class AddViewedZoomUseCase extends UseCase<Void, PhotoViewInfo> {

    private final AppSession client;
    private final UserRepository userRepository;

    public AddViewedZoomUseCase(AppSession client, UserRepository userRepository) {
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(PhotoViewInfo data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(PhotoViewInfo data) {
        // Both getters are read at subscription, so changes to the PhotoViewInfo made before
        // subscribing are seen, and each resubscribe calls addViewedZoom again.
        return Completable.defer(() -> userRepository.addViewedZoom(data.getPhotoId(),
                data.getPhotoViewId()));
    }
}
