package com.welvevan.ataix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.ataix.ui.activity.AtaixVerificationActivity;
import com.welvevan.ataix.ui.activity.ScanQrActivity;
import com.welvevan.ataix.ui.fragment.BuyCoinFragment;
import com.welvevan.ataix.ui.fragment.ExchangeFragment;
import com.welvevan.ataix.ui.fragment.GiftDialogFragment;
import com.welvevan.ataix.ui.fragment.OrdersFragment;
import com.welvevan.ataix.ui.fragment.WalletFragment;

import contract.ScanQrContract;
import core.ExchangeModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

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

    /** With the identity verified, the questions and then the agreement lead to the verified state. */
    @Test
    public void kycQuestionsThenRiskAgreementVerify() throws Exception {
        FragmentActivity home = signedIn();
        submitIdentity();
        resume(home); // home from the verification SDK
        View additional = home.findViewById(R.id.layoutAdditionalInfo);
        await(additional::isShown);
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
        agreement.findViewById(R.id.btnGo).performClick();
        Activity risk = AppStart.open(AppStart.awaitStarted(home));
        await(() -> ((TextView) risk.findViewById(R.id.agreementText)).length() > 0);
        risk.findViewById(R.id.btnContinue).performClick();
        await(risk::isFinishing);
        resume(home);
        await(() -> home.findViewById(R.id.layoutTopUp).isShown());
    }

    /** A verified account's deposit screen shows the coin's address. */
    @Test
    public void depositShowsAddress() throws Exception {
        Activity wallet = walletOf(verified(), 1);
        wallet.findViewById(R.id.btn_deposit).performClick();
        Activity deposit = AppStart.open(AppStart.awaitStarted(wallet));
        assertEquals(40, ((TextView) deposit.findViewById(R.id.address_text)).length());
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

    /** A market order fills at once: the orders tab lists it among the executed orders. */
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
        ((TabLayout) tab.findViewById(R.id.tab)).getTabAt(1).select();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1);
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
    }

    /** The Ataix home from the main screen's investment card, registered and signed in to the exchange. */
    private static FragmentActivity signedIn() throws Exception {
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
        home.findViewById(R.id.btnSignIn).performClick();
        Intent signInIntent = AppStart.awaitStarted(home);
        Activity signIn = AppStart.open(signInIntent);
        signIn.findViewById(R.id.registration).performClick();
        Activity registration = AppStart.open(AppStart.awaitStarted(signIn));
        ((EditText) registration.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        registration.findViewById(R.id.btnRegistration).performClick();
        await(registration::isFinishing);
        ((EditText) signIn.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        signIn.findViewById(R.id.btnSignIn).performClick();
        await(signIn::isFinishing);
        Shadows.shadowOf(home).receiveResult(signInIntent, Activity.RESULT_OK, null);
        resume(home);
        await(() -> home.findViewById(R.id.btnVerificate).isShown());
        return home;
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

    /** The identity documents as the verification SDK uploads them with the token the exchange hands out. */
    private static void submitIdentity() throws Exception {
        String answer = request("GET", "/ataix/v1/api/protected/account/sumsub/process?ataix_token=" + ataixToken(), null, null);
        String sdkToken = answer.replaceAll(".*\"token\": *\"([^\"]+)\".*", "$1");
        String applicant = "/sns/applicants/sns-" + answer.replaceAll(".*\"userId\": *\"([^\"]+)\".*", "$1");
        request("POST", applicant + "/documents?country=KAZ&idDocType=PASSPORT&idDocSetType=IDENTITY", sdkToken, "passport");
        request("POST", applicant + "/documents?country=KAZ&idDocType=SELFIE&idDocSetType=SELFIE", sdkToken, "selfie");
    }

    /** The buy form of BTC, from the exchange tab's coin list and the coin's buy button. */
    private static View buyForm(FragmentActivity home) throws Exception {
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(AtaixExchangeActivity.TAB_EXCHANGE, false);
        RecyclerView coins = awaitFor(() -> shown(home, ExchangeFragment.class).findViewById(R.id.recycler_view));
        await(() -> coins.getChildCount() == 3);
        coins.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity coin = AppStart.open(AppStart.awaitStarted(home));
        coin.findViewById(R.id.btn_buy).performClick();
        FragmentActivity trade = (FragmentActivity) AppStart.open(AppStart.awaitStarted(coin));
        return awaitFor(() -> shown(trade, BuyCoinFragment.class));
    }

    /** The wallet tab's coin at the position (USDT, BTC, ETH) opened. */
    private static Activity walletOf(FragmentActivity home, int position) throws Exception {
        RecyclerView list = awaitFor(() -> shown(home, WalletFragment.class).findViewById(R.id.recycler_view));
        // the rows below the screen's fold are not laid out: wait for the coin's own row
        awaitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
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

    /** Runs the main looper until the value is there (network answers come in on other threads). */
    private static <T> T awaitFor(Value<T> value) throws InterruptedException {
        Throwable last = null;
        for (int i = 0; i < 200; i++) {
            try {
                ShadowLooper.idleMainLooper();
                T found = value.get();
                if (found != null) {
                    return found;
                }
            } catch (Exception | AssertionError notYet) {
                last = last != null ? last : notYet;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached", last);
    }
}
