/*
 * Declares the transaction history layout's content area, progress bar, list and included shimmer
 * as final fields, along with the TransactionHistoryViewModel variable. It also provides inflate
 * and bind factories for LayoutRes.activity_stock_history, where the short forms use
 * DataBindingUtil's default component. A concrete subclass creates the views, stores the model and
 * binds the progress bar's visibility to it.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.viewmodel.TransactionHistoryViewModel;

public abstract class StockHistoryActivityBinding extends ViewDataBinding {
  public final LinearLayout content;

  /**
   * The progress bar is the one view whose state the implementation updates from the view model.
   */
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * The shimmer is null when its included view is absent.
   */
  public final StockHistoryShimmerBinding shimmer;

  protected TransactionHistoryViewModel mViewModel;

  protected StockHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ProgressBar progressBar, RecyclerView recyclerView,
      StockHistoryShimmerBinding shimmer) {
    // The implementation passes 1 here, for the one observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  /**
   * The shown implementation also sets a dirty bit and requests a rebind, so the progress bar
   * follows the new model.
   */
  public abstract void setViewModel(TransactionHistoryViewModel viewModel);

  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static StockHistoryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StockHistoryActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockHistoryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_stock_history, root, attachToRoot, component);
  }

  @Deprecated
  public static StockHistoryActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same layout id, with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_stock_history, null, false, component);
  }

  public static StockHistoryActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockHistoryActivityBinding bind(View view, Object component) {
    // The cast narrows the general binding returned for the history layout.
    return (StockHistoryActivityBinding)bind(component, view, LayoutRes.activity_stock_history);
  }
}
