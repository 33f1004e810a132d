/*
 * Coordinates attachment downloads for chat messages. Downloads are started by intents and by a
 * stream of file-message events. Each request first marks the message LOADING in the repository;
 * when that update emits the message, a FileDownloadTask is registered and run on a fixed thread
 * pool. Two collections, one for running tasks and one for ids still waiting on their status
 * update, stop a message from being downloaded twice. Cancelling a download stops its task and
 * resets the status to NOT_LOADED.
 */
package com.welvevan.domain.services.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.welvevan.TypiApplication;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.MessageRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import interactors.MessageFileEventsInteractor;
import io.reactivex.Scheduler;

/**
 * Started service that downloads message attachments, at most one task per message id.
 * downloadTaskMap is a synchronized map because it is also written from the download scheduler threads on
 * completion.
 */
public class DownloadFileService extends Service {
    /**
     * Intent actions handled in onStartCommand; both read the message id from EXTRA_MESSAGE_ID.
     */
    public static final String ACTION_LOAD_FILE = "com.welvevan.ACTION_LOAD_FILE";
    public static final String ACTION_CANCEL_LOADING_FILE = "com.welvevan.ACTION_CANCEL_LOADING_FILE";

    public static final String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";

    static final String TAG = DownloadFileService.class.getSimpleName();

    MessageRepository messageRepository;
    FileRepository fileRepository;

    /**
     * The scheduler runs download tasks on executorService, which is created in onCreate and shut
     * down in onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService executorService;
    private FileMessageObserver fileMessageObserver;

    private Map<String, FileDownloadTask> downloadTaskMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Holds ids whose LOADING update is still in flight, so duplicate start requests arriving in
     * that gap are dropped.
     */
    private Set<String> pendingIds = Collections.newSetFromMap(new ConcurrentHashMap<>());

    MessageFileEventsInteractor fileMessageEventsInteractor;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TypiApplication.get(this)
                .getDataComponent()
                .inject(this);

        // One thread more than the core count: on a 4-core device, at most 5 downloads run at once
        // and the rest wait in the queue.
        executorService = Executors.newFixedThreadPool(Runtime.getRuntime()
                .availableProcessors() + 1);
        scheduler = io.reactivex.schedulers.Schedulers.from(executorService);

        fileMessageObserver = new FileMessageObserver();
        // Any event whose file status is NOT_LOADED starts a download through the same
        // deduplicating path as ACTION_LOAD_FILE.
        fileMessageEventsInteractor.execute(null)
                .subscribe(fileMessageObserver);
    }

    @Override
    public void onDestroy() {
        // Disposing the event observer first stops new event-driven downloads before the executor
        // stops accepting work.
        fileMessageObserver.dispose();
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart may deliver a null intent; it is ignored, and the service keeps sticky
        // mode.
        if (intent == null || intent.getAction() == null) {
            return Service.START_STICKY;
        }
        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        switch (intent.getAction()) {
            case ACTION_LOAD_FILE:
                startDownloadFile(messageId);
                break;
            case ACTION_CANCEL_LOADING_FILE:
                // If no task is running for the id, only the status reset below happens.
                FileDownloadTask downloadTask = downloadTaskMap.get(messageId);
                if (downloadTask != null) {
                    downloadTask.cancel();
                    downloadTaskMap.remove(messageId);
                }
                messageRepository.updateFileStatus(messageId, FileLoadStatus.NOT_LOADED)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(message -> { }, throwable -> Log.e(TAG, "updateFileStatus", throwable));
                break;
        }
        return Service.START_STICKY;
    }

    /**
     * Both checks run under the map's lock. For two LOAD intents for "m1" in a row, the first adds
     * "m1" to pendingIds and the second finds add() returning false and returns.
     */
    void startDownloadFile(final String messageId) {
        synchronized (downloadTaskMap) {
            if (downloadTaskMap.containsKey(messageId) || !pendingIds.add(messageId)) {
                return;
            }
        }
        // The task is registered only after the status update emits, so the id is held in
        // pendingIds until then.
        messageRepository.updateFileStatus(messageId, FileLoadStatus.LOADING)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::downloadFile, throwable -> pendingIds.remove(messageId));
    }

    /**
     * Runs when the LOADING update emits the message, on an io thread.
     */
    private void downloadFile(ChatMessageViewModel messageViewModel) {
        final String messageId = messageViewModel.getId();
        FileDownloadTask downloadTask = new FileDownloadTask(this, messageViewModel);
        // The task is added to the map and the id removed from pendingIds under one lock, so a
        // concurrent start request always finds the id in one of the two.
        synchronized (downloadTaskMap) {
            downloadTaskMap.put(messageId, downloadTask);
            pendingIds.remove(messageId);
        }
        // The map entry is removed on completion or error, so a later NOT_LOADED event can start a
        // new download.
        downloadTask.execute()
                .subscribeOn(scheduler)
                .subscribe(() -> downloadTaskMap.remove(messageId), throwable -> downloadTaskMap.remove(messageId));
    }

    /**
     * Receives the file-message event stream subscribed in onCreate and is disposed in onDestroy.
     */
    class FileMessageObserver extends DisposableObserver<ChatMessageViewModel> {
        private final String PREFIX = FileMessageObserver.class.getSimpleName();

        @Override
        public void onNext(ChatMessageViewModel messageViewModel) {
            FileLoadStatus loadStatus = messageViewModel.getFileInformationViewModel()
                    .getStatus();
            if (loadStatus == FileLoadStatus.NOT_LOADED) {
                startDownloadFile(messageViewModel.getId());
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }
    }
}
