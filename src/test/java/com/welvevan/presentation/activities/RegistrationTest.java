package com.welvevan.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hbb20.CountryCodePicker;
import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.domain.services.LogoutService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.presentation.fragments.UpdateAppFragment;

import errors.ApiException;
import interceptors.RefreshTokenInterceptor;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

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

    /**
     * The server's OTP type "default" offers WhatsApp beside the SMS code (which SignIn.register takes): its button
     * follows the number, and the code sent there signs in.
     */
    @Test
    public void phoneNumberAndWhatsAppCodeSignIn() throws Exception {
        String number = "701" + (1000000 + System.nanoTime() % 9000000L);
        RegisterActivity register = (RegisterActivity) AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        assertEquals("Phone number", ((EditText) register.findViewById(R.id.inputNumber)).getHint().toString());
        View whatsapp = register.findViewById(R.id.whatsappRegistration).findViewById(R.id.button_continue);
        assertEquals("Get the code on WhatsApp", ((TextView) whatsapp).getText().toString());
        SignIn.await(() -> register.onlyCall ? null : true); // the presenter's answer to otp.type, as the user starts typing
        assertFalse(whatsapp.isEnabled());
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        assertTrue(register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).isEnabled());
        assertTrue(whatsapp.isEnabled());
        whatsapp.performClick();

        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        assertEquals(RegisterVerifyActivity.class, verify.getClass());
        // WHATSAPP mode: the screen the app opens once auth.send_whatsapp has answered
        assertEquals(verify.getString(R.string.registration_whatsapp_code_hint), ((TextView) verify.findViewById(R.id.notification_text)).getText().toString());
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));

        assertEquals(MainActivity.class.getName(), AppStart.awaitStarted(verify).getComponent().getClassName());
    }

    /** Below Android 9 the phone button asks for a call; the number that rings is the code. */
    @Test
    public void callMeSignsInWithTheRingingNumber() throws Exception {
        String number = "705" + (1000000 + System.nanoTime() % 9000000L);
        Activity register = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // the tap runs as on Android 8.1 (only Android 15 is installed for Robolectric here)
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        try {
            register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(register).getLastRequestedPermission();
        Shadows.shadowOf(register).getNextStartedActivity(); // the system's permission screen
        register.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        assertEquals(RegisterVerifyByCallActivity.class, verify.getClass());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, Backend.lastCode("7" + number)));
        assertEquals(MainActivity.class.getName(), AppStart.awaitStarted(verify).getComponent().getClassName());
    }

    /**
     * The session expired while the app was away; the connection service logs out, and the splash
     * that the logout opens leads back to registration, with the stored session gone. The user signs in
     * there again; a request of the old session whose refused refresh is read only after that (the test holds it
     * there) and the connection service started for the new session leave it signed in and not marked expired, once
     * the old session's requests have ended.
     */
    @Test
    public void expiredSessionLogsOutThroughTheSplash() throws Exception {
        Intent main = SignIn.register();
        AppSession client = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient();
        SignIn.stub("/stub/expire-session", client, "{}");
        // a request of the old session: its refresh goes out on a dispatcher of its own, whose idle callback (the
        // refusal is back) holds it, unread by the interceptor, until the user has signed in again
        Dispatcher refreshes = new Dispatcher();
        CompletableFuture<Void> refused = new CompletableFuture<>(), signedInAgain = new CompletableFuture<>();
        refreshes.setIdleCallback(() -> { refused.complete(null); signedInAgain.join(); });
        TestObserver<Response> oldRequest = Single.fromCallable(new OkHttpClient.Builder()
                .addInterceptor(new RefreshTokenInterceptor(client, new OkHttpClient.Builder().dispatcher(refreshes))).build()
                .newCall(new Request.Builder().url(ApiEndpoints.REST_URL() + "call.missed").header("Authorization", "Bearer " + client.getAccessToken()).build())::execute)
                .subscribeOn(Schedulers.io()).test();
        refused.get(30, TimeUnit.SECONDS);
        AppStart.open(main);
        Robolectric.buildService(TypiConnectionService.class, startedService(TypiConnectionService.class)).create().startCommand(0, 1);
        Robolectric.buildService(LogoutService.class, startedService(LogoutService.class)).create();

        Activity screen = AppStart.open(SignIn.await(() -> {
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(SplashScreenActivity.class.getName()) ? started : null;
        }));
        // the splash moves on once the server names the OTP channels (it may have answered while the splash opened)
        if (screen instanceof SplashScreenActivity) screen = AppStart.open(AppStart.awaitStarted(screen));
        assertEquals(RegisterActivity.class, screen.getClass());
        assertNull(client.getProvider().getAccessToken());

        String number = "706" + (1000000 + System.nanoTime() % 9000000L);
        ((CountryCodePicker) screen.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        ((EditText) screen.findViewById(R.id.inputNumber)).setText(number);
        screen.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).performClick();
        Activity verify = AppStart.open(AppStart.awaitStarted(screen));
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));
        assertEquals(MainActivity.class, AppStart.open(AppStart.awaitStarted(verify)).getClass());
        signedInAgain.complete(null);
        oldRequest.awaitTerminalEvent(30, TimeUnit.SECONDS);
        oldRequest.assertError(ApiException.class);
        Robolectric.buildService(TypiConnectionService.class, startedService(TypiConnectionService.class)).create().startCommand(0, 1);
        OkHttpClient http = (OkHttpClient) TypiApplication.get(RuntimeEnvironment.getApplication()).getNetworkComponent().retrofit().callFactory();
        SignIn.await(() -> http.dispatcher().runningCallsCount() == 0 ? true : null);
        assertFalse(client.getRefreshTokenExpired().getValue());
        assertNotNull(client.getAccessToken());
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            assertNotEquals(LogoutService.class.getName(), started.getComponent().getClassName());
        }
    }

    /** Once the store publishes a newer version than this one, the main screen offers the update with the release's text and picture. */
    @Test
    public void newerReleaseShowsTheUpdatePrompt() throws Exception {
        Intent main = SignIn.register();
        AppSession client = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient();
        SignIn.stub("/stub/release", client, "{\"latest\": \"1.9.18\"}");
        try {
            FragmentActivity screen = (FragmentActivity) AppStart.open(main);
            UpdateAppFragment prompt = (UpdateAppFragment) SignIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(UpdateAppFragment.class.getSimpleName()));
            String text = new JSONObject(new String(new URL("https://" + Backend.HOST + "/v4/version.info").openStream().readAllBytes(),
                    StandardCharsets.UTF_8)).getJSONObject("android").getString("text");
            TextView shown = SignIn.await(() -> prompt.requireView().findViewById(R.id.textUpdate));
            SignIn.await(() -> shown.getText().toString().equals(text) ? true : null);
            ImageView picture = prompt.requireView().findViewById(R.id.imageUpdate);
            SignIn.await(() -> picture.getDrawable() instanceof BitmapDrawable ? true : null); // the release's link, loaded by Glide
        } finally {
            SignIn.stub("/stub/release", client, "{\"latest\": \"1.9.17\"}");
        }
    }

    /** The service of that type that the app asked Android to start (Robolectric only records it). */
    private static Intent startedService(Class<?> type) throws InterruptedException {
        return SignIn.await(() -> {
            for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(type.getName())) return started;
            }
            return null;
        });
    }
}
