package com.welvevan.bid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvevan.bid.BindingVariables;
import com.welvevan.bid.R;
import com.welvevan.bid.viewmodel.IdCardViewModel;

/**
 * Binding of activity_documents: Continue (the upload) is enabled once both sides of the ID card
 * are scanned (idScanned).
 */
public class CardScanBindingImpl extends DocumentsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_front, 1);
    sViewsWithIds.put(R.id.img_front, 2);
    sViewsWithIds.put(R.id.fab_front, 3);
    sViewsWithIds.put(R.id.card_back, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.fab_back, 6);
    sViewsWithIds.put(R.id.btn_continue, 7);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CardScanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[7]
        , (CardView) bindings[4]
        , (CardView) bindings[1]
        , (FloatingActionButton) bindings[6]
        , (FloatingActionButton) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariables.viewModel == variableId) {
      setViewModel((IdCardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(IdCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IdCardViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> idScanned = viewModel != null ? viewModel.getIdScanned() : null;
      updateLiveDataRegistration(0, idScanned);
      this.btnContinue.setEnabled(safeUnbox(idScanned != null ? idScanned.getValue() : null));
    }
  }
}
