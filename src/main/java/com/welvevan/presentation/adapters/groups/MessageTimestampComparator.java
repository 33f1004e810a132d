/*
 * Orders push payloads newest first by timestamp; payloads with the same message id, ignoring
 * case, compare 0 whatever their timestamps.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.PushPayload;

import java.util.Comparator;

public class MessageTimestampComparator implements Comparator<PushPayload> {
    @Override
    public int compare(PushPayload o1, PushPayload o2) {
        // Equal timestamps with different ids are ordered by id, ignoring case.
        if(o1.getMessageId().equalsIgnoreCase(o2.getMessageId()))
            return 0;
        else if(o1.getTimestamp() > o2.getTimestamp())
            return -1;
        else if(o1.getTimestamp() < o2.getTimestamp())
            return 1;
        else
            return o1.getMessageId().compareToIgnoreCase(o2.getMessageId());
    }
}
