/*
 * Turns stored reply and forward entities back into their service objects, the reverse of the
 * ParentMessage and MessageMeta mappers in ServiceEntityMapper.
 */
package com.welvevan.data.repositories.mappers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.ReplyService;
import com.welvevan.data.entities.MessageMeta;
import com.welvevan.data.entities.ParentMessage;

public class MessageServiceMapper {

    /**
     * The author is reduced to its id. The stored service JSON is decoded only when the message
     * type is FILE; for any other type, or when no service text is stored, the service stays
     * unset.
     */
    public static ReplyService from(Gson gson, ParentMessage parentMessage) {
        ReplyService entity = new ReplyService();
        entity.setMessageId(parentMessage.getMessageId());
        entity.setAuthor(parentMessage.getAuthor().getId());
        entity.setText(parentMessage.getText());
        entity.setMessageType(parentMessage.getMessageType());
        if(!TextUtils.isEmpty(parentMessage.getService())){
            switch (ChatMessageType.find(parentMessage.getMessageType())) {
                case FILE:
                    entity.setService(gson.fromJson(parentMessage.getService(), FileService.class));
                    break;
            }
        }
        return entity;
    }

    /**
     * Copies only the message id and author into a new ForwardService, so forwarded content itself
     * is not carried.
     */
    public static ForwardService from(MessageMeta messageMeta) {
        ForwardService entity = new ForwardService();
        entity.setMessageId(messageMeta.getMessageId());
        entity.setAuthor(messageMeta.getAuthor());
        return entity;
    }
}
