package com.ixrevan.sns.core.presentation.screen.imageviewer

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.presentation.BaseFragment
import java.io.File

/**
 * A picked file's image (a pdf's first page) shown whole, turned by its rotation; the close button
 * goes back to the screen under it.
 */
internal class SNSImageViewerFragment : BaseFragment() {

    override val viewModel: ImageViewerViewModel by viewModels {
        ImageViewerViewModelFactory(this, arguments, serviceLocator)
    }

    override val layoutId: Int
        get() = R.layout.sns_layout_image_viewer

    private val ivImage by viewById<ImageView?>(R.id.sns_photo_preview)
    private val btnClose by viewById<ImageButton?>(R.id.sns_button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnClose?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            ivImage?.setImageBitmap(state.bitmap)
            ivImage?.rotation = state.rotation.toFloat()
        }
    }

    companion object {
        fun newInstance(file: File, rotation: Int = 0) = SNSImageViewerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ImageViewerViewModel.ARGS_FILE, file)
                putInt(ImageViewerViewModel.ARGS_ROTATION, rotation)
            }
        }
    }
}
