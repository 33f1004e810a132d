/*
 * Turns a questionnaire definition into pages of form items, prefilling values from a stored
 * questionnaire with the same id. buildPages walks the items in order and adds a section header,
 * then that section's fields, to an open page. A hidden item closes the open page. buildFormItem
 * picks the FormItem kind from the field type, reads the prefill by section and field id, and
 * copies the field's condition onto the result.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.data.model.FieldFormat
import com.ixrevan.sns.core.data.model.FieldType
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig
import com.ixrevan.sns.core.data.source.applicant.remote.Questionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSummary
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.fieldFormat
import com.ixrevan.sns.core.presentation.form.model.typeEnum

internal fun Questionnaire.buildPages(
    countriesData: CountriesData,
    initialValues: QuestionnaireSummary?,
    strings: Map<String, String>
): List<HostViewModel.Page> {
    val pages = mutableListOf<HostViewModel.Page>()
    // Prefill comes only from a summary entry whose id equals this questionnaire's id; otherwise
    // every field starts empty.
    val questionnaireToCopyFrom = initialValues?.questionnaires?.find {
        it.id == this.id
    }

    // Null means no page is open; a list is created when the next visible item arrives.
    var pageItems: MutableList<FormItem>? = null

    // Closes the open page, if any. Its index is the count of saved pages, so the third page gets
    // 2. The items are copied into a new list.
    val savePage = {
        pageItems?.let {
            pages += HostViewModel.Page(pages.size, this.title, description, ArrayList(it))
            pageItems = null
        }
    }

    // A hidden item acts as a page break. Consecutive hidden items add no empty pages, because
    // savePage does nothing when no page is open.
    this.items.orEmpty().forEach { i ->
        if (i.hidden == true) {
            savePage()
        } else {
            // A missing sectionId becomes the literal "sectionId" for the header but an empty
            // string for its fields.
            val s = FormItem.Section(
                FieldConfig(null, i.title, i.name, "section", false, null, null, i.condition),
                i.sectionId ?: "sectionId"
            ).apply {
                this.condition = i.condition
            }
            (pageItems ?: mutableListOf<FormItem>().also { pageItems = it }) += s
            i.fields.orEmpty().forEach { f ->
                f.buildFormItem(
                    i.sectionId ?: "",
                    countriesData,
                    questionnaireToCopyFrom,
                    strings
                )?.let { pageItems!! += it } // the list was created above for this section
            }
        }
    }

    // Saves the page still open after the last item.
    savePage()

    return pages
}

/**
 * A missing countries or documents map becomes empty, and the prefill is read as a single string.
 */
private fun phoneItem(
    sectionId: String,
    config: FieldConfig,
    countriesData: CountriesData,
    questionnaireToCopyFrom: ApplicantQuestionnaire?
): FormItem.Phone {
    val countries: Map<String, String> = countriesData.countriesData.countries.orEmpty()
    val countryDocuments = countriesData.countriesData.countryDocuments.orEmpty()
    return FormItem.Phone(
        sectionId,
        config,
        countries,
        countryDocuments,
        countriesData.countriesData.defaultCountry,
        false,
        questionnaireToCopyFrom?.getStringValue(sectionId, config.id)
    )
}

internal fun FieldConfig.buildFormItem(
    sectionId: String,
    countriesData: CountriesData,
    questionnaireToCopyFrom: ApplicantQuestionnaire?,
    strings: Map<String, String>
): FormItem? {

    // An unknown type yields null, which buildPages drops. A text field with a phone format
    // becomes a phone item, like the phone type.
    val initialFormItem: FormItem? = when(typeEnum()) {
        FieldType.text -> when (fieldFormat) {
            is FieldFormat.PhoneFormat -> phoneItem(sectionId, this, countriesData, questionnaireToCopyFrom)
            else -> FormItem.Text(this, sectionId, questionnaireToCopyFrom?.getStringValue(sectionId, id), true)
        }
        FieldType.textArea -> FormItem.TextArea(this, sectionId, questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.phone -> phoneItem(sectionId, this, countriesData, questionnaireToCopyFrom)
        FieldType.date -> FormItem.Date(this, sectionId, initialValue = questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.dateTime -> FormItem.DateTime(this, sectionId, initialValue = questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.bool -> FormItem.Bool(this, sectionId, questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.select -> FormItem.Select(this, sectionId, initialValue = questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.selectDropdown -> FormItem.SelectDropdown(this, sectionId, questionnaireToCopyFrom?.getStringValue(sectionId, id))
        FieldType.multiSelect -> FormItem.MultiSelect(
            this,
            sectionId,
            questionnaireToCopyFrom?.getListValues(
                sectionId,
                id
            )
        )
        FieldType.countrySelect -> FormItem.CountrySelect(sectionId, this, countriesData.countriesData.countries.orEmpty(), questionnaireToCopyFrom?.getStringValue(sectionId, id), true)
        FieldType.fileAttachment -> FormItem.FileAttachment(this, sectionId, initialValue = questionnaireToCopyFrom?.getStringValue(sectionId, id), fileChooseText = strings["sns_quiestionnaire_action_addFile"])
        // A required field with no name gets validation min_value:1, which requires at least one
        // file; otherwise the config is kept as is.
        FieldType.multiFileAttachments -> {
            val fields = when {
                with(this) { required != true || !name.isNullOrEmpty() } -> this
                else -> this.copy(validation = "min_value:1")
            }

            FormItem.MultiFileAttachments(fields, sectionId, questionnaireToCopyFrom?.getListValues(sectionId, id),
                fileChooseText = strings["sns_quiestionnaire_action_addFile"])
        }
        null -> null
    }

    initialFormItem?.condition = condition

    return initialFormItem
}
