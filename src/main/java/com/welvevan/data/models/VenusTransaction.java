/*
 * Describes one money transaction: id, type, sum, date, status, a fromMe flag, a user id and view
 * model, description, message id, commission, cashback, and the phones and card numbers of sender
 * and receiver. It is a mutable bean, filled through setters after the no-argument constructor and
 * compared by value across all sixteen fields. It travels between Android components as a
 * Parcelable. The two enums and the date go through the Parcel as Serializable, the view model as
 * a Parcelable, and the rest as primitives and strings. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public class VenusTransaction implements Parcelable {
    private long id;
    private TransactionType type;
    private double sum;
    private Date date;
    private VenusTransactionStatus status;
    /**
     * Selects which of the two card numbers getUserCardNumber returns.
     */
    private boolean fromMe;
    private String userId;
    private UserViewModel userViewModel;
    private String description;
    private String messageId;
    private float commission;
    private float cashback;
    private String senderPhone;
    private String receiverPhone;
    private String senderCardNumber;
    private String receiverCardNumber;

    public VenusTransaction() { }

    public float getCashback() {
        return cashback;
    }

    public float getCommission() {
        return commission;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getReceiverCardNumber() {
        return receiverCardNumber;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSenderCardNumber() {
        return senderCardNumber;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public VenusTransactionStatus getStatus() {
        return status;
    }

    public double getSum() {
        return sum;
    }

    public TransactionType getType() {
        return type;
    }

    /**
     * Chooses by fromMe: receiverCardNumber when it is true, senderCardNumber when it is false.
     * For example, with fromMe false it returns senderCardNumber even if only receiverCardNumber
     * was set, and in that case the result is null.
     */
    public String getUserCardNumber() {
        return this.fromMe ? this.receiverCardNumber : this.senderCardNumber;
    }

    public String getUserId() {
        return userId;
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public void setCashback(float cashback) {
        this.cashback = cashback;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromMe(boolean fromMe) {
        this.fromMe = fromMe;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReceiverCardNumber(String receiverCardNumber) {
        this.receiverCardNumber = receiverCardNumber;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSenderCardNumber(String senderCardNumber) {
        this.senderCardNumber = senderCardNumber;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setStatus(VenusTransactionStatus status) {
        this.status = status;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setType(TransactionType type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

//Overridden
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VenusTransaction current = (VenusTransaction) obj;
        // sum, commission and cashback use Double.compare and Float.compare rather than ==, so NaN
        // equals NaN and 0.0 differs from -0.0. This stays consistent with the boxed hashes in
        // hashCode. The enums compare by identity. The other objects go through Objects.equals, so
        // UserViewModel's own equals decides the userViewModel field.
        return this.id == current.id && Double.compare(current.sum, sum) == 0 &&
                this.fromMe == current.fromMe && Float.compare(current.commission, commission) == 0 &&
                Float.compare(current.cashback, cashback) == 0 && this.type == current.type &&
                Objects.equals(this.date, current.date) && this.status == current.status &&
                Objects.equals(this.userId, current.userId) &&
                Objects.equals(this.userViewModel, current.userViewModel) &&
                Objects.equals(this.description, current.description) &&
                Objects.equals(this.messageId, current.messageId) &&
                Objects.equals(this.senderPhone, current.senderPhone) &&
                Objects.equals(this.receiverPhone, current.receiverPhone) &&
                Objects.equals(this.senderCardNumber, current.senderCardNumber) &&
                Objects.equals(this.receiverCardNumber, current.receiverCardNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal transactions get equal
        // hash codes. Any setter call changes the hash, which would strand an instance already
        // stored as a key in a hash-based collection.
        return Objects.hash(id, type, sum, date, status, fromMe, userId, userViewModel, description, messageId,
                commission, cashback, senderPhone, receiverPhone, senderCardNumber, receiverCardNumber);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // type, date and status go through Java serialization inside the Parcel, and a null value
        // is written and read back as null.
        dest.writeSerializable(this.type);
        dest.writeDouble(this.sum);
        dest.writeSerializable(this.date);
        dest.writeSerializable(this.status);
        dest.writeByte(this.fromMe ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        // Writes the view model together with its class name so readParcelable can rebuild it, and
        // passes the same flags down.
        dest.writeParcelable(this.userViewModel, flags);
        dest.writeString(this.description);
        dest.writeString(this.messageId);
        dest.writeFloat(this.commission);
        dest.writeFloat(this.cashback);
        dest.writeString(this.senderPhone);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.senderCardNumber);
        dest.writeString(this.receiverCardNumber);
    }

    /**
     * Must mirror writeToParcel field for field. Reading one field with the wrong type or out of
     * order corrupts every field after it.
     */
    protected VenusTransaction(Parcel in) {
        this.id = in.readLong();
        // The casts rely on the writer having stored these exact types; any other type fails with
        // ClassCastException.
        this.type = (TransactionType) in.readSerializable();
        this.sum = in.readDouble();
        this.date = (Date) in.readSerializable();
        this.status = (VenusTransactionStatus) in.readSerializable();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.fromMe = in.readByte() != 0;
        this.userId = in.readString();
        // Passes UserViewModel's class loader so the Parcelable class can be found when the Parcel
        // is read.
        this.userViewModel = in.readParcelable(UserViewModel.class.getClassLoader());
        this.description = in.readString();
        this.messageId = in.readString();
        this.commission = in.readFloat();
        this.cashback = in.readFloat();
        this.senderPhone = in.readString();
        this.receiverPhone = in.readString();
        this.senderCardNumber = in.readString();
        this.receiverCardNumber = in.readString();
    }

    public static final Parcelable.Creator<VenusTransaction> CREATOR = new Parcelable.Creator<VenusTransaction>() {
        @Override
        public VenusTransaction createFromParcel(Parcel source) {
            return new VenusTransaction(source);
        }

        @Override
        public VenusTransaction[] newArray(int size) {
            return new VenusTransaction[size];
        }
    };
}
