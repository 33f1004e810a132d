package com.ixrevan.sns.presentation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.log.LoggerHub
import com.ixrevan.sns.camera.photo.presentation.SNSDocumentSelectorFragment
import com.ixrevan.sns.core.SNSServiceLocatorFactory
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.model.VideoRequiredType
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.SNSAppListener
import com.ixrevan.sns.core.presentation.screen.verification.SNSVerificationStepFragment
import com.ixrevan.sns.core.presentation.screen.verification.ValidationIdentifierType
import com.ixrevan.sns.geo.presentation.SNSGeoFragment
import com.ixrevan.sns.presentation.screen.preview.applicantdata.SNSApplicantDataFragment
import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentFragment
import com.ixrevan.sns.presentation.screen.preview.selfie.SNSPreviewSelfieFragment
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.ixrevan.sns.presentation.screen.verification.SNSApplicantStatusFragment
import com.ixrevan.sns.videoident.presentation.SNSVideoIdentFragment

/**
 * Hosts the SDK's screens for one verification, started by [com.ixrevan.sns.SNSLauncher] with the
 * service's address and the applicant's access token; opens on the applicant status screen.
 */
class SNSHostActivity : AppCompatActivity(), SNSAppListener {

    override val serviceLocator: ServiceLocator by lazy {
        SNSServiceLocatorFactory.create(
            application = application,
            baseUrl = checkNotNull(intent.getStringExtra(EXTRA_BASE_URL)) { "No service address" },
            accessToken = checkNotNull(intent.getStringExtra(EXTRA_ACCESS_TOKEN)) { "No access token" },
            language = ModuleRegistry.locale.language,
            scope = lifecycleScope
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.sns_fragment_content })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.sns_fragment_content, SNSApplicantStatusFragment())
                .commit()
        }
    }

    /** The error the user retried after, handed to the screen under the error screen. */
    private var retriedError: SNSError? = null

    override fun onErrorResult(error: SNSError) {
        retriedError = error
    }

    /**
     * A screen ended: the SDK ends with a completion, or when its first screen ends; a step's
     * screen goes back to the screen the step was opened from; any other screen (an error screen)
     * goes back to the one under it, which handles a retried error again.
     */
    override fun onFinish(reason: FinishReason, payload: Any?) {
        if (reason is FinishReason.Completion || supportFragmentManager.backStackEntryCount == 0) {
            finish()
            return
        }
        val error = retriedError
        if (error == null && supportFragmentManager.popBackStackImmediate(STEP, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            return
        }
        supportFragmentManager.popBackStackImmediate()
        error ?: return
        retriedError = null
        (supportFragmentManager.findFragmentById(R.id.sns_fragment_content) as? BaseFragment)?.viewModel?.onHandleError(error)
    }

    /**
     * Opens a step by its document types: the photo of its one type, or the type and country
     * picked first when the set has several; the questionnaire step on its form; the email or phone
     * confirmation step on its code entry; the selfie on the liveness check, or on the video
     * selfie when the step must be recorded on video; the proof of address on the address found
     * at the device's location; a step that names
     * applicant data fields on the applicant data form; a step with no document types is taken in
     * the video ident call, where the operator photographs it.
     */
    override fun showDocument(document: Document) {
        LoggerHub.i(TAG, "show document ${document.type.value}", null)
        val docSet = serviceLocator.dataRepository.observeData().value?.applicant?.getOrNull()?.findDocument(document.type)
        val types = docSet?.fields.orEmpty()
        val fragment = when {
            document.type == DocumentType("QUESTIONNAIRE") -> SNSQuestionnaireFragment.newInstance(document)
            document.type == DocumentType("EMAIL_VERIFICATION") -> SNSVerificationStepFragment.newInstance(ValidationIdentifierType.EMAIL)
            document.type == DocumentType("PHONE_VERIFICATION") -> SNSVerificationStepFragment.newInstance(ValidationIdentifierType.PHONE)
            document.type == DocumentType("PROOF_OF_RESIDENCE") -> SNSGeoFragment.newInstance(document)
            document.type == DocumentType("SELFIE") -> if (docSet?.videoRequired == VideoRequiredType.Enabled) {
                SNSPreviewSelfieFragment.newInstance(document)
            } else {
                SNSLiveness3dFaceFragment.newInstance(document.type.value)
            }
            types.isNotEmpty() && types.all { type -> FieldName.values().any { it.value == type.formId } } ->
                SNSApplicantDataFragment.newInstance(document)
            types.size > 1 -> SNSDocumentSelectorFragment.newInstance(document)
            types.size == 1 -> SNSPreviewPhotoDocumentFragment.newInstance(document, types[0].formId, null)
            else -> SNSVideoIdentFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(SNSVideoIdentFragment.ARGS_DOCUMENTS, arrayListOf(document.type.value))
                }
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.sns_fragment_content, fragment)
            .addToBackStack(STEP)
            .commit()
    }

    override fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.sns_fragment_content, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val TAG = "SNSHostActivity"
        private const val STEP = "step"
        const val EXTRA_BASE_URL = "sns_base_url"
        const val EXTRA_ACCESS_TOKEN = "sns_access_token"
    }
}
