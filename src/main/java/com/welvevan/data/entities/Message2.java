/*
 * Holds one chat message as a Realm model object: its id, text, timestamp, author, type strings,
 * an integer status, a push flag, many optional linked objects, and links to its conversation and
 * a parent message. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ accessor, so a Realm proxy subclass can redirect reads and writes to the database
 * while an unmanaged instance works on the fields. setStatus is the only accessor with logic: it
 * lets the stored status only grow, so the final value after several updates is their maximum
 * whatever their order.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_Message2RealmProxyInterface;

public class Message2 extends RealmObject
    implements com_welvevan_data_entities_Message2RealmProxyInterface {

    /**
     * No Realm annotation marks this field, so uniqueness of ids is left to the callers that set
     * it.
     */
    private String id;
    private String text;
    /**
     * Defaults to false on a new instance and changes only through setPushShown or
     * realmSet$pushShown.
     */
    private boolean pushShown;
    /**
     * Starts at 0 on a new instance; the class gives it no unit and applies no check when it is
     * set.
     */
    private long timestamp;
    private UserEntity author;
    private String messageType;
    private String chatType;
    private String service;
    /**
     * Starts at 0, so setStatus ignores any value of 0 or below on a fresh message; only a
     * positive value can be the first to stick.
     */
    private int status;
    /**
     * From here down each field is an optional reference that stays null on an unmanaged instance
     * until set; the class puts no rule on how many of them one message carries at once.
     */
    private CoinOrder cryptoInformation;
    private PendingPayment mcDuckInformation;
    private CardDetails cardInformation;
    private PaymentRecord obterelInformation;
    private MediaAttachment fileInformation;
    private GeoLocation locationInformation;
    private ContactInformation contactInformation;
    private LinkPreview linkInformation;
    private CategoryItem extraServiceInformation;
    private CallRecord call;
    private AvatarActionEntity avatarActionInformation;
    private MessageMeta forwardInformation;
    private Chat conversation;
    /**
     * Holds a separate ParentMessage object, which carries its own messageId, service,
     * messageType, text and author rather than pointing at another Message2.
     */
    private ParentMessage parentMessage;


    public Message2 () {
        // Runs for both kinds of instance: a Realm proxy needs its object context injected before
        // any realmGet$ or realmSet$ call, while new Message2() from app code skips the call and
        // keeps plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * The realmGet$ and realmSet$ methods below are the interface hooks a Realm proxy overrides;
     * on an unmanaged instance each simply reads or writes its field.
     */
    @Override
    public UserEntity realmGet$author () {
        return author;
    }


    @Override
    public AvatarActionEntity realmGet$avatarActionInformation () {
        return avatarActionInformation;
    }


    @Override
    public CallRecord realmGet$call () {
        return call;
    }


    @Override
    public CardDetails realmGet$cardInformation () {
        return cardInformation;
    }


    @Override
    public String realmGet$chatType () {
        return chatType;
    }


    @Override
    public ContactInformation realmGet$contactInformation () {
        return contactInformation;
    }


    @Override
    public Chat realmGet$conversation () {
        return conversation;
    }


    @Override
    public CoinOrder realmGet$cryptoInformation () {
        return cryptoInformation;
    }


    @Override
    public PaymentRecord realmGet$obterelInformation () {
        return obterelInformation;
    }


    @Override
    public CategoryItem realmGet$extraServiceInformation () {
        return extraServiceInformation;
    }


    @Override
    public MediaAttachment realmGet$fileInformation () {
        return fileInformation;
    }


    @Override
    public MessageMeta realmGet$forwardInformation () {
        return forwardInformation;
    }


    @Override
    public String realmGet$id () {
        return id;
    }


    @Override
    public LinkPreview realmGet$linkInformation () {
        return linkInformation;
    }


    @Override
    public GeoLocation realmGet$locationInformation () {
        return locationInformation;
    }


    @Override
    public PendingPayment realmGet$mcDuckInformation () {
        return mcDuckInformation;
    }


    @Override
    public String realmGet$messageType () {
        return messageType;
    }


    @Override
    public ParentMessage realmGet$parentMessage () {
        return parentMessage;
    }


    @Override
    public boolean realmGet$pushShown () {
        return pushShown;
    }


    @Override
    public String realmGet$service () {
        return service;
    }


    @Override
    public int realmGet$status () {
        return status;
    }


    @Override
    public String realmGet$text () {
        return text;
    }


    @Override
    public long realmGet$timestamp () {
        return timestamp;
    }


    /**
     * These setters write straight to the field with no check; realmSet$status in particular has
     * none of the forward-only guard that setStatus applies.
     */
    @Override
    public void realmSet$author (UserEntity author) {
        this.author = author;
    }


    @Override
    public void realmSet$avatarActionInformation (AvatarActionEntity avatarActionInformation) {
        this.avatarActionInformation = avatarActionInformation;
    }


    @Override
    public void realmSet$call (CallRecord call) {
        this.call = call;
    }


    @Override
    public void realmSet$cardInformation (CardDetails cardInformation) {
        this.cardInformation = cardInformation;
    }


    @Override
    public void realmSet$chatType (String chatType) {
        this.chatType = chatType;
    }


    @Override
    public void realmSet$contactInformation (ContactInformation contactInformation) {
        this.contactInformation = contactInformation;
    }


    @Override
    public void realmSet$conversation (Chat conversation) {
        this.conversation = conversation;
    }


    @Override
    public void realmSet$cryptoInformation (CoinOrder cryptoInformation) {
        this.cryptoInformation = cryptoInformation;
    }


    @Override
    public void realmSet$obterelInformation (PaymentRecord obterelInformation) {
        this.obterelInformation = obterelInformation;
    }


    @Override
    public void realmSet$extraServiceInformation (CategoryItem extraServiceInformation) {
        this.extraServiceInformation = extraServiceInformation;
    }


    @Override
    public void realmSet$fileInformation (MediaAttachment fileInformation) {
        this.fileInformation = fileInformation;
    }


    @Override
    public void realmSet$forwardInformation (MessageMeta forwardInformation) {
        this.forwardInformation = forwardInformation;
    }


    @Override
    public void realmSet$id (String id) {
        this.id = id;
    }


    @Override
    public void realmSet$linkInformation (LinkPreview linkInformation) {
        this.linkInformation = linkInformation;
    }


    @Override
    public void realmSet$locationInformation (GeoLocation locationInformation) {
        this.locationInformation = locationInformation;
    }


    @Override
    public void realmSet$mcDuckInformation (PendingPayment mcDuckInformation) {
        this.mcDuckInformation = mcDuckInformation;
    }


    @Override
    public void realmSet$messageType (String messageType) {
        this.messageType = messageType;
    }


    @Override
    public void realmSet$parentMessage (ParentMessage parentMessage) {
        this.parentMessage = parentMessage;
    }


    @Override
    public void realmSet$pushShown (boolean pushShown) {
        this.pushShown = pushShown;
    }


    @Override
    public void realmSet$service (String service) {
        this.service = service;
    }


    @Override
    public void realmSet$status (int status) {
        this.status = status;
    }


    @Override
    public void realmSet$text (String text) {
        this.text = text;
    }


    @Override
    public void realmSet$timestamp (long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Each public getter returns the realmGet$ result rather than the field, so the same call
     * works for managed and unmanaged messages; reading the field directly would bypass the proxy.
     */
    public UserEntity getAuthor () {
        return realmGet$author();
    }


    public AvatarActionEntity getAvatarActionInformation () {
        return realmGet$avatarActionInformation();
    }


    public CallRecord getCall () {
        return realmGet$call();
    }


    public CardDetails getCardInformation () {
        return realmGet$cardInformation();
    }


    public String getChatType () {
        return realmGet$chatType();
    }


    public ContactInformation getContactInformation () {
        return realmGet$contactInformation();
    }


    public Chat getConversation () {
        return realmGet$conversation();
    }


    public CoinOrder getCryptoInformation () {
        return realmGet$cryptoInformation();
    }


    public PaymentRecord getObterelInformation () {
        return realmGet$obterelInformation();
    }


    public CategoryItem getExtraServiceInformation () {
        return realmGet$extraServiceInformation();
    }


    public MediaAttachment getFileInformation () {
        return realmGet$fileInformation();
    }


    public MessageMeta getForwardInformation () {
        return realmGet$forwardInformation();
    }


    public String getId () {
        return realmGet$id();
    }


    public LinkPreview getLinkInformation () {
        return realmGet$linkInformation();
    }


    public GeoLocation getLocationInformation () {
        return realmGet$locationInformation();
    }


    public PendingPayment getMcDuckInformation () {
        return realmGet$mcDuckInformation();
    }


    public String getMessageType () {
        return realmGet$messageType();
    }


    public ParentMessage getParentMessage () {
        return realmGet$parentMessage();
    }


    public String getService () {
        return realmGet$service();
    }


    public int getStatus () {
        return realmGet$status();
    }


    public String getText () {
        return realmGet$text();
    }


    public long getTimestamp () {
        return realmGet$timestamp();
    }


    /**
     * This boolean getter uses the is prefix rather than get, but it reads the same pushShown
     * value through realmGet$pushShown.
     */
    public boolean isPushShown () {
        return realmGet$pushShown();
    }


    /**
     * Public setters pass values through realmSet$ unchanged; on a managed object Realm's proxy
     * writes them to the database, which in Realm needs an open write transaction.
     */
    public void setAuthor (UserEntity author) {
        realmSet$author(author);
    }


    public void setAvatarActionInformation (AvatarActionEntity
                                            avatarActionInformation) {
        realmSet$avatarActionInformation(avatarActionInformation);
    }


    public void setCall (CallRecord call) {
        realmSet$call(call);
    }


    public void setCardInformation (CardDetails cardInformation) {
        realmSet$cardInformation(cardInformation);
    }


    public void setChatType (String chatType) {
        realmSet$chatType(chatType);
    }


    public void setContactInformation (ContactInformation contactInformation) {
        realmSet$contactInformation(contactInformation);
    }


    public void setConversation (Chat conversation) {
        realmSet$conversation(conversation);
    }


    public void setCryptoInformation (CoinOrder cryptoInformation) {
        realmSet$cryptoInformation(cryptoInformation);
    }


    public void setObterelInformation (PaymentRecord obterelInformation) {
        realmSet$obterelInformation(obterelInformation);
    }


    public void setExtraServiceInformation (CategoryItem extraServiceInformation) {
        realmSet$extraServiceInformation(extraServiceInformation);
    }


    public void setFileInformation (MediaAttachment fileInformation) {
        realmSet$fileInformation(fileInformation);
    }


    public void setForwardInformation (MessageMeta forwardInformation) {
        realmSet$forwardInformation(forwardInformation);
    }


    /**
     * setId replaces the id even after it has been set; nothing here keeps it fixed.
     */
    public void setId (String id) {
        realmSet$id(id);
    }


    public void setLinkInformation (LinkPreview linkInformation) {
        realmSet$linkInformation(linkInformation);
    }


    public void setLocationInformation (GeoLocation locationInformation) {
        realmSet$locationInformation(locationInformation);
    }


    public void setMcDuckInformation (PendingPayment mcDuckInformation) {
        realmSet$mcDuckInformation(mcDuckInformation);
    }


    /**
     * messageType, chatType and service are free strings; the class checks no allowed values.
     */
    public void setMessageType (String messageType) {
        realmSet$messageType(messageType);
    }


    public void setParentMessage (ParentMessage parentMessage) {
        realmSet$parentMessage(parentMessage);
    }


    public void setPushShown (boolean pushShown) {
        realmSet$pushShown(pushShown);
    }


    public void setService (String service) {
        realmSet$service(service);
    }


    // Status only ever moves forward; lower values are ignored.
    public void setStatus (int status) {
        // The test is strictly less-than: with 2 stored, setStatus(1) and setStatus(2) leave it at
        // 2 and setStatus(3) stores 3, so updates 3, 1 and 2 in any order end at 3.
        if (realmGet$status() < status) {
            // Goes through realmSet$status so a managed message is updated in the database, not
            // only in the field.
            realmSet$status(status);
        }
    }


    public void setText (String text) {
        realmSet$text(text);
    }


    /**
     * There are no checks on text or timestamp: null text and any long, including a timestamp
     * smaller than before, are stored as given.
     */
    public void setTimestamp (long timestamp) {
        realmSet$timestamp(timestamp);
    }

}
