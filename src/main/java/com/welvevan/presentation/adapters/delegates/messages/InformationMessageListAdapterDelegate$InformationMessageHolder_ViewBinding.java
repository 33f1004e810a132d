/*
 * View binding for the information message holder. The constructor finds the text TextView and the
 * group_avatar ImageView in the item view and assigns them to the holder; each lookup fails if the
 * view is missing or of the wrong type. Unbind clears both fields and can succeed only once per
 * binding.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class InformationMessageListAdapterDelegate$InformationMessageHolder_ViewBinding implements Unbinder {
  private InformationMessageListAdapterDelegate.InformationMessageHolder target;

  public InformationMessageListAdapterDelegate$InformationMessageHolder_ViewBinding(
      InformationMessageListAdapterDelegate.InformationMessageHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", ImageView.class);

  }

  @Override
  public void unbind() {
    InformationMessageListAdapterDelegate.InformationMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call hits the check above.
    this.target = null;

    target.textView = null;
    target.groupAvatar = null;
  }
}
