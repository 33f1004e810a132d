/*
 * Reads files from an NFC IsoDep tag on the IO dispatcher, Base64-encodes each returned byte array
 * and uploads them through the applicant repository, folding every outcome into a ReadResult. The
 * optional file-list string is parsed first, and a default MrtdFiles is used when it is null,
 * empty or unparsable. Any exception is logged, and the exception returned by the common
 * repository's reporting becomes the Error payload.
 */
package com.ixrevan.sns.domain

import android.nfc.tech.IsoDep
import android.util.Base64
import com.ixrevan.log.LoggerHub
import com.ixrevan.nfc.MrtdFiles
import com.ixrevan.nfc.NfcLogger
import com.ixrevan.nfc.NfcReader
import com.ixrevan.nfc.NfcResult
import com.ixrevan.sns.core.common.toNfcSeed
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.base.reportException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadMrtdUseCase(
    private val applicantRepository: ApplicantRepository,
    private val commonRepository: CommonRepository
) {

    suspend fun readMrtd(
        applicantId: String,
        country: String,
        idDocType: String,
        tag: IsoDep,
        seed: String,
        mrtdDataFilesToRead: String?,
        imageId: String?,
        progressCallback: (Int) -> Unit
    ) : ReadResult = withContext(Dispatchers.IO) {
        try {
            // Parse problems in the file list never throw here because parseMrtdFiles absorbs
            // them, while exceptions from toNfcSeed or the reader fall through to the catch below.
            val reader = NfcReader(tag, seed.toNfcSeed(), parseMrtdFiles(mrtdDataFilesToRead))
            val dgs = reader.read(progressCallback)
            // Every non-Success result collapses into the same MrtdReadException, so callers
            // cannot tell which read failure occurred.
            if (dgs !is NfcResult.Success) {
                return@withContext ReadResult.Error(MrtdReadException())
            }
            // NO_WRAP keeps each encoded file on a single line with no inserted newlines.
            val data = dgs.bytes.map { Base64.encodeToString(it, Base64.NO_WRAP) }
            val mrtdResponse = applicantRepository.sendMrtd(applicantId, imageId, country, idDocType, data)
            // Only a resultCode of exactly 1 counts as completion; for example, 0 yields a generic
            // Unknown error.
            return@withContext if (mrtdResponse.resultCode != 1) {
                ReadResult.Error(SNSException.Unknown())
            } else {
                ReadResult.Completed
            }
        } catch (e: Exception) {
            LoggerHub.error(TAG, e.message ?: "", e)
            return@withContext ReadResult.Error(commonRepository.reportException(e))
        }
    }

    private fun parseMrtdFiles(mrtd: String?): MrtdFiles {
        return try {
            // A null input skips parsing, and orEmpty turns the null into an empty result, so null
            // leads to the default MrtdFiles().
            val parts = mrtd?.let { NfcReader.parse(it) }.orEmpty()
            return if (parts.isNotEmpty()) {
                MrtdFiles(files = parts)
            } else {
                MrtdFiles()
            }

        } catch (e: Exception) {
            NfcLogger.error(TAG, "Failed to parse server config", e)
            MrtdFiles()
        }
    }

    sealed class ReadResult {
        data class Error(val e: Exception): ReadResult()

        object Completed: ReadResult()
    }

    class MrtdReadException: Exception()

    private companion object {
        private const val TAG = "ReadMRTDUseCase"
    }
}
