package com.welvevan.di.modules;

import views.CreateGroupUsersView;

/**
 * Holds one CreateGroupUsersView and hands it out unchanged.
 */
public class SplashViewModule {

    private CreateGroupUsersView view;

    public SplashViewModule(CreateGroupUsersView view){
        this.view = view;
    }

    CreateGroupUsersView provideView(){
        return view;
    }
}
