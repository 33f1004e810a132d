/*
 * Marks the first PhoneContact of each run of names that share an initial letter. It reuses
 * ContactDelegate's type test and binding, adds a position check against the previous row, and
 * shows the holder's index view on matching rows.
 */
package com.welvevan.presentation.adapters.delegates.users;

import android.text.TextUtils;
import android.view.View;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.BaseModel;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.holders.ContactViewHolder;

import java.util.List;

/**
 * PhoneContact row that also shows the index letter; it must be registered ahead of ContactDelegate so
 * that header rows reach it first.
 */
public class ContactIndexDelegate extends ContactDelegate {

    public ContactIndexDelegate(UsersAdapter adapter) {
        super(adapter);
    }

    // A contact starts a new index section when its first letter differs from the previous one's.
    private boolean isHeader(List<BaseModel> items, int position) {
        // The first row always starts a section, and this check also keeps items.get(position - 1)
        // in range.
        if (position == 0) {
            return true;
        } else {
            Object prevItem = items.get(position - 1);
            Object thisItem = items.get(position);

            // Empty names and non-contact neighbours default to a space, so two such rows in a row
            // count as one section.
            char previous = ' ';
            char current = ' ';

            if (prevItem instanceof PhoneContact && !TextUtils.isEmpty(((PhoneContact) prevItem).getDisplayName()))
                previous = ((PhoneContact) prevItem).getDisplayName().charAt(0);

            if (thisItem instanceof PhoneContact && !TextUtils.isEmpty(((PhoneContact) thisItem).getDisplayName()))
                current = ((PhoneContact) thisItem).getDisplayName().charAt(0);

            // Compared case-insensitively: "adam" after "Anna" gives 'a' and 'a', so no new
            // section; "Bob" after "Anna" gives 'a' and 'b', so a new section starts.
            return !isSameChar(previous, current);
        }
    }

    private boolean isSameChar(char previous, char current) {
        return Character.toLowerCase(previous) == Character.toLowerCase(current);
    }

    @Override
    protected boolean isForViewType(BaseModel item,
                                    List<BaseModel> items,
                                    int position) {
        return super.isForViewType(item, items, position) &&
                isHeader(items, position);
    }

    @Override
    protected void onBindViewHolder(PhoneContact item,
                                    ContactViewHolder holder,
                                    List<Object> payloads) {
        super.onBindViewHolder(item, holder, payloads);
        // Set after the base bind so the index shows on rows that start a section.
        holder.index.setVisibility(View.VISIBLE);
    }
}
