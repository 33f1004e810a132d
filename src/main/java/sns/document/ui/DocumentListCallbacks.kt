package sns.document.ui

import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentListAdapter

internal object DocumentListCallbacks {

    // No default handling for a selected document.
    @JvmStatic
    fun notifyDocumentSelected(callback: SNSDocumentListAdapter.Callback, document: Document) {
    }

    // No default handling for a selected value.
    @JvmStatic
    fun notifyCountrySelected(callback: SNSDocumentListAdapter.Callback, country: String) {
    }

}
