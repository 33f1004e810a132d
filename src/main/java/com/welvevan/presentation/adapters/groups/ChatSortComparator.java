package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.Title;
import com.welvevan.data.models.Identifiable;
import com.welvevan.data.models.MenuItem;
import com.welvevan.data.models.ConversationMember;

import java.util.Comparator;

/**
 * Sorts a chat screen's rows by type, then puts the current user first among participants.
 */
public class ChatSortComparator implements Comparator<Object> {

    private String userId;

    public ChatSortComparator(String userId) {
        this.userId = userId;
    }

    // Menu items first, then headers, then participants with the current user on top.
    @Override
    public int compare(Object first, Object second) {
        if(first instanceof MenuItem && second instanceof Title)
            return -1;
        if(first instanceof Title && second instanceof MenuItem)
            return 1;
        if(first instanceof MenuItem && second instanceof ConversationMember)
            return -1;
        if(first instanceof ConversationMember && second instanceof MenuItem)
            return 1;
        if(first instanceof Title && second instanceof ConversationMember)
            return -1;
        if(first instanceof ConversationMember && second instanceof Title)
            return 1;

        // Any pair that is not a participant pair reaches these casts, for example two MenuItem
        // or two Title rows.
        Identifiable u1 = (ConversationMember) first;
        Identifiable u2 = (ConversationMember) second;

        // Ids match case-insensitively.
        if (u1.getId().equalsIgnoreCase(u2.getId()))
            return 0;
        else if (u1.getId().equalsIgnoreCase(userId))
            return -1;
        else if (u2.getId().equalsIgnoreCase(userId))
            return 1;
        // Two other participants compare as equal, so their order is kept.
        return 0;
    }
}
