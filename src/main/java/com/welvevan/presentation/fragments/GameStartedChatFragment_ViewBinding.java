/*
 * Assigns the confirm button to GameStartedChatFragment's buttonOk field and clears it in unbind;
 * a second unbind throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class GameStartedChatFragment_ViewBinding implements Unbinder {
  private GameStartedChatFragment target;

  public GameStartedChatFragment_ViewBinding(GameStartedChatFragment target, View source) {
    this.target = target;

    // Fails if the layout has no confirm view or that view is not a Button.
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'buttonOk'", Button.class);
  }

  @Override
  public void unbind() {
    GameStartedChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonOk = null;
  }
}
