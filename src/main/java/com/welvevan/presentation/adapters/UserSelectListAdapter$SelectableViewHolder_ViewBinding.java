/*
 * Looks up the name TextView and avatar ImageView in a user grid item and assigns them to
 * SelectableViewHolder. unbind clears both fields and throws if it is called a second time.
 */
package com.welvevan.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserSelectListAdapter$SelectableViewHolder_ViewBinding implements Unbinder {
  private UserSelectListAdapter.SelectableViewHolder target;

  public UserSelectListAdapter$SelectableViewHolder_ViewBinding(
      UserSelectListAdapter.SelectableViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks either id or the view found has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserSelectListAdapter.SelectableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
  }
}
