/*
 * Keeps one PaymentView and returns that same object from provideView.
 */
package com.welvevan.di.modules;

import views.PaymentView;

public class PaymentViewModule {

    private final PaymentView view;

    public PaymentViewModule(PaymentView view){
        this.view = view;
    }

    PaymentView provideView(){
        return view;
    }
}
