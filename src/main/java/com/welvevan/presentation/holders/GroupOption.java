/*
 * Enumerates group options; each carries the string resource id returned by getTitle.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;

public enum GroupOption {
    CREATE_NEW_GROUP(R.string.text_create_new_group);

    private int title;

    GroupOption(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }
}
