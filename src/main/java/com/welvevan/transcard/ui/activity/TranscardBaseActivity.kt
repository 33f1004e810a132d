/*
 * Gives subclass activities a shared blocking progress dialog and a short error toast;
 * showProgressDialog and hideProgressDialog are meant to bracket one request, with the dialog held
 * in a single nullable field.
 */
package com.welvevan.transcard.ui.activity

import android.app.ProgressDialog
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welvevan.transcard.StringRes
import com.welvevan.transcard.StyleRes

abstract class TranscardBaseActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    protected fun showProgressDialog() {
        progressDialog = ProgressDialog(this, StyleRes.AppThemeAlertDialog)
        progressDialog!!.setMessage(getString(StringRes.loading))
        // The dialog cannot be closed by back or by touches outside it, so only hideProgressDialog
        // closes it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
    }

    protected fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    protected fun showErrorMessage(message: String) {
        Toast.makeText(this@TranscardBaseActivity, message, Toast.LENGTH_SHORT).show()
    }

}
