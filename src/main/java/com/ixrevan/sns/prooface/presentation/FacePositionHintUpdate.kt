/*
 * Posts a face-position hint whose flag the caller chooses, paired with the localized
 * face-position text.
 */
package com.ixrevan.sns.prooface.presentation

private suspend fun FacePositionHintUpdate(vm: SNSLiveness3dFaceViewModel, flag: Boolean) {
    (vm).hintLiveData.postValue(
        SNSLiveness3dFaceViewModel.ProcessingHint.FacePosition(
            flag, vm.getString(
                "sns_facescan_hint_facePosition"
            )
        )
    )
}
