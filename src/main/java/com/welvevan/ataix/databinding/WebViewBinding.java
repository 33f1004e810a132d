package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_web_view, a single web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final android.webkit.WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
