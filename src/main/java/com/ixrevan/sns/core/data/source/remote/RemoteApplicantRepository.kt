package com.ixrevan.sns.core.data.source.remote

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.CustomField
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.model.remote.response.ApplicantResponseMapper
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ApplyResponse
import com.ixrevan.sns.core.data.source.applicant.remote.MrtdRequest
import com.ixrevan.sns.core.data.source.applicant.remote.MrtdResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
import com.ixrevan.sns.geo.model.Location
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * The applicant's requests over HTTP; answers with an error status become [SNSException.Api] (with
 * the error code and message the answer gives), lost connections [SNSException.Network].
 */
class RemoteApplicantRepository(private val service: SNSService) : ApplicantRepository {

    private val octetStream = "application/octet-stream".toMediaType()

    private suspend fun <T> call(block: suspend SNSService.() -> T): T = try {
        service.block()
    } catch (e: HttpException) {
        // the service's own error code and message where its answer gives them (such as 9001, a location with no address)
        val body = runCatching { JSONObject(e.response()?.errorBody()?.string().orEmpty()) }.getOrNull()
        throw SNSException.Api(runCatching { body!!.getInt("code") }.getOrNull() ?: e.code(),
            runCatching { body!!.getString("message") }.getOrNull() ?: e.message())
    } catch (e: IOException) {
        throw SNSException.Network(e)
    }

    override suspend fun requestCode(applicantId: String, request: ApplicantIdentifierRequest): ApplicantResponse =
        call { requestCode(applicantId, request) }

    override suspend fun checkCode(applicantId: String, identifier: String, code: String): Applicant =
        ApplicantResponseMapper.map(call { checkCode(applicantId, mapOf("identifier" to identifier, "code" to code)) })

    override suspend fun loadQuestionnaire(questionnaireId: String): QuestionnaireResponse =
        call { getQuestionnaire(questionnaireId) }

    override suspend fun submitQuestionnaire(questionnaire: QuestionnaireSubmitModel): QuestionnaireResponse =
        call { submitQuestionnaire(questionnaire.applicantId, questionnaire) }

    override suspend fun handlePage(applicantId: String, page: String) {
        call { deletePage(applicantId, page) }
    }

    override suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?) {
        call { updateInfo(applicantId, mapOf("fields" to fields, "unsetFields" to unsetFields)) }
    }

    override suspend fun updateApplicant(
        id: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant = ApplicantResponseMapper.map(call {
        updateApplicant(id, mapOf(
            "email" to email,
            "phone" to phone,
            "properties" to customFields.associate { it.key to it.value },
            "unsetFields" to unsetFields
        ))
    })

    private suspend fun upload(
        applicantId: String,
        country: String,
        idDocType: String,
        identitySide: IdentitySide?,
        idDocSetType: DocumentType?,
        headers: Map<String, String>,
        body: RequestBody
    ): RequiredField = call {
        uploadDocument(applicantId, country, idDocType, idDocSetType?.value, identitySide?.value, headers, body)
    }

    override suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        idDocType: String,
        identitySide: IdentitySide?,
        idDocSetType: DocumentType?,
        headers: Map<String, String>
    ): RequiredField? = upload(applicantId, country, idDocType, identitySide, idDocSetType, headers, file.asRequestBody(octetStream))

    override suspend fun uploadFileStream(
        applicantId: String,
        country: String,
        file: InputStream,
        idDocType: String,
        identitySide: IdentitySide?,
        idDocSetType: DocumentType?
    ): RequiredField? = upload(applicantId, country, idDocType, identitySide, idDocSetType, emptyMap(), file.use { it.readBytes() }.toRequestBody(octetStream))

    override suspend fun applyForVideoIdent(codec: String?): ApplyResponse = call { applyForVideoIdent(codec) }

    override suspend fun sendMrtd(applicantId: String, imageId: String?, country: String, idDocType: String, data: List<String>): MrtdResponse =
        call { sendMrtd(applicantId, MrtdRequest(imageId, country, idDocType, data)) }

    override suspend fun detectLocation(applicantId: String, idDocSetType: String, location: Location): Map<String, String> =
        call { detectLocation(applicantId, idDocSetType, location) }
}
