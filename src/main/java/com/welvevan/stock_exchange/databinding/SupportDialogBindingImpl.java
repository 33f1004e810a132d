/*
 * Concrete binding for the support dialog. mapBindings fills a six-slot array once: slot 0 is the
 * CardView root, and slots 1 to 5 come from the id table. The private constructor casts those
 * slots into the inherited fields. With no variables or observed fields, the rebind cycle only
 * sets, reads and clears mDirtyFlags under the instance lock.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.stock_exchange.ResourceIds;

public class SupportDialogBindingImpl extends SupportDialogBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must equal the index the constructor reads. For example, support_view
    // is slot 2 and becomes supportView.
    sViewsWithIds.put(ResourceIds.titleSupport, 1);
    sViewsWithIds.put(ResourceIds.support_view, 2);
    sViewsWithIds.put(ResourceIds.textSupport, 3);
    sViewsWithIds.put(ResourceIds.buttonCancel, 4);
    sViewsWithIds.put(ResourceIds.buttonOk, 5);
  }
  // views
  @NonNull
  private final CardView rootLayout;

  public SupportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SupportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (CardView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-bits initial value with 0x1, so hasPendingBindings returns true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass. No view is updated, because setVariable keeps
    // nothing and onFieldChange reports no change.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
