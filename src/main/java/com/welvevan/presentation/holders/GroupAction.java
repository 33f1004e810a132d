package com.welvevan.presentation.holders;

/**
 * Action rows of the group info list.
 */
public enum GroupAction {
    ADD_MEMBER
}
