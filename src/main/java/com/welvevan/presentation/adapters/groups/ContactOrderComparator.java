package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.Contact;
import com.welvevan.data.models.Identifiable;
import com.welvevan.data.models.User;

import java.util.Comparator;

/**
 * Users come before contacts; users are ordered by UserOnlineComparator and contacts by
 * ContactComparator.
 */
public class ContactOrderComparator implements Comparator<Identifiable> {

    private UserOnlineComparator userComparator;
    private ContactComparator contactComparator;

    public ContactOrderComparator(UserOnlineComparator userComparator, ContactComparator contactComparator) {
        this.userComparator = userComparator;
        this.contactComparator = contactComparator;
    }

    @Override
    public int compare(Identifiable o1, Identifiable o2) {
        if (o1 instanceof User && o2 instanceof User)
            return userComparator.compare((User) o1, (User) o2);
        else if (o1 instanceof User)
            return -1;
        else if (o2 instanceof User)
            return 1;
        // Any non-User item is cast to Contact here.
        return contactComparator.compare((Contact) o1, (Contact) o2);
    }
}
