package markdown;

public final class EscapeChecks {

    /**
     * True when a character stands at index and is ASCII punctuation, which a backslash escapes.
     */
    public static boolean isEscapable(int index, CharSequence input) {
        if (index >= input.length()) {
            return false;
        }
        return "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".indexOf(input.charAt(index)) >= 0;
    }
}
