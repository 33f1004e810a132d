package com.welvevan.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

    /**
     * A PIN set on the issued card opens the wallet; once the session lapses the PIN is asked again,
     * where a wrong one is refused and the right one opens the session at the bank.
     */
    @Test
    public void setPinThenEnterIt() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            setPin(main, finance);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        finance.requireView().findViewById(R.id.view_requisites).performClick();
        EnterPinCodeDialogFragment enter = await(() -> dialog(finance.getChildFragmentManager().getFragments(), EnterPinCodeDialogFragment.class));
        typePin(enter, "1111");
        TextView error = enter.requireView().findViewById(R.id.txt_error);
        await(() -> error.isShown() ? true : null);
        assertEquals(main.getString(R.string.pin_incorrect), error.getText().toString());
        typePin(enter, "1234");
        await(() -> enter.isAdded() ? null : true);
    }

    /** Money out to a bank card: the commission is asked, the OTP sent to the phone approves it. */
    @Test
    public void cashOutToCardWithOtp() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FinanceKzFragment finance = finance(main);
        stub("/stub/top-up", client, "{\"amount\": 250}");
        setPin(main, finance);

        finance.requireView().findViewById(R.id.view_transfer_chat).performClick();
        Activity transfers = AppStart.open(AppStart.awaitStarted(main));
        transfers.findViewById(R.id.view_transfer_card).performClick();
        FragmentActivity withdraw = (FragmentActivity) AppStart.open(AppStart.awaitStarted(transfers));
        ((EditText) withdraw.findViewById(R.id.input_card_number)).setText("4400430012345678");
        ((EditText) withdraw.findViewById(R.id.input_amount)).setText("100");
        TextView commission = withdraw.findViewById(R.id.txt_commission);
        await(() -> commission.getText().toString().contains("1.00") ? true : null);
        withdraw.findViewById(R.id.btn_send).performClick();
        EnterOtpDialogFragment otp = await(() -> dialog(withdraw.getSupportFragmentManager().getFragments(), EnterOtpDialogFragment.class));
        typePin(otp, Backend.lastCode(client.getUserId()));
        await(() -> dialog(withdraw.getSupportFragmentManager().getFragments(), CashoutFinishedDialogFragment.class));
        assertTrue(get("/processing/v1/venus/api/protected/history?offset=0&limit=5&transaction_type=2", client).contains("-101.0"));
    }

    /** Issues the card at the bank's side and sets the PIN 1234 from the finance tab's "my card". */
    private static void setPin(Activity main, FinanceKzFragment finance) throws Exception {
        issueCard(TypiApplication.get(main).getTypiClient());
        finance.requireView().findViewById(R.id.view_my_card).performClick();
        SetPinCodeDialogFragment set = await(() -> dialog(finance.getChildFragmentManager().getFragments(), SetPinCodeDialogFragment.class));
        typePin(set, "1234");
        typePin(set, "1234");
        TextView title = set.requireView().findViewById(R.id.txt_title);
        await(() -> title.getText().toString().equals(main.getString(R.string.pin_code_is_set)) ? true : null);
    }

    private static void typePin(androidx.fragment.app.DialogFragment dialog, String pin) {
        ((PinView) dialog.requireView().findViewById(R.id.pin_view)).setText(pin);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private static <T> T dialog(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The bank's side of the onboarding up to an issued card, and the SMS code the onboarding screens keep. */
    private static void issueCard(AppSession client) throws Exception {
        stub("/processing/v1/venus/api/account/init", client, "{\"iin\": \"900101300123\"}");
        String code = Backend.lastCode(client.getUserId());
        stub("/processing/v1/venus/api/protected/account/sms-code-verify", client, "{\"passcode\": \"" + code + "\"}");
        StringBuilder frames = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            frames.append("--B\r\nContent-Disposition: form-data; name=\"file").append(i)
                    .append("\"; filename=\"f.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nframe\r\n");
        }
        post("/processing/v1/venus/api/protected/account/live-frame", client, "multipart/form-data; boundary=B", frames + "--B--\r\n");
        stub("/stub/card-issued", client, "{}");
        client.getProvider().setBankOtp(code);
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

    private static String get(String path, AppSession client) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + client.getAccessToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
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
