package com.ixrevan.sns.presentation.screen.preview.photo

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.screen.imageviewer.SNSImageViewerFragment
import com.ixrevan.sns.presentation.screen.preview.photo.mrtd.MrtdPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The photo of a document: the gallery button picks the image, which is shown (a tap opens it
 * whole); the primary button sends it; a document whose chip the server asks for goes on to the
 * chip step.
 */
class SNSPreviewPhotoDocumentFragment : BaseFragment() {

    override val viewModel: SNSPreviewPhotoDocumentViewModel by viewModels {
        PreviewPhotoDocumentViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_preview_photo_document

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val ivPhoto by viewById<ImageView?>(R.id.sns_photo)
    private val btnGallery by viewById<Button?>(R.id.sns_gallery)
    private val btnSend by viewById<Button?>(R.id.sns_primary_button)

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::onPhotoPicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnGallery?.setOnClickListener { pickPhoto.launch("image/*") }
        btnSend?.setOnClickListener { viewModel.upload() }
        ivPhoto?.setOnClickListener { viewModel.currentState()?.photo?.let { appListener?.showScreen(SNSImageViewerFragment.newInstance(it)) } }
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            tvTitle?.text = state.title
            btnGallery?.text = state.galleryText
            btnSend?.text = state.sendText
            btnSend?.visibility = if (state.photo == null) View.GONE else View.VISIBLE
            ivPhoto?.setImageBitmap(state.photo?.let { BitmapFactory.decodeFile(it.path) })
        }
    }

    override fun handleEvent(event: SNSViewModel.SNSViewModelEvent) {
        val field = (event as? SNSPreviewPhotoDocumentViewModel.ReadChipEvent)?.field ?: return super.handleEvent(event)
        appListener?.showScreen(MrtdPreviewFragment.newInstance(field.idDocType, field.country, field.mrtdSeed.orEmpty(), field.imageId, null))
    }

    /** Copies the picked image into the app's cache, where the upload reads it. */
    private fun onPhotoPicked(uri: Uri) {
        val resolver = requireContext().contentResolver
        val file = File(requireContext().cacheDir, "sns_photo_${requireArguments().getString(ARG_ID_DOC_TYPE)}.jpg")
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            viewModel.onPhotoPicked(file)
        }
    }

    companion object {
        const val ARG_DOCUMENT = "arg_document"
        const val ARG_ID_DOC_TYPE = "arg_id_doc_type"
        const val ARG_COUNTRY = "arg_country"

        /** The photo of [idDocType] for the step [document]; a null [country] is the applicant's. */
        fun newInstance(document: Document, idDocType: String, country: String?) = SNSPreviewPhotoDocumentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DOCUMENT, document.type.value)
                putString(ARG_ID_DOC_TYPE, idDocType)
                putString(ARG_COUNTRY, country)
            }
        }
    }
}
