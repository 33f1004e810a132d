package com.welvevan.presentation.adapters.delegates.messages;

import android.content.Context;
import android.text.format.DateUtils;

import com.welvevan.data.models.ChatMessage4;

/**
 * The date row shown above the first message of each day in a chat. It takes the time of the
 * message it stands above, so day comparisons treat it like that message.
 */
public class DateSeparatorItem extends ChatMessage4 {

    private final String date;

    public DateSeparatorItem(Context context, ChatMessage4 message) {
        setTime(message.getTime());
        date = DateUtils.formatDateTime(context, message.getTime(), DateUtils.FORMAT_SHOW_DATE);
    }

    public String getDate() {
        return date;
    }
}
