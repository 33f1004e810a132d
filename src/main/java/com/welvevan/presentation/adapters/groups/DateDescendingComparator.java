package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.DatedItem;

import java.util.Comparator;

/**
 * Sorts newest first by swapping the operands.
 */
public class DateDescendingComparator implements Comparator<DatedItem> {

    @Override
    public int compare(DatedItem o1, DatedItem o2) {
        return o2.getDate().compareTo(o1.getDate());
    }
}
