package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.common.CountryFieldsMapper
import com.ixrevan.sns.core.data.model.AgreementMapper
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.DynamicFieldMapping
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType

/**
 * Builds the app config from a freshly sent server config.
 */
internal object RemoteConfigMapper {

    fun map(config: RemoteConfig): AppConfig {
        val fields = config.fields
        return AppConfig(
            name = config.name ?: "<unknown>",
            flowType = config.flowType ?: FlowType.Standalone,
            description = config.description,
            initApiUrl = config.id,
            actionType = config.actionType ?: FlowActionType.None,
            countryFields = fields?.mapMaps(),
            strings = config.strings,
            meta = config.meta,
            documents = config.documents,
            options = config.options,
            fieldMappings = config.fieldMappings?.let(CountryFieldsMapper::map),
            countryStates = (fields?.get("countryStates") as? Map<*, *>)?.stringMaps(),
            agreements = config.agreements?.let(AgreementMapper::map),
            dependingFields = (fields?.get("countryDependingFields") as? Map<*, *>)?.stringMaps(),
            mappings = DynamicFieldMapping.fromFields(fields)
        )
    }

    private fun Map<*, *>.mapMaps(): Map<String, Map<Any, Any>> = entries.mapNotNull { (key, value) ->
        val map = (value as? Map<*, *>)?.entries
            ?.mapNotNull { (k, v) -> if (k != null && v != null) k to v else null }
            ?.takeIf { it.isNotEmpty() }?.toMap() ?: return@mapNotNull null
        (key as? String ?: return@mapNotNull null) to map
    }.toMap()

    private fun Map<*, *>.stringMaps(): Map<String, Map<String, String>> = mapMaps().mapValues { (_, map) ->
        map.entries.mapNotNull { (k, v) -> if (k is String && v is String) k to v else null }.toMap()
    }.filterValues { it.isNotEmpty() }
}
