/*
 * Runs a liveness check on top of BaseLivenessFragment and supplies its camera id, three localized
 * challenge prompts, and the upload of the captured image paths to LivenessViewModel. Once the
 * view exists, it observes the view model's action state and failure message. A Successful state
 * shows a message chosen by the current onboarding flow. A failure message shows it in an error
 * dialog. Both dialogs finish the activity when OK is pressed.
 */
package com.welvevan.bid.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.welvevan.bid.R
import com.welvevan.bid.viewmodel.ActionState
import com.welvevan.bid.viewmodel.LivenessViewModel
import liveness.BaseLivenessFragment
import common.LivenessChallenge
import onboarding.OnboardingFlow
import onboarding.OnboardingSdk
import app.event.ObserverWrapper as ResourceObserver

class LivenessFragment : BaseLivenessFragment() {

    private val viewModel by viewModels<LivenessViewModel>()

    override fun getCameraID(): Int {
        return 1
    }

    override fun generateChallenges(): List<LivenessChallenge> {
        // A fresh list is built on each call, with the prompt text read from resources, so the
        // fragment must be attached when this runs.
        val list: MutableList<LivenessChallenge> = ArrayList()
        list.add(LivenessChallenge("SMILE_INDEX", getString(R.string.liveness_smile)))
        list.add(LivenessChallenge("BLINK_INDEX", getString(R.string.liveness_blink)))
        list.add(LivenessChallenge("OPEN_MOUTH_INDEX", getString(R.string.liveness_open_mouth)))
        return list
    }

    override fun processResults() {
        // The upload result does not come back here; it arrives through the observers registered
        // in subscribeToViewModel.
        viewModel.uploadFrames(resultImagePaths)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again if the view is recreated.
        subscribeToViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun subscribeToViewModel() {

        viewModel.actionState.observe(viewLifecycleOwner, ResourceObserver { state ->
            if (state == ActionState.Successful) {
                successful()
            }
        })

        viewModel.failureMessage.observe(viewLifecycleOwner, ResourceObserver { message ->
            showErrorDialog(message = message)
        })
    }

    private fun successful() {
        // The Recovery flow shows the finished message, and every other flow shows the in-progress
        // message.
        val message = if (OnboardingSdk.instance.action() == OnboardingFlow.Recovery) {
            R.string.identification_is_finished
        } else {
            R.string.onboarding_in_progress
        }
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the hosting
        // activity.
        AlertDialog.Builder(requireContext(), R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    requireActivity().finish()
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext(), R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    requireActivity().finish()
                    dialog.dismiss()
                }
                .create()
                .show()
    }
}
