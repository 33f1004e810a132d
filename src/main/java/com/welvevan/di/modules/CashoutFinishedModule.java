package com.welvevan.di.modules;

import views.LoginView;

/**
 * Holds one LoginView and hands it out unchanged.
 */
public class CashoutFinishedModule {

    private LoginView view;

    public CashoutFinishedModule(LoginView view){
        this.view = view;
    }

    LoginView provideView(){
        return view;
    }
}
