/*
 * Builds and holds the eKYC screen's form for one country and one chosen source, and models the
 * other screens (code entry, OAuth page, result) as states. `updateSource` runs in a coroutine: it
 * reads the sources per country from `config`, takes the country from the form values or else the
 * applicant, and builds form items in a fixed order: country, source selector, instructions, then
 * the chosen source's fields. It then merges the items' starting values into `values` and
 * publishes a `FormState`. `values` is shared state: `updateValues` writes it and `currentCountry`
 * reads it, so the country on the form decides which sources are offered.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import androidx.lifecycle.viewModelScope
import com.ixrevan.log.LoggerHub
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.CountryDto
import com.ixrevan.sns.core.data.model.EkycSource
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.LocalizedStrings
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.domain.Source
import com.ixrevan.sns.presentation.utils.create
import kotlinx.coroutines.launch

internal class SNSEkycViewModel(
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
) : SNSViewModel<SNSEkycViewModel.ViewState>(commonRepository, dataRepository) {

    /** The screen: the form of a source, the code entry, an OAuth page to open, or a result. */
    sealed class ViewState : SNSViewModelState {

        /** The loaded screen before a form is built. */
        object ContentState : ViewState()

        /**
         * `sourceKey` is the source whose fields are shown, and `items` are in display order. All
         * fields have defaults so that `formState` can start from an empty form.
         */
        data class FormState(
            val sourceKey: String? = null,
            val sourceLabel: String? = null,
            val continueLabel: String? = null,
            val items: List<FormItem> = emptyList()
        ) : ViewState()

        /** The code sent to [userEntity]'s identifier; [timer]: seconds until it may be sent again. */
        data class CodeState(
            val label: String? = null,
            val timer: Long = 0L,
            val message: CharSequence? = null,
            val userEntity: ApplicantIdentifierRequest? = null
        ) : ViewState()

        data class OAuthRequested(val label: String, val url: String) : ViewState()

        data class ResultState(
            val title: String,
            val message: CharSequence?,
            val imageName: String?,
            val actionLabel: String?,
            val error: Boolean
        ) : ViewState()
    }

    /** The source the applicant picked. */
    var selectedSourceId: String? = null
        /**
         * Besides this class, only `selectSource` changes it, and `updateSource` calls
         * `selectSource` before it builds any items.
         */
        private set

    /** The form's values by item id. */
    private val values = mutableMapOf<String, String>()

    /**
     * The screen stays in `ContentState` until `updateSource` publishes a form.
     */
    override fun getDefaultState(): ViewState = ViewState.ContentState

    /**
     * Only stores the id. The form is rebuilt only when `updateSource` runs.
     */
    fun selectSource(sourceId: String?) {
        selectedSourceId = sourceId
    }

    /**
     * `putAll` adds new keys and overwrites existing ones, and nothing here ever removes an entry.
     * Values of fields from an earlier source therefore stay in the map.
     */
    fun updateValues(newValues: Map<String, String>) {
        values.putAll(newValues)
    }

    /** The country picked on the form, else the applicant's. */
    suspend fun currentCountry(): String =
        values[FieldName.country.value] ?: dataRepository.getApplicant().country.orEmpty()

    /** The names of the countries that have eKYC sources, by code. */
    fun getCountryInfo(): Map<String, String>? =
        config?.sourcesByCountry?.keys?.associateWith { CountryDto.create(it, ModuleRegistry.locale).name }

    suspend fun loadStrings(): LocalizedStrings = getStrings()

    /** The string of [key], or of the source's own [key] when a [sourceId] is given. */
    suspend fun getLocalizedString(key: String, sourceId: String? = null): String? =
        getString(if (sourceId == null) key else "sns_ekyc_source_${sourceId}_$key")

    /** The agreement of the [country] under which the [sourceId]'s data is fetched. */
    fun resolveAgreement(strings: LocalizedStrings, country: String, sourceId: String): Agreement? =
        strings.agreements?.find { it.country.code == country }?.agreement

    /**
     * Returns a new `ExtensionProvider` on every call. `updateSource` uses its `toSpanned` to
     * render the instructions text.
     */
    fun markdownRenderer() = ExtensionProvider()

    /**
     * Takes the first `Source` whose `field` equals `name`, or null if none matches. Its `hint` is
     * passed on as the item's `timeFormat`.
     */
    private fun List<Source>.findSourceFor(name: FieldName): Source? = find { it.field == name }

    /**
     * Returns null when no source is selected. For a source id "abc" it looks up the key
     * "sns_ekyc_source_abc_name".
     */
    suspend fun sourceLabel(): String? = selectedSourceId?.let { getLocalizedString("name", it) }

    /**
     * Any other state, or null, yields a blank `FormState`. In that case the `copy` in
     * `updateSource` starts with null labels.
     */
    fun formState(state: ViewState?): ViewState.FormState = state as? ViewState.FormState ?: ViewState.FormState()

    fun codeStateFor(state: ViewState?): ViewState.CodeState = state as? ViewState.CodeState ?: ViewState.CodeState()

    /**
     * Reads the current state, so it returns a default `CodeState` when the screen shows something
     * else.
     */
    fun codeState(): ViewState.CodeState = codeStateFor(currentState())

    /** The resend label while the countdown runs, with the time left as m:ss. */
    suspend fun formatResendTimer(timer: Long): String =
        (getString("sns_confirmation_code_resendCountdown") ?: "{time}").replace("{time}", "%d:%02d".format(timer / 60, timer % 60))

    /**
     * The order in which items are added here is the order they appear on the form.
     */
    private fun updateSource(sourceId: String?, fieldSources: List<Source>) {
        viewModelScope.launch {
            LoggerHub.debug("EKyc", "Update source, sourceId=$sourceId")

            // With no sources-by-country config, the coroutine ends without building anything or
            // changing the state.
            val ekycConfig = config?.sourcesByCountry ?: return@launch
            val country = currentCountry()
            // `sources` is null when the country has no entry. In that case only the country field
            // and the instructions can appear.
            val sources: List<EkycSource>? = ekycConfig[country]

            LoggerHub.debug("EKyc", "Update source, country=$country, sources=$sources, ekycConfig=$ekycConfig,")

            // The id must be set before the fields are built, because their agreement lookup below
            // reads `selectedSourceId`.
            selectSource(sourceId)

            val items: MutableList<FormItem> = mutableListOf()

            val localizedStrings = loadStrings()

            val initialValues: MutableMap<String, String> = mutableMapOf()

            // Country
            val countryField = FieldDefinition.FormField(
                name = FieldName.country,
                required = true,
                placeholder = getLocalizedString("sns_ekyc_country_placeholder"),
            )

            // `checkNotNull` throws if `getCountryInfo` returns null. The item's starting value is
            // stored under its id, or under an empty key when the id is null.
            countryField.create(
                currentCountry = currentCountry(),
                appConfig = config,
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
                // For sources a and b with `sourceId` "b", `selectedIndex` is 1. When no source or
                // an unknown source is given, `indexOfFirst` yields -1. Each option's label falls
                // back to the source id when no name string exists.
                items.add(
                    FieldDefinition.Display.Group(
                        header = getLocalizedString("sns_ekyc_%s_title".format("source")),
                        selectedIndex = sources.indexOfFirst { it.id == sourceId },
                        options = sources.map { source -> FieldDefinition.Display.Group.Option(source.id.orEmpty(), getLocalizedString("name", source.id) ?: source.id.orEmpty()) },
                    ).create("source_id")
                )
            }

            // With no `sourceId` the key is plain "instructions", otherwise it is
            // "sns_ekyc_source_<id>_instructions". The text is rendered as markdown and skipped
            // when blank.
            getLocalizedString("instructions", sourceId)
                ?.let { markdownRenderer().toSpanned(it) }
                ?.let { if (it.isBlank()) null else it }
                ?.let {
                    items.add(FieldDefinition.Display.Text(it).create())
                }

            // Fields are added only when `sourceId` matches one of the country's sources. All of
            // them share one `FieldNameValueLookup` built on this view model.
            sources?.find { it.id == sourceId }?.fields?.let { fields ->
                val fieldNameValueLookup = FieldNameValueLookup(this@SNSEkycViewModel)
                items.addAll(
                    fields.map { field ->
                        field.create(
                            currentCountry = currentCountry(),
                            appConfig = config,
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

            // Merged before the state is published, so a country preset on the new form becomes
            // what `currentCountry` returns next time.
            updateValues(initialValues)

            // `copy` keeps the current form's source and continue labels and replaces only
            // `sourceKey` and `items`.
            updateState {
                formState(this).copy(sourceKey = sourceId, items = items)
            }
        }
    }
}
