package com.welvevan.data.network.requests;

/**
 * Body holding one message id under the key msg_id.
 */
public class MessageRequest {

    private String msg_id;

    public MessageRequest(String msg_id) {
        this.msg_id = msg_id;
    }
}
