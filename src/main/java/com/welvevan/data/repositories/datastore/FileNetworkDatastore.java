package com.welvevan.data.repositories.datastore;

import com.welvevan.data.network.responses.FileInfoResponse;

import retrofit2.Call;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import dagger.Lazy;

import app.api.FileService;

/**
 * Pass-through to the file service; the returned Calls are not executed here, so callers choose
 * sync or async.
 */
public class FileNetworkDatastore {
    private final Lazy<FileService> fileService;

    public FileNetworkDatastore(Lazy<FileService> fileService) {
        this.fileService = fileService;
    }

    public Call<ResponseBody> downloadFile(String fileUrl) {
        return fileService.get().downloadFile(fileUrl);
    }

    /**
     * The sync argument is forwarded as given.
     */
    public Call<FileInfoResponse> uploadFile(MultipartBody.Part part, String sync) {
        return fileService.get().uploadFile(part, sync);
    }

    public Call<ResponseBody> downloadFile(String chatId, String fileName) {
        return fileService.get().downloadFile(chatId, fileName);
    }

    public Call<FileInfoResponse> uploadFile(String chatId, MultipartBody.Part file, String sync) {
        return fileService.get().uploadFile(chatId, file, sync);
    }
}
