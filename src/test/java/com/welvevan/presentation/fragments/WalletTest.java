package com.welvevan.presentation.fragments;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

/** The "Venus" wallet from the finance tab of the main screen, against the backend stand-in's processing routes. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Money in at the bank shows in the history the finance tab opens. */
    @Test
    public void historyListsTopUp() throws Exception {
        Activity main = SignIn.newUser();
        stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 250}");
        FinanceKzFragment finance = finance(main);

        finance.requireView().findViewById(R.id.view_history).performClick();
        Activity history = AppStart.open(AppStart.awaitStarted(main));
        await(() -> AppStart.visibleTexts(history).stream().anyMatch(t -> t.contains("250")) ? true : null);
        assertFalse(history.findViewById(R.id.empty_view).isShown());
    }

    /** The finance tab of the main screen, selected (its actions act only while it is the page shown). */
    private static FinanceKzFragment finance(Activity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(SectionsPagerAdapter.PAGE_INDEX_FINANCE).select();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FinanceKzFragment) {
                return (FinanceKzFragment) fragment;
            }
        }
        throw new AssertionError("the main screen has no finance tab");
    }

    private static String stub(String path, AppSession client, String json) throws Exception {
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

    /** Runs the main looper until the value is there (network answers come in on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
