/*
 * View binding for the item_task_for_prizes_stock layout. inflate loads the layout, and bind looks
 * up each required child by id. It returns an immutable holder, or throws a NullPointerException
 * that names the first id it could not find. The holder keeps the root twice: as the private
 * rootView_ returned by getRoot and as the public rootView field, both set from the same cast
 * view.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvevan.stock_exchange.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView achievement;

  @NonNull
  public final TextView avansCashback;

  @NonNull
  public final View divider;

  /**
   * The same object that getRoot returns, exposed as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout taskFinished;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameFinished;

  private ItemTaskBinding(@NonNull LinearLayout rootView_, @NonNull TextView achievement,
      @NonNull TextView avansCashback, @NonNull View divider, @NonNull LinearLayout rootView,
      @NonNull LinearLayout taskFinished, @NonNull TextView txtName,
      @NonNull TextView txtNameFinished) {
    this.rootView_ = rootView_;
    this.achievement = achievement;
    this.avansCashback = avansCashback;
    this.divider = divider;
    this.rootView = rootView;
    this.taskFinished = taskFinished;
    this.txtName = txtName;
    this.txtNameFinished = txtNameFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_task_for_prizes_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field order: if txt_name is missing, achievement, avans_cashback, divider and
    // task_finished were already found, and the error names txt_name.
    missingId: {
      id = R.id.achievement;
      TextView achievement = ViewBindings.findChildViewById(rootView, id);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.avans_cashback;
      TextView avansCashback = ViewBindings.findChildViewById(rootView, id);
      if (avansCashback == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view type may carry this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.task_finished;
      LinearLayout taskFinished = ViewBindings.findChildViewById(rootView, id);
      if (taskFinished == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_finished;
      TextView txtNameFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFinished == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, achievement, avansCashback, divider,
          rootView1, taskFinished, txtName, txtNameFinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
