/*
 * Closes the wrapped camera image proxy when it is invoked as a function.
 */
package com.ixrevan.sns.prooface.presentation

import androidx.camera.core.ImageProxy

internal class ImageProxyCloser(
    private val imageProxy: ImageProxy,
) : () -> Unit {
    override fun invoke() {
        imageProxy.close()
    }
}
