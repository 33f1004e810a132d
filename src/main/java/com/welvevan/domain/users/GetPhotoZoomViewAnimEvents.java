package com.welvevan.domain.users;

import android.util.Base64;

import com.welvevan.domain.UseCase;
import com.welvevan.utils.GzipUtils;

import java.io.IOException;

import app.api.PhotoApi;
import ki.a_2;

import vj.o_2;

/**
 * Fetches a photo's zoom animation events and restores the text from Base64 and gzip.
 */
public class GetPhotoZoomViewAnimEvents extends UseCase<String, String> {

    private a_2<PhotoApi> service;

    public GetPhotoZoomViewAnimEvents(a_2<PhotoApi> service) {
        this.service = service;
    }

    @Override
    public o_2<String> execute(String photoId) {
        return service.get().getPhotoZoomViewAnimEvents(photoId)
                .Y(s -> decodedString(s.getAnimEvents()));
    }

    private String decodedString(String encoded) {
        // A malformed Base64 string throws IllegalArgumentException, which is not caught here.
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
