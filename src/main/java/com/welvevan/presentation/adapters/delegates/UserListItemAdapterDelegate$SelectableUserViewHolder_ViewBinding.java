/*
 * Binds the four views of SelectableUserViewHolder for ButterKnife: the constructor finds each by
 * id in source and assigns it to the holder, failing with the quoted field name if a view is
 * missing or of the wrong type, and unbind clears them again.
 */
package com.welvevan.presentation.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserListItemAdapterDelegate$SelectableUserViewHolder_ViewBinding implements Unbinder {
  private UserListItemAdapterDelegate.SelectableUserViewHolder target;

  public UserListItemAdapterDelegate$SelectableUserViewHolder_ViewBinding(
      UserListItemAdapterDelegate.SelectableUserViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'selectedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserListItemAdapterDelegate.SelectableUserViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.status = null;
    target.selectedImage = null;
  }
}
