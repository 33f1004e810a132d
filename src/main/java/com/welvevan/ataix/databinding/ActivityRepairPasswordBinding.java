/*
 * Declares the view handles and the AuthViewModel slot for the repair-password layout, with static
 * factories that inflate LayoutIds.activity_repair_password or bind to a view already inflated
 * from it. The overloads without a component delegate to the ones taking
 * DataBindingUtil.getDefaultComponent(). Those overloads reach ViewDataBinding.inflateInternal or
 * bind. A subclass supplies the views through the protected constructor and implements
 * setViewModel to fill mViewModel, which getViewModel returns.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvevan.ataix.viewmodel.AuthViewModel;

public abstract class ActivityRepairPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRepairPass;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final AppCompatEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordRepeat;

  @NonNull
  public final AppCompatEditText loginPasswordRepeatEditText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Remains null until a subclass's setViewModel stores a model, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Each view argument is kept in the field of the same name; _localFieldCount goes to the base
   * class untouched.
   */
  protected ActivityRepairPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRepairPass, TextInputLayout loginPassword,
      AppCompatEditText loginPasswordEditText, TextInputLayout loginPasswordRepeat,
      AppCompatEditText loginPasswordRepeatEditText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepairPass = btnRepairPass;
    this.loginPassword = loginPassword;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordRepeat = loginPasswordRepeat;
    this.loginPasswordRepeatEditText = loginPasswordRepeatEditText;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRepairPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActivityRepairPasswordBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_repair_password, null, false, component);
  }

  @NonNull
  public static ActivityRepairPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; with attachToRoot true the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with an explicit component in place of the default one.
    return ViewDataBinding.<ActivityRepairPasswordBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_repair_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_repair_password and casts it to this
    // type.
    return (ActivityRepairPasswordBinding)bind(component, view, com.welvevan.ataix.LayoutIds.activity_repair_password);
  }
}
