package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.R;
import com.welvevan.ataix.viewmodel.CoinDetailsViewModel;

/**
 * View references for the activity_currency_info layout plus its CoinDetailsViewModel variable. The
 * concrete subclass fills these fields and decides how view model changes reach the views.
 */
public abstract class ActivityCurrencyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.Button btnSell;

  @NonNull
  public final android.widget.LinearLayout capitalizationInfoLayout;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.TextView highTv;

  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.TextView lowTv;

  @NonNull
  public final android.widget.FrameLayout standardBottomSheet;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtMore;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView volumeTv;

  @Bindable
  protected CoinDetailsViewModel mViewModel;

  protected ActivityCurrencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBuy, android.widget.Button btnSell,
      android.widget.LinearLayout capitalizationInfoLayout, android.widget.LinearLayout content,
      android.widget.TextView highTv, android.widget.ImageView imgLogo,
      android.widget.TextView lowTv, android.widget.FrameLayout standardBottomSheet,
      android.widget.TextView txtDescription, android.widget.TextView txtMore,
      android.widget.TextView txtTitle, android.widget.TextView volumeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.capitalizationInfoLayout = capitalizationInfoLayout;
    this.content = content;
    this.highTv = highTv;
    this.imgLogo = imgLogo;
    this.lowTv = lowTv;
    this.standardBottomSheet = standardBottomSheet;
    this.txtDescription = txtDescription;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.volumeTv = volumeTv;
  }

  public abstract void setViewModel(@Nullable CoinDetailsViewModel viewModel);

  @Nullable
  public CoinDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCurrencyInfoBinding>inflateInternal(inflater, R.layout.activity_currency_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrencyInfoBinding bind(@NonNull View view) {
    return (ActivityCurrencyInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_currency_info);
  }
}
