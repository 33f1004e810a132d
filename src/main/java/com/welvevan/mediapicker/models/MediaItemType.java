package com.welvevan.mediapicker.models;

/**
 * The kind of one picked media item.
 */
public enum MediaItemType {
    IMAGE,
    VIDEO
}
