/*
 * Renders a conversation by registering one delegate per message kind with the delegatesManager
 * inherited from BaseConversationAdapter. Each delegate gets this adapter, and some also get the
 * listener for image and video taps, audio playback or file actions. The adapter also gives each
 * sender a stable color from the group_user_colors array. Colors are handed out in first-seen
 * order and wrap around when the array runs out.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;

import com.welvevan.R;
import com.welvevan.presentation.adapters.delegates.messages.AudioIncomingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.AudioOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ContactIncomingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ContactOutgoingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.DateHeaderDelegate;
import com.welvevan.presentation.adapters.delegates.messages.FileIncomingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.FileOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.GroupIncomingTextMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ImageIncomingGroupMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ImageOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.InformationMessageListAdapterDelegate;
import com.welvevan.presentation.adapters.delegates.messages.LocationIncomingGroupMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.LocationOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.OutgoingTextMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.UnknownIncomingGroupMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.UnknownOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.VideoIncomingGroupMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.VideoOutgoingMessageDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageListAdapter extends BaseConversationAdapter {

    /**
     * Loaded once from resources; the array must not be empty, or the modulo in getUserColor
     * divides by zero.
     */
    private int[] allColors;

    /**
     * Private and only ever added to, so a user keeps one color for the life of this adapter.
     */
    private Map<String, Integer> userColors = new HashMap<>();

    public MessageListAdapter(final Activity activity,
                              ImageClickListener imageClickListener,
                              MediaPlayerListener mediaPlayerListener,
                              FileActionListener fileActionListener) {
        super(activity);

        allColors = activity.getResources().getIntArray(R.array.group_user_colors);

        // Starts with an empty list so the adapter can be used before any messages arrive.
        setItems(new ArrayList<>());

        delegatesManager.addDelegate(new DateHeaderDelegate());
        delegatesManager.addDelegate(new InformationMessageListAdapterDelegate(this));
        delegatesManager.addDelegate(new UnknownOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new UnknownIncomingGroupMessageDelegate(this));
        // The file and audio delegates for both directions share one listener per kind.
        delegatesManager.addDelegate(new FileOutgoingMessageDelegate(this, fileActionListener));
        delegatesManager.addDelegate(new FileIncomingDelegate(this, fileActionListener));
        delegatesManager.addDelegate(new AudioOutgoingMessageDelegate(this, mediaPlayerListener));
        delegatesManager.addDelegate(new AudioIncomingDelegate(this, mediaPlayerListener));
        // The image listener is also handed to both video delegates, so image and video taps reach
        // the same ImageClickListener.
        delegatesManager.addDelegate(new ImageOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new ImageIncomingGroupMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new VideoOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new VideoIncomingGroupMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new ContactOutgoingDelegate(this));
        delegatesManager.addDelegate(new ContactIncomingDelegate(this));
        delegatesManager.addDelegate(new LocationOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new LocationIncomingGroupMessageDelegate(this));
        delegatesManager.addDelegate(new OutgoingTextMessageDelegate(this));
        delegatesManager.addDelegate(new GroupIncomingTextMessageDelegate(this));
    }

    @Override
    public int getUserColor(String userId) {
        // A miss, meaning the user has no color yet, assigns the next one in turn.
        Integer colorResId = userColors.get(userId);
        if (colorResId == null) {
            // The index is the number of users already colored, modulo the array length. With 5
            // colors the first user gets index 0 and the sixth gets index 0 again. The stored
            // value is the entry read from the array.
            colorResId = allColors[userColors.size() % allColors.length];
            userColors.put(userId, colorResId);
        }
        return colorResId;
    }

}
