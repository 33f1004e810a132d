/*
 * Declares the binding for the sign-in activity layout: a sign-in button, two clickable texts, the
 * password field and its edit text, a progress bar, and a bindable AuthViewModel. The inflate and
 * bind methods resolve the concrete subclass through LayoutIds.activity_sign_in. That subclass
 * supplies the views through the protected constructor and implements setViewModel, and
 * getViewModel reads back the stored model.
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
import com.welvevan.ataix.LayoutIds;
import com.welvevan.ataix.viewmodel.AuthViewModel;

public abstract class SignInActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final AppCompatEditText loginPasswordEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registration;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order. A subclass must pass its views in exactly this
   * sequence.
   */
  protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, TextView forgetPass, TextInputLayout loginPassword,
      AppCompatEditText loginPasswordEditText, ProgressBar progressBar, TextView registration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.forgetPass = forgetPass;
    this.loginPassword = loginPassword;
    this.loginPasswordEditText = loginPasswordEditText;
    this.progressBar = progressBar;
    this.registration = registration;
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because activity_sign_in maps to a subclass of this type.
    return (SignInActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root. An activity would then set it as its content view.
    return (SignInActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_sign_in, null, false, component);
  }

  public static SignInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_sign_in.
    return (SignInActivityBinding)bind(component, view, LayoutIds.activity_sign_in);
  }

  /**
   * Implementations decide how a new model triggers rebinding of dependent views.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }
}
