package com.ixrevan.sns.presentation.screen.preview.applicantdata

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.domain.model.Either
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.domain.UploadApplicantDataUseCase
import com.ixrevan.sns.presentation.utils.create

/**
 * The applicant data step of [document]: the applicant's fields the level asks for (the field
 * names of the step's doc set), prefilled from the applicant's data, sent with
 * [uploadApplicantDataUseCase]; once sent, the applicant is read again and the step ends.
 */
internal class ApplicantDataViewModel(
    private val document: Document,
    private val savedStateHandle: SavedStateHandle,
    dataRepository: DataRepository,
    commonRepository: CommonRepository,
    private val uploadApplicantDataUseCase: UploadApplicantDataUseCase,
    private val countriesUseCase: CountriesUseCase,
    private val extensionProvider: ExtensionProvider
) : SNSViewModel<ApplicantDataViewModel.ViewState>(commonRepository, dataRepository) {

    data class ViewState(
        val title: CharSequence? = null,
        val items: List<FormItem> = emptyList(),
        val sendText: CharSequence? = null
    ) : SNSViewModelState

    /** The values of the form by field name. */
    private val values = mutableMapOf<String, Any>()

    override fun getDefaultState(): ViewState = ViewState()

    override fun onPrepared() {
        launchOnViewModelScope {
            val applicant = dataRepository.getApplicant()
            val strings = getStrings()
            val countries = countriesUseCase.execute(false).getOrElse { return@launchOnViewModelScope throwError(it) }
            val items = applicant.findItemByType(document.type)?.fields.orEmpty()
                .mapNotNull { field -> FieldName.values().find { it.value == field.formId } }
                .map { name ->
                    FieldDefinition.FormField(name, required = true).create(
                        applicant.country.orEmpty(), config, countries, strings, null, null
                    ) { applicant.submitInfo?.get(it.value) as? String }
                }
            items.forEach { item -> item.value?.let { values[item.formItemId] = it } }
            updateState {
                copy(
                    title = getString("sns_step_${document.type.value}_title"),
                    items = items,
                    sendText = getString("sns_data_action_send")
                )
            }
        }
    }

    /** The field [name]'s value changed; an empty [value] clears it. */
    fun onValueChanged(name: String, value: String?) {
        if (value.isNullOrEmpty()) values.remove(name) else values[name] = value
    }

    fun submit() {
        launchOnViewModelScope {
            val result = runWithProgressIndicator {
                uploadApplicantDataUseCase(UploadApplicantDataUseCase.Params(values.toMap(), null, emptyList(), null))
            }
            when (result) {
                is Either.Right -> {
                    dataRepository.loadApplicant(result.b.id, true)
                    dataRepository.loadDocumentStatus(true)
                    finish(FinishReason.Default)
                }
                is Either.Left -> throwError(result.a)
            }
        }
    }
}
