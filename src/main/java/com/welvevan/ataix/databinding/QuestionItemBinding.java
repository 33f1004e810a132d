package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_question, one question of the KYC form with its answer field.
 */
public abstract class QuestionItemBinding extends ViewDataBinding {
  public final android.widget.EditText inputArea;

  public final android.widget.TextView title;

  protected QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputArea, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputArea = inputArea;
    this.title = title;
  }
}
