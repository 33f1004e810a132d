/*
 * Exposes the verification screen's continue control, terms text and toolbar, with static
 * factories that inflate or bind the activity_verification layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind. No data variables are declared.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.LayoutIds;

public abstract class ActivityVerificationBinding extends ViewDataBinding {

    public final TextView btnContinue;

    public final TextView termsAndPrivacy;

    public final Toolbar toolbar;

        /**
         * Views arrive from the subclass in this order; btnContinue is typed as a TextView, not a
         * Button.
         */
        protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnContinue
        , TextView termsAndPrivacy
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.termsAndPrivacy = termsAndPrivacy;
        this.toolbar = toolbar;
    }

    public static ActivityVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_verification, root, attachToRoot, component);
    }
    public static ActivityVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_verification, null, false, component);
    }
    public static ActivityVerificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_verification.
        return (ActivityVerificationBinding)bind(component, view, LayoutIds.activity_verification);
    }

}
