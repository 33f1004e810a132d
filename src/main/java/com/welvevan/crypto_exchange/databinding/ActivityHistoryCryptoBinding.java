/*
 * Watches viewModel.viewState as LiveData through observable slot 0. Three dirty bits drive the
 * update cycle: setViewModel, a LiveData change reported to onFieldChange, and invalidateAll each
 * set one bit and request a rebind. executeBindings then copies and clears the flags under the
 * lock. If any bit was set, it re-reads the view model, re-registers the LiveData and sets the
 * progress bar's visibility through BindingAdapters.bindVisibility.
 */
package com.welvevan.crypto_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.HistoryViewModel;
import bindingadapter.BindingAdapters;
import state.ViewState;

/**
 * Binds the history screen's progress bar to whether viewModel.viewState currently holds
 * ViewState.Loading.
 */
public class ActivityHistoryCryptoBinding extends ActivityHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout, taken from slot 0.
     */
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has no entry in this map. It lands in slot 1 through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(ViewIds.shimmer, 2);
        sViewsWithIds.put(ViewIds.content, 3);
        sViewsWithIds.put(ViewIds.recycler_view, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view that we want to provide the binding to.
     */
    public ActivityHistoryCryptoBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 for the root, 1 for the progress bar, and 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryCryptoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for viewModel.viewState. The shimmer include is
        // wrapped in its own binding only if its view exists; otherwise the field stays null.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[3], (android.widget.ProgressBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], bindings[2] != null ? ActivityHistoryShimmerBinding.bind((android.view.View) bindings[2]) : null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone. executeBindings tests the mask 0x7, so this forces a full refresh
            // even when neither the view model nor its state changed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings, so the object here is the
                // viewState LiveData.
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so a caller can tell the variable was not taken.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; the views are updated only on the rebind
            // requested below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged while views are being
            // updated sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateLoading = false;
        HistoryViewModel viewModel = mViewModel;

        // Every flag leads to the same work, so any of 0x1, 0x2 or 0x4 triggers it. For example,
        // dirtyFlags 0x2 after setViewModel gives 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewState = null;
            ViewState viewModelViewStateGetValue = null;

            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Called even with null, which drops the listener left from a previous view model, so
            // a stale LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelViewState);

            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = (ViewState) viewModelViewState.getValue();
            }

            // A null view model, a null LiveData or a null value all yield false, which hides the
            // progress bar.
            viewModelViewStateLoading = viewModelViewStateGetValue == ViewState.Loading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisibility(this.progressBar, viewModelViewStateLoading);
        }
    }

    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<ViewState> viewModelViewState, int fieldId) {
        // A LiveData value change arrives with the _all id. It sets bit 0, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
