/*
 * Butter Knife view binding for the date header holder. The constructor finds the tv_date TextView
 * in the item view and stores it in the holder's date field, failing if it is missing or of
 * another type. Unbind clears that field.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class DateHeaderDelegate$DateHeaderViewHolder_ViewBinding implements Unbinder {
  private DateHeaderDelegate.DateHeaderViewHolder target;

  public DateHeaderDelegate$DateHeaderViewHolder_ViewBinding(DateHeaderDelegate.DateHeaderViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    DateHeaderDelegate.DateHeaderViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
  }
}
