package com.ixrevan.sns.prooface

import com.ixrevan.log.LoggerHub

/** Logs a step of the liveness check. */
internal fun log(tag: String, message: String) = LoggerHub.i(tag, message, null)
