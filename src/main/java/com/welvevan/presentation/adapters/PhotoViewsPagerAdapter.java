/*
 * Pages through photos with one PhotoViewsParentFragment per Photo, each given the same
 * tabPosition; only the current page's fragment is resumed.
 */
package com.welvevan.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvevan.data.models.Photo;
import com.welvevan.presentation.fragments.PhotoViewsParentFragment;

import java.util.List;

public class PhotoViewsPagerAdapter extends FragmentStatePagerAdapter {
    private List<Photo> entries;
    private int tabPosition;

    public PhotoViewsPagerAdapter(FragmentManager fm, List<Photo> entries, int tabPosition) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.entries = entries;
        this.tabPosition = tabPosition;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoViewsParentFragment.newInstance(entries.get(position), tabPosition);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // changes to entries show even at unchanged positions.
        return POSITION_NONE;
    }
}
