/*
 * View-binding holder for a RelativeLayout with three required TextViews. inflate always inflates
 * without attaching, adds the root to the parent by hand when asked, and then passes it to bind.
 * bind looks up each child by id and either returns a fully populated instance or throws.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class AdditionalInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGo;

  /**
   * Refers to the same object as rootView; bind casts the root view once for each field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signInDescription;

  private AdditionalInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGo,
      @NonNull RelativeLayout root, @NonNull TextView signIn,
      @NonNull TextView signInDescription) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.root = root;
    this.signIn = signIn;
    this.signInDescription = signInDescription;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(com.welvevan.ataix.LayoutIds.layout_additional_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = com.welvevan.ataix.ViewIds.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.welvevan.ataix.ViewIds.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = com.welvevan.ataix.ViewIds.sign_in_description;
      TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      return new AdditionalInfoBinding((RelativeLayout) rootView, btnGo, root, signIn,
          signInDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
