// Stand-in for Android-Link-Preview's SourceContent (com.leocardz:link-preview, not served here): what
// TextCrawler read from a page.
package com.leocardz.link.preview.library;

import java.util.ArrayList;
import java.util.List;

public class SourceContent {

    String title = "";
    String description = "";
    String url = "";
    String cannonicalUrl = "";
    final List<String> images = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getCannonicalUrl() {
        return cannonicalUrl;
    }

    public List<String> getImages() {
        return images;
    }
}
