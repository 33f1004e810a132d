/*
 * Holds the values of a 3-D Secure version 1 step: acsUrl, customer reference, md, paReq and
 * transaction id. It passes them between Android components as a Parcelable. It is filled either
 * from a ThreeDSecureResponse or from the four-argument constructor, which leaves acsUrl unset.
 * writeToParcel and the Parcel constructor handle the five fields in the same order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.ThreeDSecureResponse;

public class ThreeDsV1Data implements Parcelable {
    private String acsUrl;
    private String customerReference;
    private String md;
    private String paReq;
    private int transactionId;

    /**
     * acsUrl is not a parameter here and stays null until setAcsUrl is called. writeString and
     * readString carry that null through a Parcel unchanged.
     */
    public ThreeDsV1Data(String customerReference,
                         String md,
                         String paReq,
                         int transactionId) {
        this.customerReference = customerReference;
        this.md = md;
        this.paReq = paReq;
        this.transactionId = transactionId;
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getMd() {
        return md;
    }

    public String getPaReq() {
        return paReq;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPaReq(String paReq) {
        this.paReq = paReq;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is acsUrl, customerReference, md, paReq, transactionId, and the Parcel
        // constructor reads in the same order. Because the four strings share one type, changing
        // the order on one side alone would swap their values silently.
        dest.writeString(this.acsUrl);
        dest.writeString(this.customerReference);
        dest.writeString(this.md);
        dest.writeString(this.paReq);
        dest.writeInt(this.transactionId);
    }

    /**
     * Copies all five fields, including acsUrl, from the response. A null response throws
     * NullPointerException.
     */
    public ThreeDsV1Data(ThreeDSecureResponse secureResponse) {
         this.acsUrl = secureResponse.getAcsUrl();
         this.customerReference = secureResponse.getCustomerReference();
         this.md = secureResponse.getMd();
         this.paReq = secureResponse.getPaReq();
         this.transactionId = secureResponse.getTransactionId();
    }

    /**
     * Counterpart of writeToParcel, reached through CREATOR.
     */
    protected ThreeDsV1Data(Parcel in) {
        this.acsUrl = in.readString();
        this.customerReference = in.readString();
        this.md = in.readString();
        this.paReq = in.readString();
        this.transactionId = in.readInt();
    }

    public static final Parcelable.Creator<ThreeDsV1Data> CREATOR = new Parcelable.Creator<ThreeDsV1Data>() {
        @Override
        public ThreeDsV1Data createFromParcel(Parcel source) {
            return new ThreeDsV1Data(source);
        }

        @Override
        public ThreeDsV1Data[] newArray(int size) {
            return new ThreeDsV1Data[size];
        }
    };
}
