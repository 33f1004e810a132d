/*
 * Vibrates for the given number of milliseconds. From API 26 it uses a one-shot VibrationEffect at
 * default amplitude; earlier levels use the duration overload.
 */
package ui.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationHelper {

    fun vibrate(context: Context, duration: Int) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            // Returning here keeps the pre-26 call from also running.
            return
        }

        v.vibrate(duration.toLong())
    }

}
