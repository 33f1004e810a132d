/*
 * Connects a MediaPlayerView to its inflated children. The constructor fills the progress, cancel,
 * flipper, seek bar and text fields by id, and sends taps on the flipper to the view's onClick
 * along with the tapped view. unbind undoes this once by nulling every bound field and removing
 * the controller's listener, and it throws if called again.
 */
package com.welvevan.presentation.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class MediaPlayerView_ViewBinding implements Unbinder {
    private MediaPlayerView target;

    private View controllerView;

    public MediaPlayerView_ViewBinding(MediaPlayerView target) {
        // The view itself is used as the root in which the ids are searched.
        this(target, target);
    }

    public MediaPlayerView_ViewBinding(final MediaPlayerView target, View source) {
        this.target = target;

        View view;
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", CircleProgressBar.class);
        target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        // The controller is both a bound field and the click source, so it is looked up once and
        // then cast, and the error text names both uses.
        view = Utils.findRequiredView(source, R.id.controller, "field 'controller' and method 'onClick'");
        target.controller = Utils.castView(view, R.id.controller, "field 'controller'", ViewFlipper.class);
        controllerView = view;
        // Debouncing drops a quick second tap that would otherwise run onClick again and flip the
        // action twice, for example PLAY to PAUSE and back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These lookups also throw if the id is missing or the view is of another type.
        target.playbackProgress = Utils.findRequiredViewAsType(source, R.id.playback_progress, "field 'playbackProgress'", SeekBar.class);
        target.playbackTime = Utils.findRequiredViewAsType(source, R.id.playback_time, "field 'playbackTime'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    }

    @Override
    public void unbind() {
        MediaPlayerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleProgressBar = null;
        target.imgCancel = null;
        target.controller = null;
        target.playbackProgress = null;
        target.playbackTime = null;
        target.timestamp = null;

        // Removing the listener drops the flipper's reference to the captured target.
        controllerView.setOnClickListener(null);
        controllerView = null;
    }
}
