package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_top_up_instruction: a bank's top-up steps, each a text and a picture, under a toolbar.
 */
public abstract class ActivityTopUpInstructionBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView1;

  public final android.widget.ImageView imageView2;

  public final android.widget.ImageView imageView3;

  public final android.widget.ImageView imageView4;

  public final android.widget.TextView textView1;

  public final android.widget.TextView textView2;

  public final android.widget.TextView textView3;

  public final android.widget.TextView textView4;

  public final android.widget.TextView textViewTitle;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityTopUpInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textViewTitle, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }
}
