/*
 * Supplies the tab fragments of a photo's statistics pager: users who viewed it, users who
 * zoom-viewed it and, only when UserUtils.isTengeLike holds, users who reacted.
 */
package com.welvevan.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvevan.data.models.Photo;
import com.welvevan.presentation.fragments.PhotoReactedUserListFragment;
import com.welvevan.presentation.fragments.PhotoViewedUserListFragment;
import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragment;
import com.welvevan.utils.UserUtils;

public class PhotoPagerStateAdapter extends FragmentStateAdapter {
    private final Photo model;
    private final boolean showReactions;

    public PhotoPagerStateAdapter(Fragment fragment, Photo model) {
        super(fragment);
        this.model = model;
        // Read once here, so the page count stays fixed for the adapter's life.
        showReactions = UserUtils.isTengeLike(fragment.requireContext());
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return PhotoViewedUserListFragment.newInstance(model);
            case 1:
                return PhotoZoomViewedUserListFragment.newInstance(model);
            // Position 2 is reachable only when showReactions is true; otherwise getItemCount
            // limits the pager to two pages.
            case 2:
                return PhotoReactedUserListFragment.newInstance(model);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return showReactions ? 3 : 2;
    }
}
