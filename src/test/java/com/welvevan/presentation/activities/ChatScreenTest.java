package com.welvevan.presentation.activities;

import static com.welvevan.SignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.services.AppSyncService;
import com.welvevan.domain.services.CallEventsService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.components.certificate_layout.CertificateLayout;
import com.welvevan.presentation.components.certificate_layout.CertificateLayoutType;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.fragments.QuestionnaireFragment;
import com.welvevan.realtime.XmppRealtimeService;
import com.welvevan.realtime.managers.StatusManager;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.utils.PhoneNumbers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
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
import org.robolectric.util.ReflectionHelpers;

import connection.ConnectionState;
import util.codec.ConversationIdHelper;
import xmpp.JidUtils;

/** The chat screen's buttons, links, panels and toolbar, and the chats tab that lists the chats. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /**
     * The support chat: its questions panel's card question shows the card's data, and the buttons of a support message
     * open the cashback history, the bus code, Ataix, and the crypto and stock games; it offers no calls and its toolbar
     * names the support's number. Its list takes the room that the questions panel leaves.
     */
    @Test
    public void supportChatQuestionsAndButtonsLeadOn() throws Exception {
        String[] support = SignIn.otherUserSignedIn("+70000000000");
        Activity main = SignIn.newUser();
        MessengerTest.runStartedServices(); // the connection
        String me = TypiApplication.get(main).getTypiClient().getUserId();
        Activity settings = AppStart.open(MessengerTest.fromProfile(main, R.id.fab));
        settings.findViewById(R.id.contactUs).performClick();
        FragmentActivity chat = (FragmentActivity) AppStart.open(AppStart.awaitStarted(settings));
        FragmentManager screens = chat.getSupportFragmentManager();

        assertFalse(((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_call).isVisible());
        TextView name = chat.findViewById(R.id.name); // outside the phonebook: the number
        await(() -> PhoneNumbers.formatNumber(support[0]).contentEquals(name.getText()) ? true : null);
        QuestionnaireFragment questions = await(() -> (QuestionnaireFragment) screens.findFragmentById(R.id.questionnaire_panel));
        ViewPager pages = questions.requireView().findViewById(R.id.pager);
        View cardQuestion = await(() -> MessengerTest.withText(pages, "Where are my card's details?"));
        View row = cardQuestion;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.parent).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof CardDataBottomSheet ? true : null);

        // then the support account sends a message with buttons
        XmppRealtimeService phone = send(support, me, "{\"message_type\": \"chat\", \"service\": null, \"text\": \"Try these\", \"buttons\": ["
                + "{\"title\": \"Cashbacks\", \"actions\": \"cashbacks\"}, {\"title\": \"Bus\", \"actions\": \"bus_payment\"}, "
                + "{\"title\": \"Ataix\", \"actions\": \"go_to_ataix\"}, {\"title\": \"Coins\", \"actions\": \"open_game_motoric_crypto\"}, "
                + "{\"title\": \"Stocks\", \"actions\": \"open_game_motoric_stock\"}]}");
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        Class<?>[] started = {CashbackHistoryActivity.class, TranscardCodeActivity.class, AtaixExchangeActivity.class};
        String[] buttons = {"Cashbacks", "Bus", "Ataix"};
        for (int i = 0; i < buttons.length; i++) {
            String title = buttons[i];
            await(() -> MessengerTest.withText(messages, title)).performClick();
            assertEquals(started[i].getName(), AppStart.awaitStarted(chat).getComponent().getClassName());
        }
        MessengerTest.withText(messages, "Coins").performClick();
        MessengerTest.withText(messages, "Stocks").performClick();
        screens.executePendingTransactions();
        assertTrue(screens.findFragmentByTag("CryptoGameDialogFragment") != null && screens.findFragmentByTag("GameDialog") != null);
        phone.disconnect();

        // more messages than the window holds: the list takes the room that the questions panel leaves
        EditText input = chat.findViewById(R.id.text_input);
        for (int i = 1; i <= 8; i++) {
            input.setText("Question " + i);
            chat.findViewById(R.id.send_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        await(() -> MessengerTest.withText(messages, "Question 8"));
        assertTrue(MessengerTest.withText(pages, "Where are my card's details?").getGlobalVisibleRect(new Rect()));
    }

    /** The support chat, rebuilt by the system (a rotation) while its questions panel shows, shows its questions again. */
    @Test
    public void supportChatQuestionsShowWhenRebuilt() throws Exception {
        SignIn.otherUserSignedIn("+70000000000");
        Activity main = SignIn.newUser();
        Activity settings = AppStart.open(MessengerTest.fromProfile(main, R.id.fab));
        settings.findViewById(R.id.contactUs).performClick();
        FragmentActivity chat = (FragmentActivity) AppStart.open(AppStart.awaitStarted(settings));
        await(() -> chat.getSupportFragmentManager().findFragmentById(R.id.questionnaire_panel));
        FragmentManager screens = ((FragmentActivity) AppStart.recreate(chat)).getSupportFragmentManager();
        await(() -> {
            QuestionnaireFragment questions = (QuestionnaireFragment) screens.findFragmentById(R.id.questionnaire_panel);
            return questions != null && questions.getView() != null
                    ? MessengerTest.withText(questions.requireView().findViewById(R.id.pager), "Where are my card's details?") : null;
        });
    }

    /**
     * A friend's stock (obterel) message, tapped, offers the demo stock wallet or the message's certificate (which its
     * message form shows too); the friend's activity (California, shared with the user who turned it on) shows in the
     * chat's toolbar; the chat offers calls and, while empty, the demo sticker.
     */
    @Test
    public void friendsStockMessageAndActivityShowInTheChat() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        Activity main = MessengerTest.signedInWithInPhonebook(friend[0]);
        Activity chat = chatWith(main, friend[0]);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(SectionsPagerAdapter.PAGE_INDEX_USERS).select();
        ShadowLooper.idleMainLooper();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_california).getActionView().performClick();
        assertTrue(((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_video_call).isVisible());
        await(() -> chat.findViewById(R.id.sticker_demo).isShown() ? true : null);

        String me = TypiApplication.get(main).getTypiClient().getUserId();
        XmppRealtimeService phone = send(friend, me, "{\"message_type\": \"papyrus\", \"text\": \"\", \"service\": "
                + "{\"amount\": \"0.01\", \"amount_format\": \"0.01\", \"stock\": \"KSPI.IL\", \"usd\": \"1.5\", \"status\": \"success\"}}");
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        View stock = await(() -> messages.getChildCount() > 0 ? messages.getChildAt(0).findViewById(R.id.frame) : null);
        stock.performClick();
        await(ChatScreenTest::shownAlert).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TextView count = await(() -> shownAlert().findViewById(R.id.countTv));
        assertEquals("0.01 KSPI.IL", count.getText().toString());
        shownAlert().dismiss();
        ChatMessageViewModel papyrus = ((BaseConversationAdapter) messages.getAdapter()).getItems().stream()
                .filter(message -> message.getObterelInformationViewModel() != null).findFirst().get();
        CertificateLayout inMessage = new CertificateLayout(chat, CertificateLayoutType.Message); // the certificate's message form
        Conversation conversation = chat.getIntent().getParcelableExtra("CONVERSATION_MODEL_EXTRA");
        inMessage.showCertificateData(papyrus, conversation.getUserViewModel());
        assertEquals("0.01 KSPI.IL", ((TextView) inMessage.findViewById(R.id.countTv)).getText().toString());
        stock.performClick();
        await(ChatScreenTest::shownAlert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DemoObterelActivity.class.getName(), AppStart.awaitStarted(chat).getComponent().getClassName());
        assertFalse(chat.findViewById(R.id.sticker_demo).isShown());

        View activity = chat.findViewById(R.id.california_status);
        long[] sent = {0};
        await(() -> { // the status reaches the user's sessions that are online when it is sent
            if (System.currentTimeMillis() - sent[0] > 2000) {
                StatusManager.getInstanceFor(phone).sendStatus(7, true).blockingGet(); // walking
                sent[0] = System.currentTimeMillis();
            }
            return activity.isShown() ? true : null;
        });
        phone.disconnect();
    }

    /** A chat the user starts is listed in the chats tab as its text is sent. */
    @Test
    public void chatTheUserStartsIsListed() throws Exception {
        String friend = SignIn.otherUser();
        Activity main = MessengerTest.signedInWithInPhonebook(friend);
        Activity chat = chatWith(main, friend);
        ((EditText) chat.findViewById(R.id.text_input)).setText("Lunch at noon?");
        chat.findViewById(R.id.send_button).performClick();
        await(() -> AppStart.visibleTexts(main).contains("Lunch at noon?") ? true : null);
    }

    /** After a missed call and the state sync, the chats tab lists the caller's chat with the missed call. */
    @Test
    public void missedCallIsListedInTheChats() throws Exception {
        Activity main = MessengerTest.callsTabAfterMissedCallFrom(SignIn.otherUserSignedIn());
        RecyclerView calls = await(() -> main.findViewById(R.id.listCalls));
        await(() -> calls.getChildAt(0));
        // the call log's events, the connection and the state sync, as Android runs the services the app started
        java.util.Set<Class<?>> running = new java.util.HashSet<>();
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
        await(() -> {
            Intent started; // (also those that the connection starts once it is up)
            while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<?> type = Class.forName(started.getComponent().getClassName());
                if ((type == CallEventsService.class || type == TypiConnectionService.class || type == AppSyncService.class) && running.add(type)) {
                    Robolectric.buildService(type.asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
                }
            }
            return AppStart.visibleTexts(main).contains(main.getString(R.string.missed_call).toLowerCase()) ? true : null;
        });
    }

    /** A text from someone not among the contacts is notified under the sender's number. */
    @Test
    public void textFromAStrangerIsNotifiedUnderTheNumber() throws Exception {
        String[] stranger = SignIn.otherUserSignedIn();
        Activity main = SignIn.newUser();
        MessengerTest.runStartedServices();
        send(stranger, TypiApplication.get(main).getTypiClient().getUserId(), "{\"message_type\": \"chat\", \"service\": null, \"text\": \"Hello there\"}").disconnect();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        Notification shown = await(() -> { // (that of this text: an earlier test's connection may still be ending)
            for (Notification notification : Shadows.shadowOf(notifications).getAllNotifications()) {
                if (String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Hello there")) return notification;
            }
            return null;
        });
        assertEquals(PhoneNumbers.formatNumber(stranger[0]), shown.extras.getString(Notification.EXTRA_TITLE));
    }

    private static AlertDialog shownAlert() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    /** The chat with the user, opened from the chats tab's compose list (which lists the contacts this JVM's tests made). */
    private static Activity chatWith(Activity main, String userId) throws Exception {
        Activity compose = MessengerTest.composeFromChats(main);
        RecyclerView contacts = compose.findViewById(R.id.listUsers);
        int row = await(() -> {
            java.util.List<UserViewModel> users = ReflectionHelpers.getField(contacts.getAdapter(), "users");
            for (int i = 0; i < users.size(); i++) if (users.get(i).getId().equals(userId)) return i;
            return null;
        });
        contacts.scrollToPosition(row);
        await(() -> contacts.findViewHolderForAdapterPosition(row)).itemView.performClick();
        return AppStart.open(AppStart.awaitStarted(compose));
    }

    /**
     * The other user's phone sends the user a message in the server's form (the fields of the JSON given, with the
     * ids, parties and time added); returns the phone, still connected.
     */
    private static XmppRealtimeService send(String[] from, String to, String json) throws Exception {
        XmppRealtimeService phone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "phone", null, false);
        phone.init();
        phone.connect(from[0], from[1]);
        phone.getConnectionEvents().filter(state -> state == ConnectionState.AUTHORIZED).timeout(10, TimeUnit.SECONDS).blockingFirst();
        Message message = new Message(JidUtils.generate(to, "dev.messenger.example"), Message.Type.chat);
        message.addExtension(StandardExtensionElement.builder("serv", "urn:xmpp:typi").setText("{\"chat_type\": \"chat\", \"msg_id\": \""
                + UUID.randomUUID() + "\", \"chat_id\": \"" + ConversationIdHelper.getConversationId(from[0], to) + "\", \"from\": \""
                + from[0] + "\", \"to\": \"" + to + "\", \"sync\": " + System.currentTimeMillis() + ", \"status\": \"sended\", "
                + json.substring(1)).build());
        phone.getConnection().sendStanza(message);
        return phone;
    }
}
