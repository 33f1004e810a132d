package com.welvevan.transcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.viewmodel.ShuttleViewModel;

/**
 * Binding of activity_transcard_shuttle (the zone choice of a shuttle payment), holding a
 * ShuttleViewModel.
 */
public abstract class ShuttleActivityBinding extends ViewDataBinding {

  public final Button btnContinue;

  public final EditText inputCode;

  public final Spinner spinnerArrival;

  public final Spinner spinnerDeparture;

  public final TextView txtZones;

  protected ShuttleViewModel mViewModel;

  protected ShuttleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, EditText inputCode, Spinner spinnerArrival, Spinner spinnerDeparture,
      TextView txtZones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.inputCode = inputCode;
    this.spinnerArrival = spinnerArrival;
    this.spinnerDeparture = spinnerDeparture;
    this.txtZones = txtZones;
  }

  public ShuttleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ShuttleViewModel viewModel);
}
