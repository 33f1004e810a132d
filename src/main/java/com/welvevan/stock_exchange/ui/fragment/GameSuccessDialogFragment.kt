/*
 * Shows a title-less success dialog stretched to full screen width, plays a sound once, and closes
 * when the confirm button is tapped. The player is created in onViewCreated and released in
 * onDestroy, so onDestroy requires onViewCreated to have run first.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvevan.stock_exchange.StringRes
import com.welvevan.stock_exchange.databinding.FragmentStockGameSuccessBinding

class GameSuccessDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentStockGameSuccessBinding
    private lateinit var mediaPlayer: MediaPlayer


    companion object {
        const val TAG = "GameSuccessDialogFragment"
        fun newInstance() = GameSuccessDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{

        binding = FragmentStockGameSuccessBinding.inflate(inflater, container, false)

        // Must be requested before the dialog's content view is set, which is why it is called
        // during onCreateView.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onStart() {
        super.onStart()

        val display = resources.displayMetrics
        val width = display.widthPixels
        // Width is the display's full pixel width, for example 1080 on a 1080-pixel-wide screen,
        // while height follows the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // StringRes.success_game is used as the raw sound resource id; playback starts right away.
        mediaPlayer = MediaPlayer.create(requireContext(), StringRes.success_game)
        mediaPlayer.start()

        binding.confirm.setOnClickListener {
            dismiss()
        }
    }
}
