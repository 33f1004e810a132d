package com.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.google.android.material.tabs.TabLayout;

import com.hbb20.CountryCodePicker;
import com.welvevan.presentation.activities.RegisterActivity;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    public static Intent register(String country) throws Exception {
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
        return otherUserSignedIn("+7703" + (1000000 + System.nanoTime() % 9000000L));
    }

    /** As otherUserSignedIn(), for that number (e.g. the support account). */
    public static String[] otherUserSignedIn(String phone) throws Exception {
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

    /** Issues the card at the bank's side and sets the PIN 1234 from the finance tab's "my card". */
    public static void setPin(Activity main, FinanceKzFragment finance) throws Exception {
        issueCard(TypiApplication.get(main).getTypiClient());
        finance.requireView().findViewById(R.id.view_my_card).performClick();
        SetPinCodeDialogFragment set = await(() -> dialog(finance.getChildFragmentManager().getFragments(), SetPinCodeDialogFragment.class));
        typePin(set, "1234");
        typePin(set, "1234");
        TextView title = set.requireView().findViewById(R.id.txt_title);
        await(() -> title.getText().toString().equals(main.getString(R.string.pin_code_is_set)) ? true : null);
    }

    public static void typePin(DialogFragment dialog, String pin) {
        ((PinView) dialog.requireView().findViewById(R.id.pin_view)).setText(pin);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    public static <T> T dialog(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The bank's side of the onboarding up to an issued card, and the SMS code the onboarding screens keep. */
    private static void issueCard(AppSession client) throws Exception {
        requestCard(client);
        stub("/stub/card-issued", client, "{}");
    }

    /** The onboarding's steps up to the card request, which waits for the bank; and the SMS code the onboarding screens keep. */
    public static void requestCard(AppSession client) throws Exception {
        stub("/processing/v1/venus/api/account/init", client, "{\"iin\": \"900101300123\"}");
        String code = Backend.lastCode(client.getUserId());
        stub("/processing/v1/venus/api/protected/account/sms-code-verify", client, "{\"passcode\": \"" + code + "\"}");
        StringBuilder frames = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            frames.append("--B\r\nContent-Disposition: form-data; name=\"file").append(i)
                    .append("\"; filename=\"f.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nframe\r\n");
        }
        post("/processing/v1/venus/api/protected/account/id-card-frame", client, "multipart/form-data; boundary=B", frames + "--B--\r\n");
        post("/processing/v1/venus/api/protected/account/live-frame", client, "multipart/form-data; boundary=B", frames + "--B--\r\n");
        client.getProvider().setBankOtp(code);
    }

    /** The finance tab of the main screen, selected (its actions act only while it is the page shown). */
    public static FinanceKzFragment finance(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(SectionsPagerAdapter.PAGE_INDEX_FINANCE).select();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FinanceKzFragment) {
                return (FinanceKzFragment) fragment;
            }
        }
        throw new AssertionError("the main screen has no finance tab");
    }

    public static String stub(String path, AppSession client, String json) throws Exception {
        return post(path, client, "application/json", json);
    }

    private static String post(String path, AppSession client, String type, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        connection.setRequestProperty("Authorization", "Bearer " + client.getAccessToken());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A value read from the screens or the backend: null, or an exception, while it is not there yet. */
    public interface Value<T> {
        T get() throws Exception;
    }

    /**
     * Runs the main looper until the value is there (network answers come in on other threads), for up to
     * 30 s: the whole suite runs in one JVM on a loaded machine.
     */
    public static <T> T await(Value<T> value) throws InterruptedException {
        Throwable last = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            try {
                ShadowLooper.idleMainLooper();
                T found = value.get();
                if (found != null) {
                    return found;
                }
            } catch (Exception | AssertionError notYet) {
                last = notYet;
            }
        }
        throw new AssertionError("timed out", last);
    }
}
