/*
 * Replays a recorded sequence of zoom states over an image. handleIntent sets the image from the
 * intent and loads the sequence as JSON; the observer parses it, sizes the playback control and
 * starts from the first entry. playAnimation applies one entry per timer tick and reports progress
 * until the list runs out. playbackCompleted then resets the position, stops the timer and
 * releases playback. pause stops the timer but keeps the position, and setPosition jumps to an
 * entry.
 */
package com.welvevan.presentation.presenters;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvevan.domain.users.GetPhotoZoomViewAnimEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.DisposableObserver;

import views.MediaPlaybackView;

public class ZoomViewPlayerPresenter extends BasePresenter<MediaPlaybackView> {

    private io.reactivex.disposables.Disposable disposable;
    /**
     * Index of the next entry to apply, shared by the timer, setPosition and playbackCompleted.
     */
    private int currentPosition = 0;
    private final GetPhotoZoomViewAnimEvents getPhotoZoomViewAnimEventsInteractor;

    List<List<Double>> animEventViewModelList;

    public ZoomViewPlayerPresenter(final MediaPlaybackView view, final GetPhotoZoomViewAnimEvents getPhotoZoomViewAnimEventsInteractor) {
        super(view);

        this.getPhotoZoomViewAnimEventsInteractor = getPhotoZoomViewAnimEventsInteractor;
        animEventViewModelList = new ArrayList<>();
    }

    private void playbackCompleted() {
        currentPosition = 0;
        dispose(disposable);
        view.releasePlayback();
    }

    public void handleIntent(Intent intent) {
        String photoViewId = intent.getStringExtra("EXTRA_PHOTO_VIEW_ID");
        String imageUrl = intent.getStringExtra("EXTRA_IMAGE_URL");
        view.setupImage(imageUrl);
        loadAnimEvents(photoViewId);
    }


    public void loadAnimEvents(String photoViewId) {
        subscribe(getPhotoZoomViewAnimEventsInteractor.execute(photoViewId), new AnimEventsObserver());
    }

    public void pause() {
        dispose(disposable);
    }

    public void playAnimation(int progress) {
        if (animEventViewModelList.isEmpty()) return;

        // Any running timer is stopped first, so two timers never advance the position together.
        dispose(disposable);
        currentPosition = progress;

        // A tick every 33 ms gives about 30 entries a second. Starting at position 0, 90 entries
        // take 90 ticks to show plus one more tick to complete, about 3 s in all.
        disposable = io.reactivex.Observable.interval(33L, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (currentPosition < animEventViewModelList.size()) {
                        List<Double> animEventViewModel = animEventViewModelList.get(currentPosition);
                        view.setZoom(animEventViewModel);
                        view.updatePlaybackProgress(currentPosition);
                        currentPosition++;
                    } else {
                        playbackCompleted();
                    }
                }, Throwable::printStackTrace);
    }

    public void setPosition(int position) {
        if (animEventViewModelList.isEmpty()) return;
        // A position past the end is clamped to the last entry: with size 5, position 9 shows
        // entry 4.
        if (animEventViewModelList.size() <= position) {
            position = animEventViewModelList.size() - 1;
        }
        currentPosition = position;

        view.setZoom(animEventViewModelList.get(position));
    }

    class AnimEventsObserver extends DisposableObserver<String> {

        @Override
        public void onNext(final String jsonAnimEventsViewModels) {

            // Parsing into a raw ArrayList makes Gson turn each inner JSON array into a list and
            // each number into a Double.
            animEventViewModelList = new Gson().fromJson(jsonAnimEventsViewModels, ArrayList.class);
            if (animEventViewModelList == null || animEventViewModelList.isEmpty()) return;

            view.setupPlayback(animEventViewModelList.size());
            view.playAnimation(0);
        }

        @Override
        public void onError(final Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
