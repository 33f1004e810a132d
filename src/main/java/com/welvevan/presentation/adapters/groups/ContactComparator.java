/*
 * Orders phone contacts by display name under AlphabeticComparator rules, then breaks ties by
 * comparing ids with a default-locale Collator, so contacts with equal names keep a fixed order.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.PhoneContact;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ContactComparator implements Comparator<PhoneContact> {

    private Collator collator;

    public ContactComparator() {
        this(Locale.getDefault());
    }

    private ContactComparator(Locale locale) {
        collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(PhoneContact o1, PhoneContact o2) {
        AlphabeticComparator alphabeticComparator = new AlphabeticComparator();

        String first = o1.getDisplayName();
        String second = o2.getDisplayName();
        int comparison = alphabeticComparator.compare(first, second);

        // Two contacts with empty names compare 0 by name and are ordered by id alone.
        if (comparison == 0) {
            return collator.compare(o1.getId(), o2.getId());
        } else {
            return comparison;
        }
    }
}
