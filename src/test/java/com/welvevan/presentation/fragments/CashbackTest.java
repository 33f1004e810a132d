package com.welvevan.presentation.fragments;

import static com.welvevan.SignIn.await;
import static com.welvevan.SignIn.dialog;
import static com.welvevan.SignIn.finance;
import static com.welvevan.SignIn.setPin;
import static com.welvevan.SignIn.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.DemoAccountType;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.realtime.XmppRealtimeService;
import com.welvevan.utils.CurrencyFormatter;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import xmpp.JidUtils;

/** Cashback, limits and tariffs from the finance tab, and the promos of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashbackTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** Card purchases earn their category's cashback (5% in a cafe, else 1%); the month's cashback opens them summed by month, beside the purchases that earned them. */
    @Test
    public void cashbacksListedByMonth() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FinanceKzFragment finance = finance(main);
        stub("/stub/top-up", client, "{\"amount\": 1000}");
        setPin(main, finance);
        stub("/stub/purchase", client, "{\"amount\": 200, \"category\": \"Cafes and restaurants\"}");
        stub("/stub/purchase", client, "{\"amount\": 300, \"shop\": \"Books\"}");

        Activity history = cashbackHistory(main, finance);
        await(() -> AppStart.visibleTexts(history).contains("+" + CurrencyFormatter.format(13)) ? true : null);
        String month = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL_STANDALONE, new Locale("ru"));
        assertTrue(AppStart.visibleTexts(history).contains(month.substring(0, 1).toUpperCase() + month.substring(1)));
        assertTrue(AppStart.visibleTexts(history).contains(String.valueOf(LocalDate.now().getYear())));
        await(() -> AppStart.visibleTexts(history).contains(main.getString(R.string.cashback) + " " + CurrencyFormatter.format(10)) ? true : null);
    }

    /** Without a card the history shows the demo cashback and the months alone: no purchases page, no prompt to raise it. */
    @Test
    public void cardlessCashbackHistoryIsDemo() throws Exception {
        Activity main = SignIn.newUser();
        Activity history = cashbackHistory(main, finance(main));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(main.getString(R.string.demo) + " " + CurrencyFormatter.format(0), ((TextView) history.findViewById(R.id.txt_month_cashback)).getText().toString());
        assertEquals(1, ((ViewPager) history.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertFalse(history.findViewById(R.id.view_cashback_up).isShown());
    }

    /** The cashback history prompts a cardholder to raise the cashback; the prompt opens the instructions, which name the cardholder. */
    @Test
    public void cashbackUpPromptOpensInstructions() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = finance(main);
        setPin(main, finance);
        Activity history = cashbackHistory(main, finance);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View prompt = history.findViewById(R.id.view_cashback_up);
        assertTrue(prompt.isShown());
        prompt.performClick();

        Activity instructions = AppStart.open(AppStart.awaitStarted(history));
        assertTrue(AppStart.visibleTexts(instructions).contains(main.getString(R.string.cashback_up_text_3).replace("#", "")));
        assertFalse(instructions.findViewById(R.id.btn_activate).isShown());
        String cardholder = main.getString(R.string.cashback_up_cardholder) + "CARDHOLDER ";
        await(() -> AppStart.visibleTexts(instructions).stream().anyMatch(text -> text.startsWith(cardholder)) ? true : null);
    }

    /** Without a card the limits and tariffs open straight away: the card's cashback categories and the offer to activate. */
    @Test
    public void limitsAndTariffsListCashbackCategories() throws Exception {
        Activity main = SignIn.newUser();
        finance(main).requireView().findViewById(R.id.view_limits_and_tariffs).performClick();
        Activity limits = AppStart.open(AppStart.awaitStarted(main));
        limits.findViewById(R.id.cbx_cashbacks).performClick();
        await(() -> AppStart.visibleTexts(limits).contains("Cafes and restaurants") ? true : null);
        assertTrue(AppStart.visibleTexts(limits).contains("5%"));
        assertEquals(main.getString(R.string.activate_wallet), ((TextView) limits.findViewById(R.id.btn_activate)).getText().toString());
        limits.findViewById(R.id.cbx_transfer_limits).performClick();
        assertTrue(AppStart.visibleTexts(limits).contains("Daily transfer limit"));
    }

    /** A new KZ user's contacts pull the California promo; its button opens California, the finance tab shows the promo banner. */
    @Test
    public void contactsPullCaliforniaPromo() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        PullingDialogFragment pulling = await(() -> pulling(main));
        assertEquals(main.getString(R.string.pulling_california_text), ((TextView) pulling.requireView().findViewById(R.id.txt_title)).getText().toString());
        ViewGroup buttons = pulling.requireView().findViewById(R.id.parent);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        assertEquals(MainActivity.TYPE_CALIFORNIA, AppStart.awaitStarted(main).getIntExtra("INTENT_TYPE", 0));
        View banner = finance(main).requireView().findViewById(R.id.asarume_promo);
        await(() -> banner.isShown() ? true : null);
    }

    /** The contacts' California promo, rebuilt by the system (a rotation) while it shows: its pages read their images again, the screen comes back. */
    @Test
    public void californiaPromoRebuilt() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        await(() -> pulling(main));
        Activity rebuilt = AppStart.recreate(main);
        assertFalse(rebuilt.isFinishing());
    }

    /**
     * A promo ("pulling") message of the support account, sent while the new user was offline, shows as a dialog when the
     * support chat opens (settings, contact us); its bus button opens the demo ticket of the card's demo account.
     */
    @Test
    public void supportPullingMessageOpensDemoTicket() throws Exception {
        String[] support = SignIn.otherUserSignedIn("+70000000000");
        Intent start = SignIn.register();
        String me = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient().getUserId();
        XmppRealtimeService phone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "support", null, false);
        phone.init();
        phone.connect(support[0], support[1]);
        Message promo = new Message(JidUtils.generate(me, "dev.messenger.example"), Message.Type.chat);
        promo.addExtension(StandardExtensionElement.builder("serv", "urn:xmpp:typi").setText("{\"message_type\": \"pulling\", "
                + "\"chat_type\": \"chat\", \"msg_id\": \"" + UUID.randomUUID() + "\", \"chat_id\": \"" + support[0] + "_" + me
                + "\", \"from\": \"" + support[0] + "\", \"to\": \"" + me + "\", \"sync\": " + System.currentTimeMillis()
                + ", \"status\": \"sended\", \"text\": \"Bus\", \"service\": {\"name\": \"bus\", \"text\": \"Pay the bus\", "
                + "\"items\": [{\"animation\": \"car_male\"}], \"buttons\": [{\"id\": \"demo_bus_typipay\", \"title\": \"Try\"}]}}").build());
        phone.getConnection().sendStanza(promo);
        phone.disconnect();

        Activity main = AppStart.open(start);
        MessengerTest.runStartedServices(); // the connection: the message comes in and is kept
        await(() -> TypiApplication.get(main).getTypiClient().getProvider().getPullingMessageId());
        Activity settings = AppStart.open(MessengerTest.fromProfile(main, R.id.fab));
        settings.findViewById(R.id.contactUs).performClick();
        FragmentActivity chat = (FragmentActivity) AppStart.open(AppStart.awaitStarted(settings));
        PullingDialogFragment pulling = await(() -> dialog(chat.getSupportFragmentManager().getFragments(), PullingDialogFragment.class));
        assertEquals("Pay the bus", ((TextView) pulling.requireView().findViewById(R.id.txt_title)).getText().toString());
        ViewGroup buttons = pulling.requireView().findViewById(R.id.parent);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        Intent ticket = AppStart.awaitStarted(chat);
        assertEquals(DemoAccountType.DemoTypi, ticket.getSerializableExtra("EXTRA_DEMO_ACCOUNT_TYPE"));
        assertTrue(AppStart.visibleTexts(AppStart.open(ticket)).contains(main.getString(R.string.demo)));
    }

    /** The pulling dialog that the contacts list of the main screen shows. */
    private static PullingDialogFragment pulling(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            PullingDialogFragment found = fragment instanceof UserListFragment ? dialog(fragment.getChildFragmentManager().getFragments(), PullingDialogFragment.class) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The finance tab's month cashback opens the cashback history. */
    private static Activity cashbackHistory(Activity main, FinanceKzFragment finance) throws Exception {
        finance.requireView().findViewById(R.id.txt_month_cashback).performClick();
        return AppStart.open(AppStart.awaitStarted(main));
    }
}
