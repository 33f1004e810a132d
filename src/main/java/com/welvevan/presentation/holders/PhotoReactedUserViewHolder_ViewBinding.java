/*
 * Binds the icon, name and date views of a reacted-user row into PhotoReactedUserViewHolder, and
 * clears them on unbind; each lookup fails with an error naming the field if its id is absent.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class PhotoReactedUserViewHolder_ViewBinding implements Unbinder {
  private PhotoReactedUserViewHolder target;

  public PhotoReactedUserViewHolder_ViewBinding(PhotoReactedUserViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.reacted_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoReactedUserViewHolder target = this.target;
    // unbind works once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.date = null;
  }
}
