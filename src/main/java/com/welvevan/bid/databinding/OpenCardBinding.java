package com.welvevan.bid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welvevan.bid.viewmodel.OnboardingStepViewModel;

/**
 * Binding of activity_open_card: the bank conditions check box and the open-card button, holding
 * an OnboardingStepViewModel.
 */
public abstract class OpenCardBinding extends ViewDataBinding {

  public final Button btnContinue;

  public final CheckBox checkbox;

  protected OnboardingStepViewModel mViewModel;

  protected OpenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkbox = checkbox;
  }

  public OnboardingStepViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OnboardingStepViewModel viewModel);
}
