/*
 * Routes geo debug messages, with an optional throwable, to a named LoggerHub batch.
 */
package com.ixrevan.sns.geo

import com.ixrevan.log.LoggerHub

object GeoLogger {

    fun logDebug(tag: String, msg: String, err: Throwable? = null) {
        LoggerHub.getBatch("SumSubGeo").debug(tag, msg, err)
    }
}
