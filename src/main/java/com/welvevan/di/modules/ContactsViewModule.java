package com.welvevan.di.modules;

import views.CardDataView;

/**
 * Holds one CardDataView and hands it out unchanged.
 */
public class ContactsViewModule {

    private final CardDataView view;

    public ContactsViewModule(CardDataView view){
        this.view = view;
    }

    CardDataView provideView(){
        return view;
    }
}
