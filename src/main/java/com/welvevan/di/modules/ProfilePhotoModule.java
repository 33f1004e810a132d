package com.welvevan.di.modules;

import views.ProfilePhotoView;

/**
 * Holds one ProfilePhotoView and hands it out unchanged.
 */
public class ProfilePhotoModule {

    private ProfilePhotoView view;

    public ProfilePhotoModule(ProfilePhotoView view){
        this.view = view;
    }

    ProfilePhotoView provideView(){
        return view;
    }
}
