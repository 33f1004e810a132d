package com.welvevan.transcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.LayoutResources;
import com.welvevan.transcard.viewmodel.TicketViewModel;

/**
 * Typed binding for LayoutResources.activity_ticket_qr. It exposes the ten views with IDs as final
 * fields and holds a TicketViewModel. It is abstract: setViewModel and the binding logic are
 * supplied by a subclass.
 */
public abstract class TicketQrBinding extends ViewDataBinding {

  /** The text view {@code amountText}. */
  public final TextView amountText;

  /** The button view {@code btn_close}. */
  public final Button btnClose;

  /** The text view {@code busNumText}. */
  public final TextView busNumText;

  /** The text view {@code companyNameText}. */
  public final TextView companyNameText;

  /** The text view {@code dateText}. */
  public final TextView dateText;

  /** The image view {@code img_qr}. */
  public final ImageView imgQr;

  /** The text view {@code ticketNumText}. */
  public final TextView ticketNumText;

  /** The text view {@code transNumText}. */
  public final TextView transNumText;

  /** The text view {@code txt_payment_type}. */
  public final TextView txtPaymentType;

  /** The frame layout view {@code view_progress}. */
  public final FrameLayout viewProgress;

  /** The view model that can be used via data binding in this layout. */
  protected TicketViewModel mViewModel;

  /**
   * Parameter order is a contract with the subclass, which passes each view by its index in the
   * mapped bindings array. Swapping two TextView parameters still compiles but points the fields
   * at the wrong views.
   */
  protected TicketQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, Button btnClose, TextView busNumText, TextView companyNameText,
      TextView dateText, ImageView imgQr, TextView ticketNumText, TextView transNumText,
      TextView txtPaymentType, FrameLayout viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.btnClose = btnClose;
    this.busNumText = busNumText;
    this.companyNameText = companyNameText;
    this.dateText = dateText;
    this.imgQr = imgQr;
    this.ticketNumText = ticketNumText;
    this.transNumText = transNumText;
    this.txtPaymentType = txtPaymentType;
    this.viewProgress = viewProgress;
  }

  /** The view model that can be used via data binding in this layout. */
  public TicketViewModel getViewModel() {
    // Holds whatever setViewModel last stored, or null before that.
    return mViewModel;
  }

  /** The view model that can be used via data binding in this layout. */
  public abstract void setViewModel(TicketViewModel viewModel);

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the given
   * component, and return the binding.
   */
  @Deprecated
  public static TicketQrBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The deprecated overloads take the component as Object. The non-deprecated overloads below
    // delegate here with DataBindingUtil's default component.
    return ViewDataBinding.<TicketQrBinding>inflateInternal(inflater, LayoutResources.activity_ticket_qr, root, attachToRoot, component);
  }

  /**
   * Inflate a View with the given inflater, attach it to root, bind the variables with the
   * {@link DataBindingComponent} retrieved from {@link DataBindingUtil}, and return the binding.
   */
  public static TicketQrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the {@link DataBindingComponent} retrieved from {@link DataBindingUtil}. The View is not
   * attached to a parent View.
   */
  public static TicketQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a View with the given inflater and return the binding, with data binding initialized
   * with the given {@link DataBindingComponent}. The View is not attached to a parent View.
   */
  @Deprecated
  public static TicketQrBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<TicketQrBinding>inflateInternal(inflater, LayoutResources.activity_ticket_qr, null, false, component);
  }

  /**
   * Bind the given View to the associated variable using the given {@link DataBindingComponent},
   * and return the binding.
   */
  @Deprecated
  public static TicketQrBinding bind(View root, Object component) {
    // The cast throws ClassCastException if the binding returned for this root is not a
    // TicketQrBinding.
    return (TicketQrBinding)bind(component, root, LayoutResources.activity_ticket_qr);
  }

  /**
   * Bind the given View to the associated variable using {@link DataBindingUtil}, and return
   * the binding.
   */
  public static TicketQrBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
}
