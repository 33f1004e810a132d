/*
 * UserViewModel extended with a member role, the conversation and a deleted flag. The first
 * constructor takes the user, role id and conversation from a ConversationParticipant. Parcelling
 * writes the parent's data and then only the role id. So a member rebuilt from a Parcel has
 * conversation null and isDeleted false.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.common.models.MemberRole;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.ConversationParticipant;

public class ConversationMember extends UserViewModel {
    private MemberRole memberType;
    private Chat conversation;
    private boolean isDeleted;

    public ConversationMember(ConversationParticipant conversationParticipant, boolean isDeleted) {
        super(conversationParticipant.getUser());
        // The participant's integer type is turned into a MemberRole here.
        this.memberType = MemberRole.findById(conversationParticipant.getType());
        this.conversation = conversationParticipant.getConversation();
        this.isDeleted = isDeleted;
    }

    public Chat getConversation() {
        return conversation;
    }

    public MemberRole getMemberType() {
        return memberType;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setConversation(Chat conversation) {
        this.conversation = conversation;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setMemberType(MemberRole memberType) {
        this.memberType = memberType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written first because the Parcel constructor calls super(in)
        // before reading the role id.
        super.writeToParcel(dest, flags);
        // memberType must be non-null here, since getType is called on it.
        dest.writeInt(this.memberType.getType());
    }

    public ConversationMember(Parcel in) {
        super(in);
        this.memberType = MemberRole.findById(in.readInt());
    }

    public static final Parcelable.Creator<ConversationMember> CREATOR = new Parcelable.Creator<ConversationMember>() {
        @Override
        public ConversationMember createFromParcel(Parcel source) {
            return new ConversationMember(source);
        }

        @Override
        public ConversationMember[] newArray(int size) {
            return new ConversationMember[size];
        }
    };
}
