/*
 * Exposes typed references to the 23 views of the activity_tenge_top_up layout. These are a
 * toolbar, an address area with a copy icon, an instruction and contact block, three
 * ConstraintLayout containers with matching icon, text and arrow views, and two additional text
 * views. Every field is final and assigned once in the constructor, so one binding instance refers
 * to the views of one inflated tree. The static inflate and bind overloads converge on
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id, supplying
 * DataBindingUtil's default component when the caller gives none, and cast the result to this
 * type.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.LayoutIds;

public abstract class ActivityTengeTopUpBinding extends ViewDataBinding {
  public final TextView additionalInfo;

  public final TextView additionalText;

  public final LinearLayout addressCopy;

  public final TextView addressText;

  public final TextView addressTitle;

  public final ConstraintLayout altynButton;

  public final ImageView arrowIconAltyn;

  public final ImageView arrowIconBereke;

  public final ImageView arrowIconHalyk;

  public final ConstraintLayout berekeButton;

  public final Button btnContact;

  public final ImageView btnCopy;

  public final ConstraintLayout halykButton;

  public final ImageView iconAltyn;

  public final ImageView iconBereke;

  public final ImageView iconHalyk;

  public final TextView textAltyn;

  public final TextView textBereke;

  public final TextView textContactUs;

  public final TextView textHalyk;

  public final TextView textInstruction;

  public final TextView textTopUp;

  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of field names, not layout order, so a subclass must
   * pass each view in exactly this position; two views of the same type swapped by mistake would
   * still compile.
   */
  protected ActivityTengeTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfo, TextView additionalText, LinearLayout addressCopy,
      TextView addressText, TextView addressTitle, ConstraintLayout altynButton,
      ImageView arrowIconAltyn, ImageView arrowIconBereke, ImageView arrowIconHalyk,
      ConstraintLayout berekeButton, Button btnContact, ImageView btnCopy,
      ConstraintLayout halykButton, ImageView iconAltyn, ImageView iconBereke, ImageView iconHalyk,
      TextView textAltyn, TextView textBereke, TextView textContactUs, TextView textHalyk,
      TextView textInstruction, TextView textTopUp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.additionalText = additionalText;
    this.addressCopy = addressCopy;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.altynButton = altynButton;
    this.arrowIconAltyn = arrowIconAltyn;
    this.arrowIconBereke = arrowIconBereke;
    this.arrowIconHalyk = arrowIconHalyk;
    this.berekeButton = berekeButton;
    this.btnContact = btnContact;
    this.btnCopy = btnCopy;
    this.halykButton = halykButton;
    this.iconAltyn = iconAltyn;
    this.iconBereke = iconBereke;
    this.iconHalyk = iconHalyk;
    this.textAltyn = textAltyn;
    this.textBereke = textBereke;
    this.textContactUs = textContactUs;
    this.textHalyk = textHalyk;
    this.textInstruction = textInstruction;
    this.textTopUp = textTopUp;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent, which leaves the root detached and without container layout params.
   */
  public static ActivityTengeTopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTengeTopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityTengeTopUpBinding)ViewDataBinding.inflateInternal(inflater,  LayoutIds.activity_tenge_top_up, parent, attachToParent, component);
  }

  public static ActivityTengeTopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The form callers should use; it forwards to the deprecated one only to supply the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTengeTopUpBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTengeTopUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tenge_top_up, null, false, component);
  }

  public static ActivityTengeTopUpBinding bind(View view) {
    // Wraps a view already inflated from activity_tenge_top_up, for example the content view of an
    // activity, instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTengeTopUpBinding bind(View view, Object component) {
    return (ActivityTengeTopUpBinding)bind(component, view, LayoutIds.activity_tenge_top_up);
  }
}
