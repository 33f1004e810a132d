package com.ixrevan.sns.core.data.model.remote.response

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentField
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.SNSApplicantNotFoundException
import com.ixrevan.sns.core.data.model.VideoRequiredType

/**
 * Builds the applicant from the server's applicant json.
 */
internal object ApplicantResponseMapper {

    fun map(response: Map<String, Any?>): Applicant {
        val id = response["id"] as? String ?: throw SNSApplicantNotFoundException("No applicant in the answer")
        val info = response["info"] as? Map<*, *>
        val agreement = (response["agreement"] as? Map<*, *>)?.let {
            Agreement(countryCode = it["countryCode"] as? String, text = it["text"] as? String)
        }
        val docSets = ((response["requiredIdDocs"] as? Map<*, *>)?.get("docSets") as? List<*>).orEmpty()
            .filterIsInstance<Map<*, *>>()
            .mapNotNull { docSet ->
                val type = docSet["idDocSetType"] as? String ?: return@mapNotNull null
                Applicant.RequiredDocs.DocSet(
                    type = DocumentType(type),
                    primaryId = docSet["questionnaireDefId"] as? String,
                    fallbackId = docSet["id"] as? String,
                    fields = (docSet["types"] as? List<*>).orEmpty().filterIsInstance<String>().map { DocumentField(it) },
                    videoRequired = VideoRequiredType.values().find { it.name == docSet["videoRequired"] } ?: VideoRequiredType.Disabled
                )
            }
        @Suppress("UNCHECKED_CAST")
        return Applicant(
            id = id,
            country = info?.get("country") as? String,
            agreement = agreement,
            requiredDocs = Applicant.RequiredDocs(docSets),
            extras = (info?.get("addresses") as? List<*>)?.let { addresses ->
                Applicant.ApplicantExtras(addresses.filterIsInstance<Map<String, Any?>>())
            },
            properties = response["properties"] as? Map<String, Any?>,
            submitInfo = info as? Map<String, Any?>,
            reviewStatus = (response["review"] as? Map<*, *>)?.get("reviewStatus") as? String
        )
    }
}
