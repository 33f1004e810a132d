/*
 * Forwards file uploads and downloads to FileNetworkDatastore. A non-empty chat id selects the
 * chat-scoped overload, and a missing one selects the unscoped overload. Ranged downloads go
 * through unchanged as a retrofit Call.
 */
package com.welvevan.data.repositories;

import android.text.TextUtils;

import com.welvevan.data.network.responses.FileInfoResponse;
import com.welvevan.data.repositories.datastore.FileNetworkDatastore;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class NetworkFileRepository implements FileRepository {

    private final FileNetworkDatastore networkStore;

    public NetworkFileRepository(FileNetworkDatastore networkStore) {
        this.networkStore = networkStore;
    }

    @Override
    public Observable<ResponseBody> downloadFile(String filePath, String chatId) {
        // TextUtils.isEmpty treats both null and "" as no chat, so either one picks the
        // single-argument download.
        if (TextUtils.isEmpty(chatId)) {
            return networkStore.downloadFile(filePath);
        } else {
            return networkStore.downloadFile(filePath, chatId);
        }
    }

    @Override
    public Call<ResponseBody> downloadFileRange(String url, String range) {
        return networkStore.downloadFileRange(url, range);
    }

    @Override
    public Observable<FileInfoResponse> uploadFile(String chatId, MultipartBody.Part file, String fileId) {
        // The same null-or-empty rule picks the upload overload. The part and the third argument
        // are forwarded as given in both branches.
        if (TextUtils.isEmpty(chatId)) {
            return networkStore.uploadFile(file, fileId);
        } else {
            return networkStore.uploadFile(chatId, file, fileId);
        }
    }
}
