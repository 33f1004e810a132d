/*
 * This binding is created when ButterKnife binds an ObterelViewHolder to its row view. unbind
 * nulls the five fields and the stored target, and may run only once.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

/**
 * Binds the five view fields of ObterelViewHolder by id. Each lookup is required and checked
 * for type.
 */
public class ObterelViewHolder_ViewBinding implements Unbinder {
  private ObterelViewHolder target;

  public ObterelViewHolder_ViewBinding(ObterelViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.subtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitleTv, "field 'subtitleTv'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.costTv, "field 'costTv'", TextView.class);
    target.kztTv = Utils.findRequiredViewAsType(source, R.id.kztTv, "field 'kztTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ObterelViewHolder target = this.target;
    // A repeated unbind finds no target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameTv = null;
    target.subtitleTv = null;
    target.costTv = null;
    target.kztTv = null;
  }
}
