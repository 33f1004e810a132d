// Stand-in for the SDK maker's NFC module (com.ixrevan.nfc.NfcReader): not served.
// Reads the elementary files of an eMRTD chip over ISO-DEP: selects the eMRTD applet, then each file by its
// file id, and reads it with READ BINARY (its TLV header gives the length). Basic Access Control is not done:
// a chip that protects its files answers 6982 and the read ends in NfcResult.Error.
package com.ixrevan.nfc

import android.nfc.tech.IsoDep
import java.io.ByteArrayOutputStream
import java.io.IOException

class NfcReader(
    private val tag: IsoDep,
    private val seed: ByteArray,
    private val files: MrtdFiles
) {

    fun read(progress: (Int) -> Unit): NfcResult = try {
        if (!tag.isConnected) tag.connect()
        tag.timeout = TIMEOUT_MS
        command(byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x0C, 0x07) + APPLET_ID)
        val contents = files.files.mapIndexed { index, name ->
            val fid = FILE_IDS.getValue(name)
            command(byteArrayOf(0x00, 0xA4.toByte(), 0x02, 0x0C, 0x02, (fid shr 8).toByte(), fid.toByte()))
            readFile().also { progress((index + 1) * 100 / files.files.size) }
        }
        NfcResult.Success(contents)
    } catch (e: Exception) {
        NfcLogger.error("NfcReader", "Chip read failed", e)
        NfcResult.Error(e)
    } finally {
        runCatching { tag.close() }
    }

    /** The whole file: the header's tag and length, then the rest in blocks of [BLOCK]. */
    private fun readFile(): ByteArray {
        val header = readBinary(0, 4)
        val lengthByte = header[1].toInt() and 0xFF
        val (headerSize, valueSize) = when {
            lengthByte < 0x80 -> 2 to lengthByte
            lengthByte == 0x81 -> 3 to (header[2].toInt() and 0xFF)
            lengthByte == 0x82 -> 4 to (((header[2].toInt() and 0xFF) shl 8) or (header[3].toInt() and 0xFF))
            else -> throw IOException("Unsupported length in file header")
        }
        val total = headerSize + valueSize
        val out = ByteArrayOutputStream()
        out.write(header, 0, minOf(header.size, total))
        while (out.size() < total) {
            out.write(readBinary(out.size(), minOf(BLOCK, total - out.size())))
        }
        return out.toByteArray()
    }

    private fun readBinary(offset: Int, length: Int): ByteArray =
        command(byteArrayOf(0x00, 0xB0.toByte(), (offset shr 8).toByte(), offset.toByte(), length.toByte()))

    /** Sends an APDU; anything but status 9000 fails. */
    private fun command(apdu: ByteArray): ByteArray {
        val response = tag.transceive(apdu)
        if (response.size < 2) throw IOException("No status word")
        val sw1 = response[response.size - 2].toInt() and 0xFF
        val sw2 = response[response.size - 1].toInt() and 0xFF
        if (sw1 != 0x90 || sw2 != 0x00) throw IOException("Chip answered %02X%02X".format(sw1, sw2))
        return response.copyOf(response.size - 2)
    }

    companion object {
        private const val TIMEOUT_MS = 5000
        private const val BLOCK = 0xDF
        private val APPLET_ID = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01)

        internal val FILE_IDS: Map<String, Int> =
            (1..16).associate { "DG$it" to (0x0100 + it) } + mapOf("COM" to 0x011E, "SOD" to 0x011D)

        /** File names from a comma separated list ("DG1,DG2,SOD"); an unknown name fails. */
        fun parse(value: String): List<String> = value.split(',')
            .map { it.trim().uppercase() }
            .filter { it.isNotEmpty() }
            .onEach { require(it in FILE_IDS) { "Unknown chip file $it" } }
    }
}
