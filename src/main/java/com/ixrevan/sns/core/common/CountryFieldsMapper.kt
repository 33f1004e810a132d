package com.ixrevan.sns.core.common

import java.net.URLEncoder

/**
 * Makes texts safe to send as request header values or query values.
 */
object CountryFieldsMapper {

    fun map(value: String): String = URLEncoder.encode(value, "UTF-8")

    fun map(mappings: Map<String, String>): Map<String, String> = mappings.mapValues { map(it.value) }
}
