package com.welvevan.di.modules;

import views.CardDataView;

/**
 * Holds one CardDataView and hands it out unchanged.
 */
public class SamsungPayInstructionModule {

    private final CardDataView view;

    public SamsungPayInstructionModule(CardDataView view){
        this.view = view;
    }

    CardDataView provideView(){
        return view;
    }
}
