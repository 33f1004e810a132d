// Stand-in for Android-Link-Preview's LinkPreviewCallback (com.leocardz:link-preview, not served here):
// told before a page is read (onPre) and after (onPos), isNull true when nothing could be read.
package com.leocardz.link.preview.library;

public interface LinkPreviewCallback {

    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
