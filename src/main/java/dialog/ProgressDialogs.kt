package dialog

import android.app.ProgressDialog
import android.content.Context

/**
 * A shown, non-cancelable spinner dialog; the caller keeps it to hide it when the work ends.
 */
object ProgressDialogs {
    @JvmStatic
    fun showProgressDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
