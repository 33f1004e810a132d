package app.text;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CapitalizedHeadTokenizerTest {

    @Test
    public void onlyTheFirstTokenIsCapitalized() {
        Tokenizer tokenizer = new CapitalizedHeadTokenizer();
        assertEquals(Arrays.asList("Send", "money", "to", "bob"),
                tokenizer.tokenizeWithCapitalizedHead("  send money\tto  bob "));
        assertEquals(Collections.emptyList(), tokenizer.tokenizeWithCapitalizedHead("   "));
    }
}
