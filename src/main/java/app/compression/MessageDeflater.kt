/*
 * Compresses a message in place as raw DEFLATE. compress moves the input through the deflater into
 * a private buffer and flushes it, then trims or pads the tail and moves the result back into
 * input. With noContextTakeover, the dictionary is reset for every message.
 */
package app.compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink

/**
 * A DEFLATE encoder for compressing messages.
 */
class MessageDeflater(private val noContextTakeover: Boolean) : Closeable {

    private val buffer = Buffer()
    /**
     * nowrap is true, so the output is raw DEFLATE with no zlib header or checksum.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(buffer, deflater)

    private fun endsWith(buffer: Buffer, suffix: ByteString): Boolean {
        val offset = buffer.size - suffix.size
        return buffer.rangeEquals(offset, suffix)
    }

    /** Compresses all bytes of [input]. */
    fun compress(input: Buffer) {
        require(buffer.size == 0L)

        if (noContextTakeover) {
            deflater.reset()
        }

        deflaterSink.write(input, input.size)
        deflaterSink.flush()

        if (endsWith(buffer, DeflaterTrailer.trailer)) {
            // Drop only the last 4 bytes (00 00 ff ff) of the trailer.
            val trimmedSize = buffer.size - 4

            buffer.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(trimmedSize)
            }
        } else {
            buffer.writeByte(0)
        }

        // Moves all bytes back into input and empties buffer, so the require check passes on the
        // next call.
        input.write(buffer, buffer.size)
    }

    override fun close() = deflaterSink.close()
}
