/*
 * Exposes the gift fragment layout's two buttons and two text views as final fields. Each static
 * factory passes LayoutRes.fragment_stock_gift to the data binding library.
 * FragmentStockGiftBindingImpl in this package is the subclass that supplies the views to the
 * protected constructor.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.LayoutRes;

public abstract class FragmentStockGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button okayClear;

  @NonNull
  public final Button startTask;

  @NonNull
  public final TextView textAtaix;

  @NonNull
  public final TextView titleAtaix;

  /**
   * The order is okayClear, startTask, textAtaix, titleAtaix. Each pair shares a type, so swapping
   * within a pair compiles but assigns the views to the wrong fields.
   */
  protected FragmentStockGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okayClear, Button startTask, TextView textAtaix, TextView titleAtaix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okayClear = okayClear;
    this.startTask = startTask;
    this.textAtaix = textAtaix;
    this.titleAtaix = titleAtaix;
  }

  /**
   * Shorthand that adds the default component and defers to the deprecated four-argument form.
   */
  @NonNull
  public static FragmentStockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentStockGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the concrete subclass, since this class is
    // abstract.
    return ViewDataBinding.<FragmentStockGiftBinding>inflateInternal(inflater, LayoutRes.fragment_stock_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockGiftBinding>inflateInternal(inflater, LayoutRes.fragment_stock_gift, null, false, component);
  }

  public static FragmentStockGiftBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockGiftBinding)bind(component, view, LayoutRes.fragment_stock_gift);
  }
}
