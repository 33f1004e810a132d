package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_questions_1: the KYC questionnaire list with its continue button.
 */
public abstract class QuestionsOneBinding extends ViewDataBinding {
  public final android.widget.TextView btnContinue;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected QuestionsOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnContinue, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
