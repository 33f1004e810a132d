/*
 * Shows a full-width, title-less dialog that plays a sound resource once when its view is created
 * and closes when confirm is tapped. The MediaPlayer is created in onViewCreated and released in
 * onDestroy.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welvevan.crypto_exchange.StringRes
import com.welvevan.crypto_exchange.databinding.CryptoGameSuccessBinding

class GameSuccessDialogFragment : DialogFragment() {
    private var binding: CryptoGameSuccessBinding? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CryptoGameSuccessBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the native player resources; the call is skipped when the player is null because
        // the view was never created or creation failed.
        mediaPlayer?.release()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val dialogWidth = displayMetrics.widthPixels
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MediaPlayer.create returns null if the resource cannot be prepared, and the safe call on
        // start handles that case. Playback runs once, since looping is never enabled.
        mediaPlayer = MediaPlayer.create(requireContext(), StringRes.success_game)
        mediaPlayer?.start()
        binding?.confirm?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "GameSuccessDialogFragment"

        fun newInstance(): GameSuccessDialogFragment {
            return GameSuccessDialogFragment()
        }
    }
}
