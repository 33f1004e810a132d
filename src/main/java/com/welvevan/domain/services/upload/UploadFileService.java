/*
 * Accepts send, resend and cancel requests plus upload progress, success and error events, all
 * keyed by message id, and keeps the message repository in step with each. A send first builds and
 * stores a file message, and a resend first marks the stored one as loading. Both then hand the
 * message to uploadFile, which registers a FileUploadTask under the id and runs it on a pool sized
 * from the processor count. Success parses the server reply for the file URL and sends the
 * message. An error or cancel drops the task and resets the file status and byte count.
 */
package com.welvevan.domain.services.upload;

import interactors.PrepareAudioFileInteractor;
import interactors.PrepareFileInteractor;
import interactors.PrepareImageFileInteractor;
import interactors.PrepareVideoFileInteractor;
import interactors.PrepareVoiceFileInteractor;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.services.FileService;
import com.welvevan.data.models.SendFileMessageRequest;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.network.responses.FileInfoResponse;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.mappers.MessageViewModelMapper;
import com.welvevan.utils.ServiceMapper;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

/**
 * Started service that drives chat file uploads; every action and upload event arrives through
 * onStartCommand, but uploads are started from io threads, so uploadTaskMap is synchronized.
 */
public class UploadFileService extends Service {

    /**
     * The first three actions come from callers; the EVENT actions are handled as upload progress,
     * success and error for the message id in the intent.
     */
    public static final String ACTION_SEND_FILE = "com.welvevan.ACTION_SEND_FILE";
    public static final String ACTION_CANCEL_SENDING_FILE = "com.welvevan.ACTION_CANCEL_SENDING_FILE";
    public static final String ACTION_RESEND_FILE = "com.welvevan.ACTION_RESEND_FILE";
    public static final String ACTION_EVENT_PROGRESS = "com.welvevan.ACTION_EVENT_PROGRESS";
    public static final String ACTION_EVENT_SUCCESS = "com.welvevan.ACTION_EVENT_SUCCESS";
    public static final String ACTION_EVENT_ERROR = "com.welvevan.ACTION_EVENT_ERROR";

    /**
     * EXTRA_BYTES_SIZE maps to a key string with a different name, so senders must use the
     * constant rather than guess the key from its name.
     */
    public static final String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";
    public static final String EXTRA_BYTES_SIZE = "EXTRA_BYTES_LENGTH";
    public static final String EXTRA_SEND_REQUEST = "EXTRA_SEND_REQUEST";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_RESPONSE_BYTES = "EXTRA_RESPONSE_BYTES";

    static final String TAG = UploadFileService.class.getSimpleName();

    /**
     * Running tasks by message id, so a cancel can reach its task; entries are added in uploadFile
     * and removed on success or error.
     */
    Map<String, FileUploadTask> uploadTaskMap = Collections.synchronizedMap(new HashMap<>());

    AppSession client;
    Gson gson;
    FileRepository fileRepository;
    MessageRepository messageRepository;
    PrepareImageFileInteractor prepareImageFileInteractor;
    PrepareVideoFileInteractor prepareVideoFileInteractor;
    PrepareAudioFileInteractor prepareAudioFileInteractor;
    PrepareVoiceFileInteractor prepareVoiceFileInteractor;
    PrepareFileInteractor prepareFileInteractor;

    private static final String CHARSET_UTF_8 = "UTF-8";

    /**
     * Set in onCreate and used only to run FileUploadTask.execute; repository updates use
     * Schedulers.io instead.
     */
    private Scheduler scheduler;

    /**
     * Calls onUploadError even when no task is registered, so every cancel resets the stored file
     * status and byte count.
     */
    private void cancelSendingFile(String id) {
        FileUploadTask fileUploadTask = uploadTaskMap.get(id);
        if (fileUploadTask != null) {
            fileUploadTask.cancel();
        }
        onUploadError(id);
    }

    /**
     * Builds a new file-type message in PRE_SENDING state from the request; only the path and type
     * are set on the FileService, with no file size.
     */
    private ChatMessage getMessageItem(SendFileMessageRequest messageModel) {

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMessageId(messageModel.getMessageId());
        chatMessage.setText(messageModel.getText());
        chatMessage.setConversationId(messageModel.getConversationId());
        chatMessage.setFrom(messageModel.getFrom());
        chatMessage.setTo(messageModel.getTo());

        chatMessage.setChatType(messageModel.getChatType().getType());
        chatMessage.setMessageType(ChatMessageType.FILE.getType());
        chatMessage.setStatus(MessageStatus.PRE_SENDING);
        // Stamped with server time from the session's NTP time provider rather than the device
        // clock.
        chatMessage.setTimestamp(client.getNtpTimeProvider().getServerTime());

        if (messageModel.getReplyMessage() != null) {
            chatMessage.setReplyService(ServiceMapper.generateReplyService(messageModel.getReplyMessage()));
        }

        FileService fileService = new FileService();
        fileService.setFilePath(messageModel.getFilePath());
        fileService.setFileType(messageModel.getFileType().getType());

        chatMessage.setService(fileService);
        return chatMessage;
    }

    private void onUploadError(String id) {
        Log.d(TAG, "onError");

        uploadTaskMap.remove(id);

        // Status is set to NOT_LOADED before the byte count is cleared to 0; the chain runs on an
        // io thread and is subscribed with no handlers.
        messageRepository.updateFileStatus(id, FileLoadStatus.NOT_LOADED)
                .flatMapCompletable(message -> messageRepository.updateFileBytes(id, 0L))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private void onUploadProgress(String id, long bytesSize) {
        Log.d(TAG, "onProgress");

        // Stores the byte count sent with the event; onStartCommand passes 0 when the extra is
        // missing.
        messageRepository.updateFileBytes(id, bytesSize)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private void onUploadSuccess(String id, byte[] response) {
        try {
            // Decodes the reply as UTF-8 JSON into FileInfoResponse and sends the message with its
            // URL; an encoding or JSON syntax failure is handled as an upload error instead.
            final String responseStr = new String(response, CHARSET_UTF_8);
            Log.d(TAG, "onCompleted: " + responseStr);
            FileInfoResponse fileInfoResponse = gson.fromJson(responseStr, FileInfoResponse.class);
            sendFileMessage(id, fileInfoResponse.getUrl());
            // Reached after sendFileMessage has only subscribed its chain, so the repository work
            // may still be running when the task is dropped.
            uploadTaskMap.remove(id);
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            e.printStackTrace();
            onUploadError(id);
        }
    }

    @SuppressLint("CheckResult")
    private void resendFile(ChatMessageViewModel message) {
        // Marks the message LOADING, then uploads the message emitted by the repository rather
        // than the one read from the intent.
        messageRepository.updateFileStatus(message.getId(), FileLoadStatus.LOADING)
                .subscribeOn(Schedulers.io())
                .subscribe(this::uploadFile);
    }

    private void sendFile(SendFileMessageRequest messageModel) {
        ChatMessage chatMessage = getMessageItem(messageModel);

        // Saves the message, converts the stored result to a view model, then uploads it; the
        // whole chain runs on an io thread.
        messageRepository.saveAngGet(chatMessage, true)
                .map(message -> {
                    // A Realm is opened just for the mapping, and the try block closes it before
                    // the view model is returned.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        return MessageViewModelMapper.from(realm, gson, message);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(this::uploadFile);
    }

    @SuppressLint("CheckResult")
    private void uploadFile(ChatMessageViewModel message) {
        final String id = message.getId();

        FileUploadTask fileUploadTask = new FileUploadTask(this, message);
        // The task is registered before execution so that a cancel arriving in the meantime finds
        // it; any error from execute resets the message through onUploadError.
        uploadTaskMap.put(id, fileUploadTask);
        fileUploadTask.execute()
                .subscribeOn(scheduler)
                .subscribe(() -> Log.d(TAG, "Upload started"), throwable -> {
                    onUploadError(id);
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TypiApplication.get(this)
                .getDataComponent()
                .inject(UploadFileService.this);

        int threadCount = Runtime.getRuntime().availableProcessors();
        // With 4 processors the pool has 5 threads, so up to 5 upload chains can run at once.
        ExecutorService executor = Executors.newFixedThreadPool(threadCount + 1);
        scheduler = Schedulers.from(executor);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent, as on a sticky restart, or one without an action does nothing;
        // START_STICKY asks the system to recreate the service if it is killed.
        if (intent == null || intent.getAction() == null) {
            return Service.START_STICKY;
        }

        // Read for every action, but used only by cancel and by the error, progress and success
        // events.
        String id = intent.getStringExtra(EXTRA_MESSAGE_ID);

        switch (intent.getAction()) {
            case ACTION_SEND_FILE:
                SendFileMessageRequest sendRequest = intent.getParcelableExtra(EXTRA_SEND_REQUEST);
                sendFile(sendRequest);
                break;
            case ACTION_CANCEL_SENDING_FILE:
                cancelSendingFile(id);
                break;
            case ACTION_RESEND_FILE:
                ChatMessageViewModel messageViewModel = intent.getParcelableExtra(EXTRA_MESSAGE);
                resendFile(messageViewModel);
                break;
            case ACTION_EVENT_ERROR:
                onUploadError(id);
                break;
            case ACTION_EVENT_PROGRESS:
                long bytesSize = intent.getLongExtra(EXTRA_BYTES_SIZE, 0);
                onUploadProgress(id, bytesSize);
                break;
            case ACTION_EVENT_SUCCESS:
                byte[] response = intent.getByteArrayExtra(EXTRA_RESPONSE_BYTES);
                onUploadSuccess(id, response);
                break;
        }

        return Service.START_STICKY;
    }

    /**
     * Sets status LOADED, then sends the file message with the given path. When called from
     * onUploadSuccess, that path is the URL from the server reply.
     */
    void sendFileMessage(String id, String filePath) {
        messageRepository.updateFileStatus(id, FileLoadStatus.LOADED)
                .flatMapCompletable(message -> messageRepository.sendFileMessage(id, filePath))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
