/*
 * Hosts a WebView that opens a URL passed in the launching Intent and changes its behaviour by the
 * CashOutOption passed with it. newIntent packs both extras, and onCreate reads them back. loadUrl
 * then turns on JavaScript and DOM storage, adds a bridge object named "native", installs a
 * WebViewClient and only then loads the page. For Requisites, each finished page gets a script
 * that sends its copyTextToClipboard calls to the bridge. For CashOut, navigation is intercepted:
 * a URL containing BACK_URL closes the screen, and matching transaction callbacks are reloaded
 * with a bearer token header.
 */
package com.welvevan.presentation.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.presentation.models.CashOutOption;
import com.welvevan.utils.CardNumberUtils;
import com.welvevan.utils.FeatureFlags;

import java.util.HashMap;
import java.util.Map;

public class BankUrlActivity extends AppCompatActivity {

  private static final String EXTRA_URL = "EXTRA_URL";
  private static final String EXTRA_TYPE = "EXTRA_TYPE";
  private static final String BACK_URL = "https://service.example";

  private WebView webView;
  private CashOutOption type;

  /**
   * The CashOutOption travels as a Serializable extra, so onCreate must read it back with
   * getSerializableExtra and a cast.
   */
  public static Intent newIntent(Context context, String url, CashOutOption type) {
    Intent intent = new Intent(context, BankUrlActivity.class);
    intent.putExtra(EXTRA_URL, url);
    intent.putExtra(EXTRA_TYPE, type);
    return intent;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bank_url);
    initToolbar();
    webView = (WebView) findViewById(R.id.web_view);

    // type is set before loadUrl because the WebViewClient callbacks read it; a null type matches
    // neither Requisites nor CashOut, so nothing is injected or intercepted.
    type = (CashOutOption) getIntent().getSerializableExtra(EXTRA_TYPE);
    loadUrl(getIntent().getStringExtra(EXTRA_URL));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key walks the WebView history first; default back handling runs only when there is
    // no earlier page.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up arrow calls onBackPressed directly, so unlike the back key it leaves at once
    // without stepping back through web history.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();

      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void loadUrl(String url) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    // The bridge is registered before the first load so page scripts can reach it under the name
    // "native".
    webView.addJavascriptInterface(new NativeInterface(BankUrlActivity.this), "native");
    webView.setWebViewClient(new WebViewClient() {

      private Map<String, String> getCustomHeaders() {
        Map<String, String> requestHeaders = new HashMap<>();
        // The token is read from AppSession on every call, so each callback reload uses the
        // session's current value.
        String token = AppSession.getInstance().getAccessToken();
        requestHeaders.put("Authorization", "Bearer " + token);
        return requestHeaders;
      }

      @Override
      public void onPageFinished(WebView view, String callbackUrl) {
        super.onPageFinished(view, callbackUrl);

        // This runs on every page finish, so copyTextToClipboard is redefined on each page as it
        // loads.
        if (type == CashOutOption.Requisites) {
          webView.loadUrl(callNativeJavascript());
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning false lets the WebView load the URL itself; for any option other than CashOut,
        // nothing is intercepted.
        if (type != CashOutOption.CashOut) return false;

        // This is a substring test, so BACK_URL appearing anywhere in the URL closes the activity
        // instead of loading the page.
        if (url.contains(BACK_URL)) {
          finish();
          return true;
        }

        // Transaction callbacks on the app's own API host are reloaded with the session's authorization header
        if (url.contains("/api/protected/transaction/callback/") && !url.contains("apibank")
          && Uri.parse(ApiEndpoints.PROCESSING_URL()).getHost().equals(Uri.parse(url).getHost())) {
          // Returning true after this call stops the WebView's own load of the same URL without
          // the header.
          view.loadUrl(url, getCustomHeaders());
          return true;
        }

        return false;
      }
    });
    webView.loadUrl(url);
  }

  // Replaces the page's clipboard function so copying goes through the native interface
  private String callNativeJavascript() {
    // A javascript: URL runs in the current page; after each copy it also re-enables the element
    // with id copy-card-number-bottom.
    return
      "javascript:copyTextToClipboard = function(text){"
        + "native.copyText(text);"
        + "document.getElementById(\"copy-card-number-bottom\").disabled = false;"
        + "}";
  }

  private void initToolbar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public static class NativeInterface {
    private final Context context;

    public NativeInterface(Context context) {
      this.context = context;
    }

    /**
     * Only methods annotated with JavascriptInterface can be called from page scripts through the
     * "native" object.
     */
    @JavascriptInterface
    public void copyText(String text) {
      // The page's text is passed through FeatureFlags.formatCardNumber before it reaches the
      // clipboard, and a toast confirms the copy.
      String formattedText = FeatureFlags.formatCardNumber(text);
      CardNumberUtils.copyToClipboard(context, formattedText);
      Toast.makeText(context, R.string.card_number_copied, Toast.LENGTH_SHORT).show();
    }
  }
}
