/*
 * Pages through a user's photos in a ViewPager with one UserDetailPhotoFragment per photo. It
 * keeps the page the pager last made primary, and reports every page as gone on a data change, so
 * pages are rebuilt from the current photo list.
 */
package com.welvevan.presentation.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.fragments.BaseFragment;
import com.welvevan.presentation.fragments.UserDetailPhotoFragment;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class UserPhotoPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private int mCurrentPosition;
    private int mStartingPosition;
    private UserDetailPhotoFragment mCurrentFragment;
    /**
     * Held by reference, not copied, so after the caller changes this list and notifies the pager,
     * rebuilt pages read the new photos at their positions.
     */
    private List<Photo> photosViewModels;
    private UserViewModel userViewModel;
    private PublishSubject<Integer> clickedPhotoPositionEvents;

    public UserPhotoPagerAdapter(FragmentManager fm, UserViewModel userViewModel, List<Photo> photosViewModels, final int mCurrentPosition,
                                 int mStartingPosition, PublishSubject<Integer> clickedPhotoPositionEvents) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
        this.userViewModel = userViewModel;
        this.photosViewModels = photosViewModels;
        this.mCurrentPosition = mCurrentPosition;
        this.mStartingPosition = mStartingPosition;
        this.clickedPhotoPositionEvents = clickedPhotoPositionEvents;
    }

    @Override
    public int getCount() {
        return photosViewModels.size();
    }

    @Override
    public BaseFragment getItem(int position) {
        // Each page receives its index, the starting and current positions fixed in the
        // constructor, and the subject shared by all pages for photo clicks.
        return UserDetailPhotoFragment.newInstance(position, mStartingPosition, mCurrentPosition,
                photosViewModels.get(position), userViewModel, clickedPhotoPositionEvents);
    }

    @Override
    public int getItemPosition(Object object) {
        // position none: pages are always recreated on a data change
        return -2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated whenever the pager sets its shown page. getCurrentFragment returns null until
        // the first call.
        mCurrentFragment = (UserDetailPhotoFragment) object;
    }

    public UserDetailPhotoFragment getCurrentFragment(){
        return mCurrentFragment;
    }

}
