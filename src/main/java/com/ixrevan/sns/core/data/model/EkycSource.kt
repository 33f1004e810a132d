package com.ixrevan.sns.core.data.model

/**
 * One eKYC source of a country (a registry the applicant's data is fetched from), with the fields
 * the applicant fills in for it.
 */
data class EkycSource(
    val id: String?,
    val fields: List<FieldDefinition.FormField>?
) {
    companion object {

        /**
         * The sources per country from the config's "sourcesByCountry" option:
         * `{"KAZ": [{"id": "egov", "fields": [{"name": "phone", "required": true}]}]}`; fields with
         * an unknown name are skipped.
         */
        fun byCountry(option: Any?): Map<String, List<EkycSource>>? =
            (option as? Map<*, *>)?.entries?.mapNotNull { (country, sources) ->
                (country as? String ?: return@mapNotNull null) to (sources as? List<*>).orEmpty().mapNotNull { source ->
                    val map = source as? Map<*, *> ?: return@mapNotNull null
                    EkycSource(map["id"] as? String, (map["fields"] as? List<*>)?.mapNotNull { field ->
                        val fieldMap = field as? Map<*, *>
                        val name = FieldName.values().find { it.value == fieldMap?.get("name") } ?: return@mapNotNull null
                        FieldDefinition.FormField(name, fieldMap?.get("required") == true, fieldMap?.get("placeholder") as? String)
                    })
                }
            }?.toMap()
    }
}
