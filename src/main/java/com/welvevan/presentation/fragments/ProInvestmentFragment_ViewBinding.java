/*
 * Connects the exchange view to the fragment's click handler through a Butter Knife debouncing
 * listener, which passes on only one click per frame. The view is kept only so unbind can remove
 * the listener; unbind works once and throws if called again.
 */
package com.welvevan.presentation.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ProInvestmentFragment_ViewBinding implements Unbinder {
  private ProInvestmentFragment target;

  private View viewAtaixExchange;

  public ProInvestmentFragment_ViewBinding(final ProInvestmentFragment target, View source) {
    this.target = target;

    View view;
    // Throws during binding if the layout lacks this id, so a missing id shows up as soon as the
    // view is bound, not on the first click.
    view = Utils.findRequiredView(source, R.id.view_ataix_exchange, "method 'onAtaixExchangeClicked'");
    viewAtaixExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAtaixExchangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProInvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAtaixExchange.setOnClickListener(null);
    viewAtaixExchange = null;
  }
}
