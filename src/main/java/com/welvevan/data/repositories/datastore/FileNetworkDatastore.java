/*
 * Forwards each file download and upload call, arguments unchanged, to the FileService held behind
 * a Lazy wrapper.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.network.responses.FileInfoResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import dagger.Lazy;

import app.api.FileService;

/**
 * Pass-through to the file service.
 */
public class FileNetworkDatastore {
    private final Lazy<FileService> fileService;

    public FileNetworkDatastore(Lazy<FileService> fileService) {
        this.fileService = fileService;
    }

    public Observable<ResponseBody> downloadFile(String fileUrl) {
        return fileService.get().downloadFile(fileUrl);
    }

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it; range is forwarded unmodified.
     */
    public Call<ResponseBody> downloadFileRange(String fileUrl, String range) {
        return fileService.get().downloadFileRange(fileUrl, range);
    }

    public Observable<FileInfoResponse> uploadFile(MultipartBody.Part part, String sync) {
        return fileService.get().uploadFile(part, sync);
    }

    /**
     * Overload that names the file by chat id and file name instead of a full URL.
     */
    public Observable<ResponseBody> downloadFile(String chatId, String fileName) {
        return fileService.get().downloadFile(chatId, fileName);
    }

    /**
     * Chat-scoped variant of the upload above.
     */
    public Observable<FileInfoResponse> uploadFile(String chatId, MultipartBody.Part file, String sync) {
        return fileService.get().uploadFile(chatId, file, sync);
    }
}
