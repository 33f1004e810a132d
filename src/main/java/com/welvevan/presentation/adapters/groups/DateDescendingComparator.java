/*
 * Orders call log items newest first by swapping the operands of the date comparison.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.CallLogItem;

import java.util.Comparator;

public class DateDescendingComparator implements Comparator<CallLogItem> {

    @Override
    public int compare(CallLogItem o1, CallLogItem o2) {
        return o2.getDate().compareTo(o1.getDate());
    }
}
