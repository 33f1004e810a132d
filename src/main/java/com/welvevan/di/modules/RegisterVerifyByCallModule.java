package com.welvevan.di.modules;

import views.RetryProgressView;

/**
 * Holds one RetryProgressView and hands it out unchanged.
 */
public class RegisterVerifyByCallModule {

    private RetryProgressView view;

    public RegisterVerifyByCallModule(RetryProgressView view){
        this.view = view;
    }

    RetryProgressView provideView(){
        return view;
    }
}
