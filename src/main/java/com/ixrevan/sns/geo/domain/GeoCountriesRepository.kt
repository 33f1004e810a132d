package com.ixrevan.sns.geo.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

/**
 * The repositories the proof of address step picks its country with.
 */
internal class GeoCountriesRepository(
    private val applicantRepository: ApplicantRepository,
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository
)
