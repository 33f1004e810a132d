/*
 * Downloads the zoom animation events recorded for a photo and reverses the encoding
 * SetPhotoZoomAnimEvents applies: the server's string is Base64-decoded and then gunzipped into
 * plain text.
 */
package com.welvevan.domain.users;

import android.util.Base64;

import com.welvevan.domain.UseCase;
import com.welvevan.utils.GzipUtils;

import java.io.IOException;

import app.api.PhotoApi;
import dagger.Lazy;

import io.reactivex.Observable;

public class GetPhotoZoomViewAnimEvents extends UseCase<String, String> {

    private Lazy<PhotoApi> service;

    public GetPhotoZoomViewAnimEvents(Lazy<PhotoApi> service) {
        this.service = service;
    }

    @Override
    public Observable<String> execute(String photoId) {
        return service.get().getPhotoZoomViewAnimEvents(photoId)
                .map(s -> decodedString(s.getAnimEvents()));
    }

    /**
     * Base64 is undone first, then gzip. If decompressing throws an IOException, the stack trace
     * is printed and null is returned.
     */
    private String decodedString(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        String result = null;
        try {
            result = GzipUtils.decompress(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
