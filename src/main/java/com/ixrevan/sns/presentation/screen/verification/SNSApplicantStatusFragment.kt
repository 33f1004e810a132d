package com.ixrevan.sns.presentation.screen.verification

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentListAdapter

/**
 * The applicant status screen: the steps of the applicant's level and how far each one is; a tap
 * on a step, or the continue button on the first step not sent, opens that step.
 */
class SNSApplicantStatusFragment : BaseFragment(), SNSDocumentListAdapter.Callback {

    override val viewModel: SNSApplicantStatusViewModel by viewModels {
        ApplicantStatusViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_applicant_status

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val tvSubtitle by viewById<TextView?>(R.id.sns_subtitle)
    private val tvFooter by viewById<TextView?>(R.id.sns_footer)
    private val list by viewById<RecyclerView?>(R.id.sns_list)
    private val btnContinue by viewById<Button?>(R.id.sns_primary_button)

    private val adapter = SNSDocumentListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list?.layoutManager = LinearLayoutManager(requireContext())
        list?.adapter = adapter
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { handleState(it) }
    }

    override fun onDocumentSelected(document: Document) {
        viewModel.emit(SNSViewModel.ShowDocumentEvent(document))
    }

    private fun handleState(state: ApplicantStatusState) {
        tvTitle?.text = state.title
        tvSubtitle?.text = state.subtitle
        tvFooter?.text = state.footer
        adapter.items = state.documents
        btnContinue?.text = state.buttonText
        btnContinue?.visibility = if (state.buttonText == null) View.GONE else View.VISIBLE
        btnContinue?.setOnClickListener {
            state.documents.firstOrNull { it.document != null && it.status == ApplicantStatus.None }
                ?.document?.let(::onDocumentSelected)
        }
    }
}
