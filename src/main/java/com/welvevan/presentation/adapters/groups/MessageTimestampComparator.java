package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.PushPayload;

import java.util.Comparator;

/**
 * Newest first; messages with the same id, ignoring case, compare equal.
 */
public class MessageTimestampComparator implements Comparator<PushPayload> {
    @Override
    public int compare(PushPayload o1, PushPayload o2) {
        // Equal timestamps with different ids give 1 in both directions.
        if(o1.getMessageId().equalsIgnoreCase(o2.getMessageId()))
            return 0;
        else if(o1.getTimestamp() > o2.getTimestamp())
            return -1;
        else
            return 1;
    }
}
