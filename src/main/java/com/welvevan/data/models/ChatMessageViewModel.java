/*
 * Holds one chat message prepared for display: identity, status, timestamp, text, conversation and
 * chat/message kinds, one slot per kind of attached payload, optional reply and forward
 * references, action buttons, a progress value and a selection flag. Instances are filled through
 * setters, compared field by field in equals, cloned shallowly by the copy constructor and moved
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must visit
 * fields in the same order. getListType supplies the generic list type Gson needs to deserialize a
 * JSON array of these.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.MessageStatus;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class ChatMessageViewModel implements Parcelable {

    private String id;
    private MessageStatus status;
    /**
     * Protected rather than private, so subclasses and classes in this package can read and write
     * it directly; equals checks it before any other field.
     */
    protected long time;
    private String text;
    private String conversationId;
    private ChatType chatType;
    private ChatMessageType messageType;
    /**
     * The payload fields below start as null and are set independently; nothing in this class
     * enforces that only one is present or that it matches messageType.
     */
    private Contact groupInformationModel;
    private FileInformationViewModel fileInformationViewModel;
    private CoinRate cryptoInformationViewModel;
    private ExtraServiceInformationModel extraServiceInformationViewModel;
    private Transaction obterelInformationViewModel;
    private PaymentResult mcDuckInformationViewModel;
    private CardDetails cardInformationViewModel;
    private ContactInformationViewModel contactInformationViewModel;
    private LocationModel locationInformationViewModel;
    private LinkInformationViewModel linkInformationViewModel;
    private DialogContent pullingInformationViewModel;
    private AvatarAction avatarActionViewModel;
    private CallLogItem callViewModel;
    private UserProfile userViewModel;
    private ChatMessage parentMessage;
    private MessageRef forwardInformation;
    /**
     * Copied by the copy constructor and written to the parcel, but left out of equals, so two
     * messages that differ only in their buttons compare equal.
     */
    private List<ActionMenuItem> buttons;
    /**
     * Kept only in memory: it is not parceled, not copied by the copy constructor and not compared
     * in equals, so a parceled or copied message comes back with 0.
     */
    private long progress;
    /**
     * Compared in equals, so selecting one of two otherwise identical messages makes them unequal;
     * like progress it is neither parceled nor copied, so copies start unselected.
     */
    private boolean isSelected = false;

    public ChatMessageViewModel() {
    }

    /**
     * Gson cannot see the element type of a plain List at runtime, so an anonymous TypeToken
     * subclass captures List<ChatMessageViewModel> and getType returns that full parameterized
     * type for use with fromJson.
     */
    public static Type getListType() {
        return new TypeToken<List<ChatMessageViewModel>>() {
        }.getType();
    }

    /**
     * Returns false at the first field that differs, cheapest comparisons first: the two
     * primitives, then strings and enums, then payload objects whose own equals decides.
     * cryptoInformationViewModel, extraServiceInformationViewModel, obterelInformationViewModel,
     * buttons and progress are not consulted, so messages differing only in those are equal.
     * Because the type check is instanceof rather than getClass, a subclass instance can equal a
     * base instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChatMessageViewModel)) {
            return false;
        } else {
            ChatMessageViewModel other = (ChatMessageViewModel) obj;
            if (this.time != other.time) {
                return false;
            } else if (this.isSelected != other.isSelected) {
                return false;
            } else {
                // TextUtils.equals treats two null strings as equal and a null against a non-null
                // string as different, so a message with no id only matches another with no id.
                if (!TextUtils.equals(this.id, other.id)) return false;
                // Enum values are singletons, so reference comparison is exact and also handles
                // null on either side.
                if (this.status != other.status) return false;
                else {
                    if (!TextUtils.equals(this.text, other.text)) return false;
                    // The chain continues through the payloads, the parent and forward references
                    // with Objects.equals, which is null-safe and otherwise delegates to each
                    // object's own equals; userViewModel is the last check and its result is
                    // returned directly.
                    if (!TextUtils.equals(this.conversationId, other.conversationId)) return false;
                    else if (this.chatType != other.chatType) return false;
                    else if (this.messageType != other.messageType) return false;
                    else if (!Objects.equals(this.groupInformationModel, other.groupInformationModel))
                        return false;
                    else if (!Objects.equals(this.fileInformationViewModel, other.fileInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.mcDuckInformationViewModel, other.mcDuckInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.cardInformationViewModel, other.cardInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.contactInformationViewModel, other.contactInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.locationInformationViewModel, other.locationInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.linkInformationViewModel, other.linkInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.pullingInformationViewModel, other.pullingInformationViewModel))
                        return false;
                    else if (!Objects.equals(this.avatarActionViewModel, other.avatarActionViewModel))
                        return false;
                    else if (!Objects.equals(this.callViewModel, other.callViewModel)) return false;
                    else if (!Objects.equals(this.parentMessage, other.parentMessage))
                        return false;
                    else if (!Objects.equals(this.forwardInformation, other.forwardInformation))
                        return false;
                    else return Objects.equals(this.userViewModel, other.userViewModel);
                }
            }
        }
    }


    public AvatarAction getAvatarActionViewModel() {
        return avatarActionViewModel;
    }

    public List<ActionMenuItem> getButtons() {
        return this.buttons;
    }

    public CallLogItem getCallViewModel() {
        return callViewModel;
    }

    public CardDetails getCardInformationViewModel() {
        return cardInformationViewModel;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public ContactInformationViewModel getContactInformationViewModel() {
        return contactInformationViewModel;
    }

    public String getConversationId() {
        return conversationId;
    }

    public CoinRate getCryptoInformationViewModel() {
        return cryptoInformationViewModel;
    }

    public Transaction getObterelInformationViewModel() {
        return obterelInformationViewModel;
    }

    public ExtraServiceInformationModel getExtraServiceInformationViewModel() {
        return extraServiceInformationViewModel;
    }

    public FileInformationViewModel getFileInformationViewModel() {
        return fileInformationViewModel;
    }

    public MessageRef getForwardInformation() {
        return forwardInformation;
    }

    public Contact getGroupInformationModel() {
        return groupInformationModel;
    }

    public String getId() {
        return id;
    }


    public LinkInformationViewModel getLinkInformationViewModel() {
        return linkInformationViewModel;
    }

    public LocationModel getLocationInformationViewModel() {
        return locationInformationViewModel;
    }

    public PaymentResult getMcDuckInformationViewModel() {
        return mcDuckInformationViewModel;
    }

    public ChatMessageType getMessageType() {
        return messageType;
    }

    public ChatMessage getParentMessage() {
        return parentMessage;
    }

    public long getProgress() {
        return progress;
    }

    public DialogContent getPullingInformationViewModel() {
        return pullingInformationViewModel;
    }

    public MessageStatus getStatus() {
        return this.status;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public UserProfile getUserViewModel() {
        return userViewModel;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAvatarActionViewModel(AvatarAction avatarActionViewModel) {
        this.avatarActionViewModel = avatarActionViewModel;
    }

    public void setButtons(List<ActionMenuItem> buttons) {
        this.buttons = buttons;
    }

    public void setCallViewModel(CallLogItem callViewModel) {
        this.callViewModel = callViewModel;
    }

    public void setCardInformationViewModel(CardDetails cardInformationViewModel) {
        this.cardInformationViewModel = cardInformationViewModel;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setContactInformationViewModel(ContactInformationViewModel contactInformationViewModel) {
        this.contactInformationViewModel = contactInformationViewModel;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCryptoInformationViewModel(CoinRate cryptoInformationViewModel) {
        this.cryptoInformationViewModel = cryptoInformationViewModel;
    }

    public void setObterelInformationViewModel(Transaction obterelInformationViewModel) {
        this.obterelInformationViewModel = obterelInformationViewModel;
    }

    public void setExtraServiceInformationViewModel(ExtraServiceInformationModel extraServiceInformationViewModel) {
        this.extraServiceInformationViewModel = extraServiceInformationViewModel;
    }

    public void setFileInformationViewModel(FileInformationViewModel fileInformationViewModel) {
        this.fileInformationViewModel = fileInformationViewModel;
    }

    public void setForwardInformation(MessageRef forwardInformation) {
        this.forwardInformation = forwardInformation;
    }

    public void setGroupInformationModel(Contact groupInformationModel) {
        this.groupInformationModel = groupInformationModel;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setLinkInformationViewModel(LinkInformationViewModel linkInformationViewModel) {
        this.linkInformationViewModel = linkInformationViewModel;
    }

    public void setLocationInformationViewModel(LocationModel locationInformationViewModel) {
        this.locationInformationViewModel = locationInformationViewModel;
    }

    public void setMcDuckInformationViewModel(PaymentResult mcDuckInformationViewModel) {
        this.mcDuckInformationViewModel = mcDuckInformationViewModel;
    }

    public void setMessageType(ChatMessageType messageType) {
        this.messageType = messageType;
    }

    public void setParentMessage(ChatMessage parentMessage) {
        this.parentMessage = parentMessage;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setPullingInformationViewModel(DialogContent pullingInformationViewModel) {
        this.pullingInformationViewModel = pullingInformationViewModel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserViewModel(UserProfile userViewModel) {
        this.userViewModel = userViewModel;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor reads back one for one;
        // adding, removing or reordering a field here without the same change there shifts every
        // later read and corrupts the object. progress and isSelected are not written.
        dest.writeString(this.id);
        // Enums travel through Java serialization, so the reading side casts back to the same enum
        // type.
        dest.writeSerializable(this.status);
        dest.writeLong(this.time);
        dest.writeString(this.text);
        dest.writeString(this.conversationId);
        dest.writeSerializable(this.chatType);
        dest.writeSerializable(this.messageType);
        // Parcel.writeParcelable accepts null and records it, so absent payloads come back as
        // null; each payload type must itself implement Parcelable.
        dest.writeParcelable(this.groupInformationModel, flags);
        dest.writeParcelable(this.fileInformationViewModel, flags);
        dest.writeParcelable(this.cryptoInformationViewModel, flags);
        dest.writeParcelable(this.extraServiceInformationViewModel, flags);
        dest.writeParcelable(this.obterelInformationViewModel, flags);
        dest.writeParcelable(this.mcDuckInformationViewModel, flags);
        dest.writeParcelable(this.cardInformationViewModel, flags);
        dest.writeParcelable(this.contactInformationViewModel, flags);
        dest.writeParcelable(this.locationInformationViewModel, flags);
        dest.writeParcelable(this.linkInformationViewModel, flags);
        dest.writeParcelable(this.pullingInformationViewModel, flags);
        dest.writeParcelable(this.avatarActionViewModel, flags);
        dest.writeParcelable(this.callViewModel, flags);
        dest.writeParcelable(this.userViewModel, flags);
        dest.writeParcelable(this.parentMessage, flags);
        dest.writeParcelable(this.forwardInformation, flags);
        // writeList writes the element count and then each element by its runtime type, so the
        // list items must be types a Parcel can write, such as Parcelable.
        dest.writeList(this.buttons);
    }

    /**
     * Shallow copy: every payload, the parent and forward references and the buttons list are the
     * same instances as in src, so mutating one through the copy also changes the original.
     * progress and isSelected are not copied and keep their defaults, 0 and false.
     */
    public ChatMessageViewModel(ChatMessageViewModel src) {
        this.id = src.id;
        this.status = src.status;
        this.time = src.time;
        this.text = src.text;
        this.conversationId = src.conversationId;
        this.chatType = src.chatType;
        this.messageType = src.messageType;
        this.groupInformationModel = src.groupInformationModel;
        this.fileInformationViewModel = src.fileInformationViewModel;
        this.cryptoInformationViewModel = src.cryptoInformationViewModel;
        this.extraServiceInformationViewModel = src.extraServiceInformationViewModel;
        this.obterelInformationViewModel = src.obterelInformationViewModel;
        this.mcDuckInformationViewModel = src.mcDuckInformationViewModel;
        this.cardInformationViewModel = src.cardInformationViewModel;
        this.contactInformationViewModel = src.contactInformationViewModel;
        this.locationInformationViewModel = src.locationInformationViewModel;
        this.linkInformationViewModel = src.linkInformationViewModel;
        this.pullingInformationViewModel = src.pullingInformationViewModel;
        this.avatarActionViewModel = src.avatarActionViewModel;
        this.callViewModel = src.callViewModel;
        this.userViewModel = src.userViewModel;
        this.parentMessage = src.parentMessage;
        this.forwardInformation = src.forwardInformation;
        this.buttons = src.buttons;
    }

    /**
     * Mirrors writeToParcel read for read; reading in a different order would interpret bytes
     * meant for one field as another.
     */
    protected ChatMessageViewModel(Parcel in) {
        this.id = in.readString();
        this.status = (MessageStatus) in.readSerializable();
        this.time = in.readLong();
        this.text = in.readString();
        this.conversationId = in.readString();
        this.chatType = (ChatType) in.readSerializable();
        this.messageType = (ChatMessageType) in.readSerializable();
        // Each readParcelable is given the class loader of its expected type so the Parcel can
        // locate that type's CREATOR when rebuilding it.
        this.groupInformationModel = in.readParcelable(Contact.class.getClassLoader());
        this.fileInformationViewModel = in.readParcelable(FileInformationViewModel.class.getClassLoader());
        this.cryptoInformationViewModel = in.readParcelable(CoinRate.class.getClassLoader());
        this.extraServiceInformationViewModel = in.readParcelable(ExtraServiceInformationModel.class.getClassLoader());
        this.obterelInformationViewModel = in.readParcelable(Transaction.class.getClassLoader());
        this.mcDuckInformationViewModel = in.readParcelable(PaymentResult.class.getClassLoader());
        this.cardInformationViewModel = in.readParcelable(CardDetails.class.getClassLoader());
        this.contactInformationViewModel = in.readParcelable(ContactInformationViewModel.class.getClassLoader());
        this.locationInformationViewModel = in.readParcelable(LocationModel.class.getClassLoader());
        this.linkInformationViewModel = in.readParcelable(LinkInformationViewModel.class.getClassLoader());
        this.pullingInformationViewModel = in.readParcelable(DialogContent.class.getClassLoader());
        this.avatarActionViewModel = in.readParcelable(AvatarAction.class.getClassLoader());
        this.callViewModel = in.readParcelable(CallLogItem.class.getClassLoader());
        this.userViewModel = in.readParcelable(UserProfile.class.getClassLoader());
        this.parentMessage = in.readParcelable(ChatMessage.class.getClassLoader());
        this.forwardInformation = in.readParcelable(MessageRef.class.getClassLoader());
        // readArrayList returns a raw ArrayList, assigned here without a checked cast; a list
        // written as null reads back as null.
        this.buttons = in.readArrayList(ActionMenuItem.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild instances from a Parcel through the protected
     * constructor and to allocate typed arrays.
     */
    public static final Creator<ChatMessageViewModel> CREATOR = new Creator<ChatMessageViewModel>() {
        @Override
        public ChatMessageViewModel createFromParcel(Parcel source) {
            return new ChatMessageViewModel(source);
        }

        @Override
        public ChatMessageViewModel[] newArray(int size) {
            return new ChatMessageViewModel[size];
        }
    };
}
