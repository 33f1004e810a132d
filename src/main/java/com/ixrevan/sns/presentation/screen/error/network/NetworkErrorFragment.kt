/*
 * Shows the error screen for a network failure. The screen's arguments carry the failure under
 * "arg_error", which newInstance stores and readErrorArgument reads back. Title, subtitle and
 * button text come from the view model's state through handleState. The open event, the cancel
 * result and the retry handler all read that same argument, so a fragment built without
 * newInstance reports a null exception on cancel and the view model's default error on retry. The
 * views are looked up by id and may be null, so each one is used through a safe call.
 */
package com.ixrevan.sns.presentation.screen.error.network

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.internal.R
import com.ixrevan.sns.core.analytics.Control
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSStepState
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.presentation.screen.error.BaseErrorFragment

class NetworkErrorFragment : BaseErrorFragment<NetworkErrorViewModel.ViewState, NetworkErrorViewModel>() {
    private val ivIcon by viewById<SNSImageView?>(R.id.sns_error_icon)
    private val tvTitle by viewById<TextView?>(R.id.sns_error_title)
    private val tvSubTitle by viewById<TextView?>(R.id.sns_error_subtitle)
    private val btnTryAgain by viewById<Button?>(R.id.sns_primary_button)

    /**
     * Builds the view model through the factory, with this fragment as the saved-state owner and
     * its arguments as the default state.
     */
    override val viewModel: NetworkErrorViewModel by viewModels {
        NetworkErrorViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_network_error

    /**
     * On cancel, reports abnormal termination with the passed error's exception, or with null when
     * no error argument is present.
     */
    override fun onCancelResult(): SNSCompletionResult {
        return SNSCompletionResult.AbnormalTermination(readErrorArgument()?.exception)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the open event with the error message, falling back to "unknown" when the
        // argument, its exception or its message is null.
        analyticsDelegate.trackOpen(screen, mapOf("error" to (readErrorArgument()?.exception?.message ?: "unknown")))
        ivIcon?.setSnsStepState(SNSStepState.PENDING)
        ivIcon?.setImageDrawable(ModuleRegistry.iconHandler.onResolveIcon(
            requireContext(),
            SNSIconHandler.SNSResultIcons.WARNING.imageName
        ))

        btnTryAgain?.setOnClickListener {
            analyticsDelegate.trackClick(screen, Control.RetryButton)
            // Hands the passed error to the app listener, or a default network error when none was
            // passed, then closes this screen. A null listener skips the report but still
            // finishes.
            appListener?.onErrorResult(readErrorArgument() ?: viewModel.createDefaultError())
            finish()
        }
    }

    /**
     * Returns null when there are no arguments or the stored value is not an SNSNetworkError. The
     * key must match the one newInstance uses.
     */
    private fun readErrorArgument(): SNSError.SNSNetworkError? =
        (arguments?.getSerializable("arg_error") as? SNSError.SNSNetworkError)

    override fun handleState(state: NetworkErrorViewModel.ViewState, savedStateBundle: Bundle?) {
        tvTitle?.text = state.title
        tvSubTitle?.text = state.subtitle
        btnTryAgain?.text = state.retry
    }

    companion object {
        /**
         * The only place that stores the error under the key readErrorArgument expects.
         */
        fun newInstance(error: SNSError.SNSNetworkError): Fragment = NetworkErrorFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_error", error)
            }
        }

    }
}
