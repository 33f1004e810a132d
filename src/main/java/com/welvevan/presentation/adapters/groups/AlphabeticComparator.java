/*
 * Orders strings for display: empty or null strings go last, strings starting with a letter come
 * before those starting with anything else, and the rest are ordered by a Collator for the default
 * locale.
 */
package com.welvevan.presentation.adapters.groups;

import android.text.TextUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AlphabeticComparator implements Comparator<String> {
    private Collator collator;

    public AlphabeticComparator() {
        this(Locale.getDefault());
    }

    private AlphabeticComparator(Locale locale) {
        collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(String o1, String o2) {
        // TextUtils.isEmpty is true for null too, so nulls sort with empty strings: compare("",
        // "Bob") returns 1.
        if (TextUtils.isEmpty(o1) || TextUtils.isEmpty(o2)) {
            if (!TextUtils.isEmpty(o1)) {
                return -1;
            } else if (!TextUtils.isEmpty(o2)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            char char1 = o1.charAt(0);
            char char2 = o2.charAt(0);
            // Example: "1st" against "anna" returns 1, so names that start with a digit follow all
            // names that start with a letter, whatever the collator says.
            if (Character.isLetter(char1) && !Character.isLetter(char2)) {
                return -1;
            } else if (!Character.isLetter(char1) && Character.isLetter(char2)) {
                return 1;
            }
            return collator.compare(o1, o2);
        }
    }
}
