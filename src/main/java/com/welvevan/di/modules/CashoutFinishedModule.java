package com.welvevan.di.modules;

import views.CashoutFinishedView;

/**
 * Holds one CashoutFinishedView and hands it out unchanged.
 */
public class CashoutFinishedModule {

    private CashoutFinishedView view;

    public CashoutFinishedModule(CashoutFinishedView view){
        this.view = view;
    }

    CashoutFinishedView provideView(){
        return view;
    }
}
