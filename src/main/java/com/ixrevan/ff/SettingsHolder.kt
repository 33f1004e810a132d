package com.ixrevan.ff

import com.ixrevan.sns.core.data.source.dynamic.DataRepository

/**
 * The SDK's feature flags, as the server last sent them.
 */
internal object SettingsHolder {

    @Volatile
    private var flags: List<DataRepository.FeatureFlags.FeatureFlag> = emptyList()

    fun setFeatureFlags(featureFlags: DataRepository.FeatureFlags) {
        flags = featureFlags.flags
    }

    fun settings(): Settings = Settings(flags)

    fun getSettings(): Settings = settings()

    val isFakeEnabled: Boolean
        get() = settings().isEnabled("fake")

    class Settings(private val flags: List<DataRepository.FeatureFlags.FeatureFlag>) {

        private fun find(name: String) = flags.firstOrNull { it.name == name }

        fun isEnabled(name: String): Boolean = find(name)?.isEnabled == true

        fun isShowKeys(): Boolean = isEnabled("showKeys")

        fun stringsMode(): String? = find("stringsMode")?.value

        fun getCountriesLimit(): String? = find("countriesLimit")?.value
    }
}
