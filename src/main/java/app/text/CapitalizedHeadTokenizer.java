package app.text;

import hb.TextSplitter;
import hb.TextUtils2;

import java.util.List;

public class CapitalizedHeadTokenizer implements Tokenizer {
    @Override
    public List<String> tokenizeWithCapitalizedHead(String s) {
        final List<String> tokens = TextSplitter.split(s);
        // An empty result is returned as is. The list is changed in place, so it must support set.
        if (tokens.size() > 0) {
            tokens.set(0, TextUtils2.capitalize(tokens.get(0)));
        }
        return tokens;
    }
}
