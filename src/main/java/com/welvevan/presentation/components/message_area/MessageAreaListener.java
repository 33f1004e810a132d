/*
 * Declares callbacks a message input panel sends to its host: input emptiness changes, typing
 * start, attach, money, crypto, stock and send actions, plus a query for recording state.
 */
package com.welvevan.presentation.components.message_area;

import com.welvevan.presentation.components.AttachAction;

/**
 * Callbacks for events of the message panel.
 */
public interface MessageAreaListener {


    void onInputEmpty();

    void onInputNotEmpty();

    void onStartTyping();

    boolean isRecording();

    void onAttachActionSelected(AttachAction attachAction);

    void onMoneyButtonClicked();

    void onCryptoButtonClicked();

    void onSendButtonClicked(String comment);

    void onStockButtonClicked();

}
