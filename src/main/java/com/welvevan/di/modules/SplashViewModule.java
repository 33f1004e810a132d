package com.welvevan.di.modules;

import views.UserListView;

/**
 * Holds one UserListView and hands it out unchanged.
 */
public class SplashViewModule {

    private UserListView view;

    public SplashViewModule(UserListView view){
        this.view = view;
    }

    UserListView provideView(){
        return view;
    }
}
