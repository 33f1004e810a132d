/*
 * Binds the fragment's list and count views and wires the set-profile-photo and delete buttons to
 * its handlers. The constructor does every lookup against the given root view, and Butter Knife
 * throws right away if a required id is missing. It keeps the two clicked views so that unbind can
 * detach their listeners and clear the fragment's view fields. unbind may run only once; a second
 * call throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class PhotoViewedUserListFragment_ViewBinding implements Unbinder {
  private PhotoViewedUserListFragment target;

  private View setProfilePhotoView;

  private View deleteView;

  public PhotoViewedUserListFragment_ViewBinding(final PhotoViewedUserListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'counts'", TextView.class);
    // The view is kept here because unbind must remove this listener, and the fragment has no
    // field that points to it.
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
    PhotoViewedUserListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of using
    // listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.counts = null;

    setProfilePhotoView.setOnClickListener(null);
    setProfilePhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
