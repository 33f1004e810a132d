package com.welvevan.data.models;

/**
 * Kinds of notification.
 */
public enum NotificationType {
    INFO,
    CALL,
    ANSWER
}
