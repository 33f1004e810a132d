package com.welvevan.di.modules;

import views.SamsungPayInstructionView;

/**
 * Holds one SamsungPayInstructionView and hands it out unchanged.
 */
public class SamsungPayInstructionModule {

    private final SamsungPayInstructionView view;

    public SamsungPayInstructionModule(SamsungPayInstructionView view){
        this.view = view;
    }

    SamsungPayInstructionView provideView(){
        return view;
    }
}
