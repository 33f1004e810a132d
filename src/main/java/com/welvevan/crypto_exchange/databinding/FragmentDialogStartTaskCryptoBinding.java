package com.welvevan.crypto_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.CryptoGameViewModel;

/**
 * Binding of fragment_dialog_start_task_crypto: one game task's name and description, its start
 * and close buttons, and the included shimmer placeholder. The viewModel variable is only stored;
 * the dialog fills the views itself.
 */
public class FragmentDialogStartTaskCryptoBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.content, 1);
    sViewsWithIds.put(ViewIds.okayClear, 2);
    sViewsWithIds.put(ViewIds.shimmer, 3);
    sViewsWithIds.put(ViewIds.startTask, 4);
    sViewsWithIds.put(ViewIds.taskDesc, 5);
    sViewsWithIds.put(ViewIds.taskName, 6);
  }

  public final LinearLayout content;
  public final Button okayClear;
  public final ShimmerStartTaskDialogBinding shimmer;
  public final Button startTask;
  public final TextView taskDesc;
  public final TextView taskName;

  protected CryptoGameViewModel mViewModel;

  public FragmentDialogStartTaskCryptoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDialogStartTaskCryptoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.content = (LinearLayout) bindings[1];
    this.okayClear = (Button) bindings[2];
    this.shimmer = bindings[3] != null ? ShimmerStartTaskDialogBinding.bind((View) bindings[3]) : null;
    this.startTask = (Button) bindings[4];
    this.taskDesc = (TextView) bindings[5];
    this.taskName = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.viewModel == variableId) {
      setViewModel((CryptoGameViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable CryptoGameViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public CryptoGameViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
