/*
 * Fills CertificateLayout's six view fields by id from a source view after inflation, and clears
 * them again on unbind.
 */
package com.welvevan.presentation.components.certificate_layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CertificateLayout_ViewBinding implements Unbinder {
  private CertificateLayout target;

  @UiThread
  public CertificateLayout_ViewBinding(CertificateLayout target) {
    // The layout itself is the source, since CertificateLayout inflates into itself.
    this(target, target);
  }

  @UiThread
  public CertificateLayout_ViewBinding(CertificateLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so every certificate
    // layout must carry all six ids.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.toTv, "field 'toTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing twice.
    CertificateLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.countTv = null;
    target.priceTv = null;
    target.toTv = null;
    target.fromTv = null;
  }
}
