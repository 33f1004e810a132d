/*
 * Declares the abstract binding for LayoutIds.activity_documents. It keeps final references to a
 * continue button and to a front and back set of card, floating action button and image, plus an
 * IdCardViewModel that a subclass's setViewModel stores and applies. Every static inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id
 * and casts the result to this type.
 */
package com.welvevan.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns whatever was stored
     * last.
     */
    protected com.welvevan.bid.viewmodel.IdCardViewModel mViewModel;
    public final android.widget.Button btnContinue;
    public final androidx.cardview.widget.CardView cardBack;
    public final androidx.cardview.widget.CardView cardFront;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBack;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFront;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgFront;

    /**
     * Passes _localFieldCount straight to the base class and stores the seven views in parameter
     * order, so a subclass must supply them in exactly that order.
     */
    protected DocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , androidx.cardview.widget.CardView cardBack
        , androidx.cardview.widget.CardView cardFront
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBack
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFront
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgFront
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnContinue = btnContinue;
        this.cardBack = cardBack;
        this.cardFront = cardFront;
        this.fabBack = fabBack;
        this.fabFront = fabFront;
        this.imgBack = imgBack;
        this.imgFront = imgFront;

    }

    public abstract void setViewModel(com.welvevan.bid.viewmodel.IdCardViewModel viewModel);
    public com.welvevan.bid.viewmodel.IdCardViewModel getViewModel() { return mViewModel; }

    /**
     * Uses DataBindingUtil.getDefaultComponent(); with attachToParent true the new root is added
     * to parent, with false parent only supplies layout parameters.
     */
    public static DocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (DocumentsBinding)ViewDataBinding.inflateInternal(inflater, com.welvevan.bid.LayoutIds.activity_documents, parent, attachToParent, component);
    }
    public static DocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return (DocumentsBinding)ViewDataBinding.inflateInternal(inflater, com.welvevan.bid.LayoutIds.activity_documents, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_documents, using the default component.
     */
    public static DocumentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentsBinding bind(View view, Object component) {
        return (DocumentsBinding)bind(component, view, com.welvevan.bid.LayoutIds.activity_documents);
    }
}
