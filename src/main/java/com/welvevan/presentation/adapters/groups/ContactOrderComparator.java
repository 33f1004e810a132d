/*
 * Orders a mixed list with every UserViewModel ahead of all other items: two users are ordered by
 * UserOnlineComparator, and any two other items by ContactComparator.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.Identifiable;
import com.welvevan.data.models.UserViewModel;

import java.util.Comparator;

public class ContactOrderComparator implements Comparator<Identifiable> {

    private UserOnlineComparator userComparator;
    private ContactComparator contactComparator;

    /**
     * Both comparators are supplied by the caller and kept for every compare call.
     */
    public ContactOrderComparator(UserOnlineComparator userComparator, ContactComparator contactComparator) {
        this.userComparator = userComparator;
        this.contactComparator = contactComparator;
    }

    @Override
    public int compare(Identifiable o1, Identifiable o2) {
        // Precondition: items that are not UserViewModel must be PhoneContact, or the final cast
        // throws ClassCastException.
        if (o1 instanceof UserViewModel && o2 instanceof UserViewModel)
            return userComparator.compare((UserViewModel) o1, (UserViewModel) o2);
        else if (o1 instanceof UserViewModel)
            return -1;
        else if (o2 instanceof UserViewModel)
            return 1;
        // Any non-UserViewModel item is cast to PhoneContact here.
        return contactComparator.compare((PhoneContact) o1, (PhoneContact) o2);
    }
}
