/*
 * Holds typed references to eight views of the activity_top_up layout: an address TextView with a
 * copy ImageView, two Buttons, a description TextView, an ImageView named qrCode, a Spinner and a
 * Toolbar. The protected constructor stores each one in a final field. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or the inherited bind with this layout id,
 * use DataBindingUtil's default component when none is given, and cast the result to this class.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.LayoutIds;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
  public final TextView addressText;

  public final ImageView btnCopy;

  public final Button btnGetNew;

  public final Button btnShare;

  public final TextView description;

  public final ImageView qrCode;

  public final Spinner spinner;

  public final Toolbar toolbar;

  /**
   * Views are passed by position, so a subclass that swapped two of the same type, such as
   * btnGetNew and btnShare, would compile but wire the wrong view to each field.
   */
  protected ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView btnCopy, Button btnGetNew, Button btnShare,
      TextView description, ImageView qrCode, Spinner spinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.btnCopy = btnCopy;
    this.btnGetNew = btnGetNew;
    this.btnShare = btnShare;
    this.description = description;
    this.qrCode = qrCode;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * Returns a binding whose root is unattached; the caller sets it as content or adds it to a
   * parent.
   */
  public static ActivityTopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityTopUpBinding)ViewDataBinding.inflateInternal(inflater,  LayoutIds.activity_top_up, parent, attachToParent, component);
  }

  public static ActivityTopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTopUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_top_up, null, false, component);
  }

  public static ActivityTopUpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpBinding bind(View view, Object component) {
    return (ActivityTopUpBinding)bind(component, view, LayoutIds.activity_top_up);
  }
}
