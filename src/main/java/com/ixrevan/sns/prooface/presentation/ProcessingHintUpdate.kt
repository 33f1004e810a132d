/*
 * Posts a processing hint that carries the view model's current bitmap and the localized
 * processing text.
 */
package com.ixrevan.sns.prooface.presentation

internal suspend fun ProcessingHintUpdate(vm: SNSLiveness3dFaceViewModel) {
    (vm).hintLiveData.postValue(
        SNSLiveness3dFaceViewModel.ProcessingHint.Processing(
            vm.currentBitmap(),
            vm.getString("sns_facescan_hint_processing")
        )
    )
}
