package com.welvevan.utils;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;

/**
 * The obterel (stock) twin of MoneyFormatter: the same number formats, plus the status text of an
 * obterel message.
 */
public class ObterelFormatter extends MoneyFormatter {

    /**
     * Like the crypto status, the obterel messages are demo trades.
     */
    public static String getObterelStatus(Context context, ChatMessageViewModel item) {
        return context.getString(R.string.demo);
    }
}
