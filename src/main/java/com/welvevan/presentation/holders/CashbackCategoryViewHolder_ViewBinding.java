/*
 * ButterKnife binding for CashbackCategoryViewHolder. It fills the holder's four view fields from
 * the row layout and clears them again in unbind.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CashbackCategoryViewHolder_ViewBinding implements Unbinder {
  private CashbackCategoryViewHolder target;

  public CashbackCategoryViewHolder_ViewBinding(CashbackCategoryViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txt_percent, "field 'txtPercent'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CashbackCategoryViewHolder target = this.target;
    // unbind works once. A second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPercent = null;
    target.rootView = null;
    target.divider = null;
  }
}
