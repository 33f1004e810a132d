/*
 * Connects the nested ViewHolder's RecyclerView and RelativeLayout fields to views found by id
 * under a root view, and releases them later. The constructor throws if either view is missing or
 * has the wrong type, and unbind can run only once.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserListFragment$ViewHolder_ViewBinding implements Unbinder {
  private UserListFragment.ViewHolder target;

  public UserListFragment$ViewHolder_ViewBinding(UserListFragment.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserListFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
