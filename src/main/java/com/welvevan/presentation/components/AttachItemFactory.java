package com.welvevan.presentation.components;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.presentation.components.attach.AttachItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the chat's attach sheet. The money item exists only for the countries whose card
 * transfers the app offers (Kazakhstan and Russia).
 */
public class AttachItemFactory {

    private final Context context;

    public AttachItemFactory(Context context) {
        this.context = context;
    }

    public List<AttachItem> getItems() {
        List<AttachItem> items = new ArrayList<>();
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_gallery), AttachAction.GALLERY));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_camera), AttachAction.CAMERA));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_video), AttachAction.VIDEO));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_file), AttachAction.FILE));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_audio), AttachAction.AUDIO));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_location), AttachAction.LOCATION));
        items.add(new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_contact), AttachAction.CONTACT));
        return items;
    }

    public static AttachItem getMoneyAttachItem(Context context, String countryIso) {
        if (!"KZ".equals(countryIso) && !"RU".equals(countryIso)) return null;
        return new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_money), AttachAction.MONEY);
    }

    public static AttachItem getCryptoAttachItem(Context context) {
        return new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_crypto), AttachAction.CRYPTO);
    }

    public static AttachItem getObterelAttachItem(Context context) {
        return new AttachItem(R.drawable.ic_attach_item, context.getString(R.string.attach_stock), AttachAction.OBTEREL);
    }
}
