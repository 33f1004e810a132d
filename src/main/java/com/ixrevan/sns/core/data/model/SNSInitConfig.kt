package com.ixrevan.sns.core.data.model

/**
 * Settings the host app passes when it starts the SDK; its strings override the server's.
 */
data class SNSInitConfig(
    val email: String? = null,
    val phone: String? = null,
    val strings: Map<String, String>? = null
)
