/*
 * Holds the values of a 3-D Secure version 2 challenge: acsUrl, customer reference, creq,
 * threeDSSessionData, master3DSFlow, cres and transaction id. It passes them between Android
 * components as a Parcelable. The two public constructors fill different fields. The one built
 * from a ThreeDsChallengeResponse sets every field except cres. The three-argument one sets only
 * customer reference, cres and transaction id. writeToParcel and the Parcel constructor handle the
 * seven fields in the same order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.ThreeDsChallengeResponse;

public class ThreeDsV2Data implements Parcelable {
    private String acsUrl;
    private String customerReference;
    private String creq;
    private String threeDSSessionData;
    private String master3DSFlow;
    private String cres;
    private int transactionId;

    /**
     * acsUrl, creq, threeDSSessionData and master3DSFlow stay null here until their setters are
     * called.
     */
    public ThreeDsV2Data(String customerReference,
                         String cres,
                         int transactionId) {
        this.customerReference = customerReference;
        this.cres = cres;
        this.transactionId = transactionId;
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getCreq() {
        return creq;
    }

    public String getCres() {
        return cres;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getMaster3DSFlow() {
        return master3DSFlow;
    }

    public String getThreeDSSessionData() {
        return threeDSSessionData;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public void setCreq(String creq) {
        this.creq = creq;
    }

    public void setCres(String cres) {
        this.cres = cres;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setMaster3DSFlow(String master3DSFlow) {
        this.master3DSFlow = master3DSFlow;
    }

    public void setThreeDSSessionData(String threeDSSessionData) {
        this.threeDSSessionData = threeDSSessionData;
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
        // The order is acsUrl, customerReference, creq, threeDSSessionData, master3DSFlow, cres,
        // transactionId. With six strings in a row, a mismatch with the Parcel constructor would
        // shift values with no error.
        dest.writeString(this.acsUrl);
        dest.writeString(this.customerReference);
        dest.writeString(this.creq);
        dest.writeString(this.threeDSSessionData);
        dest.writeString(this.master3DSFlow);
        dest.writeString(this.cres);
        dest.writeInt(this.transactionId);
    }

    /**
     * cres is not taken from the challenge response and stays null until setCres is called. A null
     * response throws NullPointerException.
     */
    public ThreeDsV2Data(ThreeDsChallengeResponse challengeResponse) {
        this.acsUrl = challengeResponse.getAcsUrl();
        this.customerReference = challengeResponse.getCustomerReference();
        this.creq = challengeResponse.getCreq();
        this.threeDSSessionData = challengeResponse.getThreeDSSessionData();
        this.master3DSFlow = challengeResponse.getMaster3DSFlow();
        this.transactionId = challengeResponse.getTransactionId();
    }

    /**
     * Reads back in writeToParcel's order, so any string that was null on writing comes back as
     * null.
     */
    protected ThreeDsV2Data(Parcel in) {
        this.acsUrl = in.readString();
        this.customerReference = in.readString();
        this.creq = in.readString();
        this.threeDSSessionData = in.readString();
        this.master3DSFlow = in.readString();
        this.cres = in.readString();
        this.transactionId = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an array of
     * them.
     */
    public static final Parcelable.Creator<ThreeDsV2Data> CREATOR = new Parcelable.Creator<ThreeDsV2Data>() {
        @Override
        public ThreeDsV2Data createFromParcel(Parcel source) {
            return new ThreeDsV2Data(source);
        }

        @Override
        public ThreeDsV2Data[] newArray(int size) {
            return new ThreeDsV2Data[size];
        }
    };
}
