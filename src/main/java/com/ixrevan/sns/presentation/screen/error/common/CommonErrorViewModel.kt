/*
 * Supplies the texts of a general error screen and the error value it reports. After the base view
 * model's onPrepared runs, three strings are looked up and written into the state in one update,
 * with the title and subtitle passed through the extension provider's toSpanned.
 */
package com.ixrevan.sns.presentation.screen.error.common

import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.presentation.screen.error.BaseErrorViewModel

internal class CommonErrorViewModel(
    private val extensionProvider: ExtensionProvider,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
) : BaseErrorViewModel<CommonErrorViewModel.ViewState>(commonRepository, dataRepository) {

    /**
     * All fields are null by default until onPrepared fills them.
     */
    data class ViewState(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val goBack: CharSequence? = null
    ) : SNSViewModel.SNSViewModelState

    override fun getDefaultState() = ViewState()

    /**
     * A missing string leaves its field null instead of failing.
     */
    override fun onPrepared() {
        super.onPrepared()
        updateState {
            copy(
                title = getString("sns_oops_fatal_title")?.let { extensionProvider.toSpanned(it) },
                subtitle = getString("sns_oops_fatal_html")?.let { extensionProvider.toSpanned(it) },
                goBack = getString("sns_oops_action_goBack")
            )
        }
    }

    fun createErrorStep(): SNSError {
        return SNSError.ErrorStepCommon()
    }

}
