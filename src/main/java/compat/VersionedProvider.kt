package compat

import platform.BaseProvider
import app.rng.RandomProvider
import app.random.Api34Provider

open class VersionedProvider: BaseProvider() {

    // SDK level read by reflection; null when unavailable or not positive
    private object SdkVersion {
        val sdkInt: Int? =
            try {
                // Read reflectively so this class also loads where the Android Build class is
                // absent.
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        // When the SDK level cannot be read, this answers true, so the newest provider is chosen.
        return SdkVersion.sdkInt?.let { it >= version } ?: true
    }

    override fun createProvider(): RandomProvider {
        return if (isSdkAtLeast(34)) Api34Provider() else super.createProvider()
    }

}
