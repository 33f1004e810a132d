package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import java.io.File

/**
 * Sends one document file under its form id; a missing answer counts as an unknown failure.
 */
internal suspend fun uploadDocument(
    applicantRepository: ApplicantRepository,
    applicantId: String,
    country: String,
    file: File,
    formId: String,
    side: IdentitySide? = null,
    idDocType: DocumentType? = null,
    headers: Map<String, String> = emptyMap()
): RequiredField = applicantRepository.uploadFile(
    applicantId = applicantId,
    country = country,
    file = file,
    idDocType = formId,
    identitySide = side,
    idDocSetType = idDocType,
    headers = headers
) ?: throw SNSException.Unknown()
