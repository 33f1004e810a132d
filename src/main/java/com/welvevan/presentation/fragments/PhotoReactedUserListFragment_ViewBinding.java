/*
 * Binds the recycler view and count text of PhotoReactedUserListFragment by id, and connects two
 * clickable views to its setProfilePhotoClicked and deleteClicked methods. Each listener extends
 * DebouncingOnClickListener, which ignores further clicks until a posted reset runs, so a quick
 * double tap calls the fragment method once. The two clickable views are kept in fields only so
 * unbind can remove their listeners. unbind then nulls those fields and the target's view fields.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class PhotoReactedUserListFragment_ViewBinding implements Unbinder {
  private PhotoReactedUserListFragment target;

  private View setProfilePhotoView;

  private View deleteView;

  @UiThread
  public PhotoReactedUserListFragment_ViewBinding(final PhotoReactedUserListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'counts'", TextView.class);
    // The description names the method rather than a field, and it appears in the exception if the
    // id is missing.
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
  @CallSuper
  public void unbind() {
    PhotoReactedUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // the cleanup again.
    this.target = null;

    target.recyclerView = null;
    target.counts = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    setProfilePhotoView.setOnClickListener(null);
    setProfilePhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
