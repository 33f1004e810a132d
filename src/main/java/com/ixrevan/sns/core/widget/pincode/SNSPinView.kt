package com.ixrevan.sns.core.widget.pincode

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The confirmation code entry of the SDK's screens.
 */
class SNSPinView(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    /** Told the entered code once all its digits are in; answers whether the code is accepted. */
    fun interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String): Boolean
    }
}
