/*
 * Binds the zoom-info and date views into PhotoZoomViewHolder and nulls them on unbind, which
 * works once per binding.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class PhotoZoomViewHolder_ViewBinding implements Unbinder {
  private PhotoZoomViewHolder target;

  public PhotoZoomViewHolder_ViewBinding(PhotoZoomViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails with an error naming the field.
    target.zoomInfo = Utils.findRequiredViewAsType(source, R.id.zoom_info, "field 'zoomInfo'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.viewed_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoZoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomInfo = null;
    target.date = null;
  }
}
