package com.welvevan.di.modules;

import views.CardsView;

/**
 * Holds one CardsView and hands it out unchanged.
 */
public class CardsViewModule {

    private CardsView view;

    public CardsViewModule(CardsView view){
        this.view = view;
    }

    CardsView provideView(){
        return view;
    }
}
