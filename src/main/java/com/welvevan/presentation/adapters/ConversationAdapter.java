/*
 * The concrete chat adapter. It registers one delegate per message kind, each for the incoming and
 * outgoing side, plus a date header delegate, and inherits all list, selection and playback state
 * from BaseConversationAdapter. The delegates that take the adapter itself can read that shared
 * state. The callbacks the host passes in are handed on: the image listener to the image and video
 * delegates, the file listener to the file delegates, and the media player listener to the audio
 * delegates.
 */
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
import com.welvevan.presentation.adapters.delegates.messages.LocationIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.LocationOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.McDuckIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.McDuckOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.OutgoingTextMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.TengeLikeIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.TengeLikeOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.UnknownIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.UnknownOutgoingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.VideoIncomingMessageDelegate;
import com.welvevan.presentation.adapters.delegates.messages.VideoOutgoingMessageDelegate;

import java.util.ArrayList;

public class ConversationAdapter extends BaseConversationAdapter {

    public ConversationAdapter(Activity activity, ImageClickListener imageClickListener, MediaPlayerListener mediaPlayerListener,
                               FileActionListener fileActionListener) {
        // setItems runs before any delegate is registered, so the adding methods of
        // BaseConversationAdapter have a list to work on from the start.
        super(activity);
        setItems(new ArrayList<>());
        // The delegates manager assigns view types in registration order and, for each row, picks
        // the first registered delegate that accepts it. Moving a delegate can therefore change
        // which one claims a row. The date header delegate is registered first, and the two text
        // delegates are registered last, after every more specific kind.
        delegatesManager.addDelegate(new DateHeaderDelegate());
        delegatesManager.addDelegate(new UnknownOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new UnknownIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new ObterelOutgoingDelegate(this));
        delegatesManager.addDelegate(new ObterelIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new AssetsOutgoingDelegate(this));
        delegatesManager.addDelegate(new CryptoIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new ExtraServiceIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new FileOutgoingMessageDelegate(this, fileActionListener));
        delegatesManager.addDelegate(new FileIncomingMessageDelegate(this, fileActionListener));
        delegatesManager.addDelegate(new AudioOutgoingMessageDelegate(this, mediaPlayerListener));
        delegatesManager.addDelegate(new AudioIncomingMessageDelegate(this, mediaPlayerListener));
        delegatesManager.addDelegate(new ImageOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new ImageIncomingMessageDelegate(this, imageClickListener));
        // The video delegates reuse the image click listener, so the host tells image and video
        // taps apart from the message it receives.
        delegatesManager.addDelegate(new VideoOutgoingMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new VideoIncomingMessageDelegate(this, imageClickListener));
        delegatesManager.addDelegate(new McDuckOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new McDuckIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new CardOutgoingDelegate(this));
        delegatesManager.addDelegate(new CardIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new ContactOutgoingDelegate(this));
        delegatesManager.addDelegate(new ContactIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new LocationOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new LocationIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new TengeLikeOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new TengeLikeIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new CallOutgoingMessageDelegate(this));
        delegatesManager.addDelegate(new CallIncomingMessageDelegate(this));
        delegatesManager.addDelegate(new OutgoingTextMessageDelegate(this));
        delegatesManager.addDelegate(new IncomingTextMessageDelegate(this));

    }

}
