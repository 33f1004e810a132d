/*
 * Fills the dialog's close-icon and settings-button fields from its layout, and clears them in
 * unbind.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ContactPermissionNeedDialog_ViewBinding implements Unbinder {
  private ContactPermissionNeedDialog target;

  public ContactPermissionNeedDialog_ViewBinding(ContactPermissionNeedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactPermissionNeedDialog_ViewBinding(ContactPermissionNeedDialog target, View source) {
    this.target = target;

    // Optional lookups leave the field null instead of throwing when the id is absent, but still
    // throw if the view has a different class.
    target.closeIv = Utils.findOptionalViewAsType(source, R.id.ic_close, "field 'closeIv'", ImageView.class);
    target.goToSettings = Utils.findOptionalViewAsType(source, R.id.btn_contacts_settings, "field 'goToSettings'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPermissionNeedDialog target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.goToSettings = null;
  }
}
