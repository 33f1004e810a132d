/*
 * Drives the visibility of a progress bar from a TransactionHistoryViewModel's view state, and
 * holds the layout's FrameLayout root, content area, list and included shimmer. Calling
 * setViewModel, or a change in the observed viewState LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then reads the current state and shows the progress bar only while it
 * equals ViewState.Loading. The dirty flags are shared with the observer callback, so they are
 * read and written while synchronized on this.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.stock_exchange.BR;

public class ActivityStockHistoryBinding extends StockHistoryActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is not in this map, but the constructor still reads it as the progress bar; ids fill
     * slots 2 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.shimmer, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.content, 3);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.recycler_view, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ActivityStockHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for the
        // viewState LiveData. When the shimmer slot is empty, the included binding is null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[2] != null) ? com.welvevan.stock_exchange.databinding.StockHistoryShimmerBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the progress bar's tag as well, because executeBindings updates this view.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x7 mask, so the next pass
                // recomputes the loading state.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.stock_exchange.viewmodel.TransactionHistoryViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welvevan.stock_exchange.viewmodel.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so the next pass reads its viewState again and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewState LiveData that executeBindings registered.
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<state.ViewState> ViewModelViewState, int fieldId) {
        // Only a BR._all change sets flag 0x1. Any other field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateLoading = false;
        com.welvevan.stock_exchange.viewmodel.TransactionHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getViewState()
            LiveData viewModelViewState = null;
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            // Passing null when there is no view model drops any earlier observation in slot 0.
            updateLiveDataRegistration(0, viewModelViewState);

            // read viewModel.getViewState().getValue()
            state.ViewState viewModelViewStateValue = null;
            if (viewModelViewState != null) {
                viewModelViewStateValue = (state.ViewState) viewModelViewState.getValue();
            }

            // For example, a value of Loading gives true, while any other state, a null value or a
            // null view model gives false.
            viewModelViewStateLoading = viewModelViewStateValue == state.ViewState.Loading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, since every flag falls in 0x7, so the progress bar is shown only
            // while the state is Loading.
            bindingadapter.BindingAdapters.bindVisibility(this.progressBar, viewModelViewStateLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
