package com.welvevan.presentation.adapters.groups;

import com.welvevan.common.models.ParticipantType;
import com.welvevan.data.models.Participant;

import java.util.Comparator;

/**
 * Friends come before others; within each tier the most recently seen come first.
 */
public class ConversationComparator implements Comparator<Participant> {
    @Override
    public int compare(Participant o1, Participant o2) {
        if(o1.getType() == ParticipantType.FRIEND &&
                o2.getType() != ParticipantType.FRIEND)
            return -1;
        else if(o2.getType() == ParticipantType.FRIEND &&
                o1.getType() != ParticipantType.FRIEND)
            return 1;
        else if (o1.getLastSeen() > o2.getLastSeen())
            return -1;
        else
            return 1;
    }
}
