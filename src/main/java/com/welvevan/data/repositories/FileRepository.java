package com.welvevan.data.repositories;

import com.welvevan.data.network.responses.FileInfoResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Uploads and downloads files, optionally scoped to a chat.
 */
public interface FileRepository {

    Observable<FileInfoResponse> uploadFile(String chatId, MultipartBody.Part file, String fileName);

    Observable<ResponseBody> downloadFile(String filePath, String chatId);

    /** Streams the file at url from the byte the Range header names (null: from the start). */
    Call<ResponseBody> downloadFileRange(String url, String range);
}
