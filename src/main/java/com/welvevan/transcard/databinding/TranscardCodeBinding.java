package com.welvevan.transcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.LayoutResources;
import com.welvevan.transcard.viewmodel.ShuttleFlowViewModel;

/**
 * Typed binding for LayoutResources.activity_transcard_code, with seven view fields and a
 * ShuttleFlowViewModel. A subclass supplies setViewModel and the binding logic.
 */
public abstract class TranscardCodeBinding extends ViewDataBinding {

  /** The button view {@code btn_pay_balance}. */
  public final Button btnPayBalance;

  /** The button view {@code btn_pay_typipay}. */
  public final Button btnPayTypipay;

  /** The image view {@code img_qr_code}. */
  public final ImageView imgQrCode;

  /** The edit text view {@code input_code}. */
  public final EditText inputCode;

  /** The spinner view {@code spinner_arrival}. */
  public final Spinner spinnerArrival;

  /** The spinner view {@code spinner_departure}. */
  public final Spinner spinnerDeparture;

  /** The text view {@code txt_zones}. */
  public final TextView txtZones;

  /** The view model that can be used via data binding in this layout. */
  protected ShuttleFlowViewModel mViewModel;

  /**
   * The subclass passes views by bindings-array index in this parameter order. The two Buttons and
   * the two Spinners share a type, so swapping either pair compiles but crosses the fields.
   */
  protected TranscardCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayBalance, Button btnPayTypipay, ImageView imgQrCode, EditText inputCode,
      Spinner spinnerArrival, Spinner spinnerDeparture, TextView txtZones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayBalance = btnPayBalance;
    this.btnPayTypipay = btnPayTypipay;
    this.imgQrCode = imgQrCode;
    this.inputCode = inputCode;
    this.spinnerArrival = spinnerArrival;
    this.spinnerDeparture = spinnerDeparture;
    this.txtZones = txtZones;
  }

  /** The view model that can be used via data binding in this layout. */
  public ShuttleFlowViewModel getViewModel() {
    // Holds whatever setViewModel last stored, or null before that.
    return mViewModel;
  }

  /** The view model that can be used via data binding in this layout. */
  public abstract void setViewModel(ShuttleFlowViewModel viewModel);

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the given
   * component, and return the binding.
   */
  @Deprecated
  public static TranscardCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads take the component as Object. The others delegate here with
    // DataBindingUtil's default component.
    return ViewDataBinding.<TranscardCodeBinding>inflateInternal(inflater, LayoutResources.activity_transcard_code, root, attachToRoot, component);
  }

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the
   * {@link DataBindingComponent} retrieved from {@link DataBindingUtil}, and return the binding.
   */
  public static TranscardCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the {@link DataBindingComponent} retrieved from {@link DataBindingUtil}. The View is not
   * attached to a parent View.
   */
  public static TranscardCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the given {@link DataBindingComponent}. The View is not attached to a parent View.
   */
  @Deprecated
  public static TranscardCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the root view is returned unattached.
    return ViewDataBinding.<TranscardCodeBinding>inflateInternal(inflater, LayoutResources.activity_transcard_code, null, false, component);
  }

  /**
   * Bind the given View to the associated variable using the given {@link DataBindingComponent},
   * and return the binding.
   */
  @Deprecated
  public static TranscardCodeBinding bind(View root, Object component) {
    // The cast throws ClassCastException if the binding found for this root is of another type.
    return (TranscardCodeBinding)bind(component, root, LayoutResources.activity_transcard_code);
  }

  /**
   * Bind the given View to the associated variable using {@link DataBindingUtil}, and return
   * the binding.
   */
  public static TranscardCodeBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
}
