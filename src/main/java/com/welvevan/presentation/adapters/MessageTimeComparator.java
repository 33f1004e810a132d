/*
 * Orders conversations newest first. Each conversation's time is its last message's time, or the
 * later of its created and updated times when it has no message; 200 sorts before 100. Equality is
 * by identity.
 */
package com.welvevan.presentation.adapters;

import java.util.Comparator;

import com.welvevan.data.models.Conversation;

public class MessageTimeComparator implements Comparator<Conversation> {
    @Override
    public int compare(Conversation llhs, Conversation rrhs) {
        long lhs = llhs.getMessageViewModel() != null ? llhs.getMessageViewModel().getTime() :
                Math.max(llhs.getCreatedAt(), llhs.getUpdatedAt());
        long rhs = rrhs.getMessageViewModel() != null ? rrhs.getMessageViewModel().getTime()
                : Math.max(rrhs.getCreatedAt(), rrhs.getUpdatedAt());
        return lhs > rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }
}
