/*
 * Records the view's x, y and z position about 30 times a second after a zoom event arrives, then
 * uploads the samples as a PhotoAnimation for the user and photo given to init. The first event
 * from the session's zoom stream, received while zoomStartedTime is 0, stores the server time and
 * starts recording. Recording ends after five minutes or when setPhotoZoomView is called. When
 * samples exist, that method copies and clears them, resets zoomStartedTime so the next event
 * starts a new recording, and uploads the copy on the IO scheduler. init should run before
 * subscribeZoomEvents, because the ignore check and the upload both use userId.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.models.PhotoAnimation;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.domain.users.SetPhotoZoomAnimEvents;
import com.welvevan.utils.Logger;
import com.welvevan.utils.UserUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import views.PositionCountsView;

public class PhotoZoomPresenter extends BasePresenter<PositionCountsView> {

    final AppSession client;

    private io.reactivex.disposables.Disposable zoomEventDisposable;
    private io.reactivex.disposables.Disposable zoomRecordDisposable;

    private final SetPhotoZoomAnimEvents setPhotoZoomViewInteractor;

    private String userId;
    private String photoId;

    /**
     * A value of 0 means no recording is active. Only the comparison with 0 controls whether an
     * event starts a recording.
     */
    long zoomStartedTime = 0;
    /**
     * Each entry is one sample as a three-element list, [x, y, z].
     */
    private List<List<Float>> animEvents = new ArrayList<>();

    public PhotoZoomPresenter(
            PositionCountsView view,
            AppSession client,
            SetPhotoZoomAnimEvents setPhotoZoomViewInteractor) {
        super(view);
        this.client = client;
        this.setPhotoZoomViewInteractor = setPhotoZoomViewInteractor;
    }

    public void init(String userId, String photoId) {
        this.userId = userId;
        this.photoId = photoId;
    }

    public void onViewReady() {
        view.initCountsView(UserUtils.isTengeLike(client));
    }

    public void setPhotoZoomView() {
        dispose(zoomRecordDisposable);
        // The reset of zoomStartedTime happens only when samples exist, so a recording that
        // collected nothing does not re-arm event handling here.
        if (!animEvents.isEmpty()) {
            // The list is copied before clear, so the upload keeps the samples while recording
            // reuses animEvents.
            List<List<Float>> events = new ArrayList<>();
            events.addAll(animEvents);
            animEvents.clear();
            zoomStartedTime = 0;
            // The subscription is not stored, and a success result is ignored. Only failures are
            // logged, by SetPhotoZoomViewObserver.
            setPhotoZoomViewInteractor
                    .executeSingle(new PhotoAnimation(userId, photoId, events))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new SetPhotoZoomViewObserver());
        }
    }

    static class SetPhotoZoomViewObserver extends DisposableSingleObserver<BaseResponse> {

        @Override
        public void onSuccess(BaseResponse baseResponse) {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(
                    PhotoZoomPresenter.class.getSimpleName(),
                    "onError: " + SetPhotoZoomViewObserver.class.getSimpleName(),
                    e);
        }
    }

    public void startRecordZoomEvents() {
        // Earlier samples are dropped. At 33 ms per tick, the 5-minute cap allows about 300000 /
        // 33 ≈ 9,090 samples. Ticks are observed on the main thread, where the view getters are
        // read. doFinally flushes the samples whether the timer ends the recording or it is
        // disposed.
        animEvents.clear();
        // Samples the view position every 33 ms for at most 5 minutes, then sends the recorded events
        zoomRecordDisposable = io.reactivex.Observable
                .interval(33, TimeUnit.MILLISECONDS)
                .timeInterval()
                .takeUntil(io.reactivex.Observable.timer(5, TimeUnit.MINUTES))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::setPhotoZoomView)
                .subscribe(
                        i -> animEvents.add(new ArrayList<>(Arrays.asList(view.getXPos(), view.getYPos(), view.getZPos()))),
                        Throwable::printStackTrace);
    }

    public void subscribeZoomEvents() {
        // Users matched by isUserIgnore get no listener, so no recording starts for them.
        if (UserUtils.isUserIgnore(client, userId)) return;

        zoomEventDisposable = client.getZoomEvents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ZoomEventSubscriber());
    }

    public void unsubscribeZoomEvents() {
        // The null check covers calls made before subscribeZoomEvents, or after it returned early
        // for an ignored user.
        if (null != zoomEventDisposable) zoomEventDisposable.dispose();
    }

    class ZoomEventSubscriber extends io.reactivex.observers.DisposableObserver<Long> {

        @Override
        public void onNext(Long position) {
            // Only the first event of a recording starts it. Later events do nothing until
            // setPhotoZoomView resets zoomStartedTime to 0.
            if (zoomStartedTime == 0) {
                zoomStartedTime = client.getNtpTimeProvider().getServerTime();
                startRecordZoomEvents();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(
                    PhotoZoomPresenter.class.getSimpleName(),
                    "onError: " + ZoomEventSubscriber.class.getSimpleName(),
                    e);
        }

        @Override
        public void onComplete() {

        }
    }
}
