package com.welvevan.common.services;

/**
 * Common type for every per-message-type payload that ChatMessage can hold.
 */
public interface MessageService {
    // marker interface
}
