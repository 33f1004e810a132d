/*
 * Gives typed access to three views of the fragment_orders layout: a TabLayout, a RecyclerView and
 * a TextView named emptyOrders. The protected constructor stores them in final fields. The inflate
 * and bind overloads route to ViewDataBinding.inflateInternal or the inherited bind with this
 * layout's id, fill in DataBindingUtil's default component when the caller passes none, and cast
 * the result to this type.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.ataix.LayoutIds;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  public final TextView emptyOrders;

  public final RecyclerView recyclerView;

  public final TabLayout tab;

  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyOrders, RecyclerView recyclerView, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOrders = emptyOrders;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  public static FragmentOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (FragmentOrdersBinding)ViewDataBinding.inflateInternal(inflater,  LayoutIds.fragment_orders, parent, attachToParent, component);
  }

  /**
   * For a fragment, pass the container with attachToParent false, because the fragment manager
   * adds the returned root itself.
   */
  public static FragmentOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentOrdersBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_orders, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_orders, such as the one a fragment returned from
   * onCreateView.
   */
  public static FragmentOrdersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(View view, Object component) {
    return (FragmentOrdersBinding)bind(component, view, LayoutIds.fragment_orders);
  }
}
