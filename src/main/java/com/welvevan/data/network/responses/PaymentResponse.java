/*
 * Describes one payment: its id, creation time, payment method code, a ticket id and a nested
 * TicketData object.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

public class PaymentResponse {

    public PaymentResponse() {
    }

    /**
     * How created_at becomes a Date depends on the date settings of the Gson instance that parses
     * it; a string that instance cannot read makes parsing fail.
     */
    @SerializedName("created_at")
    private Date date;

    @SerializedName("id")
    private int id;

    /**
     * An int code from pay_method; nothing here maps its values to names.
     */
    @SerializedName("pay_method")
    private int paymentType;

    /**
     * Null when the JSON has no ticket_data object.
     */
    @SerializedName("ticket_data")
    private TicketData ticketData;

    @SerializedName("ticket_id")
    private String ticketId;

    public Date getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public TicketData getTicketData() {
        return ticketData;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setTicketData(TicketData ticketData) {
        this.ticketData = ticketData;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
