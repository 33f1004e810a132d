/*
 * Enumerates three user field kinds: CALL, USER_NAME and USER_AVATAR.
 */
package com.welvevan.presentation.adapters.delegates;

public enum UserFieldType {
    CALL,
    USER_NAME,
    USER_AVATAR
}
