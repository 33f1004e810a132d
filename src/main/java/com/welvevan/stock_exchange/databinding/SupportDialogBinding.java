/*
 * Declares typed view fields for the fragment_support_dialog layout (two buttons, a
 * LottieAnimationView and two TextViews) on the data-binding base class. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout, and the bind overloads
 * reach the base-class bind. Each uses DataBindingUtil's default component when none is passed. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.stock_exchange.LayoutRes;

public abstract class SupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LottieAnimationView supportView;

  @NonNull
  public final TextView textSupport;

  @NonNull
  public final TextView titleSupport;

  /**
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected SupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonOk, LottieAnimationView supportView, TextView textSupport,
      TextView titleSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.supportView = supportView;
    this.textSupport = textSupport;
    this.titleSupport = titleSupport;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument Object overload, so the dialog view is created without a
    // parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so inflateInternal decides both layout
    // parameters and attachment.
    return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater, LayoutRes.fragment_support_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater, LayoutRes.fragment_support_dialog, null, false, bindingComponent);
  }

  public static SupportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_support_dialog. Note the base call takes the
    // component first and the view second.
    return (SupportDialogBinding)bind(bindingComponent, view, LayoutRes.fragment_support_dialog);
  }
}
