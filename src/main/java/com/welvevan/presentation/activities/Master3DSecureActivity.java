/*
 * Runs a 3-D Secure version 1 challenge inside a WebView and returns MD and PaRes to the caller.
 * authorize reads the ACS address, PaReq and MD from the launching intent and posts them as a
 * form, with a fixed return URL as TermUrl. The WebView client then injects JavaScript on resource
 * loads and page commits for any URL other than that return URL. The script passes the page's HTML
 * to the bridge, which scans it with regexes. Once both MD and PaRes are present, the activity
 * sets them as its result, together with the reference and transaction id saved in authorize, and
 * finishes.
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
import com.welvevan.data.models.ThreeDsV1Data;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Активити 3D Secure
 *
 */

public class Master3DSecureActivity extends AppCompatActivity {

	/**
	 * One key carries the ThreeDsV1Data both ways: into this activity and back in the result
	 * intent.
	 */
	public static final String EXTRA_INFO = "EXTRA_INFO";

	/**
	 * Saved from the incoming data in authorize so the result can carry it back unchanged.
	 */
	private int transactionId;

	private String reference;

	/**
	 * Posted as TermUrl; the page hooks compare loaded URLs to this string exactly, so a trailing
	 * slash or query would not count as equal.
	 */
	private static final String mReturnUrl = "https://spinner.bankrbk.kz";

	/**
	 * Captures the value of an input named MD; the lookahead lets value come before or after name
	 * in the same tag, e.g. <input name="MD" value="abc"> yields abc; an empty value is never
	 * matched.
	 */
	private static final Pattern mdFinder = Pattern.compile("<input(?=[^<>]+?value=\"([^\"]+?)\")[^<>]+?name=\"MD\"[^<>]*?>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern paresFinder = Pattern.compile("<input(?=[^<>]+?value=\"([^\"]+?)\")[^<>]+?name=\"PaRes\"[^<>]*?>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * Exposes the bridge as window.D3SJS; the injected script is built from this constant.
	 */
	private static final String JavaScriptNS = "D3SJS";

	private WebView webView;

	public static Intent newIntent(Context context, ThreeDsV1Data info) {

		Intent intent;

		intent = new Intent(context, Master3DSecureActivity.class);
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
		// Remote WebView debugging is on only for debuggable builds.
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		webView.getSettings().setJavaScriptEnabled(true);
		// Registered before any load so the injected script can find the bridge.
		webView.addJavascriptInterface(new JsHtmlBridge(), JavaScriptNS);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {

				// Runs on every resource load, so one page may be scanned several times.
				if (!url.equals(mReturnUrl))
					view.loadUrl(String.format("javascript:window.%s.processHTML(document.documentElement.innerHTML);", JavaScriptNS));
				super.onLoadResource(view, url);
			}

			@Override
			public void onPageCommitVisible(WebView view, String url) {

				if (!url.equals(mReturnUrl))
					view.loadUrl(String.format("javascript:window.%s.processHTML(document.documentElement.innerHTML);", JavaScriptNS));
				super.onPageCommitVisible(view, url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

				super.onReceivedError(view, request, error);
			}
		});

		// Called last so the client and bridge already see the first ACS response.
		authorize();
	}

	private void authorize() {

		ThreeDsV1Data info;

		// The launch intent must carry EXTRA_INFO, as newIntent sets it.
		info = getIntent().getParcelableExtra(EXTRA_INFO);

		reference = info.getCustomerReference();
		transactionId = info.getTransactionId();

		String postData = null;
		try {
			// Each field is URL-encoded as UTF-8 to form an application/x-www-form-urlencoded
			// body; Locale.US keeps the format locale-independent.
			postData = String.format(Locale.US, "TermUrl=%1$s&PaReq=%2$s&MD=%3$s",
                    URLEncoder.encode(mReturnUrl, "UTF-8"),
                    URLEncoder.encode(info.getPaReq(), "UTF-8"),
                    URLEncoder.encode(info.getMd(), "UTF-8")
            );
		} catch (Exception e) {
			e.printStackTrace();
		}
		webView.postUrl(info.getAcsUrl(), postData.getBytes());
	}

	class JsHtmlBridge {

		/**
		 * WebView calls this from its own thread rather than the UI thread.
		 */
		@JavascriptInterface
		public void processHTML(String html) {

			match3DSVParameters(html);
		}
	}

	private void match3DSVParameters(String html) {

		String md;
		String paRes;
		Intent intent;
		ThreeDsV1Data info;

		// Returns without a result until both values appear, so a later page can still supply
		// them.
		if ((md = findMd(html)) == null)
			return;

		if ((paRes = findPaRes(html)) == null)
			return;

		info = new ThreeDsV1Data(reference, md, paRes, transactionId);
		intent = new Intent();
		intent.putExtra(EXTRA_INFO, info);
		setResult(RESULT_OK, intent);
		finish();
    }

	private static String findMd(String html) {

		if (html.trim().isEmpty())
			return null;

		String md = null;
		Matcher matcher;

		matcher = mdFinder.matcher(html);
		// Only the first matching input is used.
		if (matcher.find())
			md = matcher.group(1);

		return md;
	}

	private static String findPaRes(String html) {

		if (html.trim().isEmpty())
			return null;

		String paRes = null;
		Matcher matcher;

		matcher = paresFinder.matcher(html);
		if (matcher.find())
			paRes = matcher.group(1);

		return paRes;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Up acts as back; with no setResult call the caller gets RESULT_CANCELED.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
