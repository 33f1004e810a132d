package com.ixrevan.sns.presentation.screen.preview.ekyc

import androidx.lifecycle.viewModelScope
import com.ixrevan.log.LoggerHub
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.StockInfo
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.domain.Source
import com.ixrevan.sns.presentation.utils.create
import kotlinx.coroutines.launch
import rb.debug

internal class SNSEkycViewModel : SNSViewModel() {

    /**
     * Rebuilds the form for the given source in a fixed order: country, source selector,
     * instructions, then that source's fields.
     */
    private fun updateSource(sourceId: String?, fieldSources: List<Source>) {
        viewModelScope.launch {
            LoggerHub.debug("EKyc", "Update source, sourceId=$sourceId")

            // Without a config or a per-country source map, the state and values are left
            // untouched.
            val ekycConfig = getConfig()?.sourcesByCountry ?: return@launch
            val country = currentCountry()
            val sources: List<StockInfo>? = ekycConfig[country]

            LoggerHub.debug("EKyc", "Update source, country=$country, sources=$sources, ekycConfig=$ekycConfig,")

            selectSource(sourceId)

            val items: MutableList<FormItem> = mutableListOf()

            val localizedStrings = loadLocalizedStrings()

            val initialValues: MutableMap<String, String> = mutableMapOf()

            // Country
            val countryField = FieldDefinition.FormField(
                name = FieldName.country,
                required = true,
                placeholder = getLocalizedString("sns_ekyc_country_placeholder"),
            )

            // checkNotNull throws if no country info is available, which ends this coroutine
            // before any state update.
            countryField.create(
                currentCountry = currentCountry(),
                appConfig = getConfig(),
                countryInfo = checkNotNull(getCountryInfo()),
                localizedStrings = localizedStrings,
                agreement = sourceId?.let { resolveAgreement(localizedStrings, currentCountry(), it) },
                timeFormat = fieldSources.findSourceFor(FieldName.country)?.hint
            ).also { item ->
                item.value?.let { itemValue ->
                    initialValues[item.item.id.orEmpty()] = itemValue
                }
                items.add(item)
            }

            // Sources: the selector is only shown when there is more than one source to choose from
            if (sources != null && sources.size > 1) {
                // indexOfFirst gives -1 when sourceId is null or not among the sources. Option
                // labels fall back to the raw source id.
                items.add(
                    FieldDefinition.Display.Group(
                        header = getLocalizedString("sns_ekyc_%s_title".format("source")),
                        selectedIndex = sources.indexOfFirst { it.id == sourceId },
                        options = sources.map { source -> FieldDefinition.Display.Group.Option(source.id.orEmpty(), getLocalizedString("name", source.id) ?: source.id.orEmpty()) },
                    ).create("source_id")
                )
            }

            // Instructions that render to blank text add no item.
            getLocalizedString("instructions", sourceId)
                ?.let { markdownRenderer().render(it) }
                ?.let { if (it.isBlank()) null else it }
                ?.let {
                    items.add(FieldDefinition.Display.Text(it).create())
                }

            // A null or unknown sourceId adds no source fields, leaving only the country item and
            // the selector.
            sources?.find { it.id == sourceId }?.fields?.let { fields ->
                val fieldNameValueLookup = FieldNameValueLookup(this@SNSEkycViewModel)
                items.addAll(
                    fields.map { field ->
                        field.create(
                            currentCountry = currentCountry(),
                            appConfig = getConfig(),
                            countryInfo = checkNotNull(getCountryInfo()),
                            localizedStrings = localizedStrings,
                            agreement = selectedSourceId?.let {
                                resolveAgreement(localizedStrings, currentCountry(), it)
                            },
                            timeFormat = fieldSources.findSourceFor(field.name)?.hint,
                            fieldNameValueLookup = fieldNameValueLookup,
                        ).also { item ->
                            item.value?.let { itemValue ->
                                initialValues[item.formItemId] = itemValue
                            }
                        }
                    }
                )
            }

            // Keys are item ids, so a later item with the same id overwrites an earlier initial
            // value.
            updateValues(initialValues)

            updateState { state ->
                state.copy(sourceId = sourceId, items = items)
            }
        }
    }
}
