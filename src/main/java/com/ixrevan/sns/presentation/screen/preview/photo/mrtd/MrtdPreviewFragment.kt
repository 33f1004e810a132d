package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.presentation.BaseFragment

/**
 * The passport chip step of a document photo: once its view is laid out it listens for the
 * passport's chip over NFC and hands each chip to the view model.
 */
class MrtdPreviewFragment : BaseFragment(), NfcAdapter.ReaderCallback {

    override val viewModel: SNSMrtdReadViewModel by viewModels {
        MrtdReadViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_mrtd_read

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val tvText by viewById<TextView?>(R.id.sns_text)
    private val progressBar by viewById<ProgressBar?>(R.id.sns_reading_progress)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            tvTitle?.text = state.title
            tvText?.text = state.text
            progressBar?.progress = state.progress
            progressBar?.visibility = if (state.reading) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        view?.let { it.post(ViewPostRunnable(it, this)) }
    }

    override fun onPause() {
        activity?.let { NfcAdapter.getDefaultAdapter(it)?.disableReaderMode(it) }
        super.onPause()
    }

    override fun onTagDiscovered(tag: Tag) {
        IsoDep.get(tag)?.let(viewModel::onTagDiscovered)
    }

    private fun startReading() {
        val activity = activity ?: return
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        viewModel.onNfcEnabled(adapter?.isEnabled == true)
        if (adapter == null || !adapter.isEnabled) return
        adapter.enableReaderMode(
            activity,
            this,
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
            null
        )
    }

    companion object {
        const val ARG_ID_DOC_TYPE = "arg_id_doc_type"
        const val ARG_COUNTRY = "arg_country"
        const val ARG_SEED = "arg_seed"
        const val ARG_IMAGE_ID = "arg_image_id"
        const val ARG_FILES = "arg_files"

        /** Starts listening once the fragment's view is laid out; a fragment without a view waits. */
        fun onViewPosted(owner: MrtdPreviewFragment) {
            if (owner.view != null && owner.isResumed) owner.startReading()
        }

        /**
         * The chip step for the photographed passport [imageId]; [seed] is the MRZ information the
         * chip's access key comes from, [files] the chip files to read (null: the default ones).
         */
        fun newInstance(idDocType: String, country: String, seed: String, imageId: String?, files: String?) =
            MrtdPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_DOC_TYPE, idDocType)
                    putString(ARG_COUNTRY, country)
                    putString(ARG_SEED, seed)
                    putString(ARG_IMAGE_ID, imageId)
                    putString(ARG_FILES, files)
                }
            }
    }
}
