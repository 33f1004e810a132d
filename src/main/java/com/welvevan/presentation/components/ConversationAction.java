package com.welvevan.presentation.components;

/**
 * Actions offered on a long-pressed conversation.
 */
public enum ConversationAction {
    CLEAR_HISTORY,
    DELETE_CHAT,
    DELETE_GROUP,
    LEAVE_GROUP,
    DELETE_AND_LEAVE_GROUP
}
