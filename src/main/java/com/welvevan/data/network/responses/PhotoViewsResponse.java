/*
 * Extends BaseResponse with a date and a list of PhotoView records, each with a username, photo
 * URL, view id, seen_at time and duration.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PhotoViewsResponse extends BaseResponse {

    public PhotoViewsResponse() {
    }

    /**
     * A boxed Long, so it is null when the key is absent, unlike the primitive long fields in
     * PhotoView, which fall back to 0.
     */
    Long date;

    @SerializedName("photo_views")
    List<PhotoView> photoViews;

    public Long getDate() {
        return date;
    }

    public List<PhotoView> getPhotoViews() {
        return photoViews;
    }

    /**
     * Uses the same fields and keys as PhotoViewsResponse's summary counterpart PhotoViewSummary,
     * but the two are separate types and cannot be swapped.
     */
    public static class PhotoView {

        public PhotoView() {
        }

        long duration;

        @SerializedName("photo_url")
        String photoUrl;

        @SerializedName("photo_view_id")
        String photoViewId;

        @SerializedName("seen_at")
        long seenAt;

        String username;

        public long getDuration() {
            return duration;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPhotoViewId() {
            return photoViewId;
        }

        public long getSeenAt() {
            return seenAt;
        }

        public String getUsername() {
            return username;
        }
    }
}
