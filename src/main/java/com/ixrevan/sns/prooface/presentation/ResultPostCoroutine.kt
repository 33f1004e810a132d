/*
 * Posts a finished liveness result to the view model's LiveData as a Success state, with retry,
 * title and text strings looked up by keys built from the result.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.prooface.network.Liveness3dFaceRepository
import kotlinx.coroutines.CoroutineScope

internal class ResultPostCoroutine(
    private val viewModel: SNSLiveness3dFaceViewModel,
    private val result: Liveness3dFaceRepository.LivenessRepositoryResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.liveData
        // Any result other than Success throws ClassCastException here, so this must run only for
        // Success results.
        val resultData = (result as Liveness3dFaceRepository.LivenessRepositoryResult.Success).resultData
        val resultState = SNSLiveness3dFaceViewModel.ResultState.Success(
            resultData,
            viewModel.getString("sns_facescan_action_retry"),
            viewModel.getString(
                "sns_facescan_result_${viewModel.getResultText(result.resultData)}_title",
            ),
            viewModel.getString(
                "sns_facescan_result_${viewModel.getResultText(result.resultData)}_text",
            ),
        )
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        liveData.postValue(resultState)
    }
}
