package com.welvevan.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

/**
 * Look of the list screens' search fields.
 */
public class SearchViewUtils {

    /**
     * Hides the magnifier shown inside the field next to the hint.
     */
    public static void removePlaceholderIcon(SearchView searchView) {
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        if (icon != null) {
            icon.setImageDrawable(null);
            icon.setVisibility(View.GONE);
        }
    }
}
