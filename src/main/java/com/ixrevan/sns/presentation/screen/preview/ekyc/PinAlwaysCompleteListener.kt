/*
 * Accepts every entered pin: onTextComplete returns true for any text, including empty.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.widget.pincode.SNSPinView

class PinAlwaysCompleteListener : SNSPinView.OnTextCompleteListener {
    override fun onTextComplete(enteredText: String): Boolean = true
}
