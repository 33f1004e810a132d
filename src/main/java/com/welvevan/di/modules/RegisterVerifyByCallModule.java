package com.welvevan.di.modules;

import views.RegisterVerifyByCallView;

/**
 * Holds one RegisterVerifyByCallView and hands it out unchanged.
 */
public class RegisterVerifyByCallModule {

    private RegisterVerifyByCallView view;

    public RegisterVerifyByCallModule(RegisterVerifyByCallView view){
        this.view = view;
    }

    RegisterVerifyByCallView provideView(){
        return view;
    }
}
