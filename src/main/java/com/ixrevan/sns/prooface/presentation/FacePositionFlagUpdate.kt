/*
 * Posts a face-position hint with its flag fixed to false, using the localized face-position text.
 */
package com.ixrevan.sns.prooface.presentation

internal suspend fun FacePositionFlagUpdate(vm: SNSLiveness3dFaceViewModel) {
    (vm).hintLiveData.postValue(
        SNSLiveness3dFaceViewModel.ProcessingHint.FacePosition(
            false, vm.getString(
                "sns_facescan_hint_facePosition"
            )
        )
    )
}
