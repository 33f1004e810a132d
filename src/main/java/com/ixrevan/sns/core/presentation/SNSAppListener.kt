package com.ixrevan.sns.core.presentation

import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSError

/**
 * The activity that hosts the SDK's screens: it holds the verification's services and hears how
 * each screen ends.
 */
interface SNSAppListener {
    val serviceLocator: ServiceLocator

    fun onErrorResult(error: SNSError)

    fun onFinish(reason: FinishReason, payload: Any?)

    /** Opens the screen of a document step. */
    fun showDocument(document: Document)

    /** Opens [fragment] over the current screen. */
    fun showScreen(fragment: Fragment)
}
