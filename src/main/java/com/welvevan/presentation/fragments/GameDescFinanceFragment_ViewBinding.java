/*
 * Assigns GameDescFinanceFragment's four view fields from the inflated layout by id, with each
 * view required and type-checked; unbind nulls them again, and a second unbind throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class GameDescFinanceFragment_ViewBinding implements Unbinder {
  private GameDescFinanceFragment target;

  /**
   * Each lookup fails at once, naming the field, if the layout lacks that id or the view has a
   * different type.
   */
  public GameDescFinanceFragment_ViewBinding(GameDescFinanceFragment target, View source) {
    this.target = target;

    target.titleGame = Utils.findRequiredViewAsType(source, R.id.titleGame, "field 'titleGame'", TextView.class);
    target.textGame = Utils.findRequiredViewAsType(source, R.id.textGame, "field 'textGame'", TextView.class);
    target.startTask = Utils.findRequiredViewAsType(source, R.id.startTask, "field 'startTask'", Button.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.buttonOk, "field 'buttonOk'", Button.class);
  }

  @Override
  public void unbind() {
    GameDescFinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleGame = null;
    target.textGame = null;
    target.startTask = null;
    target.buttonOk = null;
  }
}
