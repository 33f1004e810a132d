/*
 * Contract that opens ScanQrActivity and returns the text it sends back.
 */
package contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvevan.ataix.ui.activity.ScanQrActivity

class ScanQrContract : ActivityResultContract<String, String?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, ScanQrActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return when (resultCode) {
            // On RESULT_OK this is the EXTRA_TEXT extra, or null if the intent or the extra is
            // absent; any other code gives an empty string, not null.
            RESULT_OK -> intent?.getStringExtra(EXTRA_TEXT)
            else -> ""
        }
    }

    companion object {
        const val EXTRA_TEXT = "EXTRA_TEXT"
    }
}
