package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.presentation.SNSAppListener
import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentFragment

/**
 * The document type and country of a document step: the countries the level accepts (the
 * applicant's own selected) and a button for each document type of the step, which opens the
 * photo of that document.
 */
class SNSDocumentSelectorFragment : Fragment(R.layout.sns_fragment_document_selector) {

    private val appListener: SNSAppListener
        get() = requireActivity() as SNSAppListener

    private val viewModel: SNSDocumentSelectorViewModel by viewModels {
        DocumentSelectorViewModelFactory(
            this, checkNotNull(requireArguments().getString(ARG_DOCUMENT)), appListener.serviceLocator, arguments
        )
    }

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val countrySelector by viewById<Spinner?>(R.id.sns_country_selector)
    private val list by viewById<ViewGroup?>(R.id.sns_list)

    private var countries: List<SNSCountryPicker.CountryItem> = emptyList()
    private var selectedCountry: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = appListener.serviceLocator.dataRepository.observeData().value
        val applicant = data?.applicant?.getOrNull()
        val strings = data?.strings?.getOrNull()
        val documentType = viewModel.documentType
        selectedCountry = applicant?.country
        tvTitle?.text = strings?.getString("sns_step_${documentType}_title") ?: documentType
        applicant?.getDocumentFields(DocumentType(documentType)).orEmpty().forEach { field ->
            list?.addView(Button(requireContext()).apply {
                text = strings?.getString("sns_iddoc_type_${field.formId}") ?: field.formId
                setOnClickListener {
                    appListener.showScreen(
                        SNSPreviewPhotoDocumentFragment.newInstance(Document(DocumentType(documentType)), field.formId, selectedCountry)
                    )
                }
            })
        }
        countrySelector?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.pickCountry(countries.getOrNull(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        viewModel.countryPickerItems.observe(viewLifecycleOwner.lifecycleScope) { items ->
            countries = items
            countrySelector?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items.map { it.title })
            countrySelector?.setSelection(items.indexOfFirst { it.code == selectedCountry }.coerceAtLeast(0))
        }
        viewModel.countryList.observe(viewLifecycleOwner.lifecycleScope) { state ->
            state.selectedCountry?.let { selectedCountry = it }
        }
        viewModel.loadCountries(applicant?.country.orEmpty())
    }

    companion object {
        const val ARG_DOCUMENT = "arg_document"

        fun newInstance(document: Document) = SNSDocumentSelectorFragment().apply {
            arguments = Bundle().apply { putString(ARG_DOCUMENT, document.type.value) }
        }
    }
}
