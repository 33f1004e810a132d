package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvevan.crypto_exchange.R;
import com.welvevan.crypto_exchange.ViewIds;

/**
 * View binding for fragment_dialog_get_prizes_crypto, the game's task list dialog. The layout
 * root must be a NestedScrollView.
 */
public final class CryptoGameDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerViewTasks;

  @NonNull
  public final GetPrizesDialogCryptoBinding shimmer;

  @NonNull
  public final Button startTask;

  private CryptoGameDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button confirm,
      @NonNull LinearLayout content, @NonNull RecyclerView recyclerViewTasks,
      @NonNull GetPrizesDialogCryptoBinding shimmer, @NonNull Button startTask) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.recyclerViewTasks = recyclerViewTasks;
    this.shimmer = shimmer;
    this.startTask = startTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_get_prizes_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoGameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewTasks;
      RecyclerView recyclerViewTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTasks == null) {
        break missingId;
      }

      id = ViewIds.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      GetPrizesDialogCryptoBinding shimmerBinding = GetPrizesDialogCryptoBinding.bind(shimmer);

      id = ViewIds.startTask;
      Button startTask = ViewBindings.findChildViewById(rootView, id);
      if (startTask == null) {
        break missingId;
      }

      return new CryptoGameDialogBinding((NestedScrollView) rootView, confirm, content,
          recyclerViewTasks, shimmerBinding, startTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
