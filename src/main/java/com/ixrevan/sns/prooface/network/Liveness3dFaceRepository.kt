package com.ixrevan.sns.prooface.network

import android.graphics.Bitmap
import android.util.Base64
import com.ixrevan.sns.core.SNSDispatchers
import com.ixrevan.sns.core.TokenProvider
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.remote.SNSService
import com.ixrevan.sns.prooface.data.FaceData
import com.ixrevan.sns.prooface.data.FaceLivenessResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The liveness check's server side: the faces the camera took for the [idDocSetType] step go to
 * the service (JPEG, with their metadata), which answers whether a live face was in front of the
 * camera and, if so, keeps it as the step's document; the check's texts come in [locale].
 */
internal class Liveness3dFaceRepository(
    private val api: SNSService,
    private val idDocSetType: String,
    private val locale: String,
    private val dispatchers: SNSDispatchers,
    private val tokenStorage: TokenProvider<String>,
) {

    private var strings: DataRepository.LocalizedStrings? = null

    suspend fun check(faces: List<FaceData>, mapper: LivenessResultMapper): LivenessRepositoryResult =
        withContext(dispatchers.io) {
            val frames = faces.map { face ->
                val jpeg = ByteArrayOutputStream().also { face.bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                mapOf("image" to Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP), "metadata" to face.metadata)
            }
            try {
                LivenessRepositoryResult.Success(mapper.map(api.checkLiveness(tokenStorage.getToken(), idDocSetType, locale, mapOf("frames" to frames))))
            } catch (e: HttpException) {
                LivenessRepositoryResult.Error(SNSException.Api(e.code(), e.message()))
            } catch (e: IOException) {
                LivenessRepositoryResult.Error(SNSException.Network(e))
            }
        }

    /** The texts of the check; none when the service can't be reached. */
    suspend fun loadStrings(): DataRepository.LocalizedStrings = strings ?: withContext(dispatchers.io) {
        runCatching { DataRepository.LocalizedStrings(api.getStrings(locale).mapValues { it.value.toString() }) }
            .getOrDefault(DataRepository.LocalizedStrings())
    }.also { strings = it }

    /** The answer of one check. */
    sealed class LivenessRepositoryResult {

        data class Success(val resultData: FaceLivenessResult) : LivenessRepositoryResult()

        data class Error(val exception: SNSException) : LivenessRepositoryResult()
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
