/*
 * Wraps the game success screen, a ScrollView root holding a Button, two TextViews and a
 * LottieAnimationView. inflate inflates the layout unattached, adds it to parent if asked, then
 * calls bind. bind looks up each required child by id and builds the binding only when all four
 * are found; otherwise it throws with the resource name of the missing id.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentStockGameSuccessBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView subscribeTitle;

  private FragmentStockGameSuccessBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull TextView instruction, @NonNull LottieAnimationView lottieSuccess,
      @NonNull TextView subscribeTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.instruction = instruction;
    this.lottieSuccess = lottieSuccess;
    this.subscribeTitle = subscribeTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockGameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows below, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(LayoutRes.fragment_stock_game_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockGameSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one, for example confirm before instruction.
      id = ResourceIds.confirm;
      Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ResourceIds.instruction;
      TextView instruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = ResourceIds.lottie_success;
      LottieAnimationView lottieSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = ResourceIds.subscribe_title;
      TextView subscribeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentStockGameSuccessBinding((ScrollView) rootView, confirm, instruction,
          lottieSuccess, subscribeTitle);
    }
    // id still holds the last id tried, whose lookup returned null; if instruction is absent, for
    // example, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
