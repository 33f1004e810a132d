package com.welvevan.presentation.adapters.delegates.messages;

import android.content.Context;
import android.text.format.DateUtils;

import com.welvevan.data.models.ChatMessageViewModel;

/**
 * The date row shown above the first message of each day in a chat. It takes the time of the
 * message it stands above, so day comparisons treat it like that message.
 */
public class DateSeparatorItem extends ChatMessageViewModel {

    private final String date;

    public DateSeparatorItem(Context context, ChatMessageViewModel message) {
        setTime(message.getTime());
        date = DateUtils.formatDateTime(context, message.getTime(), DateUtils.FORMAT_SHOW_DATE);
    }

    public String getDate() {
        return date;
    }
}
