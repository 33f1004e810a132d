/*
 * Lists nine user row fields; the enum holds no data or behavior.
 */
package com.welvevan.presentation.adapters.delegates.users;

public enum UserRowField {
    STATUS,
    AVATAR,
    NAME,
    CALIFORNIA,
    MC_DUCK,
    ATOM,
    PAPYRUS,
    PROFIT_LOSS,
    VISIBLE_TO_USER
}
