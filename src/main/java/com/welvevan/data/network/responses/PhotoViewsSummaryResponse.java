/*
 * Has the same shape as PhotoViewsResponse but does not extend BaseResponse, so it carries only a
 * date and a list of PhotoViewSummary entries.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PhotoViewsSummaryResponse {

    /**
     * Null when the key is absent, because it is a boxed Long.
     */
    Long date;

    @SerializedName("photo_views")
    List<PhotoViewSummary> photoViews;

    public Long getDate() {
        return date;
    }

    public List<PhotoViewSummary> getPhotoViews() {
        return photoViews;
    }

    /**
     * Gson creates it through its implicit no-arg constructor; duration and seenAt are primitive
     * longs, so absent keys give 0.
     */
    public static class PhotoViewSummary {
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
