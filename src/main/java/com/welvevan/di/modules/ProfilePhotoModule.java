package com.welvevan.di.modules;

import views.CardsView;

/**
 * Holds one CardsView and hands it out unchanged.
 */
public class ProfilePhotoModule {

    private CardsView view;

    public ProfilePhotoModule(CardsView view){
        this.view = view;
    }

    CardsView provideView(){
        return view;
    }
}
