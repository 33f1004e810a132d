/*
 * Forwards debug messages, with an optional throwable, to one fixed LoggerHub batch; JvmStatic
 * lets Java call it statically.
 */
package com.ixrevan.sns.videoident

import com.ixrevan.log.LoggerHub

internal object VideoIdentLogger {

    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable? = null) {
        LoggerHub.getBatch("SumSubVideoIdent").debug(tag, message, throwable)
    }
}
