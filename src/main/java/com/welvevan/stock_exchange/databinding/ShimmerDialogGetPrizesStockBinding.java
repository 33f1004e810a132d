/*
 * View binding for the shimmer_dialog_get_prizes_stock layout, whose root is a ShimmerLayout
 * holding ImageView placeholders and seven included task rows. bind finds each required child by
 * id in field order and wraps every included row through ShimmerPrizeTaskItemBinding.bind from the
 * crypto_exchange binding package. It returns an immutable holder, or ends with a
 * NullPointerException naming the first missing id. FragmentGameDialogBinding calls bind on its
 * shimmer child, so a failure here surfaces as a failure to bind that dialog.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvevan.stock_exchange.R;
import com.welvevan.crypto_exchange.databinding.ShimmerPrizeTaskItemBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerDialogGetPrizesStockBinding implements ViewBinding {
  /**
   * Backs getRoot; the public shimmerLayout field holds the same object.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView instruction;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * task1 through task6 and taskSuper are each a nested binding over one included row, not a view.
   */
  @NonNull
  public final ShimmerPrizeTaskItemBinding task1;

  @NonNull
  public final ShimmerPrizeTaskItemBinding task2;

  @NonNull
  public final ShimmerPrizeTaskItemBinding task3;

  @NonNull
  public final ShimmerPrizeTaskItemBinding task4;

  @NonNull
  public final ShimmerPrizeTaskItemBinding task5;

  @NonNull
  public final ShimmerPrizeTaskItemBinding task6;

  @NonNull
  public final ShimmerPrizeTaskItemBinding taskSuper;

  @NonNull
  public final ImageView titleMoneyPrizes;

  private ShimmerDialogGetPrizesStockBinding(@NonNull ShimmerLayout rootView,
      @NonNull ImageView confirm, @NonNull ImageView instruction,
      @NonNull ShimmerLayout shimmerLayout, @NonNull ShimmerPrizeTaskItemBinding task1,
      @NonNull ShimmerPrizeTaskItemBinding task2, @NonNull ShimmerPrizeTaskItemBinding task3,
      @NonNull ShimmerPrizeTaskItemBinding task4, @NonNull ShimmerPrizeTaskItemBinding task5,
      @NonNull ShimmerPrizeTaskItemBinding task6, @NonNull ShimmerPrizeTaskItemBinding taskSuper,
      @NonNull ImageView titleMoneyPrizes) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.instruction = instruction;
    this.shimmerLayout = shimmerLayout;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.task5 = task5;
    this.task6 = task6;
    this.taskSuper = taskSuper;
    this.titleMoneyPrizes = titleMoneyPrizes;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDialogGetPrizesStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDialogGetPrizesStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params, then adds the view itself
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.shimmer_dialog_get_prizes_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDialogGetPrizesStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.instruction;
      ImageView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ShimmerLayout throws
      // ClassCastException, which stops bind after confirm and instruction but before any task row
      // is checked.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      // Each include is found, null-checked, then bound at once, so an error inside row 3 appears
      // before task4 through taskSuper are looked up.
      id = R.id.task1;
      View task1 = ViewBindings.findChildViewById(rootView, id);
      if (task1 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task1Binding = ShimmerPrizeTaskItemBinding.bind(task1);

      id = R.id.task2;
      View task2 = ViewBindings.findChildViewById(rootView, id);
      if (task2 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task2Binding = ShimmerPrizeTaskItemBinding.bind(task2);

      id = R.id.task3;
      View task3 = ViewBindings.findChildViewById(rootView, id);
      if (task3 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task3Binding = ShimmerPrizeTaskItemBinding.bind(task3);

      id = R.id.task4;
      View task4 = ViewBindings.findChildViewById(rootView, id);
      if (task4 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task4Binding = ShimmerPrizeTaskItemBinding.bind(task4);

      id = R.id.task5;
      View task5 = ViewBindings.findChildViewById(rootView, id);
      if (task5 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task5Binding = ShimmerPrizeTaskItemBinding.bind(task5);

      id = R.id.task6;
      View task6 = ViewBindings.findChildViewById(rootView, id);
      if (task6 == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding task6Binding = ShimmerPrizeTaskItemBinding.bind(task6);

      // taskSuper uses the same row binding as the six numbered tasks.
      id = R.id.taskSuper;
      View taskSuper = ViewBindings.findChildViewById(rootView, id);
      if (taskSuper == null) {
        break missingId;
      }
      ShimmerPrizeTaskItemBinding taskSuperBinding = ShimmerPrizeTaskItemBinding.bind(taskSuper);

      // Checked last: with every task row present, a missing titleMoneyPrizes is the id the error
      // names.
      id = R.id.titleMoneyPrizes;
      ImageView titleMoneyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (titleMoneyPrizes == null) {
        break missingId;
      }

      // rootView and shimmerLayout both receive the same cast root.
      return new ShimmerDialogGetPrizesStockBinding((ShimmerLayout) rootView, confirm, instruction,
          shimmerLayout, task1Binding, task2Binding, task3Binding, task4Binding, task5Binding,
          task6Binding, taskSuperBinding, titleMoneyPrizes);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
