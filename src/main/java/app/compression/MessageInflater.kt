/*
 * Inflates a raw DEFLATE message in place. The input moves into a private buffer, four bytes are
 * appended, and output is read back into input until the inflater has consumed every buffered
 * byte.
 */
package app.compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

/**
 * An INFLATE decoder for decompressing messages.
 */
class MessageInflater(private val noContextTakeover: Boolean) : Closeable {

    private val buffer = Buffer()
    private val inflater = Inflater(true)
    private val inflaterSource = InflaterSource(buffer, inflater)

    /** Decompresses all bytes of [input]. */
    fun decompress(input: Buffer) {
        require(buffer.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        buffer.writeAll(input)
        buffer.writeInt(0x0000ffff)

        // bytesRead is cumulative, so the target is offset by it: with 100 bytes already read and
        // 14 buffered, the loop runs until 114.
        val totalBytesToRead = inflater.bytesRead + buffer.size

        do {
            inflaterSource.read(input, Long.MAX_VALUE)
        } while (inflater.bytesRead < totalBytesToRead)
    }

    override fun close() = inflaterSource.close()
}
