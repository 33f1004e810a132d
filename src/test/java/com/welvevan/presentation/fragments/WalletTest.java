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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.bid.ui.activity.LivenessIntroActivity;
import com.welvevan.bid.ui.activity.OpenCardActivity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.datastore.SavedCardsDatastore;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.utils.CurrencyFormatter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/** The "Venus" wallet from the finance tab of the main screen, against the backend stand-in's processing routes. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** Money in at the bank shows in the history the finance tab opens. */
    @Test
    public void historyListsTopUp() throws Exception {
        Activity main = SignIn.newUser();
        stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 250}");
        Activity history = historyShows(main, "250");
        assertFalse(history.findViewById(R.id.empty_view).isShown());
    }

    /** Money in at the bank shows at once on the transfers screen the finance tab opens (the processing's balance event). */
    @Test
    public void topUpShowsOnTheTransfersScreen() throws Exception {
        Activity main = SignIn.newUser();
        MessengerTest.runStartedServices(); // the connection, which hears the balance events
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        finance.requireView().findViewById(R.id.view_transfer_chat).performClick();
        Activity transfers = AppStart.open(AppStart.awaitStarted(main));
        TextView balance = transfers.findViewById(R.id.txt_balance);
        assertEquals(CurrencyFormatter.format(0f), balance.getText().toString());
        stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 700}");
        await(() -> balance.getText().toString().equals(CurrencyFormatter.format(700f)) ? true : null);
    }

    /** The history the finance tab opens, once it shows a row with the text. */
    private static Activity historyShows(Activity main, String text) throws Exception {
        finance(main).requireView().findViewById(R.id.view_history).performClick();
        Activity history = AppStart.open(AppStart.awaitStarted(main));
        await(() -> AppStart.visibleTexts(history).stream().anyMatch(t -> t.contains(text)) ? true : null);
        return history;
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

    /**
     * A card request the bank stopped at the liveness check: "my card" shows its status dialog, whose step goes on
     * with the onboarding at the liveness photos.
     */
    @Test
    public void cardRequestStoppedAtLivenessShowsItsStatus() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        SignIn.requestCard(client);
        stub("/stub/card-declined", client, "{\"status\": \"LIVE_ERROR\"}");
        FinanceKzFragment finance = finance(main);
        finance.requireView().findViewById(R.id.view_my_card).performClick();
        DialogStatusFragment status = await(() -> dialog(finance.getChildFragmentManager().getFragments(), DialogStatusFragment.class));
        TextView again = status.requireView().findViewById(R.id.btnContinue);
        assertEquals("Take the photos again", again.getText().toString());
        again.performClick();

        Activity openCard = AppStart.open(AppStart.awaitStarted(main));
        assertEquals(OpenCardActivity.class, openCard.getClass());
        openCard.findViewById(R.id.checkbox).performClick(); // the bank's conditions
        ShadowLooper.idleMainLooper();
        openCard.findViewById(R.id.btn_continue).performClick();
        assertEquals(LivenessIntroActivity.class.getName(), Shadows.shadowOf(openCard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Money out to a bank card: the commission is asked, the OTP sent to the phone approves it. The result, rebuilt by
     * the system (a rotation) while it shows, saves the card under the name typed and closes the cash-out.
     */
    @Test
    public void cashOutToCardWithOtp() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FragmentActivity withdraw = sentToCard(main, "4400430012345678");
        EnterOtpDialogFragment otp = await(() -> dialog(withdraw.getSupportFragmentManager().getFragments(), EnterOtpDialogFragment.class));
        typePin(otp, Backend.lastCode(client.getUserId()));
        View finished = await(() -> dialog(withdraw.getSupportFragmentManager().getFragments(), CashoutFinishedDialogFragment.class)).requireView();
        assertEquals(withdraw.getString(R.string.cashout_finished), ((TextView) finished.findViewById(R.id.txt_description)).getText().toString());
        assertEquals(withdraw.getString(R.string.ok), ((TextView) finished.findViewById(R.id.txt_done)).getText().toString());
        assertTrue(get("/processing/v1/venus/api/protected/history?offset=0&limit=5&transaction_type=2", client.getAccessToken()).contains("-101.0"));
        Activity rebuilt = AppStart.recreate(withdraw);
        View kept = await(() -> dialog(((FragmentActivity) rebuilt).getSupportFragmentManager().getFragments(), CashoutFinishedDialogFragment.class)).requireView();
        kept.findViewById(R.id.chb_saved).performClick();
        ((EditText) kept.findViewById(R.id.input_saved)).setText("Salary");
        kept.findViewById(R.id.txt_done).performClick();
        await(() -> rebuilt.isFinishing() ? true : null);
        assertTrue(new SavedCardsDatastore().getSavedCards().blockingGet().stream()
                .anyMatch(card -> "Salary".equals(card.getName()) && "4400430012345678".equals(card.getCardNumber())));
        historyShows(main, "101");
    }

    /**
     * Money to a phonebook contact, in the chat the transfers screen opens: the transfer message waits for the
     * OTP sent to the sender; then the transfers screen shows the sender's new balance and the processing's
     * histories list the debit and the receiver's credit. The transfer's menu opens its receipt.
     */
    @Test
    public void sendMoneyToContactInChat() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        Robolectric.buildContentProvider(MessengerTest.Phonebook.class).create(ContactsContract.AUTHORITY);
        MessengerTest.Phonebook.number = friend[0];
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        MessengerTest.runStartedServices();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FinanceKzFragment finance = finance(main);
        stub("/stub/top-up", client, "{\"amount\": 250}");
        setPin(main, finance);
        await(() -> client.isTypiPayEnabled() ? true : null); // the chat asks for the OTP once the wallet's onboarding is known

        finance.requireView().findViewById(R.id.view_transfer_chat).performClick();
        Activity transfers = AppStart.open(AppStart.awaitStarted(main));
        transfers.findViewById(R.id.view_transfer_chat).performClick();
        Activity send = AppStart.open(AppStart.awaitStarted(transfers));
        ListView users = send.findViewById(R.id.list_users);
        await(() -> users.getCount() > 0 ? true : null);
        Intent toChat = null;
        for (int row = 0; toChat == null || !friend[0].equals(((UserViewModel) toChat.getParcelableExtra("USER_MODEL_EXTRA")).getId()); row++) {
            users.performItemClick(null, row, 0); // the friend's row (users of earlier tests may be listed too)
            toChat = AppStart.awaitStarted(send);
        }
        FragmentActivity chat = (FragmentActivity) AppStart.open(toChat);
        assertFalse(chat.findViewById(R.id.money_input).isShown()); // the money panel shows once opened
        chat.findViewById(R.id.money_button).performClick();
        await(() -> chat.findViewById(R.id.money_panel).isShown() ? true : null);
        ((EditText) chat.findViewById(R.id.money_input)).setText("100");
        TextView rest = chat.findViewById(R.id.txt_rest_balance); // the balance, and what the amount typed leaves of it
        await(() -> rest.getText().toString().equals(chat.getString(R.string.chat_balance_after_transfer) + ": " + CurrencyFormatter.format(150)) ? true : null);
        assertEquals(chat.getString(R.string.available_balance_format, CurrencyFormatter.format(250)), ((TextView) chat.findViewById(R.id.txt_balance)).getText().toString());
        assertTrue(chat.findViewById(R.id.send_money).isEnabled());
        chat.findViewById(R.id.send_money).performClick();
        EnterOtpDialogFragment otp = await(() -> dialog(chat.getSupportFragmentManager().getFragments(), EnterOtpDialogFragment.class));
        typePin(otp, Backend.lastCode(client.getUserId()));
        TextView balance = transfers.findViewById(R.id.txt_balance);
        await(() -> balance.getText().toString().contains("150") ? true : null);
        await(() -> AppStart.visibleTexts(chat).contains(chat.getString(R.string.mc_duck_status_finished)) ? true : null);
        String history = "/processing/v1/venus/api/protected/history?offset=0&limit=5&transaction_type=1";
        assertTrue(get(history, client.getAccessToken()).contains("\"amount\": -100.0"));
        assertTrue(get(history, friend[1]).contains("\"amount\": 100.0"));
        historyShows(main, "100");

        assertEquals("\u20B8", ((TextView) chat.findViewById(R.id.txt_currency)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        await(() -> {
            for (int row = 0; row < messages.getChildCount(); row++) {
                View more = messages.getChildAt(row).findViewById(R.id.img_more);
                if (more != null) return more;
            }
            return null;
        }).performClick();
        ShadowLooper.idleMainLooper();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(chat.getString(R.string.chat_transfer_receipt), menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        TransactionDetailsDialogFragment receipt = await(() -> dialog(chat.getSupportFragmentManager().getFragments(), TransactionDetailsDialogFragment.class));
        // the receipt's repeat opens the chat's money panel with the transfer's amount
        View repeat = receipt.requireView().findViewById(R.id.view_repeat);
        await(() -> repeat.isShown() ? true : null);
        repeat.performClick();
        Activity again = AppStart.open(AppStart.awaitStarted(chat));
        await(() -> again.findViewById(R.id.money_panel).isShown() ? true : null);
        assertEquals("100", ((EditText) again.findViewById(R.id.money_input)).getText().toString());
    }

    /**
     * The finance tab's loan: the terms chosen are reckoned at 24% a year; the request waits for the agreement, and
     * one sent at once after the term is changed carries that term's payment.
     */
    @Test
    public void loanRequestShowsItsTerms() throws Exception {
        Activity main = SignIn.newUser();
        finance(main).requireView().findViewById(R.id.view_loan).performClick();
        Activity loan = AppStart.open(AppStart.awaitStarted(main));
        TextView payment = loan.findViewById(R.id.txt_monthly_payment);
        String tenge = main.getString(R.string.tenge);
        // annuities of 100 000: over 6 months (the terms chosen at first), then over 10
        await(() -> payment.getText().toString().equals(CurrencyFormatter.formatCurrency(17853, tenge)) ? true : null);
        assertEquals("24% " + main.getString(R.string.per_annum), ((TextView) loan.findViewById(R.id.txt_rate)).getText().toString());
        assertFalse(loan.findViewById(R.id.btn_apply).isEnabled());

        loan.findViewById(R.id.rb_maturity_10).performClick();
        ((CheckBox) loan.findViewById(R.id.chb_agreement)).setChecked(true);
        loan.findViewById(R.id.btn_apply).performClick();
        String monthly = CurrencyFormatter.formatCurrency(11133, tenge);
        String sent = main.getString(R.string.loan_requested_format, CurrencyFormatter.formatCurrency(100_000, tenge), 10, monthly);
        await(() -> sent.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()) ? true : null);
        await(() -> payment.getText().toString().equals(monthly) ? true : null);
    }

    static String get(String path, String accessToken) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** 250 in the wallet and its PIN set; 100 sent to the card from the transfers screen once the commission (1.00) shows. */
    static FragmentActivity sentToCard(Activity main, String card) throws Exception {
        FinanceKzFragment finance = finance(main);
        stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 250}");
        setPin(main, finance);
        finance.requireView().findViewById(R.id.view_transfer_chat).performClick();
        Activity transfers = AppStart.open(AppStart.awaitStarted(main));
        transfers.findViewById(R.id.view_transfer_card).performClick();
        FragmentActivity withdraw = (FragmentActivity) AppStart.open(AppStart.awaitStarted(transfers));
        ((EditText) withdraw.findViewById(R.id.input_card_number)).setText(card);
        ((EditText) withdraw.findViewById(R.id.input_amount)).setText("100");
        TextView commission = withdraw.findViewById(R.id.txt_commission);
        await(() -> commission.getText().toString().contains("1.00") ? true : null);
        withdraw.findViewById(R.id.btn_send).performClick();
        return withdraw;
    }
}
