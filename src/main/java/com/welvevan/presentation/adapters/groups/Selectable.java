/*
 * Declares two string accessors; GroupedUserList groups users by select().
 */
package com.welvevan.presentation.adapters.groups;

public interface Selectable {
    String secondary();

    String select();
}
