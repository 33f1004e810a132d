/*
 * Five compose choices; ordinals follow declaration order, with CONVERSATION at 0.
 */
package com.welvevan.presentation;

public enum ComposeAction {
    CONVERSATION,
    CALL,
    VENICE,
    CRYPTO,
    OBTEREL
}
