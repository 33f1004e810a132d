package com.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.welvevan.presentation.activities.RegisterActivity;

import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * A signed-in user for the tests that start past registration: the registration screens run with a
 * fresh number and the code the backend stand-in sent (Backend.start() must have run), and the
 * main screen they lead to is opened.
 */
public final class SignIn {

    private SignIn() {
    }

    public static Activity newUser() throws Exception {
        return AppStart.open(register());
    }

    /** A new user of another country (the main screen's tabs follow it: KZ gets finance and investment). */
    public static Activity newUser(String country) throws Exception {
        return AppStart.open(register(country));
    }

    /** Runs the registration screens and returns the main screen's intent, not yet opened. */
    public static Intent register() throws Exception {
        return register("KZ");
    }

    private static Intent register(String country) throws Exception {
        String number = "702" + (1000000 + System.nanoTime() % 9000000L);
        Activity register = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode(country);
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).performClick();

        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));
        return AppStart.awaitStarted(verify);
    }

    /** Registers another user straight at the stand-in (as that user's phone would) and returns the number. */
    public static String otherUser() throws Exception {
        return otherUserSignedIn()[0];
    }

    /** As otherUser(), also returning the access token that user's phone got (its XMPP password): {number, token}. */
    public static String[] otherUserSignedIn() throws Exception {
        String phone = "+7703" + (1000000 + System.nanoTime() % 9000000L);
        post("/v4/auth.send_code", "{\"phone\": \"" + phone + "\"}");
        String answer = post("/v4/auth.confirm_code", "{\"phone\": \"" + phone + "\", \"code\": \"" + Backend.lastCode(phone.substring(1)) + "\"}");
        return new String[] {phone, answer.replaceAll(".*\"token\": \"([^\"]*)\".*", "$1")};
    }

    private static String post(String path, String json) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
