package app.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into its words.
 */
public final class TextSplitter {

    private TextSplitter() {
    }

    /**
     * The words of s in order, split at runs of whitespace; blank text gives an empty list. The
     * list is a new ArrayList, so callers may change it.
     */
    public static List<String> split(String s) {
        List<String> tokens = new ArrayList<>();
        for (String token : s.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }
}
