/*
 * Holds two counters, views and zoom views, copied from a ViewCountsResponse when constructed; the
 * setters let them be changed afterwards.
 */
package com.welvevan.data.models;

import com.welvevan.data.network.responses.ViewCountsResponse;

public class ViewStatistics {

    /**
     * The response must be non-null; its two counts are copied once, so later changes to the
     * response are not reflected here.
     */
    public ViewStatistics(ViewCountsResponse viewCountsResponse) {
        this.setViewCount(viewCountsResponse.getViewsCount());
        this.setZoomViewCount(viewCountsResponse.getZoomViewsCount());
    }

    int viewCount;

    int zoomViewCount;

    public int getViewCount() {
        return viewCount;
    }

    public int getZoomViewCount() {
        return zoomViewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setZoomViewCount(int zoomViewCount) {
        this.zoomViewCount = zoomViewCount;
    }
}
