/*
 * Assigns RecordButtonView's eight bound view fields by looking up each id under a source view,
 * and unbind sets them back to null. Unlike the panel binding, it attaches no listeners; the view
 * sets its touch listener itself. Each lookup is required and typed, so a missing id or an
 * unexpected view class throws while constructing.
 */
package com.welvevan.presentation.components.message_area;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class RecordButtonView_ViewBinding implements Unbinder {
  private RecordButtonView target;

  /**
   * Uses the view itself as the lookup root, where its inflated children live.
   */
  public RecordButtonView_ViewBinding(RecordButtonView target) {
    this(target, target);
  }

  public RecordButtonView_ViewBinding(RecordButtonView target, View source) {
    this.target = target;

    // findRequiredViewAsType both checks presence and casts, so the fields are non-null once
    // construction returns.
    target.recordButton = Utils.findRequiredViewAsType(source, R.ViewIds.voice_record_send_button, "field 'recordButton'", ImageView.class);
    target.recordShadow = Utils.findRequiredViewAsType(source, R.ViewIds.voice_record_shadow, "field 'recordShadow'", ImageView.class);
    target.recordIcon = Utils.findRequiredViewAsType(source, R.ViewIds.voice_record_icon, "field 'recordIcon'", ImageView.class);
    target.recordPanel = Utils.findRequiredViewAsType(source, R.ViewIds.record_panel, "field 'recordPanel'", FrameLayout.class);
    target.recordImage = Utils.findRequiredViewAsType(source, R.ViewIds.record_image, "field 'recordImage'", ImageView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.ViewIds.record_time, "field 'recordTime'", TextView.class);
    target.slideToLeftText = Utils.findRequiredViewAsType(source, R.ViewIds.slide_text, "field 'slideToLeftText'", TextView.class);
    target.recordTimePanel = Utils.findRequiredViewAsType(source, R.ViewIds.record_time_panel, "field 'recordTimePanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordButtonView target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The touch listener on recordButton is left in place; only field references are dropped.
    target.recordButton = null;
    target.recordShadow = null;
    target.recordIcon = null;
    target.recordPanel = null;
    target.recordImage = null;
    target.recordTime = null;
    target.slideToLeftText = null;
    target.recordTimePanel = null;
  }
}
