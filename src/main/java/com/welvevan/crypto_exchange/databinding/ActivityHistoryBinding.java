/*
 * Declares the history screen's binding: four view references, a nullable nested binding for the
 * shimmer include, and the HistoryViewModel variable. Its static bind and inflate helpers all
 * resolve against the activity_history_crypto layout. Each overload without a component argument
 * forwards to its deprecated counterpart using DataBindingUtil's default component. Every path
 * therefore ends in ViewDataBinding.bind or inflateInternal, followed by a cast to this type.
 * Subclasses supply setViewModel and the view-update logic.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    public final LinearLayout content;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Nullable because the subclass wraps the include in a binding only when the include's root
     * view was found.
     */
    public final ActivityHistoryShimmerBinding shimmer;

    /**
     * Assigned only through the subclass's setViewModel; read by getViewModel and by the bind
     * cycle.
     */
    protected HistoryViewModel mViewModel;

    protected ActivityHistoryBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int index, @androidx.annotation.NonNull LinearLayout content, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull RecyclerView recyclerView, @Nullable ActivityHistoryShimmerBinding shimmer) {
        // index is the number of observable fields the subclass watches; the history subclass
        // passes 1.
        super(bindingComponent, root, index);
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }

    public @NonNull static ActivityHistoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @NonNull
    static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return The data binding's viewModel variable.
     */
    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @param view      The root view of the inflated binding layout.
     * @param component The bindings to use.
     */
    @Deprecated
    public static ActivityHistoryBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The cast holds only for a root view inflated from activity_history_crypto, whose binding
        // class is this type or a subclass.
        return (ActivityHistoryBinding)bind(component, view, LayoutIds.activity_history_crypto);
    }

    /**
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param component    The bindings to use.
     */
    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return (ActivityHistoryBinding)inflateInternal(inflater, LayoutIds.activity_history_crypto, root, attachToRoot, component);
    }

    /**
     * @param inflater
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // returned unattached.
        return (ActivityHistoryBinding)inflateInternal(inflater, LayoutIds.activity_history_crypto, null, false, component);
    }

    /**
     * @param viewModel The data binding's viewModel variable.
     */
    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}
