/*
 * Lists three item actions, Refresh, Add and Delete, as plain constants with no data.
 */
package com.welvevan.presentation.models;

public enum ItemAction {
    Refresh, Add, Delete
}
