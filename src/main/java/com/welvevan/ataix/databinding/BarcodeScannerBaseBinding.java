package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.R;

/**
 * View references for the activity_scan_qr_code layout. It has no variables; the concrete
 * subclass fills these fields.
 */
public abstract class BarcodeScannerBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewFrame;

  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;

  protected BarcodeScannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout viewFrame,
      com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFrame = viewFrame;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static BarcodeScannerBaseBinding bind(@NonNull View view) {
    return (BarcodeScannerBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_qr_code);
  }
}
