/*
 * Extends BaseResponse with photo and animation view counts.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class ViewCountsResponse extends BaseResponse {

    public ViewCountsResponse() {
    }

    @SerializedName("photo_views_count")
    Integer viewsCount;

    @SerializedName("anim_views_count")
    Integer zoomViewsCount;

    /**
     * Falls back to 0 when photo_views_count was absent, so callers never get null: a missing key
     * returns 0, while a value of 7 returns 7.
     */
    public Integer getViewsCount() {
        return viewsCount == null ? Integer.valueOf(0) : viewsCount;
    }

    public Integer getZoomViewsCount() {
        return zoomViewsCount == null ? Integer.valueOf(0) : zoomViewsCount;
    }
}
