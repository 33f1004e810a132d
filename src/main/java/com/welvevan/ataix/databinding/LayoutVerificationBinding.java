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

/**
 * View binding for layout_verification, the status block that asks the user to pass verification.
 */
public final class LayoutVerificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnVerificate;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  public final RelativeLayout root;

  private LayoutVerificationBinding(RelativeLayout rootView, TextView btnVerificate,
      RelativeLayout root) {
    this.rootView = rootView;
    this.btnVerificate = btnVerificate;
    this.root = root;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVerificationBinding bind(View rootView) {
    int id = ViewIds.btnVerificate;
    TextView btnVerificate = ViewBindings.findChildViewById(rootView, id);
    if (btnVerificate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutVerificationBinding((RelativeLayout) rootView, btnVerificate,
        (RelativeLayout) rootView);
  }
}
