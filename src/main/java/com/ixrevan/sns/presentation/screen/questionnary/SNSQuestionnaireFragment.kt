package com.ixrevan.sns.presentation.screen.questionnary

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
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
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.presentation.screen.questionnary.model.QuestionnaireViewModelFactory
import com.ixrevan.sns.presentation.screen.questionnary.model.SNSQuestionnaireViewModel
import com.ixrevan.sns.presentation.screen.questionnary.model.fieldId

/**
 * The questionnaire step: the items of the page shown (a section as its heading, a yes/no item as
 * a check box, any other item as a text field); the primary button goes to the next page and
 * submits on the last one.
 */
internal class SNSQuestionnaireFragment : BaseFragment() {

    override val viewModel: SNSQuestionnaireViewModel by viewModels {
        QuestionnaireViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_questionnarie

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val form by viewById<LinearLayout?>(R.id.sns_form_container)
    private val btnContinue by viewById<Button?>(R.id.sns_primary_button)

    /** The page whose items the form shows. */
    private var shownPage: HostViewModel.Page? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnContinue?.setOnClickListener { viewModel.onContinue() }
        shownPage = null
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            val page = state.pages.getOrNull(state.page)
            tvTitle?.text = page?.title
            btnContinue?.text = state.actionText
            btnContinue?.visibility = if (state.actionText == null) View.GONE else View.VISIBLE
            if (page != shownPage) {
                shownPage = page
                form?.removeAllViews()
                page?.items?.forEach { form?.addView(itemView(it)) }
            }
        }
    }

    private fun itemView(item: FormItem): View = when (item) {
        is FormItem.Section -> TextView(requireContext()).apply { text = item.item.title }
        is FormItem.Bool -> CheckBox(requireContext()).apply {
            text = item.item.title
            isChecked = item.value == "true"
            setOnCheckedChangeListener { _, checked -> viewModel.onValueChanged(item.fieldId, checked.toString()) }
        }
        else -> EditText(requireContext()).apply {
            hint = item.item.title
            setText(item.value)
            doAfterTextChanged { viewModel.onValueChanged(item.fieldId, it?.toString()) }
        }
    }

    companion object {
        const val ARG_DOCUMENT = "arg_document"

        /** The questionnaire of the step [document], the one of the applicant's level. */
        fun newInstance(document: Document) = SNSQuestionnaireFragment().apply {
            arguments = Bundle().apply { putString(ARG_DOCUMENT, document.type.value) }
        }
    }
}
