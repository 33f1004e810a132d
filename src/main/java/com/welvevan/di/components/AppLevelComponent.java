/*
 * Application-level contract: an inject method for an Application, accessors for Context,
 * Retrofit, UserSession and AppSession, and plus() returning a DataComponent.
 */
package com.welvevan.di.components;

import android.app.Application;
import android.content.Context;

import com.welvevan.AppSession;
import app.UserSession;

/**
 * Base application level component.
 */
public interface AppLevelComponent {

    void inject(Application app);

    Context context();

    retrofit2.Retrofit retrofit();

    UserSession userProvider();

    AppSession typiClient();

    DataComponent plus();
}
