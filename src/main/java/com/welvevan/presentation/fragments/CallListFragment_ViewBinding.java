/*
 * Wires a CallListFragment to its layout with ButterKnife. The constructor looks up the radio
 * group, the calls list and the empty view by id and stores them in the fragment's fields, then
 * routes taps on the audio-call button to onMakeAudioCallBtnClicked. unbind reverses this once,
 * clearing the fields and detaching the button listener.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CallListFragment_ViewBinding implements Unbinder {
  private CallListFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View makeAudioCallBtnView;

  public CallListFragment_ViewBinding(final CallListFragment target, View source) {
    this.target = target;

    View view;
    target.rgCalls = Utils.findRequiredViewAsType(source, R.id.rgCalls, "field 'rgCalls'", RadioGroup.class);
    target.listCalls = Utils.findRequiredViewAsType(source, R.id.listCalls, "field 'listCalls'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.make_audio_call_btn, "method 'onMakeAudioCallBtnClicked'");
    makeAudioCallBtnView = view;
    // Debounced, so a quick burst of taps reaches onMakeAudioCallBtnClicked once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMakeAudioCallBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCalls = null;
    target.listCalls = null;
    target.emptyView = null;

    makeAudioCallBtnView.setOnClickListener(null);
    makeAudioCallBtnView = null;
  }
}
