/*
 * Keeps the CardPaymentView passed at construction and returns that same instance from
 * provideView.
 */
package com.welvevan.di.modules;

import views.CardPaymentView;

public class WithdrawKzModule {

    private final CardPaymentView view;

    public WithdrawKzModule(CardPaymentView view) {
        this.view = view;
    }

    CardPaymentView provideView() {
        return view;
    }
}
