package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository

/**
 * The repositories the questionnaire screen reads its applicant, config and answers from.
 */
class QuestionnaireDataUseCase(
    private val dataRepository: DataRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository
)
