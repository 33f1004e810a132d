/*
 * Declares the typed view handles and the view-model slot for the registration layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * The component-taking forms call ViewDataBinding.inflateInternal or bind with
 * LayoutIds.activity_registration. A subclass fills the final view fields through the protected
 * constructor and must implement setViewModel, which stores into mViewModel for getViewModel to
 * read back.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvevan.ataix.viewmodel.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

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

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView termsAndPrivacy;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields the
   * subclass will watch; each view argument is kept in the field of the same name.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistration, TextInputLayout loginPassword,
      AppCompatEditText loginPasswordEditText, TextInputLayout loginPasswordRepeat,
      AppCompatEditText loginPasswordRepeatEditText, ProgressBar progressBar, TextView signIn,
      TextView termsAndPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.loginPassword = loginPassword;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordRepeat = loginPasswordRepeat;
    this.loginPasswordRepeatEditText = loginPasswordRepeatEditText;
    this.progressBar = progressBar;
    this.signIn = signIn;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must place
    // the returned root in a hierarchy itself.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated root; attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_registration and casts the
    // result to this type.
    return (ActivityRegistrationBinding)bind(component, view, com.welvevan.ataix.LayoutIds.activity_registration);
  }
}
