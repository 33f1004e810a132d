package com.welvevan.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up: a phone number, the code the backend sends to it, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    @Test
    public void phoneNumberAndSmsCodeSignIn() throws Exception {
        String number = "701" + (1000000 + System.nanoTime() % 9000000L);
        Activity register = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        View send = register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue);
        assertTrue(send.isEnabled());
        send.performClick();

        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        assertEquals(RegisterVerifyActivity.class, verify.getClass());
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));

        assertEquals(MainActivity.class.getName(), AppStart.awaitStarted(verify).getComponent().getClassName());
    }
}
