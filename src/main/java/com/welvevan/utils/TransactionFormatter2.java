/*
 * Turns transaction and payment-bot message data into display strings: a masked card number, a
 * localized status for McDuck payment messages, and a title, subtitle, type label and status label
 * for VenusTransaction items. Each method is a stateless switch over an enum that picks a string
 * resource, with a fallback for the cases it does not list.
 */
package com.welvevan.utils;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.VenusTransactionStatus;
import com.welvevan.data.models.TransactionType;
import com.welvevan.data.models.VenusTransaction;

import java.text.SimpleDateFormat;

public class TransactionFormatter2 {

    /**
     * Keeps at most the last four characters behind a fixed mask: "1234567812345678" gives "****
     * **** **** 5678", "12" gives "**** **** **** 12", and an empty string gives the bare mask.
     */
    public static String getCardMask(String cardNumber) {
        int size = Math.min(4, cardNumber.length());
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - size);
    }

    public static String getMcDuckStatus(Context context, AppSession appSession, ChatMessageViewModel chatMessage4) {
        switch (chatMessage4.getMcDuckInformationViewModel().getStatus()) {
            case IN_PROGRESS:
                return context.getString(R.string.mc_duck_status_in_progress);
            case OTP_WAITING:
                // Only the sender of the message, as judged by ChatMessageUtils.isOwnTextMessage
                // against the session, is told to enter the OTP, while other participants see the
                // in-progress text. The session is used for nothing else.
                if (ChatMessageUtils.isOwnTextMessage(appSession, chatMessage4)) {
                    return context.getString(R.string.mc_duck_status_enter_otp);
                } else {
                    return context.getString(R.string.mc_duck_status_in_progress);
                }
            case FINISHED:
                return context.getString(R.string.mc_duck_status_finished);
            // All six error statuses collapse into one generic error string.
            case ERROR:
            case CARD_ERROR:
            case LIMIT_ERROR:
            case BALANCE_ERROR:
            case UPRID_ERROR:
            case OTP_ERROR:
                return context.getString(R.string.mc_duck_status_error);
            case NO_FOUNDS:
                return context.getString(R.string.mc_duck_status_no_founds);
            case UNSUPPORTED:
                return context.getString(R.string.mc_duck_status_unsupported);
            default:
                return context.getString(R.string.unknown);
        }
    }

    public static String getTransactionSubtitle(Context context, VenusTransaction transaction) {
        switch (transaction.getType()) {
            case TRANSFER:
                String userCardNumber = transaction.getUserCardNumber();
                // Transfers show the counterpart card masked to its last four digits when it has
                // at least four characters; shorter values are shown raw.
                if (userCardNumber.length() >= 4) {
                    return "**** **** **** " + userCardNumber.substring(userCardNumber.length() - 4);
                } else {
                    return transaction.getUserCardNumber();
                }
            case REPLENISHMENT:
                // Other types show their label followed by the transaction time as HH:mm, so a
                // purchase at 14:05 reads "<purchase label> 14:05". A new SimpleDateFormat is
                // built per call, formats in the device's default time zone, and shares no state
                // between threads.
                return String.format("%s %s", context.getString(R.string.transaction_type_replenishment), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case WITHDRRAW:
                return String.format("%s %s", context.getString(R.string.transaction_type_withdraw), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case PURCHASE:
                return String.format("%s %s", context.getString(R.string.transaction_type_purchase), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case RETURN:
                return String.format("%s %s", context.getString(R.string.transaction_type_return), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case PROMO:
            case PROMO_BANK:
                return String.format("%s %s", context.getString(R.string.transaction_type_promo), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case LIKE:
                return String.format("%s %s", context.getString(R.string.transaction_type_like), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            case FINIK:
                return String.format("%s %s", context.getString(R.string.transaction_type_purchase), new SimpleDateFormat("HH:mm").format(transaction.getDate()));
            // Types without a case get an empty subtitle rather than a label.
            default:
                return "";
        }
    }

    public static String getTransactionTitle(VenusTransaction transaction) {
        switch (transaction.getType()) {
            case TRANSFER:
                // Transfers are titled with the other user's full name or id from ChatUtils, and
                // every other type uses the transaction's own description.
                return ChatUtils.getFullNameOrId(transaction.getUserViewModel());
            default:
                return transaction.getDescription();
        }
    }

    public static String getTransactionType(Context context, TransactionType type) {
        switch (type) {
            case TRANSFER:
                return context.getString(R.string.transaction_type_typi);
            case REPLENISHMENT:
                return context.getString(R.string.transaction_type_replenishment);
            case WITHDRRAW:
                return context.getString(R.string.transaction_type_withdraw);
            case PURCHASE:
                return context.getString(R.string.transaction_type_purchase);
            case RETURN:
                return context.getString(R.string.transaction_type_return);
            case PROMO:
            case PROMO_BANK:
                return context.getString(R.string.transaction_type_promo);
            case FINIK:
                return context.getString(R.string.transaction_type_purchase);
            // Types not listed fall back to the unknown label; PROMO_BANK shares the promo label.
            default:
                return context.getString(R.string.unknown);
        }
    }

    public static String getTransactionStatus(Context context, VenusTransactionStatus status) {
        switch (status) {
            case WAITING:
                return context.getString(R.string.transaction_waiting);
            case SUCCESS:
                return context.getString(R.string.transaction_success);
            case ERROR:
                return context.getString(R.string.transaction_error);
            // Any status other than SUCCESS or ERROR is shown as waiting.
            default:
                return context.getString(R.string.transaction_waiting);
        }
    }
}
