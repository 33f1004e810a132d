/*
 * Holds one ticket's payment and transport details, all set in a single constructor and changeable
 * through setters. Equality and hashing both use every field, so two tickets match only when all
 * of their fields match, and the two methods stay consistent. Because the fields are mutable, a
 * ticket must not be changed while it is a HashMap key or in a HashSet, or lookups will miss it.
 */
package com.welvevan.common.models;

import java.util.Date;
import java.util.Objects;

public class Ticket {
    private int id;
    private String ticketId;
    /**
     * Compared by identity in equals, which works because enum constants are singletons.
     */
    private PaymentType paymentType;
    /**
     * The Date is stored as passed and returned as is by getDate, so the caller and this ticket
     * share one mutable object.
     */
    private Date date;
    private String ticketNumber;
    private String paymentNumber;
    private String transportNumber;
    private String qrCode;
    /**
     * The amount is kept as a string, so equals compares text: "10" and "10.0" differ.
     */
    private String amount;
    private String companyName;
    private String bin;

    public Ticket(int id, String ticketId, PaymentType paymentType, Date date, String ticketNumber, String paymentNumber, String transportNumber, String qrCode, String amount, String companyName, String bin) {
        this.id = id;
        this.ticketId = ticketId;
        this.paymentType = paymentType;
        this.date = date;
        this.ticketNumber = ticketNumber;
        this.paymentNumber = paymentNumber;
        this.transportNumber = transportNumber;
        this.qrCode = qrCode;
        this.amount = amount;
        this.companyName = companyName;
        this.bin = bin;
    }

    public String getAmount() {
        return amount;
    }

    public String getBin() {
        return bin;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Date getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTicketId() {
        return ticketId;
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

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTransportNumber(String transportNumber) {
        this.transportNumber = transportNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Checking getClass rather than using instanceof means a subclass instance never equals a
        // plain Ticket.
        if (o == null || getClass() != o.getClass()) return false;
        Ticket ticket = (Ticket) o;
        // Objects.equals treats two null fields as equal, so tickets with the same missing values
        // still match.
        return id == ticket.id && Objects.equals(ticketId, ticket.ticketId) && paymentType == ticket.paymentType && Objects.equals(date, ticket.date) && Objects.equals(ticketNumber, ticket.ticketNumber) && Objects.equals(paymentNumber, ticket.paymentNumber) && Objects.equals(transportNumber, ticket.transportNumber) && Objects.equals(qrCode, ticket.qrCode) && Objects.equals(amount, ticket.amount) && Objects.equals(companyName, ticket.companyName) && Objects.equals(bin, ticket.bin);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and hashes exactly the fields equals compares, so equal tickets
        // always hash alike.
        return Objects.hash(id, ticketId, paymentType, date, ticketNumber, paymentNumber, transportNumber, qrCode, amount, companyName, bin);
    }
}
