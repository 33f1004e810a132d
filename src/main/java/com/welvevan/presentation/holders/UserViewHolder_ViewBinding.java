/*
 * Connects UserViewHolder's fields to views in the row and wires the icon tap to onClickIcon.
 * icon, name and status must exist in the layout, or the constructor throws; the other nine
 * lookups are optional and leave their field null when the view is missing. unbind undoes all of
 * it once.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;

public class UserViewHolder_ViewBinding implements Unbinder {
  private UserViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View iconView;

  public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same view can take the click listener after the cast.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClickIcon'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    iconView = view;
    // The debouncing listener filters rapid repeated taps before calling onClickIcon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickIcon();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.index = Utils.findOptionalViewAsType(source, R.id.sticky_row_index, "field 'index'", TextView.class);
    target.isAdmin = Utils.findOptionalViewAsType(source, R.id.is_admin, "field 'isAdmin'", ImageView.class);
    target.californiaStatus = Utils.findOptionalViewAsType(source, R.id.california_status, "field 'californiaStatus'", LottieAnimationView.class);
    target.californiaOff = Utils.findOptionalViewAsType(source, R.id.california_off, "field 'californiaOff'", ImageView.class);
    target.audioCall = Utils.findOptionalViewAsType(source, R.id.audio_call, "field 'audioCall'", ImageView.class);
    target.videoCall = Utils.findOptionalViewAsType(source, R.id.video_call, "field 'videoCall'", ImageView.class);
    target.imgMcDuck = Utils.findOptionalViewAsType(source, R.id.img_mc_duck, "field 'imgMcDuck'", ImageView.class);
    target.imgAtom = Utils.findOptionalViewAsType(source, R.id.img_atom, "field 'imgAtom'", ImageView.class);
    target.imgPapyrus = Utils.findOptionalViewAsType(source, R.id.img_papyrus, "field 'imgPapyrus'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.status = null;
    target.index = null;
    target.isAdmin = null;
    target.californiaStatus = null;
    target.californiaOff = null;
    target.audioCall = null;
    target.videoCall = null;
    target.imgMcDuck = null;
    target.imgAtom = null;
    target.imgPapyrus = null;

    // Removing the listener drops its reference to the holder.
    iconView.setOnClickListener(null);
    iconView = null;
  }
}
