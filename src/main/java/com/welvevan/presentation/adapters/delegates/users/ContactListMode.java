/*
 * Lists three contact list modes; the enum holds no data or behavior.
 */
package com.welvevan.presentation.adapters.delegates.users;

public enum ContactListMode {
    NAME,
    NUMBER,
    INVITE
}
