package com.welvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.spark.SparkView;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.crypto_exchange.ui.activity.ExchangeActivity;
import com.welvevan.crypto_exchange.viewmodel.GetStartedViewModel;
import com.welvevan.presentation.activities.RegisterActivity;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.stock_exchange.ui.activity.StockExchangeActivity;
import com.welvevan.stock_exchange.ui.fragment.CashoutDialogFragment;
import com.welvevan.stock_exchange.ui.fragment.StockCurrenciesFragment;
import com.welvevan.stock_exchange.viewmodel.NotificationsViewModel;

import app.event.ConsumableEvent;

import core.CryptoExchangeManager;
import core.ExchangeModule;
import core.StockExchangeManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.function.Function;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The exchanges a signed-in user reaches from the main screen: the demo crypto and stock exchanges
 * from the investment tab's promo (their lists, a stock profit cashed out), a coin's chart and a buy
 * through the trade sheet, and the Ataix exchange's registration and sign-in; all against the backend
 * stand-in's pulling, atom-exchange, papyrus-exchange and ataix services.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** The investment tab's promo card of a coin opens the crypto exchange, which lists the coins. */
    @Test
    public void investmentPromoOpensCryptoExchange() throws Exception {
        FragmentActivity exchange = promo("Bitcoin");
        assertEquals(ExchangeActivity.class, exchange.getClass());
        awaitText(exchange, "Bitcoin");
    }

    /** A new user's crypto exchange shows the get-started dialog with the start pack, and opened again, not. */
    @Test
    public void cryptoGetStartedShownOnce() throws Exception {
        getStartedOnce(promo("Bitcoin"), session().getCryptoExchangeUnreadCountEvents(), screen -> new ViewModelProvider(screen).get(GetStartedViewModel.class).getShowGetStarted());
    }

    @Test
    public void coinInfoDrawsChartAndBuysWithTradeSheet() throws Exception {
        Activity exchange = open(ExchangeActivity.class);
        RecyclerView list = awaitText(exchange, "Bitcoin").findViewById(R.id.recycler_view);
        await(() -> ((TextView) exchange.findViewById(R.id.txt_balance)).length() > 0); // the wallet state the row hands on
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity info = (FragmentActivity) AppStart.open(AppStart.awaitStarted(exchange));

        await(() -> ((SparkView) info.findViewById(R.id.sparkView)).getAdapter().getCount() > 1);
        assertEquals("com.welvevan.crypto_exchange.ui.activity.TradeSuccessActivity",
                Exchanges.trade(info, R.id.btn_buy).getComponent().getClassName());
    }

    /** The trade sheet of a coin and of a stock, rebuilt with its screen (a rotation), shows the same asset. */
    @Test
    public void tradeSheetsKeptWhenRebuilt() throws Exception {
        Activity coins = open(ExchangeActivity.class);
        Activity stocks = AppStart.open(new Intent(coins, StockExchangeActivity.class));
        String[][] rows = {{"Bitcoin", "BTC"}, {"Apple", "AAPL"}};
        for (int i = 0; i < rows.length; i++) {
            Activity exchange = i == 0 ? coins : stocks;
            RecyclerView list = awaitText(exchange, rows[i][0]).findViewById(R.id.recycler_view);
            await(() -> ((TextView) exchange.findViewById(R.id.txt_balance)).length() > 0);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            FragmentActivity info = (FragmentActivity) AppStart.open(AppStart.awaitStarted(exchange));
            Exchanges.sheet(info, R.id.btn_buy);
            FragmentManager rebuilt = ((FragmentActivity) AppStart.recreate(info)).getSupportFragmentManager();
            rebuilt.executePendingTransactions();
            View sheet = rebuilt.findFragmentByTag("TradeBottomSheet").requireView();
            assertEquals(rows[i][1], ((TextView) sheet.findViewById(R.id.switch_currency)).getText().toString());
        }
    }

    /** Its card of a stock opens the stock exchange, which lists the stocks. */
    @Test
    public void investmentPromoOpensStockExchange() throws Exception {
        FragmentActivity exchange = promo("Apple");
        assertEquals(StockExchangeActivity.class, exchange.getClass());
        awaitText(exchange, "Tesla");
    }

    /** The same for the stock exchange. */
    @Test
    public void stockGetStartedShownOnce() throws Exception {
        getStartedOnce(promo("Apple"), session().getStockExchangeUnreadCountEvents(), screen -> new ViewModelProvider(screen).get(NotificationsViewModel.class).getShowGetStarted());
    }

    /** A profit made on the promo's stock exchange (bought, the price rose a tenth, sold) is cashed out from its profit card. */
    @Test
    public void stockProfitCashedOut() throws Exception {
        FragmentActivity exchange = promo("Apple");
        RecyclerView list = awaitText(exchange, "Apple").findViewById(R.id.recycler_view);
        StockCurrenciesFragment stocks = (StockCurrenciesFragment) exchange.getSupportFragmentManager().findFragmentByTag("f0");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity info = (FragmentActivity) AppStart.open(AppStart.awaitStarted(exchange));
        Exchanges.trade(info, R.id.btn_buy);
        Exchanges.marketMove("stock", "AAPL", 1.1);
        Exchanges.trade(info, R.id.btn_sell);
        Exchanges.marketMove("stock", "AAPL", 1 / 1.1);
        // to the portfolio and back: the list resumes with the new state
        TabLayout tabs = exchange.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        tabs.getTabAt(0).select();
        View card = stocks.requireView();
        await(() -> card.findViewById(R.id.text_cashout).isShown()
                && ((TextView) card.findViewById(R.id.txt_profit_loss)).getText().toString().matches("\\$\\d\\d.*"));
        card.findViewById(R.id.profitLayout).performClick();
        FragmentManager dialogs = exchange.getSupportFragmentManager();
        dialogs.executePendingTransactions();
        dialogs.findFragmentByTag(CashoutDialogFragment.TAG).requireView().findViewById(R.id.cashoutButton).performClick();
        await(() -> dialogs.findFragmentByTag("CashoutSuccess") != null);
        // the profit has left the demo account: its free USD is the start pack again
        await(() -> "$1,000".contentEquals(((TextView) card.findViewById(R.id.txt_balance)).getText()));
        // back to the list, the cash-out is off again: the profit card opens no cash-out and no error
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        tabs.getTabAt(0).select();
        await(() -> card.findViewById(R.id.text_cashout).getVisibility() == View.GONE); // the state reloaded on resume
        dialogs.executePendingTransactions();
        card.findViewById(R.id.profitLayout).performClick();
        dialogs.executePendingTransactions();
        assertNull(dialogs.findFragmentByTag(CashoutDialogFragment.TAG));
        assertNull(dialogs.findFragmentByTag("CashoutError"));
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

    /**
     * A new user's investment tab (Kazakhstan): the promo card that shows the asset, tapped, opens
     * its exchange.
     */
    private static FragmentActivity promo(String asset) throws Exception {
        Activity main = SignIn.newUser();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(SectionsPagerAdapter.PAGE_INDEX_INVESTMENT).select();
        ViewGroup cards = main.findViewById(R.id.slidesPager);
        await(() -> AppStart.visibleTexts(main).contains(asset));
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (Exchanges.withText(cards.getChildAt(i), asset) != null) {
                cards.getChildAt(i).performClick();
            }
        }
        return (FragmentActivity) AppStart.open(AppStart.awaitStarted(main));
    }

    /**
     * The exchange's dialog shows the stand-in's start pack; the exchange opened again decides on none, and
     * its notifications item shows (its icon with nothing unread) the session's unread count of the exchange.
     */
    private static void getStartedOnce(FragmentActivity exchange, BehaviorSubject<Integer> unread,
                                       Function<FragmentActivity, LiveData<ConsumableEvent<Boolean>>> decided) throws Exception {
        FragmentManager dialogs = exchange.getSupportFragmentManager();
        await(() -> "$1,000".contentEquals(((TextView) dialogs.findFragmentByTag("GetStartedDialogFragment").requireView()
                .findViewById(R.id.txt_invested)).getText()));
        dialogs.findFragmentByTag("GetStartedDialogFragment").requireView().findViewById(R.id.OkBtn).performClick();
        exchange.finish();
        FragmentActivity again = (FragmentActivity) AppStart.open(exchange.getIntent());
        await(() -> decided.apply(again).getValue() != null);
        again.getSupportFragmentManager().executePendingTransactions();
        assertFalse(decided.apply(again).getValue().peekContent());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("GetStartedDialogFragment"));
        await(() -> ((View) again.findViewById(R.id.txt_counter).getParent()).isShown()
                && ((View) again.findViewById(R.id.txt_counter).getParent()).getWidth() > 0); // the item, with no unread yet
        unread.onNext(3);
        await(() -> "3".contentEquals(((TextView) again.findViewById(R.id.txt_counter)).getText())
                && again.findViewById(R.id.txt_counter).getVisibility() == View.VISIBLE);
    }

    private static AppSession session() {
        return TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient();
    }

    private static Activity awaitText(Activity activity, String text) throws InterruptedException {
        await(() -> AppStart.visibleTexts(activity).contains(text));
        return activity;
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void await(Condition condition) throws InterruptedException {
        SignIn.await(() -> condition.holds() ? Boolean.TRUE : null);
    }
}
