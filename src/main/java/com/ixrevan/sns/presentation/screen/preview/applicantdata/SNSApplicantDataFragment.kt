package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.form.model.FormItem

/**
 * The applicant data step: a text field for each of the step's fields (its title as the hint);
 * the primary button sends them.
 */
internal class SNSApplicantDataFragment : BaseFragment() {

    override val viewModel: ApplicantDataViewModel by viewModels {
        ApplicantDataViewModelFactory(Document(DocumentType(requireArguments().getString(ARG_DOCUMENT).orEmpty())), this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_applicant_data_document

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val form by viewById<LinearLayout?>(R.id.sns_form_container)
    private val btnSend by viewById<Button?>(R.id.sns_primary_button)

    /** The items the form shows. */
    private var shownItems: List<FormItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSend?.setOnClickListener { viewModel.submit() }
        shownItems = null
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            tvTitle?.text = state.title
            btnSend?.text = state.sendText
            if (state.items != shownItems) {
                shownItems = state.items
                form?.removeAllViews()
                state.items.forEach { item ->
                    form?.addView(EditText(requireContext()).apply {
                        hint = item.item.title
                        setText(item.value)
                        doAfterTextChanged { viewModel.onValueChanged(item.formItemId, it?.toString()) }
                    })
                }
            }
        }
    }

    companion object {
        const val ARG_DOCUMENT = "arg_document"

        /** The applicant data of the step [document]. */
        fun newInstance(document: Document) = SNSApplicantDataFragment().apply {
            arguments = Bundle().apply { putString(ARG_DOCUMENT, document.type.value) }
        }
    }
}
