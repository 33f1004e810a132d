/*
 * A Butter Knife binding for BlackListActivity that looks up recyclerView and emptyView in the
 * decor view or a given root, and fails if either is missing or of the wrong type. unbind nulls
 * target first, so a second call throws instead of clearing the fields again.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
      RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields are released so the activity no longer holds the views after unbinding.
    target.recyclerView = null;
    target.emptyView = null;
  }
}
