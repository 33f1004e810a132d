/*
 * Byte sequence that MessageDeflater looks for at the end of its flushed output.
 */
package app.compression

import okio.ByteString.Companion.decodeHex

object DeflaterTrailer {
    val trailer = "000000ffff".decodeHex()
}
