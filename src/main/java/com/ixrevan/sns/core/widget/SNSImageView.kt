package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The SDK's image view: an image that carries the step state it stands for.
 */
open class SNSImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var stepState: SNSStepState = SNSStepState.INIT
        set(value) {
            field = value
            refreshDrawableState()
        }
}
