/*
 * Binds layout_sign_in by plain view lookup rather than data binding. bind finds three TextViews
 * by id under the root and builds a holder whose fields are all final, and inflate inflates the
 * layout and then calls bind. The RelativeLayout root is kept twice: privately as rootView for
 * getRoot and publicly as root. A missing view makes bind throw a NullPointerException naming that
 * view's resource id.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvevan.ataix.LayoutIds;
import com.welvevan.ataix.ViewIds;

public final class LayoutSignInBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnSignIn;

  public final RelativeLayout root;

  public final TextView signIn;

  public final TextView signInDescription;

  private LayoutSignInBinding(RelativeLayout rootView, TextView btnSignIn,
      RelativeLayout root, TextView signIn, TextView signInDescription) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.root = root;
    this.signIn = signIn;
    this.signInDescription = signInDescription;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root and not the parent;
    // the root is then added to parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSignInBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = ViewIds.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // Casting the root itself throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = ViewIds.sign_in_description;
      TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      return new LayoutSignInBinding((RelativeLayout) rootView, btnSignIn, root, signIn,
          signInDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
