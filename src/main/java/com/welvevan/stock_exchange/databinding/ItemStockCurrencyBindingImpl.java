package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.BR;
import com.welvevan.stock_exchange.ResourceIds;

/**
 * Concrete binding for item_stock_currency; the row root is the parent layout.
 */
public class ItemStockCurrencyBindingImpl extends ItemStockCurrencyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.img_logo, 1);
    sViewsWithIds.put(ResourceIds.sparkView, 2);
    sViewsWithIds.put(ResourceIds.txt_price, 3);
    sViewsWithIds.put(ResourceIds.txt_price_kzt, 4);
    sViewsWithIds.put(ResourceIds.txt_subtitle, 5);
    sViewsWithIds.put(ResourceIds.txt_title, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemStockCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemStockCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.robinhood.spark.SparkView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    if (BR.currency == variableId) {
      setCurrency((app.cashout.StockCurrency) variable);
      return true;
    }
    return false;
  }

  /**
   * Only stores the value: no view of this layout reads it through a binding expression;
   * the view holder fills the views itself.
   */
  @Override
  public void setCurrency(@Nullable app.cashout.StockCurrency currency) {
    this.mCurrency = currency;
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
