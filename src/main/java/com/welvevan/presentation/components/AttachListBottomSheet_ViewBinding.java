/*
 * Connects AttachListBottomSheet's recyclerView field to the view with id recycler_view and clears
 * it again on unbind. The lookup searches a source view, by default the dialog window's decor
 * view, so the layout must be set before binding, as initializeDialog does.
 */
package com.welvevan.presentation.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class AttachListBottomSheet_ViewBinding implements Unbinder {
  private AttachListBottomSheet target;

  public AttachListBottomSheet_ViewBinding(AttachListBottomSheet target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachListBottomSheet_ViewBinding(AttachListBottomSheet target, View source) {
    this.target = target;

    // The optional lookup leaves the field null instead of throwing when the id is absent.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachListBottomSheet target = this.target;
    // Unbinding works only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
