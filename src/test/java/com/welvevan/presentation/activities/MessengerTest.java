package com.welvevan.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.ProfileFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The messenger after sign-up: the tabbed home, the own profile and its settings, a new group, a sent text. */
@RunWith(RobolectricTestRunner.class)
public class MessengerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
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
    }

    @Test
    public void groupWithAPhonebookContactOpensItsChat() throws Exception {
        Activity compose = composeFromChats();
        compose.findViewById(R.id.newGroup).performClick();
        Activity users = AppStart.open(Shadows.shadowOf(compose).getNextStartedActivity());

        firstRow(users.findViewById(R.id.listUsers)).performClick();
        users.findViewById(R.id.next).performClick();
        Activity name = AppStart.open(Shadows.shadowOf(users).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.inputGroupName)).setText("Weekend");
        name.findViewById(R.id.createGroup).performClick();

        Activity chat = AppStart.open(AppStart.awaitStarted(name));
        assertEquals(ConversationDetailActivity.class, chat.getClass());
        assertTrue(AppStart.visibleTexts(chat).contains("Weekend"));
    }

    @Test
    public void textSentInAChatShowsInIt() throws Exception {
        Activity compose = composeFromChats();
        firstRow(compose.findViewById(R.id.listUsers)).performClick();
        Activity chat = AppStart.open(AppStart.awaitStarted(compose));
        assertEquals(ConversationDetailActivity.class, chat.getClass());

        ((EditText) chat.findViewById(R.id.text_input)).setText("See you at six");
        chat.findViewById(R.id.send_button).performClick();
        for (int i = 0; i < 100 && !AppStart.visibleTexts(chat).contains("See you at six"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(AppStart.visibleTexts(chat).contains("See you at six"));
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

    /** A new user with another user in the phonebook opens the compose list from the chats tab. */
    private static Activity composeFromChats() throws Exception {
        Activity main = signedInWithFriendInPhonebook();
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fab).performClick();
        return AppStart.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    private static Activity signedInWithFriendInPhonebook() throws Exception {
        Robolectric.buildContentProvider(Phonebook.class).create(ContactsContract.AUTHORITY);
        Phonebook.number = SignIn.otherUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        runStartedServices();
        return main;
    }

    private static View firstRow(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return list.getChildAt(0);
    }

    /** Robolectric records started services without running them; the contact sync and the connection run here as Android would run them. */
    public static void runStartedServices() throws InterruptedException {
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String type = started.getComponent().getClassName();
            if (type.equals(ContactSyncService.class.getName())) {
                Robolectric.buildService(ContactSyncService.class, started).create().startCommand(0, 1);
            } else if (type.equals(TypiConnectionService.class.getName())) {
                Robolectric.buildService(TypiConnectionService.class, started).create().startCommand(0, 1);
            }
        }
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
    }

    /** The device's phonebook: one contact, with the number set by the test. */
    public static class Phonebook extends ContentProvider {
        public static String number;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            Map<String, Object> values = new HashMap<>();
            values.put(ContactsContract.Data.CONTACT_ID, 1);
            values.put(ContactsContract.Data.DATA_VERSION, 1);
            if (phones) {
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            } else {
                values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Dana");
                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, "Dana");
            }
            values.put(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, number);
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = values.get(projection[i]);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** Opens the own profile from the avatar on the toolbar and clicks one of its views. */
    private static Intent fromProfile(Activity main, int viewId) throws InterruptedException {
        main.findViewById(R.id.icon).performClick();
        ShadowLooper.idleMainLooper();
        ProfileFragment profile = (ProfileFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.class.getSimpleName());
        TextView phone = profile.requireView().findViewById(R.id.phoneNumber);
        for (int i = 0; i < 100 && phone.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        profile.requireView().findViewById(viewId).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static void awaitFinished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
