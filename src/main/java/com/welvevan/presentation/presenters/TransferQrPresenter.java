/*
 * Builds a money-transfer link for the signed-in user and has the view render it as a QR code once
 * the session presenter is set up.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;

import views.ShowQrView;

public class TransferQrPresenter extends SessionPresenter<ShowQrView> {

    private final AppSession typiClient;

    public TransferQrPresenter(ShowQrView view, AppSession typiClient, TypiSession venusSession) {
        super(view, typiClient, venusSession);
        this.typiClient = typiClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String uid = typiClient.getUserId();
        // Every plus sign is removed from the user id before it goes into the query string, so an
        // id with a leading + appears without it.
        String _uid = uid.replace("+", "");
        String url = "https://app.example/transfer?userId=" + _uid;

        view.generateQr(url);
    }

}
