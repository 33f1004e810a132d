/*
 * Binds a TopUpPinView to SessionPresenter with the app session and the Typi session, keeping its
 * own references to both; onCreate does nothing here.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;

import views.TopUpPinView;

public class VenusSessionPresenter extends SessionPresenter<TopUpPinView> {

    private final AppSession typiClient;
    private final TypiSession venusSession;

    public VenusSessionPresenter(TopUpPinView view, AppSession typiClient, TypiSession venusSession) {
        super(view, typiClient, venusSession);
        this.typiClient = typiClient;
        this.venusSession = venusSession;
    }

    @Override
    public void onCreate() {
    }
}
