package com.ixrevan.sns.core.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.analytics.Screen
import com.ixrevan.sns.core.analytics.ScreenTracker
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.presentation.screen.error.network.NetworkErrorFragment
import com.ixrevan.sns.presentation.screen.error.common.ErrorDialogFragment

/**
 * A screen of the SDK: inflates [layoutId], follows its view model's events and reaches the host
 * activity through [appListener].
 */
abstract class BaseFragment : Fragment() {

    abstract val viewModel: SNSViewModel<*>

    abstract val layoutId: Int

    protected val appListener: SNSAppListener?
        get() = activity as? SNSAppListener

    protected val serviceLocator: ServiceLocator
        get() = checkNotNull(appListener) { "The SDK's screens run in an SNSAppListener activity" }.serviceLocator

    protected val screen: Screen
        get() = SNSAnalyticsScreenMapper.getScreenByFragment(this)

    internal val analyticsDelegate: ScreenTracker by lazy {
        ScreenTracker(screen, emptyMap(), emptyMap(), emptyMap(), emptyMap())
    }

    /**
     * What the SDK reports when the user closes this screen.
     */
    open fun onCancelResult(): SNSCompletionResult = SNSCompletionResult.AbnormalTermination()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner.lifecycleScope, BaseFragmentOnViewCreatedClosure(this))
    }

    internal open fun handleEvent(event: SNSViewModel.SNSViewModelEvent) {
        when (event) {
            is SNSViewModel.FinishEvent -> appListener?.onFinish(event.reason, event.payload)
            is SNSViewModel.ErrorEvent -> if (event.error is SNSError.SNSNetworkError) {
                appListener?.showScreen(NetworkErrorFragment.newInstance(event.error))
            } else {
                ErrorDialogFragment.newInstance(event.error?.throwable?.message, event.buttonText)
                    .show(childFragmentManager, "error")
            }
            is SNSViewModel.ShowDocumentEvent -> appListener?.showDocument(event.document)
            is SNSViewModel.OpenUrlEvent -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.uri)))
            else -> {}
        }
    }

    /**
     * Closes this screen and tells the host.
     */
    protected fun finish(reason: FinishReason = FinishReason.Default) {
        analyticsDelegate.close()
        appListener?.onFinish(reason, null)
    }
}
