package com.ixrevan.sns.core.presentation.screen.verification

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.widget.pincode.SNSPinView

/**
 * The email or phone confirmation step: the identifier typed in is sent a code, which the code
 * entry sends back; resend asks for a new code once the countdown ends; the step ends once the
 * code confirms the identifier as the applicant's.
 */
internal class SNSVerificationStepFragment : BaseFragment() {

    override val viewModel: SNSVerificationStepViewModel by viewModels {
        VerificationStepViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_verification_step

    private val etEmail by viewById<EditText?>(R.id.sns_email)
    private val etPhone by viewById<EditText?>(R.id.sns_phone)
    private val pinCode by viewById<SNSPinView?>(R.id.sns_pin_code)
    private val tvError by viewById<TextView?>(R.id.sns_pin_error)
    private val tvResend by viewById<TextView?>(R.id.sns_resend_verification_code)
    private val btnContinue by viewById<Button?>(R.id.sns_primary_button)

    private val identifier: EditText?
        get() = if (viewModel.identifierType == ValidationIdentifierType.EMAIL) etEmail else etPhone

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (if (identifier == etEmail) etPhone else etEmail)?.visibility = View.GONE
        tvResend?.setOnClickListener { viewModel.requestCode(identifier?.text.toString()) }
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            if (state.applicant != null) {
                finish()
                return@observe
            }
            val verifying = state.step == SNSVerificationStepViewModel.Step.VERIFY_CODE
            pinCode?.visibility = if (verifying) View.VISIBLE else View.GONE
            tvError?.text = state.error ?: state.result
            tvResend?.visibility = if (verifying) View.VISIBLE else View.GONE
            tvResend?.isEnabled = state.countdown == null
            tvResend?.text = state.countdown?.let { "%d:%02d".format(it.timer / 60, it.timer % 60) }
                ?: viewModel.strings.getString("sns_confirmation_code_action_resend")
            btnContinue?.text = viewModel.strings.getString(
                if (verifying) "sns_confirmation_code_action_confirm" else "sns_confirmation_contact_action_send"
            )
            btnContinue?.setOnClickListener {
                if (verifying) {
                    viewModel.checkCode(identifier?.text.toString(), pinCode?.text.toString())
                } else {
                    viewModel.requestCode(identifier?.text.toString())
                }
            }
        }
    }

    companion object {
        const val ARG_IDENTIFIER_TYPE = "arg_identifier_type"

        /** The step that confirms an identifier of [type]: an email address or a phone number. */
        fun newInstance(type: ValidationIdentifierType) = SNSVerificationStepFragment().apply {
            arguments = Bundle().apply { putString(ARG_IDENTIFIER_TYPE, type.name) }
        }
    }
}
