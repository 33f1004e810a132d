/*
 * Concrete binding for activity_tenge_top_up that pulls the layout's views out of the inflated
 * tree and tracks a single dirty flag. sViewsWithIds gives each of 23 view ids a slot from 1 to
 * 23. mapBindings fills a 24-element array whose slot 0 is the root NestedScrollView, and the
 * private constructor passes the slots to the parent constructor in its parameter order. There are
 * no variables or observed fields, so invalidateAll only marks the binding dirty and schedules a
 * rebind, and executeBindings only clears the flag.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class ActivityTengeTopUpBindingImpl extends ActivityTengeTopUpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow layout order, not field order; adding a view needs a new slot here, a larger
    // count in mapBindings and a matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.address_title, 2);
    sViewsWithIds.put(ViewIds.address_copy, 3);
    sViewsWithIds.put(ViewIds.address_text, 4);
    sViewsWithIds.put(ViewIds.btnCopy, 5);
    sViewsWithIds.put(ViewIds.text_instruction, 6);
    sViewsWithIds.put(ViewIds.text_contact_us, 7);
    sViewsWithIds.put(ViewIds.btn_contact, 8);
    sViewsWithIds.put(ViewIds.text_top_up, 9);
    sViewsWithIds.put(ViewIds.halyk_button, 10);
    sViewsWithIds.put(ViewIds.icon_halyk, 11);
    sViewsWithIds.put(ViewIds.text_halyk, 12);
    sViewsWithIds.put(ViewIds.arrow_icon_halyk, 13);
    sViewsWithIds.put(ViewIds.altyn_button, 14);
    sViewsWithIds.put(ViewIds.icon_altyn, 15);
    sViewsWithIds.put(ViewIds.text_altyn, 16);
    sViewsWithIds.put(ViewIds.arrow_icon_altyn, 17);
    sViewsWithIds.put(ViewIds.bereke_button, 18);
    sViewsWithIds.put(ViewIds.icon_bereke, 19);
    sViewsWithIds.put(ViewIds.text_bereke, 20);
    sViewsWithIds.put(ViewIds.arrow_icon_bereke, 21);
    sViewsWithIds.put(ViewIds.additional_info, 22);
    sViewsWithIds.put(ViewIds.additional_text, 23);
  }

  // views
  private final NestedScrollView scrollView;

  private long mDirtyFlags = -1;

  public ActivityTengeTopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 is the array size: the root in slot 0 plus the 23 slots numbered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityTengeTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that view id above. For example,
    // additionalInfo, the first view parameter, reads slot 22 because additional_info was put at
    // 22. A wrong index gives a ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first binding pass run, even though executeBindings here only
    // resets the flag.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
}
