/*
 * Gives typed access to the four views of the activity_scan_id layout: a capture button, a
 * description label, a camera preview and a frame container. The inflate overloads pass
 * LayoutIds.activity_scan_id to ViewDataBinding.inflateInternal, and the bind overloads attach to
 * a view that is already inflated. The forms without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.welvevan.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.bid.LayoutIds;

public abstract class ActivityScanIdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCapture;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ConstraintLayout viewFrame;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are final fields, set once
   * here and never reassigned.
   */
  protected ActivityScanIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapture, TextView txtDescription, PreviewView viewFinder,
      ConstraintLayout viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.txtDescription = txtDescription;
    this.viewFinder = viewFinder;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static ActivityScanIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is the same as the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent or set as content.
    return ViewDataBinding.<ActivityScanIdBinding>inflateInternal(inflater, LayoutIds.activity_scan_id, null, false, component);
  }

  @NonNull
  public static ActivityScanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityScanIdBinding>inflateInternal(inflater, LayoutIds.activity_scan_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityScanIdBinding)bind(component, view, LayoutIds.activity_scan_id);
  }
}
