package com.ixrevan.sns.core.data.model

/**
 * The SDK configuration for the applicant's level, as the server sends it.
 */
data class AppConfig(
    val name: String,
    val flowType: FlowType,
    val description: String?,
    val initApiUrl: String?,
    val actionType: FlowActionType,
    val countryFields: Map<String, Map<Any, Any>>?,
    val strings: Map<String, String>?,
    val meta: Map<String, Any?>?,
    val documents: List<Document>?,
    val options: Map<String, Any?>?,
    val fieldMappings: Map<String, String>?,
    val countryStates: Map<String, Map<String, String>>?,
    val agreements: List<Agreement>?,
    val dependingFields: Map<String, Map<String, String>>?,
    val mappings: Map<String, String>?
) {
    /** The applicant action the flow performs; null for the plain verification. */
    val flag: FlowActionType?
        get() = actionType.takeIf { it != FlowActionType.None }

    /** The eKYC sources of each country, from the "sourcesByCountry" option. */
    val sourcesByCountry: Map<String, List<EkycSource>>?
        get() = EkycSource.byCountry(options?.get("sourcesByCountry"))
}
