/*
 * Posts a text hint, looked up by the processingTakesTooLong string key, to the view model's hint
 * live data; postValue allows the call from a background thread.
 */
package com.ixrevan.sns.prooface.presentation

import kotlinx.coroutines.CoroutineScope

internal class SlowConnectionHintContinuation(
    private val viewModel: SNSLiveness3dFaceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.hintLiveData.postValue(
            SNSLiveness3dFaceViewModel.Hint.Text(viewModel.getString("sns_facescan_hint_processingTakesTooLong"))
        )
    }
}
