/*
 * Orders groups by label under AlphabeticComparator rules, so letter labels come before other
 * initials and equal labels compare 0.
 */
package com.welvevan.presentation.adapters.groups;

import java.util.Comparator;

public class UserGroupLabelComparator implements Comparator<UserGroup> {
    @Override
    public int compare(UserGroup o1, UserGroup o2) {
        AlphabeticComparator alphabeticComparator = new AlphabeticComparator();
        String first = o1.getLabel();
        String second = o2.getLabel();
        return alphabeticComparator.compare(first, second);
    }
}
