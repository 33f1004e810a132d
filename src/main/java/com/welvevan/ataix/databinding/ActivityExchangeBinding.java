/*
 * Declares the view references of the exchange screen layout, including five nested bindings for
 * included sub-layouts, and static factories that inflate or bind that layout. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with LayoutIds.activity_exchange. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The
 * MainViewModel field is written through the subclass's setViewModel.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.ataix.LayoutIds;

public abstract class ActivityExchangeBinding extends ViewDataBinding {

    /**
     * Null when the included layout's view is not found in the inflated tree, as with the other
     * four included bindings.
     */
    public final AdditionalInfoBinding layoutAdditionalInfo;

    public final AgreementBinding layoutAgreement;

    public final LayoutSignInBinding layoutSignIn;

    public final LayoutTopUpBinding layoutTopUp;

    public final LayoutVerificationBinding layoutVerification;

    public final ViewPager2 pager;

    public final LinearLayout statusLayouts;

    public final TabLayout tabs;

    public final Toolbar toolbar;

        /**
         * Receives views already located by the subclass; _localFieldCount is the number of
         * observable fields the subclass tracks.
         */
        protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdditionalInfoBinding layoutAdditionalInfo
        , AgreementBinding layoutAgreement
        , LayoutSignInBinding layoutSignIn
        , LayoutTopUpBinding layoutTopUp
        , LayoutVerificationBinding layoutVerification
        , ViewPager2 pager
        , LinearLayout statusLayouts
        , TabLayout tabs
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdditionalInfo = layoutAdditionalInfo;
        this.layoutAgreement = layoutAgreement;
        this.layoutSignIn = layoutSignIn;
        this.layoutTopUp = layoutTopUp;
        this.layoutVerification = layoutVerification;
        this.pager = pager;
        this.statusLayouts = statusLayouts;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public static ActivityExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_exchange, root, attachToRoot, component);
    }
    public static ActivityExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExchangeBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the root's XML layout parameters are not resolved against a container,
        // and the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_exchange, null, false, component);
    }
    public static ActivityExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExchangeBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_exchange.
        return (ActivityExchangeBinding)bind(component, view, LayoutIds.activity_exchange);
    }

    public abstract void setViewModel(com.welvevan.ataix.viewmodel.MainViewModel vm);
    /**
     * Returns null until setViewModel has been called.
     */
    public com.welvevan.ataix.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }

    protected com.welvevan.ataix.viewmodel.MainViewModel mViewModel;
}
