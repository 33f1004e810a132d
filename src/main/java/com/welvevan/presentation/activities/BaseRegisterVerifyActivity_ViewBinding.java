/*
 * A Butter Knife binding that sets the counter TextView from the activity's decor view or a given
 * root, and clears it on unbind. A second unbind throws because target is nulled on the first.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseRegisterVerifyActivity_ViewBinding implements Unbinder {
  private BaseRegisterVerifyActivity target;

  public BaseRegisterVerifyActivity_ViewBinding(BaseRegisterVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseRegisterVerifyActivity_ViewBinding(BaseRegisterVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if R.id.counter is missing or is not a TextView.
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'",
      TextView.class);
  }

  @Override
  public void unbind() {
    BaseRegisterVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counter = null;
  }
}
