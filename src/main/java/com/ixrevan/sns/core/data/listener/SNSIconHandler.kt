package com.ixrevan.sns.core.data.listener

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Gives the SDK's screens their icons by name; the host app may set its own in ModuleRegistry.
 */
interface SNSIconHandler {

    fun onResolveIcon(context: Context, key: String): Drawable?

    enum class SNSResultIcons(val imageName: String) {
        SUCCESS("sns_ic_success"),
        FAILURE("sns_ic_error"),
        WARNING("sns_ic_warning_triangle")
    }

    enum class SNSCommonIcons(val imageName: String) {
        LOCATION_OFF("sns_ic_location_off")
    }

    /**
     * Resolves a name to the app's drawable of that name; null when there is none.
     */
    object Default : SNSIconHandler {
        override fun onResolveIcon(context: Context, key: String): Drawable? {
            val id = context.resources.getIdentifier(key, "drawable", context.packageName)
            return if (id == 0) null else ContextCompat.getDrawable(context, id)
        }
    }
}
