package com.welvevan.presentation.activities;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binds the call screen: user info, status, the audio and video button rows, both video renderers,
 * the outgoing switch-to-video panel, the four click targets and the 8dp inset.
 */
public class AudioCallActivity_ViewBinding implements Unbinder {
    private AudioCallActivity target;

    private View switchToVideoCallView;

    private View imgBackView;

    private View btnHangupView;

    private View btnCancelSwitchToVideoOutgoingView;

    public AudioCallActivity_ViewBinding(AudioCallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AudioCallActivity_ViewBinding(final AudioCallActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switchToVideoCall, "field 'switchToVideoCall' and method 'onVideoCallClicked'");
        target.switchToVideoCall = Utils.castView(view, R.id.switchToVideoCall, "field 'switchToVideoCall'", Button.class);
        switchToVideoCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoCallClicked();
            }
        });
        target.audioCallButtons = Utils.findRequiredView(source, R.id.audioCallButtons, "field 'audioCallButtons'");
        target.videoCallButtons = Utils.findRequiredView(source, R.id.videoCallButtons, "field 'videoCallButtons'");
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        target.viewButtons = Utils.findRequiredViewAsType(source, R.id.viewButtons, "field 'viewButtons'", ViewGroup.class);
        target.remoteVideoRenderer = Utils.findRequiredViewAsType(source, R.id.remoteVideoRenderer, "field 'remoteVideoRenderer'", SurfaceViewRenderer.class);
        target.localVideoRenderer = Utils.findRequiredViewAsType(source, R.id.localVideoRenderer, "field 'localVideoRenderer'", SurfaceViewRenderer.class);
        target.tbnMicOff = Utils.findRequiredViewAsType(source, R.id.tbnMicOff, "field 'tbnMicOff'", ToggleButton.class);
        target.tbnSpeaker = Utils.findRequiredViewAsType(source, R.id.tbnSpeaker, "field 'tbnSpeaker'", ToggleButton.class);
        target.tbnCameraOff = Utils.findRequiredViewAsType(source, R.id.tbnCameraOff, "field 'tbnCameraOff'", ToggleButton.class);
        target.tbnCameraSwitch = Utils.findRequiredViewAsType(source, R.id.tbnCameraSwitch, "field 'tbnCameraSwitch'", ToggleButton.class);
        target.switchToVideoOutgoingDialog = Utils.findRequiredView(source, R.id.switchToVideoOutgoingDialog, "field 'switchToVideoOutgoingDialog'");
        view = Utils.findRequiredView(source, R.id.btnHangup, "method 'onHangupClicked'");
        btnHangupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHangupClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelSwitchToVideoOutgoing, "method 'onCancelSwitchToVideoOutgoingClicked'");
        btnCancelSwitchToVideoOutgoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelSwitchToVideoOutgoingClicked();
            }
        });

        Resources res = source.getContext().getResources();
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp8);
    }

    @Override
    public void unbind() {
        AudioCallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchToVideoCall = null;
        target.audioCallButtons = null;
        target.videoCallButtons = null;
        target.txtStatus = null;
        target.parent = null;
        target.imgUserAvatar = null;
        target.txtUserName = null;
        target.imgBack = null;
        target.viewButtons = null;
        target.remoteVideoRenderer = null;
        target.localVideoRenderer = null;
        target.tbnMicOff = null;
        target.tbnSpeaker = null;
        target.tbnCameraOff = null;
        target.tbnCameraSwitch = null;
        target.switchToVideoOutgoingDialog = null;

        switchToVideoCallView.setOnClickListener(null);
        switchToVideoCallView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnHangupView.setOnClickListener(null);
        btnHangupView = null;
        btnCancelSwitchToVideoOutgoingView.setOnClickListener(null);
        btnCancelSwitchToVideoOutgoingView = null;
    }
}
