/*
 * A "data" list of per-user entries, each with a username and a PhotoStats list. All of them bind
 * by plain field name and have no setters.
 */
package com.welvevan.data.network.responses;

import java.util.List;

public class UserPhotosResponse {
    List<UserPhotos> data;

    public List<UserPhotos> getData() {
        return data;
    }

    /**
     * Static, so the parser can create it without an outer instance.
     */
    static public class UserPhotos {
        List<PhotoStats> photos;
        String username;

        public List<PhotoStats> getPhotos() {
            return photos;
        }

        public String getUsername() {
            return username;
        }
    }
}
