// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.Message2, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

import com.welvevan.data.entities.AvatarActionEntity;
import com.welvevan.data.entities.CallRecord;
import com.welvevan.data.entities.CardDetails;
import com.welvevan.data.entities.CategoryItem;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.CoinOrder;
import com.welvevan.data.entities.GeoLocation;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.entities.MediaAttachment;
import com.welvevan.data.entities.MessageMeta;
import com.welvevan.data.entities.ParentMessage;
import com.welvevan.data.entities.PaymentRecord;
import com.welvevan.data.entities.PendingPayment;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.entities.ContactInformation;

public interface com_welvevan_data_entities_Message2RealmProxyInterface {
    UserEntity realmGet$author();
    AvatarActionEntity realmGet$avatarActionInformation();
    CallRecord realmGet$call();
    CardDetails realmGet$cardInformation();
    String realmGet$chatType();
    ContactInformation realmGet$contactInformation();
    Chat realmGet$conversation();
    CoinOrder realmGet$cryptoInformation();
    PaymentRecord realmGet$obterelInformation();
    CategoryItem realmGet$extraServiceInformation();
    MediaAttachment realmGet$fileInformation();
    MessageMeta realmGet$forwardInformation();
    String realmGet$id();
    LinkPreview realmGet$linkInformation();
    GeoLocation realmGet$locationInformation();
    PendingPayment realmGet$mcDuckInformation();
    String realmGet$messageType();
    ParentMessage realmGet$parentMessage();
    boolean realmGet$pushShown();
    String realmGet$service();
    int realmGet$status();
    String realmGet$text();
    long realmGet$timestamp();
    void realmSet$author(UserEntity author);
    void realmSet$avatarActionInformation(AvatarActionEntity avatarActionInformation);
    void realmSet$call(CallRecord call);
    void realmSet$cardInformation(CardDetails cardInformation);
    void realmSet$chatType(String chatType);
    void realmSet$contactInformation(ContactInformation contactInformation);
    void realmSet$conversation(Chat conversation);
    void realmSet$cryptoInformation(CoinOrder cryptoInformation);
    void realmSet$obterelInformation(PaymentRecord obterelInformation);
    void realmSet$extraServiceInformation(CategoryItem extraServiceInformation);
    void realmSet$fileInformation(MediaAttachment fileInformation);
    void realmSet$forwardInformation(MessageMeta forwardInformation);
    void realmSet$id(String id);
    void realmSet$linkInformation(LinkPreview linkInformation);
    void realmSet$locationInformation(GeoLocation locationInformation);
    void realmSet$mcDuckInformation(PendingPayment mcDuckInformation);
    void realmSet$messageType(String messageType);
    void realmSet$parentMessage(ParentMessage parentMessage);
    void realmSet$pushShown(boolean pushShown);
    void realmSet$service(String service);
    void realmSet$status(int status);
    void realmSet$text(String text);
    void realmSet$timestamp(long timestamp);
}
