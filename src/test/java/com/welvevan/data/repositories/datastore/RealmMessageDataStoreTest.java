package com.welvevan.data.repositories.datastore;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.entities.Chat;
import com.welvevan.utils.NtpTimeProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

import app.AppPreferences;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The message store's status rules: statuses move forward through the chat, unread is recounted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmMessageDataStoreTest {

    private static final String ME = "+77010000001";
    private static final String BOB = "+77010000002";
    private static final String CHAT = "chat-with-bob";

    private RealmMessageDataStore store;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("test-" + UUID.randomUUID()).build());
        AppSession session = AppSession.getInstance();
        session.setUserId(ME);
        session.setNtpTimeProvider(new NtpTimeProvider(new AppPreferences(RuntimeEnvironment.getApplication())));
        store = new RealmMessageDataStore(session, new Gson());
    }

    private ChatMessage message(String id, String from, String to, long timestamp, MessageStatus status) {
        ChatMessage message = new ChatMessage<>();
        message.setMessageId(id);
        message.setFrom(from);
        message.setFromUserId(from);
        message.setTo(to);
        message.setConversationId(CHAT);
        message.setChatType("chat");
        message.setMessageType("chat");
        message.setTimestamp(timestamp);
        message.setStatus(status);
        message.setText("hi " + id);
        return message;
    }

    private int unread() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Chat.class).equalTo("id", CHAT).findFirst().getUnread();
        }
    }

    @Test
    public void readingAMessageReadsTheEarlierOnesAndRecountsUnread() {
        for (int i = 1; i <= 3; i++) {
            store.save(message("m" + i, BOB, ME, i * 1000L, MessageStatus.DELIVERED), true).blockingFirst();
        }
        assertEquals(3, unread());

        store.updateMessageStatus("m2", MessageStatus.READ_LOCALLY, CHAT, 2000L, true).blockingAwait();

        assertEquals(1, unread());
        assertEquals(2, store.getStatusNotSentMessages().size());
        assertEquals("m3", store.getConversationLastMessageLessThanStatus(CHAT, MessageStatus.READ_LOCALLY).getId());
    }

    @Test
    public void ownMessagesWaitForResendUntilTheServerTakesThem() {
        store.save(message("own", ME, BOB, 5000L, MessageStatus.SENDING), true).blockingFirst();
        assertEquals(1, store.getNotSentMessages().size());
        assertEquals(0, unread());

        store.updateMessageStatusById("own", MessageStatus.SENT).blockingAwait();

        assertEquals(0, store.getNotSentMessages().size());
    }
}
