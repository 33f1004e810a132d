/*
 * Carries a loan's amount and maturity, plus the rate, monthly payment and overpayment taken from
 * a LoanPayment, and lets Android pass it between components as a Parcelable. The constructor
 * copies the three payment values as primitives, so later changes to the LoanPayment do not reach
 * the Loan. writeToParcel and the Parcel constructor must handle the five fields in the same order
 * and with the same types, and CREATOR rebuilds instances from a Parcel.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Loan implements Parcelable {
    private int amount;
    private int maturity;
    private float rate;
    private int monthlyPayment;
    private int overpayment;

    /**
     * amount and maturity are set first, then a null payment throws NullPointerException on the
     * first getter call.
     */
    public Loan(int amount, int maturity, LoanPayment payment) {
        this.amount = amount;
        this.maturity = maturity;
        this.rate = payment.getRate();
        this.monthlyPayment = payment.getMonthlyPayment();
        this.overpayment = payment.getOverpayment();
    }

    public int getAmount() { return amount; }

    public int getMaturity() {
        return maturity;
    }

    public int getMonthlyPayment() {
        return monthlyPayment;
    }

    public int getOverpayment() {
        return overpayment;
    }

    public float getRate() {
        return rate;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMaturity(int maturity) {
        this.maturity = maturity;
    }

    public void setMonthlyPayment(int monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setOverpayment(int overpayment) {
        this.overpayment = overpayment;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeInt(this.maturity);
        dest.writeFloat(this.rate);
        dest.writeInt(this.monthlyPayment);
        dest.writeInt(this.overpayment);
    }

    protected Loan(Parcel in) {
        this.amount = in.readInt();
        this.maturity = in.readInt();
        this.rate = in.readFloat();
        this.monthlyPayment = in.readInt();
        this.overpayment = in.readInt();
    }

    public static final Parcelable.Creator<Loan> CREATOR = new Parcelable.Creator<Loan>() {
        @Override
        public Loan createFromParcel(Parcel source) {
            return new Loan(source);
        }

        @Override
        public Loan[] newArray(int size) {
            return new Loan[size];
        }
    };
}
