package com.welvevan.presentation.fragments;

import static com.welvevan.SignIn.await;
import static com.welvevan.SignIn.dialog;
import static com.welvevan.SignIn.finance;
import static com.welvevan.SignIn.setPin;
import static com.welvevan.SignIn.stub;
import static com.welvevan.SignIn.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.welvevan.AppStart;
import com.welvevan.AppSession;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Finik donations from the heart on the finance tab, against the backend stand-in's finic/v1 routes. */
@RunWith(RobolectricTestRunner.class)
public class FinikTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** A donation of the chosen sum (a sum above the balance, picked after the OTP was closed, can't be confirmed): the OTP sent to the phone approves it, the wallet pays it and Finik counts it. */
    @Test
    public void donationWithOtp() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FinanceKzFragment finance = finance(main);
        stub("/stub/top-up", client, "{\"amount\": 250}");
        setPin(main, finance);

        finance.requireView().findViewById(R.id.heartFinik).performClick();
        FinikFragment finik = await(() -> dialog(finance.getChildFragmentManager().getFragments(), FinikFragment.class));
        TextView otherSum = finik.requireView().findViewById(R.id.other_sum);
        assertEquals(main.getString(R.string.finik_other_sum), otherSum.getText().toString());
        otherSum.performClick();
        FinikCarduserFragment choose = await(() -> dialog(finance.getChildFragmentManager().getFragments(), FinikCarduserFragment.class));
        assertEquals(main.getString(R.string.finik_donate), ((TextView) choose.requireView().findViewById(R.id.confirm)).getText().toString());
        View confirm = choose.requireView().findViewById(R.id.confirm);
        await(() -> confirm.isEnabled() ? true : null);
        confirm.performClick();
        EnterOtpDialogFragment closed = await(() -> dialog(choose.getChildFragmentManager().getFragments(), EnterOtpDialogFragment.class));
        closed.requireView().findViewById(R.id.img_close).performClick();
        choose.requireView().findViewById(R.id.button6).performClick(); // 1000, more than the 250 there, while the buttons are locked
        View otherSumButton = choose.requireView().findViewById(R.id.other_sum);
        await(() -> otherSumButton.isEnabled() ? true : null); // the lock's end
        assertFalse(confirm.isEnabled());
        choose.requireView().findViewById(R.id.button1).performClick(); // back to 5
        confirm.performClick();
        EnterOtpDialogFragment otp = await(() -> dialog(choose.getChildFragmentManager().getFragments(), EnterOtpDialogFragment.class));
        typePin(otp, Backend.lastCode(client.getUserId()));
        FinikSuccessFragment success = await(() -> dialog(finance.getChildFragmentManager().getFragments(), FinikSuccessFragment.class));
        TextView donations = success.requireView().findViewById(R.id.rightScoreTextF);
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return donations.getText().toString().equals("1") ? true : null;
        });
        String history = "/processing/v1/venus/api/protected/history?offset=0&limit=5&transaction_type=2";
        assertTrue(WalletTest.get(history, client.getAccessToken()).contains("\"amount\": -5.0"));

        // Rebuilt by the system (a rotation) while it shows, the thanks comes back with its sum.
        FinanceKzFragment rebuilt = finance(AppStart.recreate(main));
        FinikSuccessFragment kept = await(() -> dialog(rebuilt.getChildFragmentManager().getFragments(), FinikSuccessFragment.class));
        assertEquals(main.getString(R.string.finik_success) + " 5 ₸.", ((TextView) kept.requireView().findViewById(R.id.titleFinikSuccess)).getText().toString());
    }

    /** Finik and how it works, each rebuilt by the system (a rotation) while it shows, come back and still lead on. */
    @Test
    public void finikDialogsRebuilt() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        finance.requireView().findViewById(R.id.heartFinik).performClick();
        await(() -> dialog(finance.getChildFragmentManager().getFragments(), FinikFragment.class));

        Activity rebuilt = AppStart.recreate(main);
        FinanceKzFragment finik = finance(rebuilt);
        await(() -> dialog(finik.getChildFragmentManager().getFragments(), FinikFragment.class)).requireView().findViewById(R.id.buttonHDW).performClick();
        await(() -> dialog(finik.getChildFragmentManager().getFragments(), FinikHowFragment.class));

        FinanceKzFragment how = finance(AppStart.recreate(rebuilt));
        await(() -> dialog(how.getChildFragmentManager().getFragments(), FinikHowFragment.class)).requireView().findViewById(R.id.finikBack2).performClick();
        await(() -> dialog(how.getChildFragmentManager().getFragments(), FinikFragment.class));
    }
}
