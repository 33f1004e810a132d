/*
 * Plain enum of message send and forward actions with no attached values.
 */
package com.welvevan.data.models;

public enum MessageAction {
    SendText,
    SendImage,
    SendVideo,
    SendAudio,
    SendFile,
    SendMultiple,
    ForwardMessages,
    SendMoney,
    SendCrypto,
    SendObterel
}
