/*
 * Holds the single CheckBox of the item_checkbox layout and provides static factories that inflate
 * or bind it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which reach ViewDataBinding's inflateInternal or bind with
 * LayoutIds.item_checkbox.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.LayoutIds;

public abstract class CheckboxItemBinding extends ViewDataBinding {

    public final android.widget.CheckBox title;

        /**
         * The subclass passes the CheckBox it finds at slot 1 of its bindings array.
         */
        protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_checkbox, root, attachToRoot, component);
    }
    public static CheckboxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckboxItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_checkbox, null, false, component);
    }
    public static CheckboxItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckboxItemBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_checkbox.
        return (CheckboxItemBinding)bind(component, view, LayoutIds.item_checkbox);
    }

}
