/*
 * Orders list rows by what they wrap: String items first, then NamedItem, then UserViewModel, with
 * users ordered by full name or id under AlphabeticComparator rules.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.NamedItem;
import com.welvevan.utils.ChatUtils;

import java.util.Comparator;

public class ListEntrySortComparator implements Comparator<ListItem> {
    @Override
    public int compare(ListItem o1, ListItem o2) {
        Object item1 = o1.getItem();
        Object item2 = o2.getItem();

        // Two rows of the same String or NamedItem kind compare 0, so a stable sort keeps their
        // order.
        if(item1 instanceof String) {
            if(item2 instanceof String)
                return 0;
            if(item2 instanceof NamedItem)
                return -1;
            if(item2 instanceof UserViewModel)
                return -1;
        }

        if(item1 instanceof NamedItem) {
            if(item2 instanceof String)
                return 1;
            if(item2 instanceof NamedItem)
                return 0;
            if(item2 instanceof UserViewModel)
                return -1;
        }

        if(item1 instanceof UserViewModel) {
            if(item2 instanceof String)
                return 1;
            if(item2 instanceof NamedItem)
                return 1;
            if(item2 instanceof UserViewModel) {
                // Example: "anna" against "4ever" returns -1, since a name that starts with a
                // letter goes ahead of any other.
                AlphabeticComparator alphabeticComparator = new AlphabeticComparator();
                String leftName = ChatUtils.getFullNameOrId((UserViewModel) item1);
                String rightName = ChatUtils.getFullNameOrId((UserViewModel) item2);
                return alphabeticComparator.compare(leftName, rightName);
            }
        }

        // Any other wrapped type, or any pair not covered above, compares 0 and stays in place
        // under a stable sort.
        return 0;
    }
}
