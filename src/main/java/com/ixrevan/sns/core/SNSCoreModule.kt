package com.ixrevan.sns.core

/**
 * The core module's options, as the host app plugs it in ([com.ixrevan.sns.core.common.ModuleRegistry]):
 * [isSkipGeolocationForm] skips the form of the detected address.
 */
class SNSCoreModule(val isSkipGeolocationForm: Boolean = false)
