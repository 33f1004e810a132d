/*
 * Binds the location holder's views: user_name is optional and left null if absent, while
 * timestamp and map_view are required. unbind nulls these fields and then defers to the parent
 * binding.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welvevan.R;

public class BaseLocationMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  private BaseLocationMessageViewHolder target;

  public BaseLocationMessageViewHolder_ViewBinding(BaseLocationMessageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.user = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'user'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    BaseLocationMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    target.user = null;
    target.timestamp = null;
    target.mapView = null;

    super.unbind();
  }
}
