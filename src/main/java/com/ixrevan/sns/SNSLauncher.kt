package com.ixrevan.sns

import android.content.Context
import android.content.Intent
import com.ixrevan.sns.presentation.SNSHostActivity

/**
 * Starts a verification: the SDK's screens against the service at [baseUrl] (ending in '/'), for
 * the applicant that [accessToken] names.
 */
object SNSLauncher {
    fun launch(context: Context, baseUrl: String, accessToken: String) {
        context.startActivity(
            Intent(context, SNSHostActivity::class.java)
                .putExtra(SNSHostActivity.EXTRA_BASE_URL, baseUrl)
                .putExtra(SNSHostActivity.EXTRA_ACCESS_TOKEN, accessToken)
        )
    }
}
