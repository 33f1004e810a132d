package com.welvevan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.robinhood.spark.SparkView;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.crypto_exchange.ui.activity.ExchangeActivity;
import com.welvevan.presentation.activities.RegisterActivity;
import com.welvevan.stock_exchange.ui.activity.StockExchangeActivity;

import core.CryptoExchangeManager;
import core.ExchangeModule;
import core.StockExchangeManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The exchanges a signed-in user reaches from the main screen: the demo crypto exchange (coin list,
 * a coin's chart and a buy through the trade sheet), the stock exchange's list, and the Ataix exchange's
 * registration and sign-in; all against the backend stand-in's atom-exchange, papyrus-exchange and
 * ataix services.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void cryptoExchangeListsCoins() throws Exception {
        Activity exchange = open(ExchangeActivity.class);
        awaitText(exchange, "Bitcoin");
    }

    @Test
    public void coinInfoDrawsChartAndBuysWithTradeSheet() throws Exception {
        Activity exchange = open(ExchangeActivity.class);
        RecyclerView list = awaitText(exchange, "Bitcoin").findViewById(R.id.recycler_view);
        await(() -> ((TextView) exchange.findViewById(R.id.txt_balance)).length() > 0); // the wallet state the row hands on
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity info = (FragmentActivity) AppStart.open(AppStart.awaitStarted(exchange));

        await(() -> ((SparkView) info.findViewById(R.id.sparkView)).getAdapter().getCount() > 1);
        FragmentManager fragments = info.getSupportFragmentManager();
        await(() -> {
            // the sheet opens once the coin and the wallet have loaded
            info.findViewById(R.id.btn_buy).performClick();
            fragments.executePendingTransactions();
            return fragments.findFragmentByTag("TradeBottomSheet") != null;
        });
        View sheet = fragments.findFragmentByTag("TradeBottomSheet").requireView();
        sheet.findViewById(R.id.buy_all).performClick();
        firstButton(sheet).performClick();
        assertEquals("com.welvevan.crypto_exchange.ui.activity.TradeSuccessActivity",
                AppStart.awaitStarted(info).getComponent().getClassName());
    }

    @Test
    public void stockExchangeListsStocks() throws Exception {
        awaitText(open(StockExchangeActivity.class), "Apple");
    }

    @Test
    public void ataixRegistrationThenSignIn() throws Exception {
        Activity home = open(AtaixExchangeActivity.class);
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
        // signed in, the next step is the identity verification
        await(() -> home.findViewById(R.id.btnVerificate).isShown() && !home.findViewById(R.id.btnSignIn).isShown());
    }

    /**
     * A new user signed up as RegistrationTest does, with the exchange modules started from the
     * session as the main screen's presenters start them (ExchangePresenter, GamePresenter): the main
     * screen itself does not open under the test yet (FirebaseAnalytics' measurement classes).
     */
    private static Activity open(Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String number = "701" + (1000000 + System.nanoTime() % 9000000L);
        Activity register = AppStart.open(new Intent(app, RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).performClick();
        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));
        AppStart.awaitStarted(verify);

        AppSession session = TypiApplication.get(app).getTypiClient();
        // the token as stored at sign-up (the session takes it over at the app's next start)
        String token = session.getProvider().getAccessToken();
        ExchangeModule.Companion.getInstance().initialize(app, session.getUserId(), token, session.getAtaixExchangeUnreadCountEvents());
        CryptoExchangeManager.Companion.getInstance().initialize(app, token, session.getCryptoExchangeUnreadCountEvents());
        StockExchangeManager.Companion.getInstance().initialize(app, token, session.getStockExchangeUnreadCountEvents());
        return AppStart.open(new Intent(app, screen));
    }

    /** The trade sheet's trade button (bound by the layout's binding, it has no id). */
    private static View firstButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Activity awaitText(Activity activity, String text) throws InterruptedException {
        await(() -> AppStart.visibleTexts(activity).contains(text));
        return activity;
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (network answers come in on other threads). */
    private static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception | AssertionError ignored) {
                // not there yet
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }
}
