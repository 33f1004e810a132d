package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType

/**
 * The SDK configuration as the server sends it; any part may be missing.
 */
data class RemoteConfig(
    val id: String? = null,
    val name: String? = null,
    val flowType: FlowType? = null,
    val actionType: FlowActionType? = null,
    val description: String? = null,
    val fields: Map<String, Any?>? = null,
    val strings: Map<String, String>? = null,
    val meta: Map<String, Any?>? = null,
    val documents: List<Document>? = null,
    val options: Map<String, Any?>? = null,
    val fieldMappings: Map<String, String>? = null,
    val agreements: List<Agreement>? = null
)
