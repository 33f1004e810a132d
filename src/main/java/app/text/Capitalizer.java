package app.text;

/**
 * Small text helpers for the tokenizers.
 */
public final class Capitalizer {

    private Capitalizer() {
    }

    /** s with its first letter in upper case and the rest unchanged. */
    public static String capitalize(String s) {
        if (s.isEmpty()) {
            return s;
        }
        int first = s.codePointAt(0);
        return new StringBuilder(s.length())
                .appendCodePoint(Character.toUpperCase(first))
                .append(s, Character.charCount(first), s.length())
                .toString();
    }
}
