/*
 * Binds this fragment's list and count views and connects the set-profile-photo and delete views
 * to its two handler methods through debouncing click listeners. Every lookup runs in the
 * constructor against the given root and throws if an id is absent. The two clicked views are kept
 * only so unbind can detach their listeners. unbind then clears the fragment fields and refuses a
 * second call.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class PhotoZoomViewedUserListFragment_ViewBinding implements Unbinder {
  private PhotoZoomViewedUserListFragment target;

  private View setProfilePhotoView;

  private View deleteView;

  public PhotoZoomViewedUserListFragment_ViewBinding(
      final PhotoZoomViewedUserListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'counts'", TextView.class);
    // Only a click target: the fragment has no field for this view, so this reference is the only
    // one unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.set_profile_photo, "method 'setProfilePhotoClicked'");
    setProfilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setProfilePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoZoomViewedUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call sees null and throws.
    this.target = null;

    target.recyclerView = null;
    target.counts = null;

    setProfilePhotoView.setOnClickListener(null);
    setProfilePhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
