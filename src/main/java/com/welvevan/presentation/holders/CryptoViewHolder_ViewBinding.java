/*
 * Binds CryptoViewHolder's four view fields by id when ButterKnife.bind runs, and nulls them on
 * unbind. The target is held as a raw CryptoViewHolder, so this one class serves every coin type
 * argument.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CryptoViewHolder_ViewBinding implements Unbinder {
  private CryptoViewHolder target;

  public CryptoViewHolder_ViewBinding(CryptoViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.container = null;
    target.imageView = null;
    target.nameTv = null;
  }
}
