/*
 * Enumerates eight conversation parts, from AVATAR through MC_DUCK.
 */
package com.welvevan.presentation.adapters.delegates.conversations;

public enum ConversationPart {
    AVATAR,
    NAME,
    TIMESTAMP,
    COUNTER,
    MESSAGE,
    TYPING,
    CRYPTO,
    MC_DUCK
}
