/*
 * Gives typed access to the three views of the activity_ataix_confirmation layout: a TextView, a
 * RecyclerView and a Toolbar. Each is held in a final public field that the constructor sets once.
 * Every static inflate and bind overload ends in one of two calls, both cast to this type:
 * inflateInternal inflates the layout and builds the binding, and the inherited bind wraps a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component, so callers use those rather than the deprecated forms that take a component.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.ataix.LayoutIds;

public abstract class ActivityAtaixConfirmationBinding extends ViewDataBinding {
  public final TextView btnContinue;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Protected so that only a subclass can supply the view references, after finding them in the
   * inflated tree; _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ActivityAtaixConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static ActivityAtaixConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtaixConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityAtaixConfirmationBinding)ViewDataBinding.inflateInternal(inflater,  LayoutIds.activity_ataix_confirmation, parent, attachToParent, component);
  }

  public static ActivityAtaixConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated four-argument form only to add the default component;
    // attachToParent true adds the new root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtaixConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAtaixConfirmationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_ataix_confirmation, null, false, component);
  }

  public static ActivityAtaixConfirmationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtaixConfirmationBinding bind(View view,
      Object component) {
    // The layout id tells the base class which binding to build for view.
    return (ActivityAtaixConfirmationBinding)bind(component, view, LayoutIds.activity_ataix_confirmation);
  }
}
