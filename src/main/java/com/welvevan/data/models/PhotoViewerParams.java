/*
 * Bundles what a photo viewer needs to open: the ViewPager, the UserViewModel, the position of the
 * tapped photo and the ImageView. All four are fixed at construction and exposed through getters
 * only.
 */
package com.welvevan.data.models;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewerParams {
    ViewPager viewPager;
    UserViewModel userViewModel;
    int clickedPhotoPosition;
    ImageView imageView;

    /**
     * Stores the references as given, with no null checks.
     */
    public PhotoViewerParams(ViewPager viewPager, UserViewModel userViewModel, int clickedPhotoPosition, ImageView imageView) {
        this.viewPager = viewPager;
        this.userViewModel = userViewModel;
        this.clickedPhotoPosition = clickedPhotoPosition;
        this.imageView = imageView;
    }

//Getters
    public int getClickedPhotoPosition() { return clickedPhotoPosition; }
    public ImageView getImageView() { return imageView; }
    public UserViewModel getUserViewModel() { return userViewModel; }
    public ViewPager getViewPager() { return viewPager; }
}
