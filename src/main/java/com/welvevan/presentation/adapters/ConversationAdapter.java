package com.welvevan.presentation.adapters;

import android.app.Activity;

import com.welvevan.presentation.adapters.delegates.messages.AssetsOutgoingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.AudioIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.AudioOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.CallIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.CallOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.CardIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.CardOutgoingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ContactIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ContactOutgoingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.CryptoIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.DateHeaderDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ObterelIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ObterelOutgoingDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ExtraServiceIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.FileIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.FileOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ImageIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.ImageOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.IncomingTextMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.LocationIncomingMessageDelegate2;
import com.welvevan.presentation.adapters.delegates.messages.LocationOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.McDuckIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.McDuckOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.OutgoingTextMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.TengeLikeIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.TengeLikeOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.UnknownIncomingMessageDelegate2;
import com.welvevan.presentation.adapters.delegates.messages.UnknownOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.VideoIncomingMessageDelegate2;
import com.welvevan.presentation.adapters.delegates.messages.VideoOutgoingMessageDelegate;

import java.util.ArrayList;

/**
 * Conversation list with one delegate for each kind of message row, plus date headers.
 */
public class ConversationAdapter extends BaseConversationAdapter {

    public ConversationAdapter(Activity activity, ImageClickListener imageClickListener, MediaPlayerListener mediaPlayerListener,
                               FileActionListener fileActionListener) {
        super(activity);
        // The list must exist before any message is added, because the base class indexes items
        // directly.
        setItems(new ArrayList<>());
        // Date header rows are DateSeparatorItem entries created by the base class.
        delegatesManager.b(new DateHeaderDelegate());
        // Each delegate receives this adapter, which gives it the client, the activity, the shared
        // playback state, selection and the click event sources.
        delegatesManager.b(new UnknownOutgoingMessageDelegate(this));
        delegatesManager.b(new UnknownIncomingMessageDelegate2(this));
        delegatesManager.b(new ObterelOutgoingDelegate(this));
        delegatesManager.b(new ObterelIncomingMessageDelegate(this));
        delegatesManager.b(new AssetsOutgoingDelegate(this));
        delegatesManager.b(new CryptoIncomingMessageDelegate(this));
        delegatesManager.b(new ExtraServiceIncomingMessageDelegate(this));
        // File rows send item taps and file actions to the given fileActionListener.
        delegatesManager.b(new FileOutgoingMessageDelegate(this, fileActionListener));
        delegatesManager.b(new FileIncomingMessageDelegate(this, fileActionListener));
        // Audio rows report seek progress and playback actions with their view holder, which is
        // later stored as the playing holder.
        delegatesManager.b(new AudioOutgoingMessageDelegate(this, mediaPlayerListener));
        delegatesManager.b(new AudioIncomingMessageDelegate(this, mediaPlayerListener));
        // Image and video rows share one click listener, which receives the tapped message and its
        // ImageView.
        delegatesManager.b(new ImageOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.b(new ImageIncomingMessageDelegate(this, imageClickListener));
        delegatesManager.b(new VideoOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.b(new VideoIncomingMessageDelegate2(this, imageClickListener));
        delegatesManager.b(new McDuckOutgoingMessageDelegate(this));
        delegatesManager.b(new McDuckIncomingMessageDelegate(this));
        delegatesManager.b(new CardOutgoingDelegate(this));
        delegatesManager.b(new CardIncomingMessageDelegate(this));
        delegatesManager.b(new ContactOutgoingDelegate(this));
        delegatesManager.b(new ContactIncomingMessageDelegate(this));
        delegatesManager.b(new LocationOutgoingMessageDelegate(this));
        delegatesManager.b(new LocationIncomingMessageDelegate2(this));
        delegatesManager.b(new TengeLikeOutgoingMessageDelegate(this));
        delegatesManager.b(new TengeLikeIncomingMessageDelegate(this));
        delegatesManager.b(new CallOutgoingMessageDelegate(this));
        delegatesManager.b(new CallIncomingMessageDelegate(this));
        // Text message delegates come after every more specific message type.
        delegatesManager.b(new OutgoingTextMessageDelegate(this));
        delegatesManager.b(new IncomingTextMessageDelegate(this));

    }

}
