package com.welvevan.transcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.BusTicketHistoryFragment;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.transcard.ui.activity.TicketQrActivity;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.transcard.ui.activity.TranscardConfirmActivity;
import com.welvevan.transcard.ui.activity.TranscardQrActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import payment.AmountInfo;
import payment.BusPayment;
import payment.PaymentType;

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

    @After
    public void closeScreens() {
        AppStart.closeAll();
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
        assertEquals("Pay", text(confirm, R.id.btn_pay));
        confirm.findViewById(R.id.btn_pay).performClick();

        Activity ticket = AppStart.open(AppStart.awaitStarted(confirm));
        assertEquals(TicketQrActivity.class, ticket.getClass());
        until(() -> text(ticket, R.id.companyNameText).length() > 0);
        assertEquals("Airport Shuttle", text(ticket, R.id.companyNameText));
        assertEquals("S7", text(ticket, R.id.busNumText));
        assertTrue(text(ticket, R.id.amountText).contains("600"));
    }

    /**
     * With the card issued and its PIN set (the wallet's session open), the bus is paid by card at the card's
     * fare (150 less 10%); the ticket's QR shows, and the finance tab's history lists it on its tickets page,
     * whose row opens the QR again.
     */
    @Test
    public void cardTicketAfterPinIsListed() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = SignIn.finance(main);
        SignIn.stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 250}");
        SignIn.setPin(main, finance);
        Activity code = scanned(openTranscard(main), "1001");
        code.findViewById(R.id.btn_pay_typipay).performClick();
        Activity confirm = AppStart.open(AppStart.awaitStarted(code));
        assertEquals(code.getString(R.string.typi_pay), text(confirm, R.id.paymentTypeText));
        confirm.findViewById(R.id.btn_pay).performClick();

        Activity ticket = AppStart.open(AppStart.awaitStarted(confirm));
        until(() -> text(ticket, R.id.amountText).contains("135"));
        assertEquals("City Bus", text(ticket, R.id.companyNameText));

        finance.requireView().findViewById(R.id.view_history).performClick();
        Activity history = AppStart.open(AppStart.awaitStarted(main));
        ((ViewPager) history.findViewById(R.id.view_pager)).setCurrentItem(1);
        BusTicketHistoryFragment tickets = SignIn.await(() -> SignIn.dialog(((FragmentActivity) history).getSupportFragmentManager().getFragments(), BusTicketHistoryFragment.class));
        TextView amount = SignIn.await(() -> tickets.requireView().findViewById(R.id.txt_amount));
        assertTrue(amount.getText().toString().contains("135"));
        tickets.requireView().findViewById(R.id.card_ticket).performClick();
        Activity again = AppStart.open(AppStart.awaitStarted(history));
        until(() -> text(again, R.id.companyNameText).equals("City Bus"));
    }

    /** The fare is held 20 seconds on the confirmation; then the payer is told so and goes back to scan again. */
    @Test
    public void confirmationExpiresAfterTwentySeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            BusPayment bus = new BusPayment("77021234567", "1001", new AmountInfo(150, 0, false, 135), null, null, PaymentType.Sms, null);
            Activity confirm = AppStart.open(TranscardConfirmActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), bus));
            clock.advanceTimeBy(19, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertNull(ShadowDialog.getLatestDialog());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(confirm.getString(R.string.timer_expired_message), ((TextView) expired.findViewById(android.R.id.message)).getText().toString());
            expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(confirm.isFinishing());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The finance tab's bus button, for a user without the card or with the card's session open: straight to the code screen. */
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
        SignIn.await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }
}
