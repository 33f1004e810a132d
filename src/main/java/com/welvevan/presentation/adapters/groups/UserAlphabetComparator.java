/*
 * Orders users by full name or id under AlphabeticComparator rules: empty values go last, names
 * that start with a letter come before others, and the rest follow locale collation. One
 * AlphabeticComparator is reused for all calls.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.utils.ChatUtils;

import java.util.Comparator;

public class UserAlphabetComparator implements Comparator<UserViewModel> {

    private AlphabeticComparator alphabetComparator;

    public UserAlphabetComparator() {
        alphabetComparator = new AlphabeticComparator();
    }

    @Override
    public int compare(UserViewModel o1, UserViewModel o2) {
        String first = ChatUtils.getFullNameOrId(o1);
        String second = ChatUtils.getFullNameOrId(o2);
        return alphabetComparator.compare(first, second);
    }
}
