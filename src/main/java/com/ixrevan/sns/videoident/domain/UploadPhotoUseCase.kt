package com.ixrevan.sns.videoident.domain

import android.graphics.Bitmap
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import java.io.ByteArrayOutputStream

/**
 * Uploads a photo taken during the call as a JPEG image of the document the operator asked for.
 */
internal class UploadPhotoUseCase(
    private val applicantRepository: ApplicantRepository,
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) {
    suspend operator fun invoke(document: Document, identitySide: IdentitySide, photo: Bitmap): Result<RequiredField> {
        val jpeg = ByteArrayOutputStream().use {
            photo.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            it.toByteArray()
        }
        return UploadFileFromStreamUseCase(commonRepository, applicantRepository, dataRepository)(
            idDocSetType = document.type,
            identityType = document.type.value,
            identitySide = identitySide,
            aCountry = null,
            file = jpeg.inputStream()
        )
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
