package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_ataix_profile: the login with its copy button, the account status and the FAQ and contact links.
 */
public abstract class FragmentAtaixProfileBinding extends ViewDataBinding {
  public final android.view.View contactUs;

  public final android.view.View copy;

  public final android.view.View faq;

  public final android.widget.TextView statusDescription;

  public final android.widget.TextView txtLogin;

  public final android.widget.TextView userStatus;

  protected com.welvevan.ataix.viewmodel.UserProfileViewModel mViewModel;

  protected FragmentAtaixProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contactUs, android.view.View copy, android.view.View faq, android.widget.TextView statusDescription, android.widget.TextView txtLogin, android.widget.TextView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.copy = copy;
    this.faq = faq;
    this.statusDescription = statusDescription;
    this.txtLogin = txtLogin;
    this.userStatus = userStatus;
  }

  public abstract void setViewModel(com.welvevan.ataix.viewmodel.UserProfileViewModel viewModel);

  public com.welvevan.ataix.viewmodel.UserProfileViewModel getViewModel() {
    return mViewModel;
  }
}
