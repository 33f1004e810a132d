package com.welvevan.presentation.components.images;

import com.welvevan.ApiEndpoints;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A GlideUrl that accepts either an absolute address or a path relative to the image host.
 */
public class ImageUrl extends GlideUrl {

    private static final String HTTP = "http://";

    private static final String HTTPS = "https://";

    // Relative paths are resolved against the image host
    public ImageUrl(String url) {
        super(url.contains(HTTP) || url.contains(HTTPS) ? url : ApiEndpoints.IMAGE_URL() + url);
    }
}
