/*
 * Binds the audio fragment's flipper, label and seek bar fields to views looked up by id in the
 * inflated layout, and routes clicks on the play and pause views to onClickPlay and onClickPause.
 * The click views are kept so that unbind can detach their listeners. unbind then clears the
 * fragment's fields and rejects a second call.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class AudioFragment_ViewBinding implements Unbinder {
    private AudioFragment target;

    private View pauseView;

    private View playView;

    public AudioFragment_ViewBinding(AudioFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup reports the quoted description when the view with that id is missing or of
        // another type.
        target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", ViewFlipper.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.playback = Utils.findRequiredViewAsType(source, R.id.playback, "field 'playback'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.play, "method 'onClickPlay'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.pause, "method 'onClickPause'");
        pauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPause();
            }
        });
    }

    @Override
    public void unbind() {
        AudioFragment target = this.target;
        // A null target means unbind already ran; this.target is cleared first, so any later call
        // ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.controller = null;
        target.duration = null;
        target.playback = null;

        playView.setOnClickListener(null);
        playView = null;
        pauseView.setOnClickListener(null);
        pauseView = null;
    }
}
