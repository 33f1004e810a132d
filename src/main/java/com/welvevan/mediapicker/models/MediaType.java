package com.welvevan.mediapicker.models;

/**
 * What the picker asks for: images, videos, or both.
 */
public enum MediaType {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO
}
