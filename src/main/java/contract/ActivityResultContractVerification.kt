/*
 * Contract that opens WebViewActivity with the two strings of the input pair.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvevan.ataix.ui.activity.WebViewActivity

class ActivityResultContractVerification : ActivityResultContract<Pair<String,String>, Int>() {

    override fun createIntent(context: Context, input: Pair<String,String>): Intent {
        return WebViewActivity.newIntent(context, input.first, input.second)
    }

    /**
     * Returns 1 for every result code and ignores the returned intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return 1
    }
}
