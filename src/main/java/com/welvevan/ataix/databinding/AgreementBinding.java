/*
 * Holds typed references to the root RelativeLayout and three TextViews of one layout. Both
 * inflate overloads end in bind, which checks btnGo, sign_in and sign_in_description in that
 * order. It stops at the first one that is absent and turns that id into a resource name for the
 * NullPointerException message.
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

public final class AgreementBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signInDescription;

  /**
   * Private so that instances come only from bind, which ensures every field is non-null.
   */
  private AgreementBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGo,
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
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout parameters come from it, but attaching waits for
    // the next step.
    View root = inflater.inflate(com.welvevan.ataix.LayoutIds.layout_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set.
    missingId: {
      id = com.welvevan.ataix.ViewIds.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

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

      return new AgreementBinding((RelativeLayout) rootView, btnGo, root, signIn,
          signInDescription);
    }
    // getResourceName itself throws if id does not name a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
