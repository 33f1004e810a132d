/*
 * Abstract binding for one layout that exposes a TextView and a Toolbar as final fields and offers
 * static factories that either inflate the layout or bind a view that is already inflated. The
 * newer overloads pass DataBindingUtil's default component to the deprecated overloads, which hand
 * the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStatusKycBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from a subclass with views it has already located; the fields never change
   * afterwards.
   */
  protected ActivityStatusKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStatusKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatusKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatusKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusKycBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_status_kyc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStatusKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root of the returned binding is not attached to any view
    // group.
    return ViewDataBinding.<ActivityStatusKycBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.activity_status_kyc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStatusKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityStatusKycBinding)bind(component, view, com.welvevan.ataix.LayoutIds.activity_status_kyc);
  }
}
