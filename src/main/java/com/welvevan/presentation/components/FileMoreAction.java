package com.welvevan.presentation.components;

/**
 * Actions of a file message's "more" sheet.
 */
public enum FileMoreAction {
    REPLY,
    FORWARD,
    SHARE,
    SAVE_TO_DOWNLOADS
}
