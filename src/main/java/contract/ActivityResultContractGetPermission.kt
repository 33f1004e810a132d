/*
 * Contract that launches AtaixSignInActivity and reduces its outcome to an Int.
 */
package contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvevan.ataix.ui.activity.AtaixSignInActivity

class ActivityResultContractGetPermission : ActivityResultContract<String, Int>() {

    /**
     * The String input is not used, and the intent carries no extras.
     */
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, AtaixSignInActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return when (resultCode) {
            // RESULT_OK gives 1; any other code, such as a cancel, gives 0.
            RESULT_OK -> 1
            else -> 0
        }
    }
}
