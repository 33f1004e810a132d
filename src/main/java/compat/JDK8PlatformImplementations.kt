/*
 * Picks the default random provider by Android SDK level, which is read through reflection so the
 * class still loads without android.os.Build.
 */
package compat

import platform.PlatformImplementations
import app.rng.RandomProvider
import app.random.Api34Provider

open class JDK8PlatformImplementations: PlatformImplementations() {

    // SDK level read by reflection; null when unavailable or not positive
    private object ReflectSdkVersion {
        /**
         * Computed once, on first use of the object; any reflection failure or non-Int value gives
         * null.
         */
        val sdkVersion: Int? =
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }

    private fun sdkIsNullOrAtLeast(version: Int): Boolean {
        // An unknown SDK counts as new enough: null or 34 selects Api34Provider, while 33 falls
        // back to the superclass.
        return ReflectSdkVersion.sdkVersion?.let { it >= version } ?: true
    }

    override fun defaultPlatformRandom(): RandomProvider {
        return if (sdkIsNullOrAtLeast(34)) Api34Provider() else super.defaultPlatformRandom()
    }

}
