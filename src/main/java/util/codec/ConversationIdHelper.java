/*
 * Derives a conversation key from numeric ids that stays the same whatever order the ids come in,
 * by sorting them and hashing the concatenation.
 */
package util.codec;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationIdHelper {
    public static final String TAG = "a";

    /**
     * Spaces are stripped before parsing, so other non-numeric text throws NumberFormatException
     * and a null id throws NullPointerException. Sorting in descending numeric order makes ("3",
     * "12") and ("12", "3") both build "123".
     */
    public static String getConversationId(final String... senceIds) {
        List<BigInteger> sensesIds = new ArrayList<>();
        for (final String id : senceIds) {
            sensesIds.add(new BigInteger(id.replace(" ", "")));
        }
        Collections.sort(sensesIds, Collections.reverseOrder());
        StringBuilder stringBuilder = new StringBuilder();
        for (final BigInteger b : sensesIds) {
            stringBuilder.append(b.toString());
        }
        return HashUtils.MD5(stringBuilder.toString());
    }
}
