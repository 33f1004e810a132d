/*
 * Fetches localized strings for the current language, ignoring both arguments, and pairs them with
 * agreements from the service or, when the fake setting is on, from loadCountries.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.SettingsHolder
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.SNSInitConfig

internal class StringsKeeperSuspend(
    private val repository: DynamicDataSourceImpl
) : suspend (Unit?, DataRepository.LocalizedStrings?) -> DataRepository.LocalizedStrings {

    override suspend fun invoke(
        unit: Unit?,
        oldValue: DataRepository.LocalizedStrings?
    ): DataRepository.LocalizedStrings {
        val lang = ModuleRegistry.locale.language

        val rawStrings = repository.commonService.getStrings(lang)
        // Non-string values such as numbers or nested maps are dropped, and the mutable copy lets
        // the init strings be merged below.
        val strings = rawStrings.filterValues { it is String }.mapValues { it.value as String }.toMutableMap()
        val agreementsMap = if (SettingsHolder.isFakeEnabled) {
            DynamicDataSourceImpl.loadCountries(repository.commonService)
        } else {
            repository.commonService.getAgreements()
        }

        // strings from the init config take precedence over the loaded ones
        val initData = ModuleRegistry.conf ?: SNSInitConfig()
        // Keys present in both sources keep the init value, because putAll overwrites.
        initData.strings?.let(strings::putAll)

        return DataRepository.LocalizedStrings(strings, agreementsMap)
    }
}
