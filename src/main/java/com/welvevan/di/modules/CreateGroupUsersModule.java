package com.welvevan.di.modules;

import views.UserListView;

/**
 * Holds one UserListView and hands it out unchanged.
 */
public class CreateGroupUsersModule {

    private UserListView view;

    public CreateGroupUsersModule(UserListView view){
        this.view = view;
    }

    UserListView provideView(){
        return view;
    }
}
