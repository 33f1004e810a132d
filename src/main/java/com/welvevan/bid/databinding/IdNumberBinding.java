package com.welvevan.bid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welvevan.bid.viewmodel.IdNumberViewModel;

/**
 * Binding of activity_id_number: the ID number field, the US-citizen check box and Continue,
 * holding an IdNumberViewModel.
 */
public abstract class IdNumberBinding extends ViewDataBinding {

  public final Button btnContinue;

  public final CheckBox checkbox;

  public final EditText inputIdNumber;

  protected IdNumberViewModel mViewModel;

  protected IdNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CheckBox checkbox, EditText inputIdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkbox = checkbox;
    this.inputIdNumber = inputIdNumber;
  }

  public IdNumberViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(IdNumberViewModel viewModel);
}
