/*
 * Finds the mediaplayer view in the item layout and stores it in the holder's mediaPlayerView, in
 * addition to the bindings made by BaseMessageViewHolder_ViewBinding. unbind clears that field
 * before the parent clears its own, and a second unbind throws IllegalStateException.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.MediaPlayerView;

public class BaseAudioMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
    private BaseAudioMessageViewHolder target;

    public BaseAudioMessageViewHolder_ViewBinding(BaseAudioMessageViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // The lookup is required, so a layout without a mediaplayer view of type MediaPlayerView
        // fails when this binding is built.
        target.mediaPlayerView = Utils.findRequiredViewAsType(source, R.id.mediaplayer, "field 'mediaPlayerView'", MediaPlayerView.class);
    }

    @Override
    public void unbind() {
        BaseAudioMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaPlayerView = null;

        super.unbind();
    }
}
