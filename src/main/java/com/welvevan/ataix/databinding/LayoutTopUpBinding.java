/*
 * Binds layout_top_up by direct view lookup. inflate inflates the layout detached and then calls
 * bind. bind finds three TextViews by id under the RelativeLayout root and returns a holder that
 * exposes them and the root; getRoot returns that same root. The lookups run in a fixed order, and
 * the first one that returns null stops the search.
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

public final class LayoutTopUpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnTopUp;

  public final RelativeLayout root;

  public final TextView signIn;

  public final TextView topUpDescription;

  private LayoutTopUpBinding(RelativeLayout rootView, TextView btnTopUp,
      RelativeLayout root, TextView signIn, TextView topUpDescription) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.root = root;
    this.signIn = signIn;
    this.topUpDescription = topUpDescription;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_top_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTopUpBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = ViewIds.btnTopUp;
      TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = ViewIds.top_up_description;
      TextView topUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (topUpDescription == null) {
        break missingId;
      }

      return new LayoutTopUpBinding((RelativeLayout) rootView, btnTopUp, root, signIn,
          topUpDescription);
    }
    // getResourceName turns the id left in id into a package:type/name string for the message. For
    // example, if btnTopUp is found but sign_in is not, id still holds ViewIds.sign_in and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
