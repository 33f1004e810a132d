/*
 * Binds the push settings screen's views: two TextView and two SwitchButton fields, named for
 * stock increase and decrease. Every static factory ends in the data binding library with the
 * layout id LayoutRes.activity_push_settings. ActivityPushSettingsBindingImpl, the subclass in
 * this package, hands the found views to the protected constructor, which stores them in the final
 * fields.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welvevan.stock_exchange.LayoutRes;

public abstract class ActivityPushSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockDecrease;

  @NonNull
  public final TextView stockIncrease;

  @NonNull
  public final SwitchButton switchDecrease;

  @NonNull
  public final SwitchButton switchIncrease;

  /**
   * Arguments arrive by position, so a subclass that swaps the two TextViews or the two switches
   * still compiles but binds each field to the other view.
   */
  protected ActivityPushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockDecrease, TextView stockIncrease, SwitchButton switchDecrease,
      SwitchButton switchIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockDecrease = stockDecrease;
    this.stockIncrease = stockIncrease;
    this.switchDecrease = switchDecrease;
    this.switchIncrease = switchIncrease;
  }

  /**
   * Fills in the default component and defers to the deprecated four-argument overload, where the
   * inflation happens.
   */
  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library both inflates the layout and creates the instance; the result is a concrete
    // subclass, since this class is abstract.
    return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, LayoutRes.activity_push_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, LayoutRes.activity_push_settings, null, false, component);
  }

  public static ActivityPushSettingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushSettingsBinding)bind(component, view, LayoutRes.activity_push_settings);
  }
}
