package com.welvevan.ataix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.ataix.ui.activity.AtaixRegistrationActivity;
import com.welvevan.ataix.ui.activity.AtaixVerificationActivity;
import com.welvevan.ataix.ui.activity.ScanQrActivity;
import com.welvevan.ataix.ui.activity.TradeSuccessActivity;
import com.welvevan.ataix.ui.fragment.BuyCoinFragment;
import com.welvevan.ataix.ui.fragment.ExchangeFragment;
import com.welvevan.ataix.ui.fragment.GiftDialogFragment;
import com.welvevan.ataix.ui.fragment.OrdersFragment;
import com.welvevan.ataix.ui.fragment.ProfileFragment;
import com.welvevan.ataix.ui.fragment.SellCoinFragment;
import com.welvevan.ataix.ui.fragment.WalletFragment;
import com.welvevan.ataix.ui.holder.BindableHolder;
import com.welvevan.ataix.viewmodel.OrdersViewModel;

import app.adapter.FormFieldAdapter;
import app.auth.TokenRefreshInterceptor;
import app.data.Answer;
import app.data.Question;
import app.prefs.SharedPreferencesProvider;
import contract.ScanQrContract;
import core.ExchangeModule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The Ataix exchange from the main screen's investment card, signed in, against the backend stand-in's
 * ataix routes: the KYC questions and the risk agreement, the wallet's deposit address and withdrawal,
 * a limit order and the orders tab, the gift's conditions.
 */
@RunWith(RobolectricTestRunner.class)
public class AtaixTest {

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** With the identity verified, the questions and then the agreement lead to the verified state. */
    @Test
    public void kycQuestionsThenRiskAgreementVerify() throws Exception {
        FragmentActivity home = signedIn();
        submitIdentity();
        resume(home); // home from the verification SDK
        View additional = home.findViewById(R.id.layoutAdditionalInfo);
        await(additional::isShown);
        assertTrue(AppStart.visibleTexts(home).containsAll(Arrays.asList("Step 2: questions", "Go")));
        additional.findViewById(R.id.btnGo).performClick();
        Activity questions = AppStart.open(AppStart.awaitStarted(home));
        RecyclerView form = questions.findViewById(R.id.recycler_view);
        await(() -> form.getChildCount() == 3);
        ((EditText) form.getChildAt(0).findViewById(R.id.input_area)).setText("Engineer");
        ((EditText) form.getChildAt(1).findViewById(R.id.input_area)).setText("Salary");
        ((CheckBox) form.getChildAt(2).findViewById(R.id.title)).setChecked(true);
        questions.findViewById(R.id.btnContinue).performClick();
        await(questions::isFinishing);

        resume(home);
        View agreement = home.findViewById(R.id.layoutAgreement);
        await(agreement::isShown);
        assertTrue(AppStart.visibleTexts(home).contains("Step 3: risk agreement"));
        agreement.findViewById(R.id.btnGo).performClick();
        Activity risk = AppStart.open(AppStart.awaitStarted(home));
        await(() -> ((TextView) risk.findViewById(R.id.agreementText)).length() > 0);
        assertTrue(AppStart.visibleTexts(risk).containsAll(Arrays.asList("I accept the terms of ATAIX", "Continue")));
        risk.findViewById(R.id.btnContinue).performClick();
        await(risk::isFinishing);
        resume(home);
        await(() -> home.findViewById(R.id.layoutTopUp).isShown());
    }

    /** A verified account's deposit screen shows the coin's address. */
    @Test
    public void depositShowsAddress() throws Exception {
        Activity wallet = walletOf(verified(), 1);
        assertTrue(AppStart.visibleTexts(wallet).containsAll(Arrays.asList("Deposit", "Withdraw", "All")));
        wallet.findViewById(R.id.btn_deposit).performClick();
        Activity deposit = AppStart.open(AppStart.awaitStarted(wallet));
        assertEquals(40, ((TextView) deposit.findViewById(R.id.address_text)).length());
        assertTrue(AppStart.visibleTexts(deposit).containsAll(Arrays.asList("Share", "Send coins to this address")));
    }

    /** Before the identity is verified, the deposit asks for the verification and leads to it. */
    @Test
    public void unverifiedDepositLeadsToVerification() throws Exception {
        Activity wallet = walletOf(signedIn(), 1);
        wallet.findViewById(R.id.btn_deposit).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go).performClick();
        assertEquals(AtaixVerificationActivity.class.getName(), AppStart.awaitStarted(wallet).getComponent().getClassName());
    }

    /** A market order fills at once: the orders tab lists it among the executed orders; the profile names an investor. */
    @Test
    public void marketOrderListedAsExecuted() throws Exception {
        FragmentActivity home = verified();
        stub("{\"code\": \"USDT\", \"amount\": 1000}");
        View form = buyForm(home);
        ((TabLayout) form.findViewById(R.id.tab)).getTabAt(1).select();
        ((EditText) form.findViewById(R.id.enterCountValue)).setText("0.01");
        form.findViewById(R.id.btn_buy).performClick();
        Activity success = AppStart.open(AppStart.awaitStarted((Activity) form.getContext()));
        success.findViewById(R.id.btn_history).performClick();
        FragmentActivity orders = (FragmentActivity) AppStart.open(AppStart.awaitStarted(success));
        View tab = awaitFor(() -> shown(orders, OrdersFragment.class));
        OrdersViewModel loaded = new ViewModelProvider(FragmentManager.findFragment(tab)).get(OrdersViewModel.class);
        await(() -> loaded.getOrders().getValue() != null); // the open orders' answer first, else it may land after the executed ones
        ((TabLayout) tab.findViewById(R.id.tab)).getTabAt(1).select();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1);
        ((ViewPager2) orders.findViewById(R.id.pager)).setCurrentItem(AtaixExchangeActivity.TAB_PROFILE, false);
        View profile = awaitFor(() -> shown(orders, ProfileFragment.class));
        await(() -> orders.getString(R.string.status_investor).equals(((TextView) profile.findViewById(R.id.userStatus)).getText().toString()));
    }

    /** A withdrawal leaves the wallet: the coin's balance drops by the amount. */
    @Test
    public void withdrawLeavesWallet() throws Exception {
        FragmentActivity home = verified();
        stub("{\"code\": \"BTC\", \"amount\": 0.5}");
        Activity wallet = walletOf(home, 1);
        wallet.findViewById(R.id.btn_withdraw).performClick();
        Activity withdraw = AppStart.open(AppStart.awaitStarted(wallet));
        withdraw.findViewById(R.id.btn_scan).performClick();
        Intent scan = AppStart.awaitStarted(withdraw);
        assertEquals(ScanQrActivity.class.getName(), scan.getComponent().getClassName());
        Shadows.shadowOf(withdraw).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanQrContract.EXTRA_TEXT, "bc1q-outside-address"));
        assertEquals("bc1q-outside-address", ((EditText) withdraw.findViewById(R.id.address_text)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.amount_edit_text)).setText("0.2");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        await(withdraw::isFinishing);
        resume(wallet);
        await(() -> ((TextView) wallet.findViewById(R.id.availableBalance)).getText().toString().matches("0[.,]3000 BTC"));
    }

    /** A market sale from the coin's sell form fills at once: the coin leaves the wallet. */
    @Test
    public void marketSaleLeavesWallet() throws Exception {
        FragmentActivity home = verified();
        stub("{\"code\": \"BTC\", \"amount\": 0.5}");
        Activity coin = bitcoin(home);
        coin.findViewById(R.id.btn_sell).performClick();
        FragmentActivity trade = (FragmentActivity) AppStart.open(AppStart.awaitStarted(coin));
        View form = awaitFor(() -> shown(trade, SellCoinFragment.class));
        await(() -> "0.5".equals(((TextView) form.findViewById(R.id.balanceInCoin)).getText().toString()));
        ((TabLayout) form.findViewById(R.id.tab)).getTabAt(1).select();
        ((EditText) form.findViewById(R.id.enterCountValue)).setText("0.2");
        assertEquals("Sell", ((TextView) form.findViewById(R.id.btn_sell)).getText().toString());
        form.findViewById(R.id.btn_sell).performClick();
        assertEquals(TradeSuccessActivity.class.getName(), AppStart.awaitStarted(trade).getComponent().getClassName());
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(AtaixExchangeActivity.TAB_WALLET, false);
        Activity wallet = walletOf(home, 1);
        await(() -> ((TextView) wallet.findViewById(R.id.availableBalance)).getText().toString().matches("0[.,]3000 BTC"));
    }

    /** A limit order from the coin's buy form waits in the orders tab's open orders. */
    @Test
    public void limitOrderListedInOpenOrders() throws Exception {
        FragmentActivity home = verified();
        stub("{\"code\": \"USDT\", \"amount\": 100}");
        View form = buyForm(home);
        ((EditText) form.findViewById(R.id.enterCountValue)).setText("0.01");
        ((EditText) form.findViewById(R.id.amount_coin_value)).setText("1000");
        form.findViewById(R.id.btn_buy).performClick();
        Activity success = AppStart.open(AppStart.awaitStarted((Activity) form.getContext()));
        success.findViewById(R.id.btn_history).performClick();
        FragmentActivity orders = (FragmentActivity) AppStart.open(AppStart.awaitStarted(success));
        RecyclerView list = awaitFor(() -> shown(orders, OrdersFragment.class).findViewById(R.id.recycler_view));
        await(() -> list.getChildCount() == 1);
        assertEquals("0.01000000 BTC", ((TextView) list.getChildAt(0).findViewById(R.id.amount_value)).getText().toString());
    }

    /** At the market price the price is the coin's and locked; the total is the count times the price. */
    @Test
    public void marketPriceFillsBuyForm() throws Exception {
        View form = buyForm(verified());
        ((TabLayout) form.findViewById(R.id.tab)).getTabAt(1).select();
        EditText price = form.findViewById(R.id.amount_coin_value);
        assertFalse(price.isEnabled());
        ((EditText) form.findViewById(R.id.enterCountValue)).setText("2");
        assertEquals(2 * Double.parseDouble(price.getText().toString()),
                Double.parseDouble(((TextView) form.findViewById(R.id.total_amount_value)).getText().toString()), 1e-9);
    }

    /** The trade screen rebuilt by the system (a rotation) keeps the coin in its buy and its sell form. */
    @Test
    public void tradeFormsKeepCoinWhenRebuilt() throws Exception {
        Activity coin = bitcoin(verified());
        Map<Integer, Class<? extends Fragment>> forms = new HashMap<>();
        forms.put(R.id.btn_buy, BuyCoinFragment.class);
        forms.put(R.id.btn_sell, SellCoinFragment.class);
        for (Map.Entry<Integer, Class<? extends Fragment>> form : forms.entrySet()) {
            coin.findViewById(form.getKey()).performClick();
            FragmentActivity trade = open(AppStart.awaitStarted(coin));
            FragmentActivity rebuilt = (FragmentActivity) CONTROLLERS.get(trade).recreate().get();
            View shown = awaitFor(() -> shown(rebuilt, form.getValue()));
            assertEquals("BTC", ((TextView) shown.findViewById(R.id.codeTv)).getText().toString());
            assertTrue(((TextView) shown.findViewById(R.id.txt_title)).getText().toString().startsWith("BTC "));
        }
    }

    /** A multi-select question's picks, its row bound again (scrolled away and back), show as the picked values. */
    @Test
    public void multiSelectPicksShownWhenBoundAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FormFieldAdapter adapter = new FormFieldAdapter(screen, false);
        adapter.submitList(Arrays.asList(new Question("Assets", "assets", "multi-select", false, false,
                Arrays.asList(new Answer("cash", "Cash"), new Answer("stocks", "Stocks")), "")));
        BindableHolder row = adapter.createViewHolder(new LinearLayout(screen), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        EditText field = row.itemView.findViewById(R.id.input_area);
        field.performClick();
        ListView answers = (ListView) Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) answers.getChildAt(1)).getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Stocks,", field.getText().toString());
        adapter.bindViewHolder(row, 0);
        assertEquals("Stocks,", field.getText().toString());
    }

    /** A required question left empty: the answers are refused and the form stays open. */
    @Test
    public void kycQuestionLeftEmptyIsRefused() throws Exception {
        FragmentActivity home = signedIn();
        submitIdentity();
        resume(home);
        await(() -> home.findViewById(R.id.layoutAdditionalInfo).isShown());
        home.findViewById(R.id.layoutAdditionalInfo).findViewById(R.id.btnGo).performClick();
        Activity questions = AppStart.open(AppStart.awaitStarted(home));
        RecyclerView form = questions.findViewById(R.id.recycler_view);
        await(() -> form.getChildCount() == 3);
        ((EditText) form.getChildAt(1).findViewById(R.id.input_area)).setText("Salary");
        ((CheckBox) form.getChildAt(2).findViewById(R.id.title)).setChecked(true);
        questions.findViewById(R.id.btnContinue).performClick();
        await(() -> "Answer the question: Occupation".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(questions.isFinishing());
    }

    /** A withdrawal past the balance is refused: the form stays open and the balance stays. */
    @Test
    public void withdrawPastBalanceIsRefused() throws Exception {
        FragmentActivity home = verified();
        stub("{\"code\": \"BTC\", \"amount\": 0.1}");
        Activity wallet = walletOf(home, 1);
        wallet.findViewById(R.id.btn_withdraw).performClick();
        Activity withdraw = AppStart.open(AppStart.awaitStarted(wallet));
        ((EditText) withdraw.findViewById(R.id.address_text)).setText("bc1q-outside-address");
        ((EditText) withdraw.findViewById(R.id.amount_edit_text)).setText("0.2");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        await(() -> "Insufficient funds".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
    }

    /** An exchange token the server no longer knows: the home shows the server's message to sign in again. */
    @Test
    public void expiredTokenShowsServersMessage() throws Exception {
        FragmentActivity home = signedIn();
        ExchangeModule.Companion.getInstance().moduleProvider().setAtaixToken("expired-token");
        resume(home);
        await(() -> "Sign in to the exchange".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A buy that the exchange answers with a server error is sent once, not a second time. */
    @Test
    public void buyAnsweredWithServerErrorIsSentOnce() throws Exception {
        AtomicInteger buys = new AtomicInteger();
        HttpServer exchange = HttpServer.create(new InetSocketAddress(Backend.HOST, 0), 0);
        exchange.createContext("/api/protected/wallet/buy", call -> {
            buys.incrementAndGet();
            byte[] answer = "{\"code\": 500, \"message\": \"Order not placed\"}".getBytes(StandardCharsets.UTF_8);
            call.getResponseHeaders().add("Content-Type", "application/json");
            call.sendResponseHeaders(500, answer.length);
            call.getResponseBody().write(answer);
            call.close();
        });
        exchange.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenRefreshInterceptor(app, new SharedPreferencesProvider(app))).build();
            Request buy = new Request.Builder().url("http://" + Backend.HOST + ":" + exchange.getAddress().getPort() + "/api/protected/wallet/buy")
                    .post(RequestBody.create("{\"code\": \"BTC\", \"amount\": 0.01}", MediaType.get("application/json"))).build();
            try (Response response = client.newCall(buy).execute()) {
                assertEquals(500, response.code());
            }
            assertEquals(1, buys.get());
        } finally {
            exchange.stop(0);
        }
    }

    /** A new account is offered the gift; its dialog names both conditions still to meet. */
    @Test
    public void giftNamesMissingConditions() throws Exception {
        FragmentActivity home = signedIn();
        View wallet = awaitFor(() -> shown(home, WalletFragment.class));
        await(() -> wallet.findViewById(R.id.balance_gift).isShown());
        wallet.findViewById(R.id.balance_gift).performClick();
        ShadowLooper.idleMainLooper();
        GiftDialogFragment gift = (GiftDialogFragment) home.getSupportFragmentManager().findFragmentByTag(GiftDialogFragment.TAG);
        assertTrue(gift.requireView().findViewById(R.id.textTypiPay).isShown());
        assertTrue(gift.requireView().findViewById(R.id.textStock).isShown());
        assertEquals(home.getString(R.string.ataix_gift_title), ((TextView) gift.requireView().findViewById(R.id.titleGift)).getText().toString());
    }

    /** A new password set from the sign-in screen holds once its link is confirmed; the old one is then refused. */
    @Test
    public void resetPasswordThenSignIn() throws Exception {
        Activity signIn = registered(home());
        signIn.findViewById(R.id.forgetPass).performClick();
        Activity repair = AppStart.open(AppStart.awaitStarted(signIn));
        ((EditText) repair.findViewById(R.id.login_password_edit_text)).setText("secret-2");
        ((EditText) repair.findViewById(R.id.login_password_repeat_edit_text)).setText("secret-3");
        repair.findViewById(R.id.btnRepairPass).performClick();
        assertEquals(repair.getString(R.string.password_not_equals), ShadowToast.getTextOfLatestToast());
        ((EditText) repair.findViewById(R.id.login_password_repeat_edit_text)).setText("secret-2");
        repair.findViewById(R.id.btnRepairPass).performClick();
        Activity page = AppStart.open(AppStart.awaitStarted(repair));
        request("GET", new URL(Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()).getPath(), null, null);
        ((EditText) signIn.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        signIn.findViewById(R.id.btnSignIn).performClick();
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) signIn.findViewById(R.id.login_password_edit_text)).setText("secret-2");
        signIn.findViewById(R.id.btnSignIn).performClick();
        await(signIn::isFinishing);
    }

    /** The coin's history in the wallet lists its deposit; the withdrawals tab leaves it out. */
    @Test
    public void walletHistoryByKind() throws Exception {
        FragmentActivity home = signedIn();
        stub("{\"code\": \"BTC\", \"amount\": 0.5}");
        Activity wallet = walletOf(home, 1);
        RecyclerView history = wallet.findViewById(R.id.recycler_view);
        await(() -> history.getChildCount() == 1);
        assertEquals(wallet.getString(R.string.transaction_deposit),
                ((TextView) history.getChildAt(0).findViewById(R.id.operation_type)).getText().toString());
        ((TabLayout) wallet.findViewById(R.id.tab)).getTabAt(1).select();
        await(() -> history.getChildCount() == 0);
    }

    /** The tenge top-up shows the account's id for bank transfers and the chosen bank's steps. */
    @Test
    public void tengeTopUpShowsTransferIdAndBankSteps() throws Exception {
        Activity wallet = walletOf(verified(), 3);
        wallet.findViewById(R.id.btn_deposit).performClick();
        Activity topUp = AppStart.open(AppStart.awaitStarted(wallet));
        await(() -> ((TextView) topUp.findViewById(R.id.address_text)).getText().toString().matches("ATX\\d{8}"));
        assertTrue(AppStart.visibleTexts(topUp).containsAll(Arrays.asList(topUp.getString(R.string.your_id), topUp.getString(R.string.halyk_bank))));
        topUp.findViewById(R.id.halyk_button).performClick();
        Activity steps = AppStart.open(AppStart.awaitStarted(topUp));
        assertEquals(steps.getString(R.string.halyk_top_up), ((TextView) steps.findViewById(R.id.textViewTitle)).getText().toString());
        assertFalse(steps.findViewById(R.id.textView4).isShown()); // three steps at this bank
    }

    /** The tenge withdrawal, once confirmed, goes on on the exchange's web page. */
    @Test
    public void tengeWithdrawOpensExchangePage() throws Exception {
        Activity wallet = walletOf(verified(), 3);
        wallet.findViewById(R.id.btn_withdraw).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go).performClick();
        Activity page = AppStart.open(AppStart.awaitStarted(wallet));
        assertTrue(Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/wallet/KZT/withdraw"));
    }

    /** The profile tab shows a new account's status; contact us writes to the exchange's mail. */
    @Test
    public void profileStatusAndContactUs() throws Exception {
        FragmentActivity home = signedIn();
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(AtaixExchangeActivity.TAB_PROFILE, false);
        View profile = awaitFor(() -> shown(home, ProfileFragment.class));
        await(() -> home.getString(R.string.status_start).equals(((TextView) profile.findViewById(R.id.userStatus)).getText().toString()));
        profile.findViewById(R.id.contactUs).performClick();
        Activity contact = AppStart.open(AppStart.awaitStarted(home));
        contact.findViewById(R.id.writeAtaix).performClick();
        Intent mail = AppStart.awaitStarted(contact);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("helpdesk@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** Before signing in to the exchange, the coin's buy asks for it and leads to the registration. */
    @Test
    public void coinBuyBeforeSignInLeadsToRegistration() throws Exception {
        Activity coin = bitcoin(home());
        await(() -> { // a tap before the account's state is known does nothing
            coin.findViewById(R.id.btn_buy).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go).performClick();
        assertEquals(AtaixRegistrationActivity.class.getName(), AppStart.awaitStarted(coin).getComponent().getClassName());
    }

    /** The Ataix home from the main screen's investment card, registered and signed in to the exchange. */
    private static FragmentActivity signedIn() throws Exception {
        FragmentActivity home = home();
        Activity signIn = registered(home);
        ((EditText) signIn.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        signIn.findViewById(R.id.btnSignIn).performClick();
        await(signIn::isFinishing);
        Shadows.shadowOf(home).receiveResult(signIn.getIntent(), Activity.RESULT_OK, null);
        resume(home);
        await(() -> home.findViewById(R.id.btnVerificate).isShown());
        return home;
    }

    /** The Ataix home from the main screen's investment card, not yet signed in to the exchange. */
    private static FragmentActivity home() throws Exception {
        Activity main = SignIn.newUser();
        // the exchange module with the token as stored at sign-up, as ExchangesTest starts it
        Application app = RuntimeEnvironment.getApplication();
        AppSession session = TypiApplication.get(app).getTypiClient();
        ExchangeModule.Companion.getInstance().initialize(app, session.getUserId(),
                session.getProvider().getAccessToken(), session.getAtaixExchangeUnreadCountEvents());
        await(() -> main.findViewById(R.id.view_ataix_exchange) != null);
        main.findViewById(R.id.view_ataix_exchange).performClick();
        FragmentActivity home = open(AppStart.awaitStarted(main));
        await(() -> home.findViewById(R.id.btnSignIn).isShown());
        return home;
    }

    /** The home's sign-in screen, the exchange account registered from it with the password secret-1. */
    private static Activity registered(FragmentActivity home) throws Exception {
        home.findViewById(R.id.btnSignIn).performClick();
        Activity signIn = AppStart.open(AppStart.awaitStarted(home));
        signIn.findViewById(R.id.registration).performClick();
        Activity registration = AppStart.open(AppStart.awaitStarted(signIn));
        ((EditText) registration.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        registration.findViewById(R.id.btnRegistration).performClick();
        await(registration::isFinishing);
        return signIn;
    }

    /** Signed in and past the three steps (identity as the SDK submits it, the questions, the agreement). */
    private static FragmentActivity verified() throws Exception {
        FragmentActivity home = signedIn();
        submitIdentity();
        String token = "{\"ataix_token\": \"" + ataixToken() + "\"";
        post("/ataix/v1/api/protected/account/kyc/approve", token + ", \"questions\": [{\"question\": \"occupation\", \"answer\": \"Engineer\"},"
                + " {\"question\": \"source_of_funds\", \"answer\": \"Salary\"}], \"confirmations\": [{\"question\": \"not_pep\", \"answer\": true}]}");
        post("/ataix/v1/api/protected/account/agreement-content/approve", token + "}");
        resume(home);
        await(() -> home.findViewById(R.id.layoutTopUp).isShown());
        return home;
    }

    /** The identity documents, the questionnaire and the address as the verification SDK sends them with the token the exchange hands out. */
    private static void submitIdentity() throws Exception {
        String answer = request("GET", "/ataix/v1/api/protected/account/sumsub/process?ataix_token=" + ataixToken(), null, null);
        String sdkToken = answer.replaceAll(".*\"token\": *\"([^\"]+)\".*", "$1");
        String applicant = "/sns/applicants/sns-" + answer.replaceAll(".*\"userId\": *\"([^\"]+)\".*", "$1");
        request("POST", applicant + "/documents?country=KAZ&idDocType=PASSPORT&idDocSetType=IDENTITY", sdkToken, "passport");
        request("POST", applicant + "/documents?country=KAZ&idDocType=SELFIE&idDocSetType=SELFIE", sdkToken, "selfie");
        request("POST", applicant + "/questionnaire", sdkToken, "{\"submitInfo\": {\"id\": \"basic-questionnaire\","
                + " \"sections\": {\"personal\": {\"items\": {\"occupation\": {\"value\": \"Engineer\"}}}}}}");
        request("POST", applicant + "/info", sdkToken, "{\"fields\": {\"town\": \"Almaty\", \"street\": \"Abay 1\"}}");
    }

    /** The buy form of BTC, from the coin's buy button. */
    private static View buyForm(FragmentActivity home) throws Exception {
        Activity coin = bitcoin(home);
        coin.findViewById(R.id.btn_buy).performClick();
        FragmentActivity trade = (FragmentActivity) AppStart.open(AppStart.awaitStarted(coin));
        return awaitFor(() -> shown(trade, BuyCoinFragment.class));
    }

    /** BTC's screen, from the exchange tab's coin list. */
    private static Activity bitcoin(FragmentActivity home) throws Exception {
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(AtaixExchangeActivity.TAB_EXCHANGE, false);
        RecyclerView coins = awaitFor(() -> shown(home, ExchangeFragment.class).findViewById(R.id.recycler_view));
        await(() -> coins.getChildCount() == 3);
        coins.findViewHolderForAdapterPosition(1).itemView.performClick();
        return AppStart.open(AppStart.awaitStarted(home));
    }

    /** The wallet tab's coin at the position (USDT, BTC, ETH, KZT) opened. */
    private static Activity walletOf(FragmentActivity home, int position) throws Exception {
        RecyclerView list = awaitFor(() -> shown(home, WalletFragment.class).findViewById(R.id.recycler_view));
        // the rows below the screen's fold are laid out once scrolled to: wait for the coin's own row
        awaitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position);
        }).itemView.performClick();
        return open(AppStart.awaitStarted(home));
    }

    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment.requireView();
            }
        }
        return null;
    }

    /** Opens the screen of the intent, kept to be resumed later. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return (T) controller.get();
    }

    /** Pauses and resumes the screen, as coming back to it from the one it opened. */
    private static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    private static String ataixToken() {
        return ExchangeModule.Companion.getInstance().moduleProvider().getAtaixToken();
    }

    /** The outside side of the exchange's wallet: coins arriving at the account's deposit address. */
    private static void stub(String json) throws Exception {
        post("/stub/ataix-deposit", json);
    }

    private static void post(String path, String json) throws Exception {
        request("POST", path, null, json);
    }

    private static String request(String method, String path, String sdkToken, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestMethod(method);
        if (sdkToken != null) {
            connection.setRequestProperty("X-Access-Token", sdkToken);
        } else {
            connection.setRequestProperty("Authorization", "Bearer "
                    + TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient().getProvider().getAccessToken());
            connection.setRequestProperty("Content-Type", "application/json");
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private interface Value<T> {
        T get() throws Exception;
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void await(Condition condition) throws InterruptedException {
        awaitFor(() -> condition.holds() ? Boolean.TRUE : null);
    }

    private static <T> T awaitFor(Value<T> value) throws InterruptedException {
        return SignIn.await(value::get);
    }
}
