/*
 * Converts wallet network responses into app models: transaction history entries, transfer
 * dialogs, account state and the message-with-buttons dialogs it contains. Raw codes are resolved
 * through the model enums' find lookups, and overloads of from call each other for nested parts,
 * such as the account's dialog and each of its buttons.
 */
package com.welvevan.data.repositories.mappers;

import com.welvevan.data.models.AccountState;
import com.welvevan.data.models.ButtonAction;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.MessageButton;
import com.welvevan.data.models.MessageWithButtons;
import com.welvevan.data.models.NextStepType;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.VenusTransactionStatus;
import com.welvevan.data.models.TransactionType;
import com.welvevan.data.network.responses.AccountInfoResponse;
import com.welvevan.data.network.responses.ButtonMessage;
import com.welvevan.data.network.responses.ButtonResponse;
import com.welvevan.data.network.responses.CommissionResponse;
import com.welvevan.data.network.responses.DialogResponse;
import com.welvevan.data.network.responses.ItemEntry;
import com.welvevan.data.network.responses.TransferResponse;

import java.util.ArrayList;
import java.util.List;

public class TransactionMapper {

    /**
     * Copies the entry fields, then the optional transaction data, then derives fromMe from the
     * resolved type. For TRANSFER and the promo types the sign of the amount decides: -250.0 gives
     * fromMe true and 250.0 gives false. For a transfer the counterpart id is the receiver phone
     * when sent by me and the sender phone otherwise, both read from the transaction data. Types
     * without a case are left unset here.
     */
    public static VenusTransaction from(ItemEntry itemEntry) {
        VenusTransaction transactionInfo = new VenusTransaction();
        transactionInfo.setId(itemEntry.getId());
        transactionInfo.setType(TransactionType.find(itemEntry.getType()));
        transactionInfo.setSum(itemEntry.getAmount());
        transactionInfo.setDate(itemEntry.getDate());
        transactionInfo.setStatus(VenusTransactionStatus.find(itemEntry.getStatus()));
        transactionInfo.setDescription(itemEntry.getDescription());
        transactionInfo.setMessageId(itemEntry.getMessageId());
        CommissionResponse commissionResponse = itemEntry.getTransactionData();
        if (commissionResponse != null) {
            transactionInfo.setCommission(commissionResponse.getCommission());
            transactionInfo.setCashback(commissionResponse.getCashback());
            transactionInfo.setSenderPhone(commissionResponse.getSenderPhone());
            transactionInfo.setReceiverPhone(commissionResponse.getReceiverPhone());
            transactionInfo.setSenderCardNumber(commissionResponse.getSenderCardNumber());
            transactionInfo.setReceiverCardNumber(commissionResponse.getReceiverCardNumber());
        }
        switch (transactionInfo.getType()) {
            case TRANSFER:
                transactionInfo.setFromMe(itemEntry.getAmount() < 0.0F);
                transactionInfo.setUserId(transactionInfo.isFromMe() ? commissionResponse.getReceiverPhone() : commissionResponse.getSenderPhone());
                break;
            case REPLENISHMENT:
            case RETURN:
                transactionInfo.setFromMe(false);
                break;
            case WITHDRRAW:
            case PURCHASE:
                transactionInfo.setFromMe(true);
                break;
            case PROMO:
            case PROMO_BANK:
                transactionInfo.setFromMe(itemEntry.getAmount() < 0.0F);
                break;
        }
        return transactionInfo;
    }

    /**
     * Each side of the transfer is converted by the from overload in this class that matches its
     * response type.
     */
    public static DialogInfo from(TransferResponse transferResponse) {
        DialogInfo conversationInfo = new DialogInfo();
        conversationInfo.setId(transferResponse.getId());
        conversationInfo.setFrom(from(transferResponse.getFrom()));
        conversationInfo.setTo(from(transferResponse.getTo()));
        return conversationInfo;
    }

    /**
     * Each button string is resolved with ButtonAction.find in order, duplicates included.
     */
    public static DialogItem from(ButtonMessage buttonMessage) {
        DialogItem message = new DialogItem();
        message.setMessage(buttonMessage.getMessage());
        List<ButtonAction> buttons = new ArrayList<>();
        for (String s : buttonMessage.getButtons()) {
            buttons.add(ButtonAction.find(s));
        }
        message.setButtons(buttons);
        return message;
    }

    /**
     * The nested dialog may be null; the DialogResponse overload then returns null, leaving the
     * dialog status null.
     */
    public static AccountState from(AccountInfoResponse accountInfoResponse) {
        AccountState accountState = new AccountState();
        accountState.setStatus(accountInfoResponse.getStatus());
        accountState.setCashbackUp(accountInfoResponse.isCashbackUp());
        accountState.setDemoBalance(accountInfoResponse.getDemoBalance());
        accountState.setDemoCashbackBalance(accountInfoResponse.getDemoCashbackBalance());
        accountState.setDialogStatus(from(accountInfoResponse.getDialog()));
        return accountState;
    }

    /**
     * Returns null for a null dialog instead of an empty model; otherwise each button response
     * becomes a MessageButton in the same order.
     */
    public static MessageWithButtons from(DialogResponse dialog) {
        if (dialog == null) return null;
        MessageWithButtons messageWithButtons = new MessageWithButtons();
        messageWithButtons.setMessage(dialog.getMessage());
        List<MessageButton> messageButtons = new ArrayList<>();
        for (ButtonResponse buttonResponse : dialog.getButtons()) {
            messageButtons.add(from(buttonResponse));
        }
        messageWithButtons.setButtons(messageButtons);
        return messageWithButtons;
    }

    /**
     * The button id, not a separate type field, selects the next step type.
     */
    public static MessageButton from(ButtonResponse buttonResponse) {
        MessageButton messageButton = new MessageButton();
        messageButton.setMessage(buttonResponse.getMessage());
        messageButton.setType(NextStepType.find(buttonResponse.getId()));
        return messageButton;
    }
}
