/*
 * Declares one method that maps a string to a list of string tokens.
 */
package app.text;

import java.util.List;

public interface Tokenizer {
    List<String> tokenizeWithCapitalizedHead(String string);
}
