package com.welvevan.transcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.transcard.ui.activity.TicketQrActivity;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.transcard.ui.activity.TranscardConfirmActivity;
import com.welvevan.transcard.ui.activity.TranscardQrActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Bus payment from the finance tab: the transport code the scanner reads (the backend stand-in's
 * code 2002 is a shuttle of 3 zones at 200 a zone travelled, 1001 a bus at 150), the zones, the
 * payment and the ticket's QR.
 */
@RunWith(RobolectricTestRunner.class)
public class TranscardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Timers and requests that earlier tests' screens left running must not reach this test's main thread. */
    @Before
    public void freshSchedulers() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    @Test
    public void shuttleTicketIsPaidFromThePhoneBalance() throws Exception {
        Activity code = openTranscard(SignIn.newUser());

        // A code the service does not know is refused and the scanner listens again.
        code.findViewById(R.id.img_qr_code).performClick();
        TranscardQrActivity qr = (TranscardQrActivity) AppStart.open(Shadows.shadowOf(code).getNextStartedActivity());
        qr.onCodeScanned("9999");
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown transport code", ShadowToast.getTextOfLatestToast());
        assertFalse(qr.isFinishing());

        // A bus has one fare: no zones, and the payment goes to confirmation without asking the fare again.
        scanned(code, "1001");
        assertEquals(View.GONE, code.findViewById(R.id.spinner_departure).getVisibility());
        code.findViewById(R.id.btn_pay_balance).performClick();
        Activity busConfirm = AppStart.open(Shadows.shadowOf(code).getNextStartedActivity());
        assertTrue(text(busConfirm, R.id.paymentAmountText).contains("150"));
        assertEquals(View.GONE, busConfirm.findViewById(R.id.view_zones).getVisibility());

        // A shuttle is paid by the zones travelled, both ends counted: zones 1 to 3 are 3 x 200.
        scanned(code, "2002");
        Spinner departure = code.findViewById(R.id.spinner_departure);
        Spinner arrival = code.findViewById(R.id.spinner_arrival);
        assertEquals(View.VISIBLE, departure.getVisibility());
        assertEquals(3, arrival.getCount());
        departure.setSelection(0);
        arrival.setSelection(2);
        code.findViewById(R.id.btn_pay_balance).performClick();

        Activity confirm = AppStart.open(AppStart.awaitStarted(code));
        assertEquals(TranscardConfirmActivity.class, confirm.getClass());
        assertTrue(text(confirm, R.id.paymentAmountText).contains("600"));
        confirm.findViewById(R.id.btn_pay).performClick();

        Activity ticket = AppStart.open(AppStart.awaitStarted(confirm));
        assertEquals(TicketQrActivity.class, ticket.getClass());
        until(() -> text(ticket, R.id.companyNameText).length() > 0);
        assertEquals("Airport Shuttle", text(ticket, R.id.companyNameText));
        assertEquals("S7", text(ticket, R.id.busNumText));
        assertTrue(text(ticket, R.id.amountText).contains("600"));
    }

    /** The finance tab's bus button, for a user without the card: straight to the code screen. */
    private static Activity openTranscard(Activity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_FINANCE);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.view_transcard).performClick();
        Activity code = AppStart.open(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(TranscardCodeActivity.class, code.getClass());
        return code;
    }

    /** The QR screen reads the code on the bus (its decode callback) and hands the fare back. */
    private static Activity scanned(Activity code, String transportCode) throws Exception {
        code.findViewById(R.id.img_qr_code).performClick();
        Intent scan = Shadows.shadowOf(code).getNextStartedActivity();
        TranscardQrActivity qr = (TranscardQrActivity) AppStart.open(scan);
        qr.onCodeScanned(transportCode);
        until(qr::isFinishing);
        Shadows.shadowOf(code).receiveResult(scan, Shadows.shadowOf(qr).getResultCode(), Shadows.shadowOf(qr).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(transportCode, text(code, R.id.input_code));
        return code;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
