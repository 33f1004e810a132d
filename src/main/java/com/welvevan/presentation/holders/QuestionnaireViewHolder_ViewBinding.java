/*
 * Links QuestionnaireViewHolder's view fields to views in its item layout and clears them again on
 * unbind.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class QuestionnaireViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireViewHolder target;

  public QuestionnaireViewHolder_ViewBinding(QuestionnaireViewHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CardView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    // The logo view is optional. If the layout lacks it, imgView stays null, which is why bind
    // checks it before loading icons.
    target.imgView = Utils.findOptionalViewAsType(source, R.id.img_logo, "field 'imgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireViewHolder target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.txtQuestion = null;
    target.imgView = null;
  }
}
