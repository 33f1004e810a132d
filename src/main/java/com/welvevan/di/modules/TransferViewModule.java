package com.welvevan.di.modules;

import views.RetryProgressView;

/**
 * Holds one RetryProgressView and hands it out unchanged.
 */
public class TransferViewModule {

    private RetryProgressView view;

    public TransferViewModule(RetryProgressView view){
        this.view = view;
    }

    RetryProgressView provideView(){
        return view;
    }
}
