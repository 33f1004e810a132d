/*
 * Command codes with fixed integer types; codes are not contiguous, and find maps an integer back
 * to its constant.
 */
package com.welvevan.data.models;

public enum ConversationCommand {

    DELETE_CHAT(0),
    CLEAR_HISTORY(1),
    LEAVE_GROUP(2),
    LEAVE_AND_DELETE_GROUP(3),
    BAN_USER(4),
    UNBAN_USER(5),
    INVITE(10),
    SWITCH_VENICE(11),
    SAW_DIALOG(21),
    DO_NOT_SHOW_DIALOG(22),
    MADE_ACTION(23),
    MADE_ACTION_NEW(24);

    private int type;

    ConversationCommand(int type) {
        this.type = type;
    }

    /**
     * Scans every constant in declaration order. An unmatched value such as 6, which falls in the
     * gap between 5 and 10, throws IllegalArgumentException rather than returning null.
     */
    public static ConversationCommand find(int value) {
        for (ConversationCommand conversationCommand : values()) {
            if (conversationCommand.getType() == value) {
                return conversationCommand;
            }
        }
        throw new IllegalArgumentException("No command type with type: " + value);
    }

    public int getType() {
        return type;
    }
}
