/*
 * Pages through a user's photos in a ViewPager with one UserDetailPhotoFragmentMain per photo. It
 * also keeps a reference to the page the pager last made primary, so callers can reach the
 * fragment on screen.
 */
package com.welvevan.presentation.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMain;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class PhotoPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private int mCurrentPosition;
    private int mStartingPosition;
    private UserDetailPhotoFragmentMain mCurrentFragment;
    /**
     * Held by reference, not copied, so changes the caller makes to this list change getCount and
     * the photos handed to new pages.
     */
    private List<Photo> photosViewModels;
    private UserViewModel userViewModel;
    private PublishSubject<Integer> clickedPhotoPositionEvents;

    public PhotoPagerAdapter(FragmentManager fm, UserViewModel userViewModel, List<Photo> photosViewModels, final int mCurrentPosition,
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
    public Fragment getItem(int position) {
        // Each page receives its own index together with the starting and current positions fixed
        // in the constructor, and all pages share one subject for reporting photo clicks.
        return UserDetailPhotoFragmentMain.newInstance(position, mStartingPosition, mCurrentPosition,
                photosViewModels.get(position), userViewModel, clickedPhotoPositionEvents);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this with the page it shows, so the stored fragment follows swipes.
        // getCurrentFragment returns null until the first call.
        mCurrentFragment = (UserDetailPhotoFragmentMain) object;
    }

    public UserDetailPhotoFragmentMain getCurrentFragment(){
        return mCurrentFragment;
    }

}
