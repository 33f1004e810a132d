/*
 * Plain view binding for the fragment_dialog_get_prizes_stock layout. inflate loads the layout and
 * hands the root to bind, which looks up each required child by id and builds an immutable holder.
 * The shimmer child is an included layout wrapped by ShimmerDialogGetPrizesStockBinding.bind, so
 * this holder exposes a nested binding rather than a view. If an id is missing, bind stops with a
 * NullPointerException naming that resource.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvevan.stock_exchange.R;

public final class FragmentGameDialogBinding implements ViewBinding {
  /**
   * The root NestedScrollView, reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerView recyclerViewTasks;

  /**
   * Nested binding over the included shimmer layout's placeholder views.
   */
  @NonNull
  public final ShimmerDialogGetPrizesStockBinding shimmer;

  @NonNull
  public final Button startTask;

  @NonNull
  public final TextView titleMoneyPrizes;

  private FragmentGameDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button confirm,
      @NonNull LinearLayout content, @NonNull TextView instruction,
      @NonNull RecyclerView recyclerViewTasks, @NonNull ShimmerDialogGetPrizesStockBinding shimmer,
      @NonNull Button startTask, @NonNull TextView titleMoneyPrizes) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.instruction = instruction;
    this.recyclerViewTasks = recyclerViewTasks;
    this.shimmer = shimmer;
    this.startTask = startTask;
    this.titleMoneyPrizes = titleMoneyPrizes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_get_prizes_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Ids are checked in field order, so the exception names the first missing one: with confirm
    // present and content absent, it reports content.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.recyclerViewTasks;
      RecyclerView recyclerViewTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTasks == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Binding the include at this point means an error inside the shimmer layout surfaces before
      // startTask and titleMoneyPrizes are checked.
      ShimmerDialogGetPrizesStockBinding shimmerBinding = ShimmerDialogGetPrizesStockBinding.bind(shimmer);

      id = R.id.startTask;
      Button startTask = ViewBindings.findChildViewById(rootView, id);
      if (startTask == null) {
        break missingId;
      }

      id = R.id.titleMoneyPrizes;
      TextView titleMoneyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (titleMoneyPrizes == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a NestedScrollView throws
      // ClassCastException after all the lookups have succeeded.
      return new FragmentGameDialogBinding((NestedScrollView) rootView, confirm, content,
          instruction, recyclerViewTasks, shimmerBinding, startTask, titleMoneyPrizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
