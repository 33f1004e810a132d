/*
 * Binds the history fragment's refresh layout, list and empty view from an inflated layout and
 * clears them again. Each lookup fails with the field's name when its id is missing or the view
 * has another type, and unbind may run only once.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then fails.
   */
  private TransactionHistoryFragment target;

  @UiThread
  public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which is why its late callbacks check
    // refreshLayout and emptyView for null.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
