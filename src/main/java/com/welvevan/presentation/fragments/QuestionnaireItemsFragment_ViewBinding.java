package com.welvevan.presentation.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

/** ButterKnife's binding of QuestionnaireItemsFragment's one @BindView, as the annotation processor writes it. */
public class QuestionnaireItemsFragment_ViewBinding implements Unbinder {
  private QuestionnaireItemsFragment target;

  public QuestionnaireItemsFragment_ViewBinding(QuestionnaireItemsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
