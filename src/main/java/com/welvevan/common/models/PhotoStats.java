/*
 * Holds fixed counters for one photo, keyed by its id; all four values are set once in the
 * constructor and there are no setters, so an updated count needs a new instance.
 */
package com.welvevan.common.models;

public class PhotoStats {
    private final String photoId;
    private final int viewCount;
    private final int zoomViewCount;
    private final int reactionCount;

    public PhotoStats(String photoId, int viewCount, int zoomViewCount, int reactionCount) {
        this.photoId = photoId;
        this.viewCount = viewCount;
        this.zoomViewCount = zoomViewCount;
        this.reactionCount = reactionCount;
    }

    public String getPhotoId() {
        return photoId;
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getZoomViewCount() {
        return zoomViewCount;
    }
}
