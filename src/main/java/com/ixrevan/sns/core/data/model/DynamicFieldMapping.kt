package com.ixrevan.sns.core.data.model

/**
 * Which server field fills which form field, from the config's "mappings" entry.
 */
internal object DynamicFieldMapping {

    fun fromFields(fields: Map<*, *>?): Map<String, String>? =
        (fields?.get("mappings") as? Map<*, *>)?.entries
            ?.mapNotNull { (k, v) -> if (k is String && v is String) k to v else null }
            ?.toMap()
}
