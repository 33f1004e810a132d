/*
 * Adds to BaseResponse a list of PhotoStats.
 */
package com.welvevan.data.network.responses;

import java.util.ArrayList;
import java.util.List;

public class PhotosResponse extends BaseResponse {

    /**
     * Starts empty, so a reply without the "photos" key leaves an empty list rather than null.
     */
    List<PhotoStats> photos = new ArrayList<>();

    public List<PhotoStats> getPhotos() {
        return photos;
    }

}
