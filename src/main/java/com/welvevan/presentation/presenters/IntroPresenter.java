/*
 * Marks the intro as seen by setting the provider's introduced flag, then tells the view it has
 * finished.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;

import views.IntroView;

public class IntroPresenter extends BasePresenter<IntroView> {

    private final AppSession client;

    public IntroPresenter(IntroView view, AppSession client) {
        super(view);

        this.client = client;
    }

    public void introduced() {
        client.getProvider().setIntroduced(true);
        getView().introduced();
    }
}
