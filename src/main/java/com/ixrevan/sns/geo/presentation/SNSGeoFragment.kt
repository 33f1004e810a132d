package com.ixrevan.sns.geo.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.camera.photo.presentation.SNSDocumentSelectorFragment
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentFragment

/**
 * The proof of address step: the address found at the device's location, as a form the applicant
 * checks and completes before it is sent, then the address on file; when no address can be had
 * there, try again or upload a document of the step instead.
 */
internal class SNSGeoFragment : BaseFragment() {

    override val viewModel: SNSGeoViewModel by viewModels {
        GeoViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_geo

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val tvSubtitle by viewById<TextView?>(R.id.sns_subtitle)
    private val form by viewById<LinearLayout?>(R.id.sns_form_container)
    private val btnPrimary by viewById<Button?>(R.id.sns_primary_button)
    private val btnSecondary by viewById<Button?>(R.id.sns_secondary_button)

    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onPermissionResult()
        if (granted) findLocation() else viewModel.onLocation(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            form?.removeAllViews()
            btnPrimary?.visibility = View.GONE
            btnSecondary?.visibility = View.GONE
            when (state) {
                is GeoState.ErrorState -> {
                    show(state.header, state.message)
                    button(btnPrimary, state.positiveButtonText) { locate() }
                    button(btnSecondary, state.negativeButtonText) { uploadDocument() }
                }
                is GeoState.ReadyState -> {
                    show(state.header, state.message)
                    val fields = state.formItems.map { item ->
                        item.item.name.orEmpty() to EditText(requireContext()).apply {
                            hint = item.item.title
                            setText(item.value)
                            form?.addView(this)
                        }
                    }
                    button(btnPrimary, state.positiveButtonText) {
                        viewModel.sendAddress(fields.associate { (name, field) -> name to field.text.toString() })
                    }
                    button(btnSecondary, state.negativeButtonText) { uploadDocument() }
                }
                is GeoState.PreviewState -> {
                    show(state.header, state.description)
                    state.geoExtras?.addresses.orEmpty().forEach { address ->
                        form?.addView(TextView(requireContext()).apply { text = address.values.mapNotNull { it?.toString()?.takeIf(String::isNotBlank) }.joinToString(", ") })
                    }
                    button(btnPrimary, state.actionText) { viewModel.onPreviewContinue() }
                }
                GeoState.Idle, GeoState.Done -> {}
            }
        }
        if (savedInstanceState == null) locate()
    }

    private fun show(title: CharSequence?, text: CharSequence?) {
        tvTitle?.text = title
        tvSubtitle?.text = text
    }

    private fun button(button: Button?, text: CharSequence?, action: () -> Unit) {
        text ?: return
        button?.text = text
        button?.visibility = View.VISIBLE
        button?.setOnClickListener { action() }
    }

    /** The device's location, asked for first when the permission is not there. */
    private fun locate() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            findLocation()
        } else {
            requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** The last location the device knows, else its current one. */
    private fun findLocation() {
        val manager = requireContext().getSystemService(LocationManager::class.java) ?: return viewModel.onLocation(null)
        try {
            val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (last != null) {
                viewModel.onLocation(last)
            } else {
                LocationManagerCompat.getCurrentLocation(manager, LocationManager.GPS_PROVIDER, null, ContextCompat.getMainExecutor(requireContext())) {
                    viewModel.onLocation(it)
                }
            }
        } catch (e: SecurityException) {
            viewModel.onLocation(null)
        }
    }

    /** The step's document instead: its photo, or its type picked first when the step has several. */
    private fun uploadDocument() {
        val document = Document(DocumentType(viewModel.stepType))
        val types = serviceLocator.dataRepository.observeData().value?.applicant?.getOrNull()?.getDocumentFields(document.type).orEmpty()
        appListener?.showScreen(
            if (types.size == 1) SNSPreviewPhotoDocumentFragment.newInstance(document, types[0].formId, null)
            else SNSDocumentSelectorFragment.newInstance(document)
        )
    }

    companion object {
        /** The proof of address step [document]. */
        fun newInstance(document: Document) = SNSGeoFragment().apply {
            arguments = Bundle().apply { putString(SNSGeoViewModel.EXTRA_ID_DOC_SET_TYPE, document.type.value) }
        }
    }
}
