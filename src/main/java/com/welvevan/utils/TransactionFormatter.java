/*
 * Builds display strings for a VenusTransaction's sender and receiver. Each string is the phone
 * number in international format, then a space, then an asterisk with the card's last four digits.
 * Phone parse failures are printed and that part is dropped. The result is an empty string when
 * neither part is usable.
 */
package com.welvevan.utils;

import com.welvevan.data.models.VenusTransaction;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class TransactionFormatter {
    /**
     * Used only for numbers without a leading "+" country code, which are then read as Russian
     * (+7).
     */
    private static final String DEFAULT_REGION = "RU";

    private final VenusTransaction transaction;
    private final PhoneNumberUtil phoneNumberUtil;

    public TransactionFormatter(VenusTransaction transaction) {
        this.transaction = transaction;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
    }

    public String getReceiverInfo() {
        StringBuilder receiverInfo = new StringBuilder();

        if (transaction.getReceiverPhone() != null) {
            try {
                PhoneNumber receiver = phoneNumberUtil.parse(transaction.getReceiverPhone(), DEFAULT_REGION);
                receiverInfo.append(phoneNumberUtil.format(receiver, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        // Only card numbers of exactly 16 characters are shown. For example, "1234567812345678"
        // becomes "*5678", giving "<phone> *5678" when a phone was formatted. Any other length is
        // silently left out.
        if (transaction.getReceiverCardNumber() != null && transaction.getReceiverCardNumber().length() == 16) {
            if (receiverInfo.length() > 0) {
                receiverInfo.append(" ");
            }
            receiverInfo.append("*");
            receiverInfo.append(transaction.getReceiverCardNumber().substring(12, 16));
        }

        return receiverInfo.toString();
    }

    /**
     * Mirrors getReceiverInfo, using the sender's phone and card fields.
     */
    public String getSenderInfo() {
        StringBuilder senderInfo = new StringBuilder();

        if (transaction.getSenderPhone() != null) {
            try {
                PhoneNumber sender = phoneNumberUtil.parse(transaction.getSenderPhone(), DEFAULT_REGION);
                senderInfo.append(phoneNumberUtil.format(sender, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        if (transaction.getSenderCardNumber() != null && transaction.getSenderCardNumber().length() == 16) {
            if (senderInfo.length() > 0) {
                senderInfo.append(" ");
            }
            senderInfo.append("*");
            senderInfo.append(transaction.getSenderCardNumber().substring(12, 16));
        }

        return senderInfo.toString();
    }
}
