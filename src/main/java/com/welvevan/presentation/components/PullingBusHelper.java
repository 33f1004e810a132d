package com.welvevan.presentation.components;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.common.models.AnimationType;
import com.welvevan.common.models.ButtonAction;
import com.welvevan.data.models.AnimatedImage;
import com.welvevan.data.models.DialogButton;
import com.welvevan.data.models.DialogContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the pulling dialogs that the app shows on its own, without a server payload. They are
 * marked local, so VeniceDialogPresenter does not report them as seen.
 */
public class PullingBusHelper {

    /**
     * The california promo of the contacts list: one page per california animation and a button
     * that opens the california contacts.
     */
    public static DialogContent getPullingCalifornia(Context context) {
        DialogContent content = new DialogContent();
        content.setName("california");
        content.setText(context.getString(R.string.pulling_california_text));
        List<AnimatedImage> items = new ArrayList<>();
        items.add(new AnimatedImage(null, AnimationType.WALKING_FEMALE));
        items.add(new AnimatedImage(null, AnimationType.CAR_MALE));
        items.add(new AnimatedImage(null, AnimationType.SITTING_TABLE_FEMALE));
        content.setItems(items);
        content.setButtons(Collections.singletonList(
                new DialogButton(ButtonAction.CALIFORNIA_CONTACTS, context.getString(R.string.pulling_california_button))));
        content.setLocal(true);
        return content;
    }
}
