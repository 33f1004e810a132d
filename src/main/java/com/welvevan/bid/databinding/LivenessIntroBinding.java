package com.welvevan.bid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_liveness_intro: only the Continue button, no variables.
 */
public abstract class LivenessIntroBinding extends ViewDataBinding {

  public final Button btnContinue;

  protected LivenessIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }
}
