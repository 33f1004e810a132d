package com.welvevan.transcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.LayoutResources;
import com.welvevan.transcard.viewmodel.BusPaymentViewModel;

/**
 * Typed binding for LayoutResources.activity_transcard_confirm, with eight view fields and a
 * BusPaymentViewModel. A subclass supplies setViewModel and the binding logic.
 */
public abstract class ActivityTranscardConfirmBinding extends ViewDataBinding {

  /** The button view {@code btn_pay}. */
  public final Button btnPay;

  /** The text view {@code paymentAmountText}. */
  public final TextView paymentAmountText;

  /** The text view {@code paymentTypeText}. */
  public final TextView paymentTypeText;

  /** The text view {@code phoneNumberText}. */
  public final TextView phoneNumberText;

  /** The text view {@code transportCodeText}. */
  public final TextView transportCodeText;

  /** The text view {@code txtArrivalZone}. */
  public final TextView txtArrivalZone;

  /** The text view {@code txtDepartureZone}. */
  public final TextView txtDepartureZone;

  /** The linear layout view {@code viewZones}. */
  public final LinearLayout viewZones;

  /** The view model that can be used via data binding in this layout. */
  protected BusPaymentViewModel mViewModel;

  /**
   * Parameter order must match the order in which a subclass passes views from its bindings array.
   * Seven of the eight are TextViews, so a swap compiles and silently misroutes the fields.
   */
  protected ActivityTranscardConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, TextView paymentAmountText, TextView paymentTypeText,
      TextView phoneNumberText, TextView transportCodeText, TextView txtArrivalZone,
      TextView txtDepartureZone, LinearLayout viewZones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.paymentAmountText = paymentAmountText;
    this.paymentTypeText = paymentTypeText;
    this.phoneNumberText = phoneNumberText;
    this.transportCodeText = transportCodeText;
    this.txtArrivalZone = txtArrivalZone;
    this.txtDepartureZone = txtDepartureZone;
    this.viewZones = viewZones;
  }

  /** The view model that can be used via data binding in this layout. */
  public BusPaymentViewModel getViewModel() {
    // Holds whatever setViewModel last stored.
    return mViewModel;
  }

  /** The view model that can be used via data binding in this layout. */
  public abstract void setViewModel(BusPaymentViewModel viewModel);

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the given
   * component, and return the binding.
   */
  @Deprecated
  public static ActivityTranscardConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads take the component as Object. The others reach this one with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ActivityTranscardConfirmBinding>inflateInternal(inflater, LayoutResources.activity_transcard_confirm, root, attachToRoot, component);
  }

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the
   * {@link DataBindingComponent} retrieved from {@link DataBindingUtil}, and return the binding.
   */
  public static ActivityTranscardConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the {@link DataBindingComponent} retrieved from {@link DataBindingUtil}. The View is not
   * attached to a parent View.
   */
  public static ActivityTranscardConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the given {@link DataBindingComponent}. The View is not attached to a parent View.
   */
  @Deprecated
  public static ActivityTranscardConfirmBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent.
    return ViewDataBinding.<ActivityTranscardConfirmBinding>inflateInternal(inflater, LayoutResources.activity_transcard_confirm, null, false, component);
  }

  /**
   * Bind the given View to the associated variable using the given {@link DataBindingComponent},
   * and return the binding.
   */
  @Deprecated
  public static ActivityTranscardConfirmBinding bind(View root, Object component) {
    // The cast throws ClassCastException if the binding found for this root is not an
    // ActivityTranscardConfirmBinding.
    return (ActivityTranscardConfirmBinding)bind(component, root, LayoutResources.activity_transcard_confirm);
  }

  /**
   * Bind the given View to the associated variable using {@link DataBindingUtil}, and return
   * the binding.
   */
  public static ActivityTranscardConfirmBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
}
