package com.welvevan.bid.ui.activity

import android.app.ProgressDialog
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welvevan.bid.R
import com.welvevan.bid.StringResources

/**
 * Base of the onboarding screens: a blocking progress dialog while a request runs, and errors as
 * short toasts.
 */
abstract class ProgressActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    protected fun showProgressDialog() {
        progressDialog = ProgressDialog(this, R.style.AppThemeAlertDialog)
        progressDialog!!.setMessage(getString(StringResources.loading))
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
    }

    protected fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    protected fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
