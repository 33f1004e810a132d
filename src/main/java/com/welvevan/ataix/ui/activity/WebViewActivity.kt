/*
 * Shows a web page inside a WebView, using a URL and a token that newIntent passes as intent
 * extras. onCreate inflates the layout and requests storage permissions, then calls setupWebView.
 * setupWebView wires a file-chooser bridge, enables JavaScript and DOM storage, stores the token
 * as a cookie and loads the URL. When the page asks for files, the request goes out through
 * startActivityForResult and the answer comes back in onActivityResult through the shared
 * mFilePathCallback field. The WebViewClient refuses every navigation the page starts, so only the
 * URL loaded directly by loadUrl reaches the user.
 */
package com.welvevan.ataix.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.WebViewBinding

class WebViewActivity : AppCompatActivity() {

    /**
     * Null until onCreate sets it, and every later use dereferences it with !!, so setupWebView
     * must only run after the content view is set.
     */
    private var binding: WebViewBinding? = null

    private val PERMISSIONS_STORAGE_OLD = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun setupWebView() {
        // A missing extra falls back to an empty string, so loadUrl still runs, with an empty URL,
        // when no URL was passed.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        val token = intent.getStringExtra(EXTRA_TOKEN) ?: ""

        binding!!.webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView that this activity owns the request and will answer
            // filePathCallback later, from onActivityResult.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
                val intent = fileChooserParams.createIntent()
                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
                // The callback is stored after the chooser is launched, which is fine because its
                // result only arrives later through onActivityResult.
                mFilePathCallback = filePathCallback
                return true
            }
        }
        binding!!.webView.webViewClient = UrlBlockingWebViewClient()
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The value is built as token=<token>, so an empty token still sets the cookie token= with
        // no value.
        cookieManager.setCookie(".exchange.example", "token=$token")
        binding!!.webView.loadUrl(url)
    }

    // Request code of the file chooser started from the web page.
    var FILE_CHOOSER_REQUEST_CODE = 111

    // Hands the chosen files back to the web page.
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Only results for FILE_CHOOSER_REQUEST_CODE are handled. RESULT_OK is turned into URIs by
     * parseResult, and any other result code answers null. The callback is then cleared, so each
     * chooser request is answered once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                    mFilePathCallback = null
                }
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<WebViewBinding>(this, R.layout.activity_web_view)
        binding?.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.ataix_exchange)

        // setupWebView runs right after this call, without waiting for the user's answer to the
        // permission dialog.
        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE_OLD, 101);
        setupWebView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    // Keeps the page from navigating to any other URL.
    private class UrlBlockingWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * Builds the intent that setupWebView reads back; unlike the reader, this builder takes
         * both values as non-null strings.
         */
        fun newIntent(context: Context, url: String, token :String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TOKEN, token)
            return intent
        }
    }
}
