package com.welvevan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A new user's start: the launcher routes to the intro, and its last page leads to phone
 * registration.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    @Test
    public void newUserReachesRegistration() throws Exception {
        Activity intro = AppStart.launch();
        assertEquals("com.welvevan.presentation.activities.IntroActivity", intro.getClass().getName());

        int next = intro.getResources().getIdentifier("next", "id", intro.getPackageName());
        Intent started = null;
        for (int page = 0; page < 10 && started == null; page++) {
            intro.findViewById(next).performClick();
            started = Shadows.shadowOf(intro).getNextStartedActivity();
        }
        Activity register = AppStart.open(started);
        assertEquals("com.welvevan.presentation.activities.RegisterActivity", register.getClass().getName());
    }
}
