package com.welvevan.presentation.components;

/**
 * The screen holding the photo pager: a like pressed on the photo at a position is reported to it.
 */
public interface CallView {
    void onPhotoLiked(int currentPosition);
}
