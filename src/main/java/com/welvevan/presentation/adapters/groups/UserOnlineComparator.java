/*
 * Orders users online first. Online users are ordered by full name or id through a default-locale
 * Collator, and offline users by lastSeen descending. Two users with the same id, ignoring case,
 * compare 0.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.utils.ChatUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class UserOnlineComparator implements Comparator<UserViewModel> {
    private final Collator collator;

    public UserOnlineComparator() {
        this(Locale.getDefault());
    }

    private UserOnlineComparator(Locale locale) {
        collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(UserViewModel u1, UserViewModel u2) {
        // Checked first, so when UserGroup's TreeSet holds two entries with one id, ignoring case,
        // it keeps only the first added.
        if(u1.getId().equalsIgnoreCase
                (u2.getId()))
            return 0;
        if(u1.isOnline() && u2.isOnline()) {
            return collator.compare(ChatUtils.getFullNameOrId(u1),
                    ChatUtils.getFullNameOrId(u2));
        } else if(u1.isOnline()) {
            // An online user always precedes an offline one, whatever their names or lastSeen
            // values.
            return -1;
        } else if(u2.isOnline()) {
            return 1;
        } else {
            // Equal lastSeen values are ordered by id, so such users are never merged.
            if(u1.getLastSeen() > u2.getLastSeen())
                return -1;
            else if(u1.getLastSeen() < u2.getLastSeen())
                return 1;
            else
                return u1.getId().compareToIgnoreCase(u2.getId());
        }
    }
}
