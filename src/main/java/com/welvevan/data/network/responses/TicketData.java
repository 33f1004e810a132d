/*
 * Describes a ticket through its amount, bin, company, date, payment, QR data, ticket number and
 * transport number, all read as strings from short keys such as dt and qr.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class TicketData {

    public TicketData() {
    }

    /**
     * The amount is a string, so it keeps the server's formatting; parse it before any arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("bin")
    private String bin;

    @SerializedName("company")
    private String companyName;

    /**
     * The date arrives under dt as a plain string, unlike the Date in PaymentResponse, so no date
     * parsing happens here.
     */
    @SerializedName("dt")
    private String date;

    @SerializedName("payment")
    private String paymentNumber;

    /**
     * Holds the qr value as text, and turning it into an image is left to callers.
     */
    @SerializedName("qr")
    private String qrCode;

    @SerializedName("ticket")
    private String ticketNumber;

    @SerializedName("transport")
    private String transportNumber;

    public String getAmount() {
        return amount;
    }

    public String getBin() {
        return bin;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getTransportNumber() {
        return transportNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTransportNumber(String transportNumber) {
        this.transportNumber = transportNumber;
    }
}
