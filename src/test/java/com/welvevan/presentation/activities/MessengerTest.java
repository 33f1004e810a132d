package com.welvevan.presentation.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.welvevan.AppSession;
import com.welvevan.ApiEndpoints;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.common.models.ToggleState;
import com.welvevan.common.services.FileService;
import com.welvevan.data.entities.MediaAttachment;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.BaseModel;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.LocationModel;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.domain.services.PlayerService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.domain.services.download.DownloadFileService;
import com.welvevan.domain.services.upload.UploadFileService;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.CryptoListAdapter;
import com.welvevan.presentation.adapters.FilterableUserAdapter;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.components.MediaPlayerView;
import com.welvevan.presentation.holders.send.UserSendViewHolder;
import com.welvevan.presentation.fragments.ProfileFragment;
import com.welvevan.realtime.RealtimeMessagingImpl;
import com.welvevan.realtime.XmppRealtimeService;
import com.welvevan.realtime.managers.CallManager;
import com.welvevan.utils.MoneyFormatter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import connection.ConnectionState;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.network.HttpStack;
import net.gotev.uploadservice.okhttp.OkHttpStack;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import util.codec.ConversationIdHelper;

/** The messenger after sign-up: the tabbed home, the own profile and its settings, a new group, a sent text. */
@RunWith(RobolectricTestRunner.class)
public class MessengerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
        fileServices.clear();
        Phonebook.second = null;
    }

    @Test
    public void signedInUserSeesTheTabs() throws Exception {
        Activity main = SignIn.newUser();
        assertEquals(MainActivity.class, main.getClass());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertTrue(AppStart.visibleTexts(main).contains(main.getString(R.string.tab_title_chats)));
    }

    @Test
    public void profileNameIsEditedFromTheSettings() throws Exception {
        Activity main = SignIn.newUser();
        Activity settings = AppStart.open(fromProfile(main, R.id.fab));
        assertEquals(SettingsActivity.class, settings.getClass());

        settings.findViewById(R.id.editName).performClick();
        Intent editIntent = Shadows.shadowOf(settings).getNextStartedActivity();
        Activity edit = AppStart.open(editIntent);
        ((EditText) edit.findViewById(R.id.inputName)).setText("  Aigerim ");
        edit.findViewById(R.id.save).performClick();
        awaitFinished(edit);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
        Shadows.shadowOf(settings).receiveResult(editIntent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        assertTrue(AppStart.visibleTexts(settings).contains("Aigerim"));

        settings.findViewById(R.id.editName).performClick(); // a name of spaces only is not saved
        Activity blank = AppStart.open(Shadows.shadowOf(settings).getNextStartedActivity());
        ((EditText) blank.findViewById(R.id.inputName)).setText("   ");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // a save would be sent during the click
        try {
            blank.findViewById(R.id.save).performClick();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        ShadowLooper.idleMainLooper(); // and its answer handled here
        assertFalse(blank.isFinishing());
        AppSession client = TypiApplication.get(main).getTypiClient();
        assertTrue(get("/v4/user.profile/" + client.getUserId(), client.getAccessToken()).contains("\"nickname\": \"Aigerim\""));
    }

    @Test
    public void groupWithAPhonebookContactOpensItsChat() throws Exception {
        Activity chat = newGroupChat();
        assertEquals(ConversationDetailActivity.class, chat.getClass());
        assertTrue(AppStart.visibleTexts(chat).contains("Weekend"));
        ((EditText) chat.findViewById(R.id.text_input)).setText("Who brings the tent?");
        chat.findViewById(R.id.send_button).performClick();
        SignIn.await(() -> { // the server's receipt marks the group text sent
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Message2.class).equalTo("text", "Who brings the tent?").equalTo("status", MessageStatus.SENT.getStatus()).findFirst() != null ? true : null;
            }
        });
    }

    /** A group "Weekend" with the phonebook contact, created from the chats tab; returns its chat. */
    public static Activity newGroupChat() throws Exception {
        Activity compose = composeFromChats();
        compose.findViewById(R.id.newGroup).performClick();
        Activity users = AppStart.open(Shadows.shadowOf(compose).getNextStartedActivity());

        firstRow(users.findViewById(R.id.listUsers)).performClick();
        users.findViewById(R.id.next).performClick();
        Activity name = AppStart.open(Shadows.shadowOf(users).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.inputGroupName)).setText("Weekend");
        name.findViewById(R.id.createGroup).performClick();

        return AppStart.open(AppStart.awaitStarted(name));
    }

    @Test
    public void textSentInAChatShowsInIt() throws Exception {
        Activity compose = composeFromChats();
        firstRow(compose.findViewById(R.id.listUsers)).performClick();
        Activity chat = AppStart.open(AppStart.awaitStarted(compose));
        assertEquals(ConversationDetailActivity.class, chat.getClass());

        ((EditText) chat.findViewById(R.id.text_input)).setText("See you at six");
        chat.findViewById(R.id.send_button).performClick();
        SignIn.await(() -> AppStart.visibleTexts(chat).contains("See you at six") ? true : null);
    }

    /** A one-to-one chat long-pressed in the chats list offers its actions; Delete chat takes it off the list. */
    @Test
    public void chatLongPressedInTheChatsListIsDeleted() throws Exception {
        Activity main = signedInWithFriendInPhonebook();
        Activity chat = chatWithTheFriend(main);
        ((EditText) chat.findViewById(R.id.text_input)).setText("See you at six");
        chat.findViewById(R.id.send_button).performClick();
        RecyclerView chats = main.findViewById(R.id.listConversations);
        firstRow(chats).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.bottom_sheet_clear_history).isShown());
        assertNull(sheet.findViewById(R.id.bottom_sheet_leave_group));
        TextView delete = sheet.findViewById(R.id.bottom_sheet_delete_p2p);
        assertEquals(main.getString(R.string.delete_chat), delete.getText().toString());
        delete.performClick();
        confirmDialog();
        SignIn.await(() -> chats.getAdapter().getItemCount() == 0 ? true : null);
    }

    @Test
    public void syncedPhonebookContactIsListed() throws Exception {
        Activity main = signedInWithFriendInPhonebook();
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.visibleTexts(main).contains("Dana"));
    }

    @Test
    public void promoShowQrOpensTheTransferQr() throws Exception {
        SignIn.newUser();
        Activity main = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_SHOW_QR));
        Activity qr = AppStart.open(Shadows.shadowOf(main).getNextStartedActivity());
        String me = TypiApplication.get(qr).getTypiClient().getUserId().replace("+", "");
        assertEquals("https://app.example/transfer?userId=" + me, ((TextView) qr.findViewById(R.id.txtPhone)).getText().toString());
        assertTrue(((ImageView) qr.findViewById(R.id.imgQr)).getDrawable() != null);
    }

    @Test
    public void contactBlockedFromItsProfileInTheChat() throws Exception {
        String friend = SignIn.otherUser();
        SignIn.newUser();
        Activity profile = AppStart.open(profileFromChat(friend));
        assertTrue(AppStart.visibleTexts(profile).contains(friend));
        profile.findViewById(R.id.actionBlock).performClick();
        confirmDialog();
        TextView block = profile.findViewById(R.id.actionBlock);
        SignIn.await(() -> profile.findViewById(R.id.txtBlocked).isShown() ? true : null);
        assertEquals(profile.getString(R.string.user_unblock), block.getText().toString());
    }

    @Test
    public void contactUnblockedFromTheBlackListLeavesIt() throws Exception {
        String friend = SignIn.otherUser();
        Activity main = SignIn.newUser();
        Activity profile = AppStart.open(profileFromChat(friend));
        profile.findViewById(R.id.actionBlock).performClick();
        confirmDialog();
        SignIn.await(() -> profile.findViewById(R.id.txtBlocked).isShown() ? true : null);
        Activity settings = AppStart.open(fromProfile(main, R.id.fab));
        settings.findViewById(R.id.blackList).performClick();
        Activity blackList = AppStart.open(Shadows.shadowOf(settings).getNextStartedActivity());
        assertEquals(BlackListActivity.class, blackList.getClass());

        RecyclerView banned = blackList.findViewById(R.id.recyclerView);
        firstRow(banned).performClick();
        int listed = banned.getAdapter().getItemCount();
        Activity blocked = AppStart.open(Shadows.shadowOf(blackList).getNextStartedActivity());
        blocked.findViewById(R.id.actionBlock).performClick();
        confirmDialog();
        SignIn.await(() -> banned.getAdapter().getItemCount() == listed - 1 ? true : null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the list has room for the user's row below the friend's
    public void groupInfoCountsTheMembersAndRenamesTheGroup() throws Exception {
        Activity chat = newGroupChat();
        chat.findViewById(R.id.toolbar).performClick();
        Activity info = AppStart.open(Shadows.shadowOf(chat).getNextStartedActivity());
        assertEquals(GroupDetailActivity.class, info.getClass());
        assertTrue(AppStart.visibleTexts(info).contains(info.getString(R.string.chat_members_count, 2)));
        SignIn.await(() -> AppStart.visibleTexts(info).contains(info.getString(R.string.text_you)) ? true : null);

        info.findViewById(R.id.groupName).performClick();
        Intent editIntent = Shadows.shadowOf(info).getNextStartedActivity();
        Activity edit = AppStart.open(editIntent);
        ((EditText) edit.findViewById(R.id.inputName)).setText("Hike");
        edit.findViewById(R.id.save).performClick();
        awaitFinished(edit);
        Shadows.shadowOf(info).receiveResult(editIntent, Shadows.shadowOf(edit).getResultCode(), Shadows.shadowOf(edit).getResultIntent());
        assertTrue(AppStart.visibleTexts(info).contains("Hike"));
    }

    /** A second search in the add-member list fills a list of its own: the rows of the first, shown till then, stay as they were. */
    @Test
    public void addMemberSearchLeavesTheShownRowsToTheNextResult() throws Exception {
        signedInWithFriendInPhonebook();
        Activity add = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), AddGroupMemberActivity.class));
        FilterableUserAdapter users = (FilterableUserAdapter) ((RecyclerView) add.findViewById(R.id.listUsers)).getAdapter();
        SignIn.await(() -> users.getItemCount() > 0 ? true : null);
        users.getFilter().filter("Dana");
        List<UserViewModel> shown = users.getItems(); // on a device the next search is filtered on a thread of its own meanwhile
        int found = shown.size();
        assertTrue(found > 0);
        users.getFilter().filter("Nobody by this name");
        assertEquals(0, users.getItemCount());
        assertEquals(found, shown.size());
    }

    /** A search made on the add-member list before the members came searches the members that came after it. */
    @Test
    public void addMemberSearchFindsTheUsersOfTheLatestList() throws Exception {
        signedInWithFriendInPhonebook();
        AddGroupMemberActivity add = (AddGroupMemberActivity) AppStart.open(new Intent(RuntimeEnvironment.getApplication(), AddGroupMemberActivity.class));
        FilterableUserAdapter users = (FilterableUserAdapter) ((RecyclerView) add.findViewById(R.id.listUsers)).getAdapter();
        List<UserViewModel> loaded = new ArrayList<>(SignIn.await(() -> users.getItemCount() > 0 ? users.getItems() : null));
        add.setUsers(new ArrayList<>()); // the list as it was before the members came
        users.getFilter().filter("Dana");
        add.setUsers(loaded);
        users.getFilter().filter("Dana");
        assertTrue(users.getItemCount() > 0);
    }

    @Test
    public void scannedTransferQrOpensTheChatWithTheMoneyPanel() throws Exception {
        String friend = SignIn.otherUser();
        SignIn.newUser();
        Activity chat = chatFromScannedQr(friend);
        assertEquals(friend, ((UserViewModel) chat.getIntent().getParcelableExtra("USER_MODEL_EXTRA")).getId());
        SignIn.await(() -> chat.findViewById(R.id.money_panel).isShown() ? true : null);
    }

    /** A scanned code that is no link (a Wi-Fi network's code) shows the invalid-code message. */
    @Test
    public void scannedCodeThatIsNoLinkShowsTheInvalidCodeMessage() throws Exception {
        SignIn.newUser();
        ScanQrActivity scan = scanned("WIFI:S:Home;T:WPA;P:secret;;");
        ShadowLooper.idleMainLooper();
        assertEquals(scan.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genderChosenInTheSettingsIsSaved() throws Exception {
        Activity main = SignIn.newUser();
        Activity settings = AppStart.open(fromProfile(main, R.id.fab));
        settings.findViewById(R.id.rbFemale).performClick();
        AppSession client = TypiApplication.get(main).getTypiClient();
        SignIn.await(() -> get("/v4/user.profile/" + client.getUserId(), client.getAccessToken()).contains("\"gender\": \"1\"") ? true : null);
        assertTrue(((RadioButton) settings.findViewById(R.id.rbFemale)).isChecked());
    }

    @Test
    public void investorFriendsListsThePhonebookContactWithADemoAccount() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        get("/atom-exchange/v1/api/protected/wallet/state", friend[1]); // the friend has opened the demo exchange
        signedInWithInPhonebook(friend[0]);
        Intent action = new Intent("com.welvevan.intent.action.investor_friends");
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(action, 0).activityInfo;
        Activity investors = AppStart.open(action.setClassName(found.packageName, found.name));
        SignIn.await(() -> AppStart.visibleTexts(investors).contains("Dana") ? true : null);
    }

    /** Another user calls while the user's phone has no connection yet and gives up: the calls tab lists a missed call. */
    @Test
    public void callNobodyAnsweredIsListedAsMissed() throws Exception {
        Activity main = callsTabAfterMissedCallFrom(SignIn.otherUserSignedIn());
        RecyclerView calls = SignIn.await(() -> main.findViewById(R.id.listCalls));
        TextView type = SignIn.await(() -> calls.getChildAt(0).findViewById(R.id.txtCallType));
        assertEquals(main.getString(R.string.type_missed).toLowerCase(), type.getText().toString());
    }

    /** The caller calls a new user whose phone has no connection yet and gives up; then the user opens the calls tab. */
    public static Activity callsTabAfterMissedCallFrom(String[] caller) throws Exception {
        Intent start = SignIn.register("RU"); // the calls tab is not among KZ's tabs
        String me = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient().getUserId();
        XmppRealtimeService phone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "caller", null, false);
        phone.init();
        phone.connect(caller[0], caller[1]);
        CallManager.getInstanceFor(phone).sendCallEvent(new SignalMessage(caller[0], me, UUID.randomUUID().toString(),
                CallSignalType.OFFER, CallMediaType.AUDIO, 2, "v=0 offer")).onErrorComplete().blockingAwait(10, TimeUnit.SECONDS);
        phone.disconnect();

        Activity main = AppStart.open(start);
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CALLS);
        return main;
    }

    /**
     * Two texts selected in a group (long press, then tap) and forwarded at once (the chat's action mode) to a contact
     * both show in the contact's chat; the text replied to before still shows as the quote above the input, the texts
     * sent after the reply show no quote, and the action mode stays closed with no text selected; a reply cancelled
     * with the quote's x is not sent.
     */
    @Test
    public void textForwardedFromAGroupShowsInTheContactsChat() throws Exception {
        Activity group = newGroupChat();
        RecyclerView messages = group.findViewById(R.id.messages_list);
        for (String text : new String[] {"Bring a tent", "And a stove"}) {
            ((EditText) group.findViewById(R.id.text_input)).setText(text);
            group.findViewById(R.id.send_button).performClick();
            SignIn.await(() -> withText(messages, text));
        }
        fromActionMode(group, "And a stove", R.id.action_reply).performClick();
        View quote = group.findViewById(R.id.message_panel).findViewById(R.id.view_reply);
        assertTrue(quote.isShown());
        assertEquals("You", ((TextView) quote.findViewById(R.id.r_name)).getText().toString());
        assertEquals("And a stove", ((TextView) quote.findViewById(R.id.r_message)).getText().toString());
        View forward = fromActionMode(group, "Bring a tent", R.id.action_forward);
        messages.scrollToPosition(1); // above the quote and the bar the list has room for one text
        messages.findContainingItemView(SignIn.await(() -> withText(messages, "And a stove"))).findViewById(R.id.root_view).performClick();
        forward.performClick();
        Intent forwarded = AppStart.awaitStarted(group);
        assertEquals(2, forwarded.getParcelableArrayListExtra(SendActivity.EXTRA_MESSAGES).size());
        Activity send = AppStart.open(forwarded);
        RecyclerView targets = send.findViewById(R.id.listTargets);
        // the contact is the last row, under the contacts' header (by its number once the group's member profile,
        // which has no name at the stand-in, has replaced the phonebook's name)
        SignIn.await(() -> targets.findViewHolderForAdapterPosition(3) instanceof UserSendViewHolder
                ? targets.findViewHolderForAdapterPosition(3).itemView : null).performClick();
        RecyclerView chat = AppStart.open(AppStart.awaitStarted(send)).findViewById(R.id.messages_list);
        SignIn.await(() -> { // a copy of each text is sent in the contact's chat and listed there
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Message2.class).equalTo("text", "Bring a tent").count() == 2
                        && realm.where(Message2.class).equalTo("text", "And a stove").count() == 2
                        && withText(chat, "Bring a tent") != null && withText(chat, "And a stove") != null ? true : null;
            }
        });
        // the reply goes out with the next text; the texts after it show no quote (their rows reuse the reply's)
        for (String text : new String[] {"Both", "Tomorrow at nine", "By the lake"}) {
            ((EditText) group.findViewById(R.id.text_input)).setText(text);
            group.findViewById(R.id.send_button).performClick();
            SignIn.await(() -> withText(messages, text));
        }
        assertNull(withText((ViewGroup) messages.getChildAt(messages.getChildCount() - 1), "And a stove"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the ended action mode's bar fades out
        View reply = group.findViewById(R.id.action_reply);
        assertTrue(reply == null || !reply.isShown());
        assertTrue(((BaseConversationAdapter) messages.getAdapter()).getSelectedMessages().isEmpty());
        // a reply cancelled with the quote's x is not sent with the next text
        fromActionMode(group, "By the lake", R.id.action_reply).performClick();
        assertTrue(quote.isShown());
        group.findViewById(R.id.img_clear_query).performClick();
        ShadowLooper.idleMainLooper(); // the x's click holds the next click back until the main looper runs
        assertFalse(quote.isShown());
        ((EditText) group.findViewById(R.id.text_input)).setText("Never mind");
        group.findViewById(R.id.send_button).performClick();
        SignIn.await(() -> withText(messages, "Never mind"));
        assertNull(withText((ViewGroup) messages.findContainingItemView(withText(messages, "Never mind")), "By the lake"));
        try (Realm realm = Realm.getDefaultInstance()) { // as stored and sent
            assertNull(realm.where(Message2.class).equalTo("text", "Never mind").findFirst().getParentMessage());
            assertNotNull(realm.where(Message2.class).equalTo("text", "Both").findFirst().getParentMessage());
        }
    }

    /**
     * The text's row long-pressed until the chat's action mode shows the item (an action mode that ended leaves its
     * bar fading out).
     */
    private static View fromActionMode(Activity chat, String text, int item) throws InterruptedException {
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        boolean[] pressed = {false};
        return SignIn.await(() -> {
            View action = chat.findViewById(item);
            if (pressed[0] && action != null && action.isShown()) return action;
            messages.findContainingItemView(withText(messages, text)).findViewById(R.id.root_view).performLongClick();
            pressed[0] = true;
            return null;
        });
    }

    /** The chat's menu offers the withdrawal to the user's card (its words, as the other items', are no ids). */
    @Test
    public void withdrawFromTheChatsMenuOpensTheWithdrawScreen() throws Exception {
        String friend = SignIn.otherUser();
        SignIn.newUser();
        Activity chat = chatFromScannedQr(friend);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) chat.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) assertFalse(menu.getItem(i).getTitle().toString().startsWith("Action"));
        menu.performIdentifierAction(R.id.action_withdraw, 0);
        assertEquals(WithdrawKzActivity.class.getName(), AppStart.awaitStarted(chat).getComponent().getClassName());
    }

    /** The top investors screen lists the demo accounts the server ranks, each with the time its user was last seen. */
    @Test
    public void topInvestorsListTheDemoAccountsTheServerRanks() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        get("/atom-exchange/v1/api/protected/wallet/state", friend[1]); // the friend has opened the demo exchange
        SignIn.newUser();
        Intent action = new Intent("com.welvevan.intent.action.top_investors");
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(action, 0).activityInfo;
        Activity tops = AppStart.open(action.setClassName(found.packageName, found.name));
        RecyclerView list = tops.findViewById(R.id.listInvestors);
        SignIn.await(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount()
                == get("/atom-exchange/v1/api/account/tops", friend[1]).split("phone_number").length - 1 ? true : null);
        assertTrue(AppStart.visibleTexts(tops).stream().anyMatch(t -> t.matches("\\d+ (minute|hour)s? ago")));
    }

    /** The pulling dialog's Venice call: the contact picked opens in the chat with Venice switched on. */
    @Test
    public void veniceChosenForAContactIsSwitchedOn() throws Exception {
        signedInWithFriendInPhonebook();
        Activity compose = AppStart.open(ComposeUsersListActivity.newIntent(RuntimeEnvironment.getApplication(), ComposeAction.VENICE));
        firstRow(compose.findViewById(R.id.listUsers)).performClick();
        Activity chat = AppStart.open(AppStart.awaitStarted(compose));
        AppSession client = TypiApplication.get(chat).getTypiClient();
        SignIn.await(() -> client.getVeniceState() == ToggleState.ON ? true : null);
        assertTrue(get("/v4/user.profile/" + client.getUserId(), client.getAccessToken()).contains("\"vnc\": 1"));
    }

    /** The user's profile photo is shown on the profile, whose view count rises when a contact's phone views the photo. */
    @Test
    public void profilePhotoIsShownAndItsViewsCounted() throws Exception {
        String[] viewer = SignIn.otherUserSignedIn();
        Activity main = signedInWithInPhonebook(viewer[0]);
        AppSession client = TypiApplication.get(main).getTypiClient();
        // the photo the profile's avatar change uploads (ProfileTest), sent as its call sends it
        String photo = send("PUT", "/v4/file.avatar", client.getAccessToken(), "image/jpeg", "jpeg bytes")
                .replaceAll(".*\"photo_id\": \"([^\"]*)\".*", "$1");
        main.findViewById(R.id.icon).performClick();
        ShadowLooper.idleMainLooper();
        View profile = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()).requireView();
        ViewPager photos = profile.findViewById(R.id.slidesPager);
        SignIn.await(() -> photos.getAdapter().getCount() == 1 && !profile.findViewById(R.id.img_placeholder).isShown() ? true : null);

        TextView views = profile.findViewById(R.id.viewsCount);
        SignIn.await(() -> views.isClickable() ? true : null); // connected: the counts can come in
        long[] sent = {0};
        SignIn.await(() -> { // the view is counted once; its counts go to the user's XMPP sessions each time (again until one is online)
            if (System.currentTimeMillis() - sent[0] > 2000) {
                send("POST", "/v4/user.add_photo_view/" + client.getUserId() + "/" + photo, viewer[1], "application/json", "");
                sent[0] = System.currentTimeMillis();
            }
            return views.getText().toString().equals("1") ? true : null;
        });
    }

    /** A new user with another user in the phonebook opens the compose list from the chats tab. */
    public static Activity composeFromChats() throws Exception {
        return composeFromChats(signedInWithFriendInPhonebook());
    }

    public static Activity composeFromChats(Activity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fab).performClick();
        return AppStart.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Scans the user's transfer QR from the main screen's promo action; returns the chat it opens. */
    private static Activity chatFromScannedQr(String userId) throws Exception {
        ScanQrActivity scan = scanned("https://app.example/transfer?userId=" + userId.substring(1));
        return AppStart.open(AppStart.awaitStarted(scan));
    }

    /** Opens the scanner from the main screen's promo action and hands it the code the camera decodes. */
    private static ScanQrActivity scanned(String code) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_SCAN_QR));
        ScanQrActivity scan = (ScanQrActivity) AppStart.open(Shadows.shadowOf(main).getNextStartedActivity());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan's beep
        scan.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        return scan;
    }

    /** The user's profile, from the toolbar of the chat with the user. */
    private static Intent profileFromChat(String userId) throws Exception {
        Activity chat = chatFromScannedQr(userId);
        chat.findViewById(R.id.toolbar).performClick();
        return Shadows.shadowOf(chat).getNextStartedActivity();
    }

    private static void confirmDialog() {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity signedInWithFriendInPhonebook() throws Exception {
        return signedInWithInPhonebook(SignIn.otherUser());
    }

    public static Activity signedInWithInPhonebook(String friend) throws Exception {
        Robolectric.buildContentProvider(Phonebook.class).create(ContactsContract.AUTHORITY);
        Phonebook.number = friend;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        runStartedServices();
        return main;
    }

    private static View firstRow(RecyclerView list) throws InterruptedException {
        return SignIn.await(() -> list.getChildAt(0));
    }

    /** Robolectric records started services without running them; the contact sync and the connection run here as Android would run them. */
    public static void runStartedServices() throws InterruptedException {
        runServices();
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
    }

    /** The file and player services started so far, kept as Android keeps a started service. */
    private static final Map<String, Service> fileServices = new HashMap<>();

    private static void runServices() {
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String type = started.getComponent().getClassName();
            if (type.equals(ContactSyncService.class.getName())) {
                Robolectric.buildService(ContactSyncService.class, started).create().startCommand(0, 1);
            } else if (type.equals(TypiConnectionService.class.getName())) {
                startConnection(started);
            } else if (type.equals(UploadFileService.class.getName()) || type.equals(DownloadFileService.class.getName())
                    || type.equals(PlayerService.class.getName())) {
                fileServices.computeIfAbsent(type, name -> name.equals(UploadFileService.class.getName())
                        ? Robolectric.buildService(UploadFileService.class).create().get()
                        : name.equals(PlayerService.class.getName()) ? Robolectric.buildService(PlayerService.class).create().get()
                        : Robolectric.buildService(DownloadFileService.class).create().get()).onStartCommand(started, 0, 1);
            }
        }
    }

    private static ServiceController<TypiConnectionService> connection;

    /** Runs a start of the connection service on the one instance the test's process has, as Android does. */
    public static void startConnection(Intent started) {
        if (connection == null || connection.get().getApplication() != RuntimeEnvironment.getApplication()) {
            connection = Robolectric.buildService(TypiConnectionService.class, started).create();
        }
        connection.withIntent(started).startCommand(0, 1);
    }

    /** The device's phonebook: one contact (Dana), with the number set by the test, and Erlan where the test sets his. */
    public static class Phonebook extends ContentProvider {
        public static String number;
        public static String second;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            add(cursor, uri, projection, 1, number, "Dana");
            if (second != null) add(cursor, uri, projection, 2, second, "Erlan");
            return cursor;
        }

        private static void add(MatrixCursor cursor, Uri uri, String[] projection, int id, String number, String name) {
            boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            Map<String, Object> values = new HashMap<>();
            values.put(ContactsContract.Data.CONTACT_ID, id);
            values.put(ContactsContract.Data.DATA_VERSION, 1);
            if (phones) {
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            } else {
                values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
            }
            values.put(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, number);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = values.get(projection[i]);
            }
            cursor.addRow(row);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** Opens the own profile from the avatar on the toolbar and clicks one of its views. */
    public static Intent fromProfile(Activity main, int viewId) throws InterruptedException {
        main.findViewById(R.id.icon).performClick();
        ShadowLooper.idleMainLooper();
        ProfileFragment profile = (ProfileFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.class.getSimpleName());
        TextView phone = profile.requireView().findViewById(R.id.phoneNumber);
        SignIn.await(() -> phone.getText().length() > 0 ? true : null);
        profile.requireView().findViewById(viewId).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static String get(String path, String accessToken) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static View withText(ViewGroup parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String send(String method, String path, String accessToken, String type, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        connection.setRequestProperty("Content-Type", type);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void awaitFinished(Activity activity) throws InterruptedException {
        SignIn.await(() -> activity.isFinishing() ? true : null);
    }

    /** A photo picked through the chat's attach sheet goes up to the file host, is sent by the URL the host answers, and opens in the viewer. */
    @Test
    public void photoSentInAChatIsUploadedAndOpensInTheViewer() throws Exception {
        Activity chat = chatWithTheFriend(signedInWithFriendInPhonebook());
        pickPhoto(chat);
        String url = SignIn.await(() -> {
            runServices();
            try (Realm realm = Realm.getDefaultInstance()) {
                Message2 sent = realm.where(Message2.class).equalTo("status", MessageStatus.SENT.getStatus()).not().isNull("fileInformation.fileUrl").findFirst();
                return sent != null ? sent.getFileInformation().getFileUrl() : null;
            }
        });
        assertArrayEquals(PNG, new URL(url).openStream().readAllBytes());

        RecyclerView messages = chat.findViewById(R.id.messages_list);
        Activity viewer = AppStart.open(SignIn.await(() -> { // the photo opens once the chat has it loaded
            if (messages.getChildCount() > 0) messages.getChildAt(0).findViewById(R.id.frame).performClick();
            return Shadows.shadowOf(chat).getNextStartedActivity();
        }));
        assertEquals(MediaBrowserActivity.class, viewer.getClass());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getAdapter().getCount());
    }

    /**
     * A photo the user cancels while it is on its way (a slow network) does not go up: the photo on its way offers
     * Retry, the one sent again a cross, which stops the upload.
     */
    @Test
    public void photoCancelledWhileUploadingIsNotSent() throws Exception {
        Activity chat = chatWithTheFriend(signedInWithFriendInPhonebook());
        HttpStack network = UploadServiceConfig.getHttpStack();
        CountDownLatch onItsWay = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);
        CompletableFuture<Boolean> wentUp = new CompletableFuture<>();
        UploadServiceConfig.setHttpStack(new OkHttpStack(network.getClient().newBuilder().addInterceptor(chain -> {
            onItsWay.countDown();
            try {
                cancelled.await(30, TimeUnit.SECONDS); // the slow network: the upload is under way until the user cancels
                okhttp3.Response response = chain.proceed(chain.request());
                wentUp.complete(true);
                return response;
            } catch (IOException | InterruptedException stopped) {
                wentUp.complete(false);
                throw new IOException(stopped);
            }
        }).build()));
        try {
            pickPhoto(chat);
            runServices();
            assertTrue(onItsWay.await(30, TimeUnit.SECONDS));
            RecyclerView messages = chat.findViewById(R.id.messages_list);
            SignIn.await(() -> {
                View retry = messages.getChildAt(0).findViewById(R.id.txtLoad);
                return retry.getVisibility() == View.VISIBLE ? retry : null;
            }).performClick();
            runServices();
            SignIn.await(() -> {
                View cancel = messages.getChildAt(0).findViewById(R.id.imgCancel);
                return cancel.getVisibility() == View.VISIBLE ? cancel : null;
            }).performClick();
            runServices();
            cancelled.countDown();
            assertFalse("the cancelled photo went up", wentUp.get(30, TimeUnit.SECONDS));
        } finally {
            UploadServiceConfig.setHttpStack(network);
        }
    }

    /** Picks a photo from the gallery through the chat's attach sheet. */
    private static void pickPhoto(Activity chat) throws Exception {
        Intent pick = fromAttachSheet(chat, 0); // Gallery
        File photo = new File(chat.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), PNG);
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public static Activity chatWithTheFriend(Activity main) throws Exception {
        Activity compose = composeFromChats(main);
        firstRow(compose.findViewById(R.id.listUsers)).performClick();
        return AppStart.open(AppStart.awaitStarted(compose));
    }

    /** Picks the item at the position in the chat's attach sheet; returns the intent the chat starts for its result. */
    private static Intent fromAttachSheet(Activity chat, int position) throws InterruptedException {
        chat.findViewById(R.id.attach_file).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        items.scrollToPosition(position);
        SignIn.await(() -> items.findViewHolderForAdapterPosition(position)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(chat).getNextStartedActivity();
    }

    /**
     * A contact picked through the chat's attach sheet is sent as a contact card, which shows in the chat; it takes
     * the reply chosen before it (the text stays selected, and a tap unselects it, when the friend's receipt redraws
     * its row), whose quote then hides (the next send carries no reply). A place picked on the map is sent too.
     */
    @Test
    public void contactCardSentInAChatShowsInIt() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        Activity chat = chatWithTheFriend(signedInWithInPhonebook(friend[0]));
        SignIn.await(() -> { // the friend is among the contacts, which the picker lists as it opens
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(UserEntity.class).equalTo("id", Phonebook.number).equalTo("type", ContactRelation.FRIEND.getType()).findFirst();
            }
        });
        XmppRealtimeService friendsPhone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "phone", null, false);
        BlockingQueue<ChatMessage> inbox = new LinkedBlockingQueue<>();
        RealtimeMessagingImpl messaging = online(friendsPhone, friend, inbox);
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        ((EditText) chat.findViewById(R.id.text_input)).setText("His number");
        chat.findViewById(R.id.send_button).performClick();
        ChatMessage read = SignIn.await(inbox::poll);
        View reply = fromActionMode(chat, "His number", R.id.action_reply);
        read.setStatus(MessageStatus.READ); // the friend reads the text while it is selected; its row is redrawn
        read.setTo(read.getFrom());
        messaging.sendMessageStatusEvent(read);
        SignIn.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Message2.class).equalTo("text", "His number").equalTo("status", MessageStatus.READ.getStatus()).findFirst() != null ? true : null;
            }
        });
        friendsPhone.disconnect();
        ShadowLooper.idleMainLooper();
        // tapped, the redrawn row is unselected and the bar closes; selected again, Reply takes it
        messages.findContainingItemView(withText(messages, "His number")).findViewById(R.id.root_view).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(reply.isShown());
        fromActionMode(chat, "His number", R.id.action_reply).performClick();
        Intent pick = fromAttachSheet(chat, 6); // Contact
        Activity contacts = AppStart.open(pick);
        assertEquals(SelectContactActivity.class, contacts.getClass());
        firstRow(contacts.findViewById(R.id.listContacts)).performClick();
        awaitFinished(contacts);
        Shadows.shadowOf(chat).receiveResult(pick, Shadows.shadowOf(contacts).getResultCode(), Shadows.shadowOf(contacts).getResultIntent());
        assertFalse(chat.findViewById(R.id.message_panel).findViewById(R.id.view_reply).isShown()); // the card took the reply
        TextView phone = SignIn.await(() -> messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.txt_phone));
        assertEquals(((ContactInformationViewModel) Shadows.shadowOf(contacts).getResultIntent().getParcelableExtra(SelectContactActivity.EXTRA_CONTACT)).getPhone(),
                phone.getText().toString());
        Intent where = fromAttachSheet(chat, 5); // Location: a place picked on the map (it has no description) is sent
        LocationModel place = new LocationModel();
        place.setLatitude(42.87);
        place.setLongitude(74.59);
        Shadows.shadowOf(chat).receiveResult(where, Activity.RESULT_OK, new Intent().putExtra(GetLocationActivity.EXTRA_LOCATION, place));
        SignIn.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Message2.class).equalTo("messageType", ChatMessageType.LOCATION.getType()).greaterThan("status", MessageStatus.SENDING.getStatus()).findFirst() != null ? true : null;
            }
        });
    }

    /** A phonebook contact that is no user is listed by a chat's contact picker too, and picked with its number. */
    @Test
    public void phonebookContactIsPickedForAContactCard() throws Exception {
        Phonebook.second = "+7707" + (1000000 + System.nanoTime() % 9000000L);
        Activity contacts = AppStart.open(fromAttachSheet(chatWithTheFriend(signedInWithFriendInPhonebook()), 6)); // Contact
        RecyclerView list = contacts.findViewById(R.id.listContacts);
        int erlan = SignIn.await(() -> { // users of earlier tests may come first
            List<BaseModel> rows = ((UsersAdapter) list.getAdapter()).getItems();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof PhoneContact && "Erlan".equals(((PhoneContact) rows.get(i)).getDisplayName())) return i;
            }
            return null;
        });
        list.scrollToPosition(erlan);
        SignIn.await(() -> list.findViewHolderForAdapterPosition(erlan)).itemView.findViewById(R.id.parent).performClick();
        awaitFinished(contacts);
        ContactInformationViewModel picked = Shadows.shadowOf(contacts).getResultIntent().getParcelableExtra(SelectContactActivity.EXTRA_CONTACT);
        assertEquals(Phonebook.second.substring(1), picked.getPhone().replaceAll("\\D", ""));
    }

    /** A photo another user's app sends (uploaded to the file host, sent by its URL) is downloaded when the user loads it in the chat. */
    @Test
    public void photoReceivedInAChatIsDownloadedWhenLoaded() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        SignIn.newUser();
        RecyclerView messages = chatFromScannedQr(friend[0]).findViewById(R.id.messages_list);
        runStartedServices(); // the connection
        String me = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient().getUserId();
        // the friend's app: the photo goes up to the file host (FileUploadTask's multipart POST), then out by its URL
        String upload = new OkHttpClient().newCall(new Request.Builder().url(ApiEndpoints.FILE_URL() + "upload").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("file", "photo.png", RequestBody.create(PNG, MediaType.parse("image/png"))).build()).build()).execute().body().string();
        FileService photo = new FileService();
        photo.setFileUrl(upload.replaceAll(".*\"url\": \"([^\"]*)\".*", "$1"));
        photo.setFileSize(PNG.length);
        photo.setFileType(AttachmentType.IMAGE.getType());
        ChatMessage<FileService> message = new ChatMessage<>();
        message.setMessageId(UUID.randomUUID().toString());
        message.setTo(me);
        message.setConversationId(ConversationIdHelper.getConversationId(friend[0], me));
        message.setText("");
        message.setService(photo);
        XmppRealtimeService phone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "phone", null, false);
        phone.init();
        phone.connect(friend[0], friend[1]);
        phone.getConnectionEvents().filter(state -> state == ConnectionState.AUTHORIZED).timeout(10, TimeUnit.SECONDS).blockingFirst();
        new RealtimeMessagingImpl(phone).sendChatMessage(message);

        SignIn.await(() -> messages.getChildCount() > 0 ? messages.getChildAt(0).<View>findViewById(R.id.txtLoad) : null).performClick();
        String path = SignIn.await(() -> {
            runServices();
            try (Realm realm = Realm.getDefaultInstance()) {
                MediaAttachment file = realm.where(Message2.class).equalTo("id", message.getMessageId()).findFirst().getFileInformation();
                return file.getStatus() == FileLoadStatus.LOADED.getStatus() ? file.getFilePath() : null;
            }
        });
        phone.disconnect();
        assertArrayEquals(PNG, Files.readAllBytes(new File(path).toPath()));
    }

    /** The friend's phone signed in to the XMPP stand-in and online; what it receives goes to the inbox. */
    private static RealtimeMessagingImpl online(XmppRealtimeService phone, String[] friend, BlockingQueue<ChatMessage> inbox)
            throws Exception {
        phone.init();
        RealtimeMessagingImpl messaging = new RealtimeMessagingImpl(phone);
        messaging.init();
        messaging.getMessageEvents().subscribe(inbox::add);
        phone.connect(friend[0], friend[1]);
        phone.getConnectionEvents().filter(state -> state == ConnectionState.AUTHORIZED).timeout(10, TimeUnit.SECONDS).blockingFirst();
        phone.online();
        return messaging;
    }

    /**
     * A voice message held on the chat's record button goes up to the file host and out to the friend's phone; tapped
     * in the chat, PlayerService plays it: its row shows the progress, then the end.
     */
    @Test
    public void voiceMessageRecordedReachesTheFriendAndPlays() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SignIn.newUser();
        Activity chat = chatFromScannedQr(friend[0]);
        runStartedServices(); // the connection
        XmppRealtimeService phone = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "phone", null, false);
        BlockingQueue<ChatMessage> inbox = new LinkedBlockingQueue<>();
        online(phone, friend, inbox);

        View record = chat.findViewById(R.id.record_button).findViewById(R.id.voice_record_send_button);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone's part: what the recorder writes, and the length the platform reads from it
        File voice = chat.getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles()[0];
        Files.write(voice.toPath(), PNG);
        ShadowMediaMetadataRetriever.addMetadata(voice.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        FileService sent = SignIn.await(() -> {
            runServices();
            ChatMessage message = inbox.poll();
            return message != null && message.getService() instanceof FileService ? (FileService) message.getService() : null;
        });
        phone.disconnect();
        assertEquals(AttachmentType.VOICE.getType(), sent.getFileType());
        assertArrayEquals(PNG, new URL(sent.getFileUrl()).openStream().readAllBytes());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        MediaPlayerView player = SignIn.await(() -> messages.getChildAt(0).<MediaPlayerView>findViewById(R.id.mediaplayer)
                .getAction() == MediaPlayerView.PlaybackAction.PLAY ? messages.getChildAt(0).findViewById(R.id.mediaplayer) : null);
        player.findViewById(R.id.controller).performClick();
        runServices();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        SeekBar progress = player.findViewById(R.id.playback_progress);
        assertTrue(progress.getProgress() > 0);
        assertEquals(MediaPlayerView.PlaybackAction.PAUSE, player.getAction());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, progress.getProgress());
        assertEquals(MediaPlayerView.PlaybackAction.PLAY, player.getAction());
    }

    /** Coins and stocks the user holds at the demo exchanges are sent to the friend from the chat's crypto and stock panels. */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, as RunApp's: the list keeps room below the open crypto panel
    public void coinsAndStocksSentFromTheChatsPanels() throws Exception {
        Activity main = signedInWithFriendInPhonebook();
        String token = TypiApplication.get(main).getTypiClient().getAccessToken();
        send("POST", "/atom-exchange/v1/api/protected/wallet/buy", token, "application/json", "{\"coin_code\": \"BTC\", \"amount\": 0.01}");
        send("POST", "/papyrus-exchange/v1/api/protected/portfolio/buy", token, "application/json", "{\"stock_code\": \"AAPL\", \"amount\": 2}");
        Activity chat = chatWithTheFriend(main);
        RecyclerView assets = chat.findViewById(R.id.crypto_recycler_view);
        EditText amount = chat.findViewById(R.id.assets_input);
        assertFalse(amount.isShown()); // the panel shows once opened
        String[][] sends = {{"crypto_button", "Bitcoin", "BTC"}, {"stock_button", "Apple", "AAPL"}};
        for (String[] asset : sends) {
            chat.findViewById(chat.getResources().getIdentifier(asset[0], "id", chat.getPackageName())).performClick();
            SignIn.await(() -> withText(assets, asset[1])).performClick(); // the first offered; amounts are typed in USD
            amount.setText("100");
            assertTrue(chat.findViewById(R.id.send_crypto).isEnabled());
            Coin coin = ((CryptoListAdapter<?>) assets.getAdapter()).getModels().stream().filter(Coin::isSelected).findFirst().get();
            double usd = Double.parseDouble(coin.getCostInUsd()), left = Double.parseDouble(coin.getDemoBalance()) - 100 / usd;
            assertEquals(MoneyFormatter.format(100 / usd, 0, 8) + " " + asset[2], ((TextView) chat.findViewById(R.id.cryptoBalance)).getText().toString()); // not the raw double
            assertEquals(MoneyFormatter.format(left, 0, 8) + " " + asset[2], ((TextView) chat.findViewById(R.id.balanceAfterTransfer)).getText().toString());
            assertEquals(MoneyFormatter.format(left * usd, 2) + " $", ((TextView) chat.findViewById(R.id.balanceAfterTransferInUsd)).getText().toString());
            assertEquals(MoneyFormatter.format(Double.parseDouble(coin.getCostInKzt()), 2) + " \u20B8", ((TextView) chat.findViewById(R.id.ratesKzt)).getText().toString());
            chat.findViewById(R.id.send_crypto).performClick();
            SignIn.await(() -> AppStart.visibleTexts(chat).stream().anyMatch(text -> text.endsWith(" " + asset[2])) ? true : null);
        }
        amount.setText("1000"); // more than the stocks held
        assertFalse(chat.findViewById(R.id.send_crypto).isEnabled());
    }

    /** The panels' amounts group thousands with a space and keep '.' before the decimals on a phone in German, which groups with '.'. */
    @Test
    public void amountsGroupWithASpaceInALocaleThatGroupsWithADot() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1 234.50", MoneyFormatter.format(1234.5, 2));
        } finally {
            Locale.setDefault(before);
        }
    }
}

