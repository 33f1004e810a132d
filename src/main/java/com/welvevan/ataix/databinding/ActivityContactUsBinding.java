package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_contact_us: the call, write and in-app contact options.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  public final android.view.View callAtaix;

  public final android.view.View contactTypi;

  public final android.view.View writeAtaix;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View callAtaix, android.view.View contactTypi, android.view.View writeAtaix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAtaix = callAtaix;
    this.contactTypi = contactTypi;
    this.writeAtaix = writeAtaix;
  }
}
