/*
 * Connects GameTasksFinanceFragment's six view fields to its inflated layout and releases them.
 * Each field is found by id under source. Utils.findRequiredViewAsType throws
 * IllegalStateException, naming the field, when a view is absent or of another type. unbind clears
 * its fragment reference before nulling the fields, so calling it a second time throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class GameTasksFinanceFragment_ViewBinding implements Unbinder {
  private GameTasksFinanceFragment target;

  public GameTasksFinanceFragment_ViewBinding(GameTasksFinanceFragment target, View source) {
    this.target = target;

    // One lookup per @BindView field on the fragment, using the same ids.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmerLayout'", ShimmerLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleMoneyPrizes, "field 'title'", TextView.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instruction'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.recyclerTasks = Utils.findRequiredViewAsType(source, R.id.recyclerViewTasks, "field 'recyclerTasks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameTasksFinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.shimmerLayout = null;
    target.title = null;
    target.instruction = null;
    target.confirm = null;
    target.recyclerTasks = null;
  }
}
