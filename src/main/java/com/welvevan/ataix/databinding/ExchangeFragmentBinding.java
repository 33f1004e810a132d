/*
 * Declares the binding for the exchange layout: a content LinearLayout, a RecyclerView, and one
 * bindable DashboardViewModel. The inflate and bind methods resolve the concrete subclass through
 * LayoutIds.fragment_exchange. The subclass implements setViewModel, and getViewModel returns
 * whatever it last stored in mViewModel.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.ataix.LayoutIds;
import com.welvevan.ataix.viewmodel.DashboardViewModel;

public abstract class ExchangeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DashboardViewModel mViewModel;

  protected ExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks for the view model's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the framework maps fragment_exchange to a subclass of this type.
    return (ExchangeFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching; the caller adds the returned root itself.
    return (ExchangeFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_exchange, null, false, component);
  }

  public static ExchangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExchangeFragmentBinding)bind(component, view, LayoutIds.fragment_exchange);
  }

  /**
   * Implementations decide whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }
}
