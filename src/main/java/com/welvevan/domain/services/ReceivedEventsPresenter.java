/*
 * Presenter that routes incoming events by kind. Call OFFER signals and push or photo
 * notifications go to the view, and all other call signals are pushed into the realtime service's
 * call-event stream. Message payloads are handed to the sync use case on the io scheduler. That
 * sync is not awaited: completion is ignored and errors are only logged.
 */
package com.welvevan.domain.services;

import android.annotation.SuppressLint;
import android.util.Log;

import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.PhotoMessage;
import com.welvevan.data.models.PushModel;
import com.welvevan.data.models.PushPayload;
import com.welvevan.domain.chat.SyncMessageUseCase;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.realtime.RealtimeService;

import views.FCMListenerView;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends incoming push and realtime events either to the FCMListenerView or to the realtime streams.
 */
public class ReceivedEventsPresenter extends BasePresenter<FCMListenerView> {
    static final  String        TAG = "t0";
    private final SyncMessageUseCase receiveMessageInteractor;
    private final RealtimeService    realtimeService;

    public ReceivedEventsPresenter(FCMListenerView view,
                                   SyncMessageUseCase receiveMessageInteractor,
                                   RealtimeService realtimeService) {
        super(view);
        this.receiveMessageInteractor = receiveMessageInteractor;
        this.realtimeService          = realtimeService;
    }

    public void onCallEventReceived(SignalMessage signal) {
        // The type is compared with ==, so a signal whose type is null also takes the stream
        // branch; a null signal itself would throw here.
        if (signal.getType() == CallSignalType.OFFER) {
            view.handleCallEvent(signal);
        } else {
            realtimeService.getCallEvents().onNext(signal);
        }
    }

    @SuppressLint("CheckResult")
    public void onMessageReceived(PushPayload payload) {
        // The observer returned by subscribeWith is dropped, so the sync runs to completion or
        // error on its own; the CheckResult lint is suppressed for that reason.
        receiveMessageInteractor.executeCompletable(payload)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver());
    }

    public void onPushReceived(PushModel push) {
        view.showPushNotification(push);
    }

    public void onZoomReceived(PhotoMessage photo) {
        view.showZoomNotification(photo);
    }

    /**
     * Static, so it holds no reference to the presenter; it logs errors under TAG and ignores
     * completion.
     */
    static class ErrorLoggingObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            // Do nothing...
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }
    }
}
