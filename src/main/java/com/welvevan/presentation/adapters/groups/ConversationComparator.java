/*
 * Orders conversation members with FRIEND relations first, then by lastSeen descending, and
 * returns 0 when both tests tie.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.ConversationMember;

import java.util.Comparator;

public class ConversationComparator implements Comparator<ConversationMember> {
    @Override
    public int compare(ConversationMember o1, ConversationMember o2) {
        // A pair where both or neither are FRIEND falls through to the lastSeen comparison.
        if(o1.getType() == ContactRelation.FRIEND &&
                o2.getType() != ContactRelation.FRIEND)
            return -1;
        else if(o2.getType() == ContactRelation.FRIEND &&
                o1.getType() != ContactRelation.FRIEND)
            return 1;
        else if (o1.getLastSeen() > o2.getLastSeen())
            return -1;
        else if (o1.getLastSeen() < o2.getLastSeen())
            return 1;
        else
            return 0;
    }
}
