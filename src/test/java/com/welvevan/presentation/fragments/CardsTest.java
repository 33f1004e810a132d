package com.welvevan.presentation.fragments;

import static com.welvevan.SignIn.await;
import static com.welvevan.SignIn.dialog;
import static com.welvevan.SignIn.finance;
import static com.welvevan.SignIn.setPin;
import static com.welvevan.SignIn.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.presentation.activities.BankUrlActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.Master3DSecureV2Activity;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.presentation.components.form.InputFormView;
import com.welvevan.presentation.models.CashOutOption;
import com.welvevan.utils.CurrencyFormatter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

/**
 * The card screens of the finance tab (my card, card data, Google Pay guide, history details, top-up guide) and the
 * action card of a chat's transfer message with the demo wallets it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** My card shows the card the bank issued: its holder and masked number. */
    @Test
    public void myCardShowsIssuedCard() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        finance.requireView().findViewById(R.id.view_my_card).performClick();
        Activity card = AppStart.open(AppStart.awaitStarted(main));
        TextView number = card.findViewById(R.id.txt_card_number);
        await(() -> number.getText().toString().startsWith("4400 ****") ? true : null);
        assertTrue(((TextView) card.findViewById(R.id.txt_cardholder)).getText().toString().startsWith("CARDHOLDER"));
    }

    /** The Google Pay guide's requisites open the card data: the full number and the CVV. */
    @Test
    public void googlePayGuideShowsCardData() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        finance.requireView().findViewById(R.id.view_google_pay).performClick();
        Activity guide = AppStart.open(AppStart.awaitStarted(main));
        guide.findViewById(R.id.txt_requisites).performClick();
        Dialog sheet = await(ShadowDialog::getLatestDialog);
        EditText number = sheet.findViewById(R.id.input_card_number);
        await(() -> number.getText().length() == 16 ? true : null);
        assertEquals(3, ((EditText) sheet.findViewById(R.id.input_cvv)).getText().length());
    }

    /** Without a card the card data is a placeholder, whose button offers to activate the wallet. */
    @Test
    public void cardlessCardDataOffersActivation() throws Exception {
        Activity main = SignIn.newUser();
        finance(main).requireView().findViewById(R.id.view_requisites).performClick();
        Dialog sheet = await(ShadowDialog::getLatestDialog);
        assertEquals("XXX", ((EditText) sheet.findViewById(R.id.input_cvv)).getText().toString());
        TextView activate = sheet.findViewById(R.id.btn_copy);
        assertEquals(main.getString(R.string.activate_wallet), activate.getText().toString());
        activate.performClick();
        assertEquals(MainActivity.TYPE_CASHBACK_UP, AppStart.awaitStarted(main).getIntExtra("INTENT_TYPE", 0));
    }

    /** A purchase's row in the history opens its details, with the cashback it earned (5% in a cafe), kept when rebuilt. */
    @Test
    public void historyRowOpensDetails() throws Exception {
        Activity main = SignIn.newUser();
        stub("/stub/top-up", TypiApplication.get(main).getTypiClient(), "{\"amount\": 1000}");
        stub("/stub/purchase", TypiApplication.get(main).getTypiClient(), "{\"amount\": 200, \"category\": \"Cafes and restaurants\"}");
        finance(main).requireView().findViewById(R.id.view_history).performClick();
        FragmentActivity history = (FragmentActivity) AppStart.open(AppStart.awaitStarted(main));
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() > 0 ? true : null);
        rows.getChildAt(0).findViewById(R.id.card_transaction).performClick();
        Fragment page = history.getSupportFragmentManager().getFragments().get(0);
        TransactionDetailsDialogFragment details = await(() -> dialog(page.getChildFragmentManager().getFragments(), TransactionDetailsDialogFragment.class));
        assertEquals(main.getString(R.string.cashback) + " " + CurrencyFormatter.format(10),
                ((TextView) details.requireView().findViewById(R.id.txt_cashback)).getText().toString());

        // Rebuilt by the system (a rotation) while they show, the details show the same purchase.
        Fragment rebuilt = ((FragmentActivity) AppStart.recreate(history)).getSupportFragmentManager().getFragments().get(0);
        TransactionDetailsDialogFragment kept = await(() -> dialog(rebuilt.getChildFragmentManager().getFragments(), TransactionDetailsDialogFragment.class));
        assertEquals(main.getString(R.string.cashback) + " " + CurrencyFormatter.format(10),
                ((TextView) kept.requireView().findViewById(R.id.txt_cashback)).getText().toString());
    }

    /** The top-up button of a cardholder opens how to top up the card. */
    @Test
    public void topUpOpensInstructions() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        finance.requireView().findViewById(R.id.top_up_card).performClick();
        Activity instructions = AppStart.open(AppStart.awaitStarted(main));
        assertTrue(AppStart.visibleTexts(instructions).contains(main.getString(R.string.how_to_top_up)));
    }

    /** A cardless user's money sent in a chat is refused; the message's action card offers the card, which the main screen's wallet opens. */
    @Test
    public void cardlessTransferShowsActionCard() throws Exception {
        FragmentActivity chat = actionCard();
        DialogItemFragment card = dialog(chat.getSupportFragmentManager().getFragments(), DialogItemFragment.class);
        assertEquals("Open a card to send " + CurrencyFormatter.format("100") + ", or try the demo wallets.",
                ((TextView) card.requireView().findViewById(R.id.txt_message)).getText().toString());
        assertEquals(MainActivity.TYPE_WALLET, press(chat, R.string.dialog_btn_open_card).getIntExtra("INTENT_TYPE", 0));
    }

    /** The action card's demo crypto wallet: its intro creates the demo account, the coins are listed. */
    @Test
    public void actionCardOpensDemoCryptoWallet() throws Exception {
        FragmentActivity chat = actionCard();
        Activity wallet = AppStart.open(press(chat, R.string.activate_dcw));
        demoWalletCreated(wallet, "/atom-exchange/v1/api/account/new-status");
    }

    /** The action card's demo stock deposit: its intro creates the demo account, the stocks are listed. */
    @Test
    public void actionCardOpensDemoObterel() throws Exception {
        FragmentActivity chat = actionCard();
        Activity deposit = AppStart.open(press(chat, R.string.activate_dd));
        demoWalletCreated(deposit, "/papyrus-exchange/v1/api/account/new-status");
    }

    /** The action card's passport button opens the passport form; empty fields are refused, the data sent is confirmed, whose OK goes home. */
    @Test
    public void actionCardSendsPassportData() throws Exception {
        FragmentActivity chat = actionCard();
        FragmentActivity passport = (FragmentActivity) AppStart.open(press(chat, R.string.dialog_btn_uprid));
        assertTrue(AppStart.visibleTexts(passport).containsAll(Arrays.asList("Series and number", "Issued by", "Date of birth", "Send")));
        // no error line before an error; each label stands above its field
        View issuedBy = passport.findViewById(R.id.input_issued_by);
        assertFalse(issuedBy.findViewById(R.id.txt_error).isShown());
        assertTrue(issuedBy.findViewById(R.id.txt_label).getTop() < issuedBy.findViewById(R.id.input).getTop());
        passport.findViewById(R.id.btn_pass).performClick();
        assertEquals(passport.getString(R.string.fill_field), ((InputFormView) passport.findViewById(R.id.input_issued_by)).getError());
        String[][] fields = {{"input_birth_date", "05.01.1990"}, {"input_department_code", "770001"},
                {"input_issue_date", "01.02.2015"}, {"input_issued_by", "ОВД"}, {"input_series_and_number", "451234"}};
        for (String[] field : fields) {
            ((EditText) passport.findViewById(passport.getResources().getIdentifier(field[0], "id", passport.getPackageName()))
                    .findViewById(R.id.input)).setText(field[1]);
        }
        ShadowLooper.idleMainLooper();
        passport.findViewById(R.id.btn_pass).performClick();
        UpridSentDialogFragment sent = await(() -> dialog(passport.getSupportFragmentManager().getFragments(), UpridSentDialogFragment.class));
        assertEquals(passport.getString(R.string.ok), ((TextView) sent.requireView().findViewById(R.id.btn_ok)).getText().toString());
        sent.requireView().findViewById(R.id.btn_ok).performClick();
        assertEquals(MainActivity.class.getName(), AppStart.awaitStarted(passport).getComponent().getClassName());
    }

    /** Money out to a Mastercard: the bank's 3-D Secure page gives the cres that approves the cash-out. */
    @Test
    public void cashOutToMastercardThrough3DSecure() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FragmentActivity withdraw = WalletTest.sentToCard(main, "5100430012345678");
        Intent secure = AppStart.awaitStarted(withdraw);
        Activity bank = AppStart.open(secure);

        // the WebView's part (Robolectric's WebView loads no page): post the challenge to the bank, hand its page to the screen's bridge
        ThreeDsV2Data challenge = secure.getParcelableExtra(Master3DSecureV2Activity.EXTRA_INFO);
        HttpsURLConnection acs = (HttpsURLConnection) new URL(challenge.getAcsUrl()).openConnection();
        acs.setDoOutput(true);
        try (OutputStream out = acs.getOutputStream()) {
            out.write(("TermUrl=https%3A%2F%2Fspinner.bankrbk.kz&creq=" + URLEncoder.encode(challenge.getCreq(), "UTF-8")
                    + "&threeDSSessionData=" + URLEncoder.encode(challenge.getThreeDSSessionData(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String page;
        try (InputStream in = acs.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = Shadows.shadowOf((WebView) bank.findViewById(R.id.web_view)).getJavascriptInterface("D3SJS");
        java.lang.reflect.Method processHtml = bridge.getClass().getMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        processHtml.invoke(bridge, page);

        assertTrue(bank.isFinishing());
        Shadows.shadowOf(withdraw).receiveResult(secure, Shadows.shadowOf(bank).getResultCode(), Shadows.shadowOf(bank).getResultIntent());
        await(() -> dialog(withdraw.getSupportFragmentManager().getFragments(), CashoutFinishedDialogFragment.class));
        assertTrue(WalletTest.get("/processing/v1/venus/api/protected/history?offset=0&limit=5&transaction_type=2", client.getAccessToken()).contains("-101.0"));
    }

    /** The cash-out page's transaction callback is reloaded with the session's authorization only on the app's own host. */
    @Test
    public void cashOutCallbackAuthorizedOnlyOnOwnHost() throws Exception {
        Activity main = SignIn.newUser();
        Activity page = AppStart.open(BankUrlActivity.newIntent(main, "https://bank.example/cash-out", CashOutOption.CashOut));
        WebView web = page.findViewById(R.id.web_view);
        assertFalse(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.example/api/protected/transaction/callback/1"));
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://" + Backend.HOST + "/processing/v1/venus/api/protected/transaction/callback/1"));
        assertEquals("Bearer " + TypiApplication.get(main).getTypiClient().getAccessToken(),
                Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** A new cardless user sends 100 to a phonebook friend in their chat and taps the transfer message. */
    private static FragmentActivity actionCard() throws Exception {
        Activity compose = MessengerTest.composeFromChats();
        RecyclerView users = compose.findViewById(R.id.listUsers);
        await(() -> users.getChildCount() > 0 ? true : null);
        users.getChildAt(0).performClick();
        FragmentActivity chat = (FragmentActivity) AppStart.open(AppStart.awaitStarted(compose));
        chat.findViewById(R.id.money_button).performClick();
        await(() -> chat.findViewById(R.id.money_panel).isShown() ? true : null);
        ((EditText) chat.findViewById(R.id.money_input)).setText("100");
        chat.findViewById(R.id.send_money).performClick();
        View bubble = await(() -> chat.findViewById(R.id.frame));
        bubble.performClick();
        await(() -> dialog(chat.getSupportFragmentManager().getFragments(), DialogItemFragment.class));
        return chat;
    }

    /** Clicks the action card's button of that text and returns the screen it starts. */
    private static Intent press(FragmentActivity chat, int text) throws Exception {
        ViewGroup buttons = dialog(chat.getSupportFragmentManager().getFragments(), DialogItemFragment.class).requireView().findViewById(R.id.parent);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(chat.getString(text))) {
                buttons.getChildAt(i).performClick();
            }
        }
        return AppStart.awaitStarted(chat);
    }

    /** Accepts the demo wallet's intro; the stand-in's account is then in use and the wallet lists its assets. */
    private static void demoWalletCreated(Activity wallet, String status) throws Exception {
        AlertDialog intro = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView assets = wallet.findViewById(R.id.recycler_view);
        await(() -> assets.getChildCount() > 0 ? true : null);
        await(() -> {
            try {
                return WalletTest.get(status, TypiApplication.get(wallet).getTypiClient().getAccessToken()).contains("\"status\": 2") ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
