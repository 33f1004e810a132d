/*
 * Prepares a payment transaction for display and offers repeat and share actions. showTransaction
 * stores the transaction, fills a missing phone on the current user's side and decides whether
 * repeating is allowed. repeat reads the stored transaction, so it must follow showTransaction.
 */
package com.welvevan.presentation.presenters;

import android.os.Handler;
import android.text.TextUtils;

import com.welvevan.data.models.VenusTransactionStatus;
import com.welvevan.data.models.TransactionType;

import views.PaymentView;

public class TransactionPresenter extends BasePresenter<PaymentView> {

    private final com.welvevan.AppSession typiClient;

    private com.welvevan.data.models.VenusTransaction transaction;

    public TransactionPresenter(PaymentView view, com.welvevan.AppSession typiClient) {
        super(view);

        this.typiClient = typiClient;
    }

    public void showTransaction(com.welvevan.data.models.VenusTransaction transaction) {
        this.transaction = transaction;

        // The current user is the sender of outgoing transactions and the receiver otherwise. Only
        // that side's phone is filled, only when it is null or empty, and the passed object is
        // changed in place.
        if (transaction.isFromMe()) {
            if (TextUtils.isEmpty(transaction.getSenderPhone())) {
                transaction.setSenderPhone(this.typiClient.getUserId());
            }
        } else {
            if (TextUtils.isEmpty(transaction.getReceiverPhone())) {
                transaction.setReceiverPhone(this.typiClient.getUserId());
            }
        }

        // Repeat is offered only for outgoing transfers or withdrawals that ended in SUCCESS or
        // ERROR. Example: an outgoing TRANSFER with ERROR gives true; an incoming one gives false.
        boolean canRepeat = transaction.isFromMe()
                && (transaction.getStatus() == VenusTransactionStatus.SUCCESS || transaction.getStatus() == VenusTransactionStatus.ERROR)
                && (transaction.getType() == TransactionType.TRANSFER
                || transaction.getType() == TransactionType.WITHDRRAW);

        this.view.showTransaction(transaction, canRepeat);
    }

    public void repeat() {
        switch (transaction.getType()) {
            case TRANSFER:
                // Math.abs makes the prefilled amount positive; a sum of -500 becomes 500.
                view.navigateToConversation(this.transaction.getUserViewModel(),Math.abs(this.transaction.getSum()));
                break;
            case WITHDRRAW:
                view.navigateToWithdraw(this.typiClient.getProvider().getCountryCode(), Math.abs(this.transaction.getSum()));
                break;
        }

    }

    public void share() {
        Handler h = new Handler();
        // new Handler() binds to the calling thread's Looper, so view.share runs on that thread
        // 500 ms later.
        h.postDelayed(() -> {
            view.share();
        }, 500);
    }
}
