package com.welvevan.presentation.fragments;

import static com.welvevan.Exchanges.marketMove;
import static com.welvevan.Exchanges.sheet;
import static com.welvevan.Exchanges.trade;
import static com.welvevan.Exchanges.withText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.robinhood.spark.SparkView;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;

import extensions.CoinFormatterKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The demo exchanges' tabs of the main screen (stock, and crypto outside Kazakhstan): a stock or
 * coin opened from the list, bought and sold through the trade sheet, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTabsTest {

    private static final String SUCCESS = ".ui.activity.TradeSuccessActivity";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** A stock opened from the stock tab's list is bought through the trade sheet; its history and the portfolio then show it. */
    @Test
    public void stockTabBuys() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        FragmentActivity info = open(main, stocks, "Apple");
        assertEquals("com.welvevan.stock_exchange" + SUCCESS, trade(info, R.id.btn_buy).getComponent().getClassName());
        await(() -> AppStart.visibleTexts(info).contains(info.getString(R.string.history)));
        withText(info.getWindow().getDecorView(), info.getString(R.string.history)).performClick();
        RecyclerView history = AppStart.open(AppStart.awaitStarted(info)).findViewById(R.id.recycler_view);
        await(() -> history.getChildCount() == 1);

        ((TabLayout) stocks.requireView().findViewById(R.id.tab)).getTabAt(1).select();
        await(() -> stocks.getChildFragmentManager().findFragmentById(R.id.fragment_container_stock)
                instanceof com.welvevan.stock_exchange.ui.fragment.PortfolioFragment
                && AppStart.visibleTexts(main).contains("Apple"));
    }

    /** All of a stock bought is sold again from its screen. */
    @Test
    public void stockSellsAll() throws Exception {
        Activity main = SignIn.newUser();
        FragmentActivity info = open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class), "Tesla");
        trade(info, R.id.btn_buy);
        assertEquals("com.welvevan.stock_exchange" + SUCCESS, trade(info, R.id.btn_sell).getComponent().getClassName());
    }

    /** A stock's price alert switched on from its screen's menu stays on when the settings open again. */
    @Test
    public void stockPriceAlertToggles() throws Exception {
        Activity main = SignIn.newUser();
        alertToggles(open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class), "Apple"));
    }

    /** The same for a coin's price alert, from the crypto tab. */
    @Test
    public void cryptoPriceAlertToggles() throws Exception {
        Activity main = SignIn.newUser("RU");
        alertToggles(open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class), "Bitcoin"));
    }

    private static void alertToggles(FragmentActivity info) throws Exception {
        Shadows.shadowOf(info).clickMenuItem(R.id.action_notifications);
        Intent settingsIntent = AppStart.awaitStarted(info);
        Activity settings = AppStart.open(settingsIntent);
        settings.findViewById(R.id.switch_increase).performClick();
        Thread.sleep(1000); // the change goes out on a background thread

        Activity again = AppStart.open(settingsIntent);
        await(() -> ((SwitchButton) again.findViewById(R.id.switch_increase)).isChecked()
                && !((SwitchButton) again.findViewById(R.id.switch_decrease)).isChecked());
    }

    /** A coin opened from the crypto tab's list (a user outside Kazakhstan) is bought through the trade sheet; its history lists the trade. */
    @Test
    public void cryptoTabBuys() throws Exception {
        Activity main = SignIn.newUser("RU");
        FragmentActivity info = open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class), "Bitcoin");
        assertEquals("com.welvevan.crypto_exchange" + SUCCESS, trade(info, R.id.btn_buy).getComponent().getClassName());
        await(() -> AppStart.visibleTexts(info).contains(info.getString(R.string.history)));
        withText(info.getWindow().getDecorView(), info.getString(R.string.history)).performClick();
        RecyclerView history = AppStart.open(AppStart.awaitStarted(info)).findViewById(R.id.recycler_view);
        await(() -> history.getChildCount() == 1);
    }

    /** Right after a coin is bought, its sell sheet offers the amount the user now holds at the exchange. */
    @Test
    public void cryptoSellSheetOffersTheCoinBought() throws Exception {
        Activity main = SignIn.newUser("RU");
        FragmentActivity info = open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class), "Ethereum");
        trade(info, R.id.btn_buy);
        TextView available = sheet(info, R.id.btn_sell).findViewById(R.id.txt_balance);
        double held = new JSONObject(WalletTest.get("/atom-exchange/v1/api/wallet/ETH/info",
                TypiApplication.get(main).getTypiClient().getAccessToken())).getJSONObject("data").getDouble("balance");
        assertEquals(info.getString(R.string.available_balance_format, CoinFormatterKt.toCoinFormat(held) + " ETH"), available.getText().toString());
    }

    /** A coin's chart switched to the year draws the year's points (the stand-in's 52 weeks, the hour's 60 minutes). */
    @Test
    public void cryptoChartStepsToYear() throws Exception {
        Activity main = SignIn.newUser("RU");
        FragmentActivity info = open(main, tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class), "Bitcoin");
        SparkView chart = info.findViewById(R.id.sparkView);
        await(() -> chart.getAdapter() != null && chart.getAdapter().getCount() == 60);
        info.findViewById(R.id.step_year).performClick();
        await(() -> chart.getAdapter().getCount() == 52);
    }

    /** A profit (bought, the price rose a tenth, sold) is cashed out from the crypto tab's profit card. */
    @Test
    public void cryptoProfitCashedOut() throws Exception {
        Activity main = SignIn.newUser("RU");
        CryptoExchangeFragment crypto = tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class);
        FragmentActivity info = open(main, crypto, "Bitcoin");
        trade(info, R.id.btn_buy);
        marketMove("coin", "BTC", 1.1);
        trade(info, R.id.btn_sell);
        marketMove("coin", "BTC", 1 / 1.1);
        // back to the tab: it resumes with the new state
        tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class);
        View list = crypto.requireView();
        await(() -> list.findViewById(R.id.text_cashout_crypto).isShown()
                && ((android.widget.TextView) list.findViewById(R.id.txt_profit_loss)).getText().toString().matches("\\$\\d\\d.*"));
        list.findViewById(R.id.profitLayout).performClick();
        FragmentManager dialogs = crypto.getChildFragmentManager();
        dialogs.executePendingTransactions();
        android.widget.TextView cashout = dialogs.findFragmentByTag("CryptoCashoutDialogFragment").requireView().findViewById(R.id.cashoutButton);
        assertEquals(main.getString(R.string.cashout_trade), cashout.getText().toString());
        cashout.performClick();
        await(() -> dialogs.findFragmentByTag("CashoutSuccessCrypto") != null);
        // the profit has left the demo account: its free USD is the start pack again
        await(() -> "$1,000".contentEquals(((android.widget.TextView) list.findViewById(R.id.txt_balance)).getText()));
    }

    /** The same on the stock tab: its profit card hands the cash-out to the main screen, which shows the dialog. */
    @Test
    public void stockTabProfitCashedOut() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        FragmentActivity info = open(main, stocks, "Apple");
        trade(info, R.id.btn_buy);
        marketMove("stock", "AAPL", 1.1);
        trade(info, R.id.btn_sell);
        marketMove("stock", "AAPL", 1 / 1.1);
        tab(main, SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS, Fragment.class);
        tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        View list = stocks.requireView();
        await(() -> list.findViewById(R.id.text_cashout).isShown()
                && ((android.widget.TextView) list.findViewById(R.id.txt_profit_loss)).getText().toString().matches("\\$\\d\\d.*"));
        list.findViewById(R.id.profitLayout).performClick();
        FragmentManager dialogs = ((FragmentActivity) main).getSupportFragmentManager();
        dialogs.executePendingTransactions();
        dialogs.findFragmentByTag("CashoutDialogFragment").requireView().findViewById(R.id.cashoutButton).performClick();
        await(() -> dialogs.findFragmentByTag("CashoutSuccess") != null);
        await(() -> "$1,000".contentEquals(((android.widget.TextView) list.findViewById(R.id.txt_balance)).getText()));
    }

    /** The stock tab's investor friends button: the main screen opens the friends' ranking. */
    @Test
    public void stockTabOpensInvestorFriends() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        await(() -> stocks.requireView().findViewById(R.id.investorFriends) != null);
        stocks.requireView().findViewById(R.id.investorFriends).performClick();
        assertEquals("com.welvevan.intent.action.investor_friends", AppStart.awaitStarted(main).getAction());
    }

    /** The stock tab's game (its toolbar button): the current task, started from the tasks' dialog, is done by buying its stock. */
    @Test
    public void stockGameTaskDone() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        MenuItem game = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_game);
        await(() -> game != null && game.isVisible());
        game.getActionView().performClick();
        FragmentActivity info = startTask(main, stocks.getChildFragmentManager(), "GameDialog");
        assertEquals("AAPL", info.getIntent().getStringExtra("EXTRA_CURRENCY_CODE"));
        gameWon(trade(info, R.id.btn_buy));
    }

    /** The crypto tab's game (the portfolio's banner): the same for its coin task. */
    @Test
    public void cryptoGameTaskDone() throws Exception {
        Activity main = SignIn.newUser("RU");
        CryptoExchangeFragment crypto = tab(main, SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, CryptoExchangeFragment.class);
        ((TabLayout) crypto.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        crypto.requireView().findViewById(R.id.crypto_banner).performClick();
        FragmentActivity info = startTask(main, crypto.getChildFragmentManager(), "CryptoGameDialogFragment");
        assertEquals("BTC", info.getIntent().getStringExtra("EXTRA_CURRENCY_CODE"));
        gameWon(trade(info, R.id.btn_buy));
    }

    /** The stock tab's support button makes the user's tech-support group and opens the chats; asked again, the group exists: the error dialog's button opens them. */
    @Test
    public void stockSupportOpensChats() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        FragmentManager dialogs = stocks.getChildFragmentManager();
        for (String next : new String[] {null, "SupportDialogErrorFragment"}) {
            MenuItem support = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_support);
            await(() -> support != null && support.isVisible());
            support.getActionView().performClick();
            dialogs.executePendingTransactions();
            View asked = dialogs.findFragmentByTag("SupportDialogFragment").requireView();
            assertEquals(main.getString(R.string.support_question), ((TextView) asked.findViewById(R.id.textSupport)).getText().toString());
            asked.findViewById(R.id.buttonOk).performClick();
            if (next != null) {
                await(() -> dialogs.findFragmentByTag(next) != null && dialogs.findFragmentByTag(next).getView() != null);
                dialogs.findFragmentByTag(next).requireView().findViewById(R.id.buttonOk).performClick();
            }
            await(() -> tabs.getSelectedTabPosition() == SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
            tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        }
    }

    /** The stock tab's gift banner (the Ataix gift not yet earned) opens the gift's task: Kaspi's stock. */
    @Test
    public void stockGiftOpensItsStock() throws Exception {
        Activity main = SignIn.newUser();
        StockExchangeFragment stocks = tab(main, SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, StockExchangeFragment.class);
        View banner = stocks.requireView().findViewById(R.id.gift_banner);
        await(banner::isShown);
        banner.performClick();
        stocks.getChildFragmentManager().executePendingTransactions();
        stocks.getChildFragmentManager().findFragmentByTag("StockGiftFragment").requireView().findViewById(R.id.start_task).performClick();
        FragmentActivity info = (FragmentActivity) AppStart.open(AppStart.awaitStarted(main));
        await(() -> AppStart.visibleTexts(info).contains("Kaspi.kz"));
    }

    /** Starts the current task from the tasks' dialog and opens the asset screen its description leads to. */
    private static FragmentActivity startTask(Activity main, FragmentManager dialogs, String tag) throws Exception {
        String next = "StartTaskDialogFragment";
        await(() -> shown(dialogs, tag));
        // the tasks' dialog shows its list 0.8 s after the list came in, but its button acts only once the
        // game's state, loaded apart, is in too: tap until the task's description opens
        await(() -> {
            if (dialogs.findFragmentByTag(next) == null) {
                dialogs.findFragmentByTag(tag).requireView().findViewById(R.id.startTask).performClick();
                dialogs.executePendingTransactions();
            }
            return shown(dialogs, next);
        });
        TextView start = dialogs.findFragmentByTag(next).requireView().findViewById(R.id.startTask);
        assertEquals("Start", start.getText().toString());
        start.performClick();
        return (FragmentActivity) AppStart.open(AppStart.awaitStarted(main));
    }

    /** Whether the dialog of the tag shows its content (past its loading placeholder). */
    private static boolean shown(FragmentManager dialogs, String tag) {
        dialogs.executePendingTransactions();
        Fragment shown = dialogs.findFragmentByTag(tag);
        return shown != null && shown.getView() != null && shown.requireView().findViewById(R.id.content).getVisibility() == View.VISIBLE;
    }

    /** The receipt of a trade that did the game's task shows the prize. */
    private static void gameWon(Intent receipt) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the prize's sound: Robolectric plays any source told of
        FragmentManager dialogs = ((FragmentActivity) AppStart.open(receipt)).getSupportFragmentManager();
        await(() -> dialogs.findFragmentByTag("GameSuccessDialogFragment") != null && dialogs.findFragmentByTag("GameSuccessDialogFragment").getView() != null);
        assertEquals("Okay", ((TextView) dialogs.findFragmentByTag("GameSuccessDialogFragment").requireView().findViewById(R.id.confirm)).getText().toString());
    }

    /** Selects a tab of the main screen and returns its fragment. */
    private static <T extends Fragment> T tab(Activity main, int index, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("the main screen has no " + type.getSimpleName());
    }

    /** Opens the asset of the tab's list that shows the title. */
    private static FragmentActivity open(Activity main, Fragment tab, String title) throws Exception {
        await(() -> AppStart.visibleTexts(main).contains(title));
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppStart.visibleTexts(main).contains(title) && withText(row, title) != null) {
                row.performClick();
                return (FragmentActivity) AppStart.open(AppStart.awaitStarted(main));
            }
        }
        throw new AssertionError("no row of " + title);
    }

    /** Runs the main looper until the condition holds (network answers come in on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        SignIn.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the screens' delays run on the main looper's clock
            return condition.getAsBoolean() ? Boolean.TRUE : null;
        });
    }
}
