/*
 * Returns the running device's platform API level through an instance method.
 */
package bluetooth

import android.os.Build

internal class BuildWrapper {
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
