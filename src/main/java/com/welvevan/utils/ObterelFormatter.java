package com.welvevan.utils;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessage4;

/**
 * The obterel (stock) twin of MoneyFormatter: the same number formats, plus the status text of an
 * obterel message.
 */
public class ObterelFormatter extends MoneyFormatter {

    /**
     * Like the crypto status, the obterel messages are demo trades.
     */
    public static String getObterelStatus(Context context, ChatMessage4 item) {
        return context.getString(R.string.demo);
    }
}
