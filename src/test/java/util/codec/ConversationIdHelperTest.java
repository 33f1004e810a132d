package util.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConversationIdHelperTest {

    @Test
    public void bothSidesOfAChatGetTheSameId() {
        // Ids sorted from largest down ("10", "2" -> "102"), spaces dropped, then MD5 in hex.
        String id = ConversationIdHelper.getConversationId("2", "10");
        assertEquals("ec8956637a99787bd197eacd77acce5e", id);
        assertEquals(id, ConversationIdHelper.getConversationId("1 0", "2"));
    }

    @Test(expected = NumberFormatException.class)
    public void aNonNumericIdIsRejected() {
        ConversationIdHelper.getConversationId("+77021234567", "group-1");
    }
}
