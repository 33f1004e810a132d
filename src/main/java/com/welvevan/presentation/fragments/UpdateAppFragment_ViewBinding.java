/*
 * Looks up the update dialog's image, title, text and two buttons in an inflated layout and
 * assigns them to the fragment's fields. Any id that is absent or of another type makes the lookup
 * fail with the field's name. unbind clears the fields once and fails on a repeated call.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UpdateAppFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private UpdateAppFragment target;

  @UiThread
  public UpdateAppFragment_ViewBinding(UpdateAppFragment target, View source) {
    this.target = target;

    target.imageUpdate = Utils.findRequiredViewAsType(source, R.id.imageUpdate, "field 'imageUpdate'", ImageView.class);
    target.titleUpdate = Utils.findRequiredViewAsType(source, R.id.titleUpdate, "field 'titleUpdate'", TextView.class);
    target.textUpdate = Utils.findRequiredViewAsType(source, R.id.textUpdate, "field 'textUpdate'", TextView.class);
    // The layout id update maps to the buttonUpdate field.
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.update, "field 'buttonUpdate'", Button.class);
    target.buttonNotNow = Utils.findRequiredViewAsType(source, R.id.buttonNotNow, "field 'buttonNotNow'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UpdateAppFragment target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's update-info callback skips its view updates.
    target.imageUpdate = null;
    target.titleUpdate = null;
    target.textUpdate = null;
    target.buttonUpdate = null;
    target.buttonNotNow = null;
  }
}
