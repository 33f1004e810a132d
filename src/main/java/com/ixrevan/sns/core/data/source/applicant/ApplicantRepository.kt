package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.remote.CustomField
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ApplyResponse
import com.ixrevan.sns.core.data.source.applicant.remote.MrtdResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
import com.ixrevan.sns.geo.model.Location
import java.io.File
import java.io.InputStream

/**
 * The applicant's requests: its data, documents, questionnaire, codes and video call.
 */
interface ApplicantRepository {

    suspend fun requestCode(applicantId: String, request: ApplicantIdentifierRequest): ApplicantResponse

    suspend fun checkCode(applicantId: String, identifier: String, code: String): Applicant

    suspend fun loadQuestionnaire(questionnaireId: String): QuestionnaireResponse

    suspend fun submitQuestionnaire(questionnaire: QuestionnaireSubmitModel): QuestionnaireResponse

    suspend fun handlePage(applicantId: String, page: String)

    suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?)

    suspend fun updateApplicant(
        id: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant

    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        idDocType: String,
        identitySide: IdentitySide?,
        idDocSetType: DocumentType?,
        headers: Map<String, String> = emptyMap()
    ): RequiredField?

    suspend fun uploadFileStream(
        applicantId: String,
        country: String,
        file: InputStream,
        idDocType: String,
        identitySide: IdentitySide?,
        idDocSetType: DocumentType?
    ): RequiredField?

    suspend fun applyForVideoIdent(codec: String?): ApplyResponse

    suspend fun detectLocation(applicantId: String, idDocSetType: String, location: Location): Map<String, String>

    suspend fun sendMrtd(applicantId: String, imageId: String?, country: String, idDocType: String, data: List<String>): MrtdResponse
}
