/*
 * Supplies the text for the network error screen. The state starts with all three strings null,
 * and onPrepared fills them with strings looked up by key through getString. The view model also
 * builds the fallback error that the fragment's retry reports when no error was passed in.
 */
package com.ixrevan.sns.presentation.screen.error.network

import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.presentation.screen.error.BaseErrorViewModel

class NetworkErrorViewModel(
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
) : BaseErrorViewModel<NetworkErrorViewModel.ViewState>(commonRepository, dataRepository) {

    override fun getDefaultState() = ViewState()

    override fun onPrepared() {
        super.onPrepared()

        updateState {
            copy(
                title = getString("sns_oops_network_title"),
                subtitle = getString("sns_oops_network_html"),
                retry = getString("sns_oops_action_retry"),
            )
        }
    }

    /**
     * Returns a new SNSNetworkError made with its default constructor arguments, used only when
     * the fragment has no error argument.
     */
    fun createDefaultError(): SNSError = SNSError.SNSNetworkError()

    data class ViewState(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val retry: CharSequence? = null,
    ) : SNSViewModel.SNSViewModelState
}
