package com.welvevan.presentation.components;

/**
 * What an item of the chat's attach sheet does.
 */
public enum AttachAction {
    GALLERY,
    CAMERA,
    VIDEO,
    FILE,
    AUDIO,
    LOCATION,
    CONTACT,
    CRYPTO,
    OBTEREL,
    MONEY
}
