/*
 * Runs a 3-D Secure version 2 challenge in a WebView and returns the cres value to the caller.
 * authorize reads the ACS address, creq and threeDSSessionData from the launching intent and posts
 * them as a form, with a fixed return URL as TermUrl. On resource loads and page commits for other
 * URLs, injected JavaScript sends the page HTML to the bridge. The bridge searches that HTML for a
 * cres input. When it finds one, the activity returns it with the saved reference and transaction
 * id and finishes.
 */
package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welvevan.R;
import com.welvevan.data.models.ThreeDsV2Data;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Активити 3D Secure
 *
 */

public class Master3DSecureV2Activity extends AppCompatActivity {

	/**
	 * The same key names the incoming ThreeDsV2Data and the returned one.
	 */
	public static final String EXTRA_INFO = "EXTRA_INFO";

	private int transactionId;

	private String reference;

	/**
	 * Sent as TermUrl; the page hooks skip scanning only when a URL equals this text exactly.
	 */
	private static final String mReturnUrl = "https://spinner.bankrbk.kz";

	/**
	 * Captures the value of an input named cres in either attribute order, case-insensitively,
	 * e.g. <input value="xyz" name="cres"> yields xyz.
	 */
	private static final Pattern cresFinder = Pattern.compile("<input(?=[^<>]+?value=\"([^\"]+?)\")[^<>]+?name=\"cres\"[^<>]*?>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * Injected scripts call window.D3SJS.processHTML through this name.
	 */
	private static final String JavaScriptNS = "D3SJS";

	private WebView webView;

	public static Intent newIntent(Context context, ThreeDsV2Data info) {

		Intent intent;

		intent = new Intent(context, Master3DSecureV2Activity.class);
		intent.putExtra(EXTRA_INFO, info);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_master_3d_secure);

		initToolbar();
		initWebVIew();
	}

	private void initToolbar() {

		ActionBar actionBar;

		actionBar = getSupportActionBar();
		if (actionBar != null)
			actionBar.setDisplayHomeAsUpEnabled(true);
	}

	private void initWebVIew() {

		webView = (WebView) findViewById(R.id.web_view);
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsHtmlBridge(), JavaScriptNS);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {

				// Scans on every resource load, so the cres form is caught as soon as its HTML
				// exists.
				if (!url.equals(mReturnUrl))
					view.loadUrl(String.format("javascript:window.%s.processHTML(document.documentElement.innerHTML);", JavaScriptNS));
				super.onLoadResource(view, url);
			}

			@Override
			public void onPageCommitVisible(WebView view, String url) {

				// Scans again once the page is drawn.
				if (!url.equals(mReturnUrl))
					view.loadUrl(String.format("javascript:window.%s.processHTML(document.documentElement.innerHTML);", JavaScriptNS));
				super.onPageCommitVisible(view, url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

				super.onReceivedError(view, request, error);
			}
		});

		authorize();
	}

	private void authorize() {

		ThreeDsV2Data info;

		// Precondition: the intent was built by newIntent, so EXTRA_INFO is set.
		info = getIntent().getParcelableExtra(EXTRA_INFO);

		reference = info.getCustomerReference();
		transactionId = info.getTransactionId();

		String postData = null;
		try {
			// creq and session data are URL-encoded as UTF-8 to form the POST body.
			postData = String.format(Locale.US, "TermUrl=%1$s&creq=%2$s&threeDSSessionData=%3$s",
					URLEncoder.encode(mReturnUrl, "UTF-8"),
					URLEncoder.encode(info.getCreq(), "UTF-8"),
					URLEncoder.encode(info.getThreeDSSessionData(), "UTF-8")
			);
		} catch (Exception e) {
			e.printStackTrace();
		}


		webView.postUrl(info.getAcsUrl(), postData.getBytes());
	}

	class JsHtmlBridge {

		@JavascriptInterface
		public void processHTML(String html) {

			match3DSVParameters(html);
		}
	}

	private void match3DSVParameters(String html) {

		String cres;
		Intent intent;
		ThreeDsV2Data info;

		// A page without cres is ignored, and the activity waits for the next one.
		if ((cres = findCres(html)) == null)
			return;

		// The result holds only reference, cres and transaction id.
		info = new ThreeDsV2Data(reference, cres, transactionId);
		intent = new Intent();
		intent.putExtra(EXTRA_INFO, info);
		setResult(RESULT_OK, intent);
		finish();
    }

	private static String findCres(String html) {

		// Blank HTML cannot match, so it returns null early.
		if (html.trim().isEmpty())
			return null;

		String cres = null;
		Matcher matcher;

		matcher = cresFinder.matcher(html);
		if (matcher.find())
			cres = matcher.group(1);

		return cres;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Up leaves like back, and the caller sees RESULT_CANCELED.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
