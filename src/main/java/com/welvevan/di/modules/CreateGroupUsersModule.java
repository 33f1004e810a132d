package com.welvevan.di.modules;

import views.CreateGroupUsersView;

/**
 * Holds one CreateGroupUsersView and hands it out unchanged.
 */
public class CreateGroupUsersModule {

    private CreateGroupUsersView view;

    public CreateGroupUsersModule(CreateGroupUsersView view){
        this.view = view;
    }

    CreateGroupUsersView provideView(){
        return view;
    }
}
