/*
 * When created, shows the view's pages according to the session's TypiPay-enabled flag.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;

import views.PagesView;

public class TypiPayPresenter extends BasePresenter<PagesView> {
    private final AppSession client;

    public TypiPayPresenter(PagesView view, AppSession client) {
        super(view);
        this.client = client;
    }

    @Override
    public void onCreate() {
        view.showPages(client.isTypiPayEnabled());
    }
}
