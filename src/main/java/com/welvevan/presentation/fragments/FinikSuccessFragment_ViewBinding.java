/*
 * Connects FinikSuccessFragment to its inflated layout. The constructor looks up each required
 * view by id, checks its type and assigns it to the fragment's field, and it fails if a view is
 * missing or has the wrong type. It also wires buttonOk to onOkClicked through a debouncing click
 * listener. unbind clears those fields and the click listener, and can succeed only once.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;

public class FinikSuccessFragment_ViewBinding implements Unbinder {
  private FinikSuccessFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View buttonOkView;

  public FinikSuccessFragment_ViewBinding(final FinikSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.finikLayout = Utils.findRequiredViewAsType(source, R.id.finik_container, "field 'finikLayout'", FrameLayout.class);
    target.finikAnimation = Utils.findRequiredViewAsType(source, R.id.finik_view, "field 'finikAnimation'", LottieAnimationView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleFinikSuccess, "field 'title'", TextView.class);
    target.finikSupport = Utils.findRequiredViewAsType(source, R.id.finikSupport, "field 'finikSupport'", TextView.class);
    target.buttonLook = Utils.findRequiredViewAsType(source, R.id.buttonLook, "field 'buttonLook'", Button.class);
    view = Utils.findRequiredView(source, R.id.buttonOk, "field 'buttonOk' and method 'onOkClicked'");
    target.buttonOk = Utils.castView(view, R.id.buttonOk, "field 'buttonOk'", Button.class);
    buttonOkView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers onOkClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClicked();
      }
    });
    target.rightScoreFinik = Utils.findRequiredViewAsType(source, R.id.rightScoreTextF, "field 'rightScoreFinik'", TextView.class);
    target.leftScoreFinik = Utils.findRequiredViewAsType(source, R.id.leftScoreTextF, "field 'leftScoreFinik'", TextView.class);
  }

  @Override
  public void unbind() {
    FinikSuccessFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finikLayout = null;
    target.finikAnimation = null;
    target.title = null;
    target.finikSupport = null;
    target.buttonLook = null;
    target.buttonOk = null;
    target.rightScoreFinik = null;
    target.leftScoreFinik = null;

    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
