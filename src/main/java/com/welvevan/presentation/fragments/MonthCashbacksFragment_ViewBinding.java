/*
 * Looks up the refresh layout and recycler view by id under the given root, stores them in
 * MonthCashbacksFragment, and nulls both on unbind. A missing id or a wrong view type makes the
 * constructor throw, and the message names the field. Calling unbind a second time throws
 * IllegalStateException, because the target reference is already cleared.
 */
package com.welvevan.presentation.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class MonthCashbacksFragment_ViewBinding implements Unbinder {
  private MonthCashbacksFragment target;

  @UiThread
  public MonthCashbacksFragment_ViewBinding(MonthCashbacksFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCashbacksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
