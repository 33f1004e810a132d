/*
 * Builds the app config as a suspend function of an optional reinit flag and the previous config.
 * Unless the flag is exactly true, the init config from the module registry is sent to the service
 * and the response is mapped. Otherwise the plain config is fetched for the current language and
 * assembled field by field, with name, action type and flow type ending in fixed defaults when
 * neither config has them.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.CountryFieldsMapper
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.AgreementMapper
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.DynamicFieldMapping
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.remote.RemoteConfigMapper
import logging.log

internal class ConfigKeeperSuspend(
    private val repository: DynamicDataSourceImpl
) : suspend (Boolean?, AppConfig?) -> AppConfig {

    override suspend fun invoke(reInit: Boolean?, oldValue: AppConfig?): AppConfig {
        val lang = ModuleRegistry.locale.language

        LoggerHub.log(repository.getTag(), "updating config, reinit=$reInit")

        // A null flag counts as false, so on this path the old value is never consulted.
        if (reInit != true) {
            val initData = ModuleRegistry.conf ?: SNSInitConfig()
            return RemoteConfigMapper.map(
                repository.commonService.updateConfig(initData, lang)
            )
        }

        // reInit == true: values missing in the loaded config fall back to the previous config
        val config = repository.commonService.getConfig(lang)
        val fields = config.fields
        val name = config.name ?: oldValue?.name ?: "<unknown>"
        val actionType = config.actionType ?: oldValue?.actionType ?: FlowActionType.None
        val flowType = config.flowType ?: oldValue?.flowType ?: FlowType.Standalone
        val description = config.description ?: oldValue?.description
        val initApiUrl = config.id ?: oldValue?.initApiUrl
        // If fields is present but no entry qualifies, this is an empty map rather than the old
        // value, since the fallback applies only to a null fields.
        val countryFields = fields?.nestedMaps<Any, Any>() ?: oldValue?.countryFields
        val strings = config.strings ?: oldValue?.strings
        val meta = config.meta ?: oldValue?.meta
        val documents = config.documents ?: oldValue?.documents
        val options = config.options ?: oldValue?.options
        val fieldMappings = config.fieldMappings?.let(CountryFieldsMapper::map) ?: oldValue?.fieldMappings
        // For fields {"countryStates": {"US": {"CA": "California", "n": 5}}} this yields {"US":
        // {"CA": "California"}}; if countryStates exists but all its entries are filtered out, the
        // result is an empty map, not the old value.
        val countryStates = fields?.nestedMaps<Any, Any>()?.get("countryStates")?.nestedMaps<String, String>()
            ?: oldValue?.countryStates
        val agreements = config.agreements?.let(AgreementMapper::map) ?: oldValue?.agreements
        val countryDependingFields = fields?.nestedMaps<Any, Any>()?.get("countryDependingFields")?.nestedMaps<String, String>()
            ?: oldValue?.dependingFields
        // fields is passed even when null, and the old mappings are used only when fromFields
        // returns null.
        val mappings = DynamicFieldMapping.fromFields(fields) ?: oldValue?.mappings

        // Arguments are positional, so their order must follow AppConfig's parameter order;
        // countryDependingFields fills the dependingFields slot.
        return AppConfig(name, flowType, description, initApiUrl, actionType, countryFields, strings, meta,
            documents, options, fieldMappings, countryStates, agreements, countryDependingFields, mappings)
    }

    // keeps only String keys with non-empty map values, whose entries are filtered by the given key and value types
    private inline fun <reified K : Any, reified V : Any> Map<*, *>.nestedMaps(): Map<String, Map<K, V>> {
        return mapNotNull { entry ->
            val key = entry.key as? String ?: return@mapNotNull null
            val rawValue = entry.value as? Map<*, *> ?: return@mapNotNull null
            // With K = String and V = Int, an inner map {"x": 1, 2: "y", "z": "w"} becomes {"x":
            // 1}; the reified casts drop mismatched entries here instead of failing later.
            val value = rawValue.keys.filterIsInstance<K>()
                .mapNotNull { k -> (rawValue[k] as? V)?.let { k to it } }
                .takeIf { it.isNotEmpty() }
                ?.toMap() ?: return@mapNotNull null
            key to value
        }.toMap()
    }
}
