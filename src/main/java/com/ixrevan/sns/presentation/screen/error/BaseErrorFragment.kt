package com.ixrevan.sns.presentation.screen.error

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.base.SNSViewModel

/**
 * An error screen: shows each state its view model emits through [handleState].
 */
abstract class BaseErrorFragment<S : SNSViewModel.SNSViewModelState, VM : BaseErrorViewModel<S>> : BaseFragment() {

    abstract override val viewModel: VM

    abstract fun handleState(state: S, savedStateBundle: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { handleState(it, savedInstanceState) }
    }

    /** The error screen's own failures (it too loads the texts) open no further error screen over it. */
    override fun handleEvent(event: SNSViewModel.SNSViewModelEvent) {
        if (event !is SNSViewModel.ErrorEvent) super.handleEvent(event)
    }
}
