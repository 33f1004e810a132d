/*
 * Declares typed fields for the fragment_support_dialog_error layout (an OK button and a title
 * TextView) plus a CashoutViewModel slot. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads reach the base-class
 * bind. The default component is used when none is passed. Storing the model is left to the
 * subclass through the abstract setViewModel, and this class only reads it back.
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

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.viewmodel.CashoutViewModel;

public abstract class SupportDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView titleNegative;

  /**
   * This is null until a subclass's setViewModel stores a model. getViewModel returns the field as
   * it is, so callers must handle null.
   */
  protected CashoutViewModel mViewModel;

  protected SupportDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOk, TextView titleNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.titleNegative = titleNegative;
  }

  /**
   * The concrete binding implements this. Nothing in this class writes mViewModel.
   */
  public abstract void setViewModel(@Nullable CashoutViewModel viewModel);

  @Nullable
  public CashoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupportDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument Object overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through, so inflateInternal handles layout parameters and
    // attachment.
    return ViewDataBinding.<SupportDialogErrorBinding>inflateInternal(inflater, LayoutRes.fragment_support_dialog_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SupportDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SupportDialogErrorBinding>inflateInternal(inflater, LayoutRes.fragment_support_dialog_error, null, false, bindingComponent);
  }

  public static SupportDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportDialogErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // The cast assumes the view was inflated from fragment_support_dialog_error. The base call
    // takes the component before the view.
    return (SupportDialogErrorBinding)bind(bindingComponent, view, LayoutRes.fragment_support_dialog_error);
  }
}
