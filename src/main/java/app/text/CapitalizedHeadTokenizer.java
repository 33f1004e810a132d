/*
 * Splits a string with TextSplitter and replaces the first token, if there is one, with
 * Capitalizer's result; an empty list is returned as is.
 */
package app.text;

import java.util.List;

public class CapitalizedHeadTokenizer implements Tokenizer {
    @Override
    public List<String> tokenizeWithCapitalizedHead(String s) {
        final List<String> tokens = TextSplitter.split(s);
        if (tokens.size() > 0) {
            tokens.set(0, Capitalizer.capitalize(tokens.get(0)));
        }
        return tokens;
    }
}
