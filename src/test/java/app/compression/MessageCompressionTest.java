package app.compression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

public class MessageCompressionTest {

    private static Buffer compress(MessageDeflater deflater, String text) {
        Buffer buffer = new Buffer().writeUtf8(text);
        deflater.compress(buffer);
        return buffer;
    }

    private static String decompress(MessageInflater inflater, Buffer compressed) {
        inflater.decompress(compressed);
        return compressed.readUtf8();
    }

    @Test
    public void messagesRoundTripWithSharedContextAndDropTheSyncTrailer() {
        MessageDeflater deflater = new MessageDeflater(false);
        MessageInflater inflater = new MessageInflater(false);
        String message = "<message to='bob@localhost'><body>hello hello hello</body></message>";

        Buffer first = compress(deflater, message);
        ByteString firstBytes = first.snapshot();
        assertFalse(firstBytes.endsWith(ByteString.decodeHex("0000ffff")));
        assertEquals(message, decompress(inflater, first));

        // The second copy refers back to the first through the shared window, so it is smaller.
        Buffer second = compress(deflater, message);
        assertTrue(second.size() < firstBytes.size());
        assertEquals(message, decompress(inflater, second));
    }

    @Test
    public void noContextTakeoverMakesEachMessageStandAlone() {
        MessageDeflater deflater = new MessageDeflater(true);
        String message = "<presence from='alice@localhost'/>";

        Buffer first = compress(deflater, message);
        Buffer second = compress(deflater, message);
        assertEquals(first.snapshot(), second.snapshot());
        // A fresh inflater decodes the second message without having seen the first.
        assertEquals(message, decompress(new MessageInflater(true), second));
    }
}
