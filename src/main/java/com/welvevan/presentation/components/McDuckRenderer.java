package com.welvevan.presentation.components;

import android.view.View;
import android.widget.ImageView;

import com.welvevan.AppSession;
import com.welvevan.data.models.PhoneRegion;
import com.welvevan.data.models.UserViewModel;

/**
 * Shows a row's McDuck icon when money can be sent to that user: the user's McDuck region is
 * known and is the same as the current user's.
 */
public class McDuckRenderer {

    public static void drawMcDuck(ImageView imgMcDuck, AppSession client, UserViewModel user) {
        PhoneRegion region = user.getMcDuckType();
        if (region != null && region != PhoneRegion.UNKNOWN && region == client.getMcDuckType()) {
            imgMcDuck.setVisibility(View.VISIBLE);
        } else {
            imgMcDuck.setVisibility(View.GONE);
        }
    }
}
