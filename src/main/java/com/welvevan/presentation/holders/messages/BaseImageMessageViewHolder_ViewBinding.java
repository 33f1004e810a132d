/*
 * Looks up each view of the image message layout and assigns it to the holder's fields. It
 * attaches debounced click listeners on imgCancel and txtLoad that call onCancelClicked and
 * onLoadClicked. unbind clears the fields and listeners and then hands over to the parent binding.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;

public class BaseImageMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  private BaseImageMessageViewHolder target;

  private View imgCancelClickView;

  private View txtLoadClickView;

  public BaseImageMessageViewHolder_ViewBinding(BaseImageMessageViewHolder target, View source) {
    // The parent binding runs first and binds the inherited fields.
    super(target, source);

    this.target = target;

    // The required lookups throw if the layout lacks the id or the view has the wrong type.
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    View view;
    // The same view fills the field and gets the click listener. The view is kept so that unbind
    // can detach the listener later.
    view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'onCancelClicked'");
    target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    imgCancelClickView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not push duplicate cancel
    // events.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View v) {
        target.onCancelClicked();    }
    });
    view = Utils.findRequiredView(source, R.id.txtLoad, "field 'txtLoad' and method 'onLoadClicked'");
    target.txtLoad = Utils.castView(view, R.id.txtLoad, "field 'txtLoad'", TextView.class);
    txtLoadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View v) {
        target.onLoadClicked();    }
    });
    target.captionView = Utils.findRequiredView(source, R.id.caption_view, "field 'captionView'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.timestampCaption = Utils.findRequiredViewAsType(source, R.id.timestamp_caption, "field 'timestampCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseImageMessageViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timestamp = null;
    target.imageView = null;
    target.progressBar = null;
    target.circleProgressBar = null;
    target.imgCancel = null;
    target.txtLoad = null;
    target.captionView = null;
    target.message = null;
    target.timestampCaption = null;

    // Removing the listeners drops the views' references to the holder through the anonymous
    // listeners.
    imgCancelClickView.setOnClickListener(null);
    imgCancelClickView = null;
    txtLoadClickView.setOnClickListener(null);
    txtLoadClickView = null;

    // The parent unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
