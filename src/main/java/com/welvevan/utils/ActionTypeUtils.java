/*
 * Picks the MessageAction for a MIME type from its top-level prefix, so "image/png" gives
 * SendImage and null gives SendFile.
 */
package com.welvevan.utils;

import com.welvevan.common.AppConstants;
import com.welvevan.data.models.MessageAction;

import java.util.Arrays;
import java.util.List;

public class ActionTypeUtils {

    public static MessageAction getActionTypeFromMime(String mime) {
        if (mime == null) return MessageAction.SendFile;

        List<String> photoshopMimes = Arrays.asList(AppConstants.MIMES_IMAGE_PHOTOSHOP);
        // A type listed in MIMES_IMAGE_PHOTOSHOP skips the image branch and goes on to the
        // remaining prefix checks, ending at SendFile if none match.
        if (mime.startsWith("image/") && !photoshopMimes.contains(mime))
            return MessageAction.SendImage;
        else if (mime.startsWith("video/"))
            return MessageAction.SendVideo;
        else if (mime.startsWith("audio/"))
            return MessageAction.SendAudio;
        else if (mime.startsWith("text/"))
            return MessageAction.SendText;
        else
            return MessageAction.SendFile;
    }
}
