/*
 * View binding for the shimmer_dialog_start_task_stock layout, a ShimmerLayout root over four
 * ImageView placeholders. inflate loads the layout and passes its root to bind. bind looks up each
 * required child by id and returns an immutable holder, or throws a NullPointerException naming
 * the first missing id. StartTaskDialogBinding exposes this class as its shimmer field, and the
 * placeholder names match that dialog's real controls.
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

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerDialogStartTaskStockBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ImageView okayClear;

  /**
   * The same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final ImageView startTask;

  @NonNull
  public final ImageView taskDesc;

  @NonNull
  public final ImageView taskName;

  private ShimmerDialogStartTaskStockBinding(@NonNull ShimmerLayout rootView,
      @NonNull ImageView okayClear, @NonNull ShimmerLayout shimmerLayout,
      @NonNull ImageView startTask, @NonNull ImageView taskDesc, @NonNull ImageView taskName) {
    this.rootView = rootView;
    this.okayClear = okayClear;
    this.shimmerLayout = shimmerLayout;
    this.startTask = startTask;
    this.taskDesc = taskDesc;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDialogStartTaskStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDialogStartTaskStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_dialog_start_task_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDialogStartTaskStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // okayClear, startTask, taskDesc and taskName are checked in that order, so the error names
    // the earliest absent one.
    missingId: {
      id = R.id.okayClear;
      ImageView okayClear = ViewBindings.findChildViewById(rootView, id);
      if (okayClear == null) {
        break missingId;
      }

      // Taken by casting the root, not by id; a root that is not a ShimmerLayout throws
      // ClassCastException before startTask is checked.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.startTask;
      ImageView startTask = ViewBindings.findChildViewById(rootView, id);
      if (startTask == null) {
        break missingId;
      }

      id = R.id.taskDesc;
      ImageView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.taskName;
      ImageView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new ShimmerDialogStartTaskStockBinding((ShimmerLayout) rootView, okayClear,
          shimmerLayout, startTask, taskDesc, taskName);
    }
    // The message carries the resource name rather than the raw int, so it shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
