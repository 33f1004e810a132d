package com.welvevan.di.modules;

import views.LoginView;

/**
 * Holds one LoginView and hands it out unchanged.
 */
public class LoginViewModule {

    private LoginView view;

    public LoginViewModule(LoginView view){
        this.view = view;
    }

    LoginView provideView(){
        return view;
    }
}
