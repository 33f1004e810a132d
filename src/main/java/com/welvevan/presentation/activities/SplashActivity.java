package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;

import javax.inject.Inject;

/**
 * The launcher: injected at the application level with only the client, it opens the main screen
 * for a signed-in user, the intro on the first run, and phone registration otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    AppSession client;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypiApplication.get(this).getBaseApplicationComponent().inject(this);

        Class<?> next;
        if (client.isAuthorized()) {
            next = MainActivity.class;
        } else if (client.getProvider().getIntroduced()) {
            next = RegisterActivity.class;
        } else {
            next = IntroActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
