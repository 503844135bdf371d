package app.ui.actionbar;

/**
 * toString steps of the data classes for a Boolean field: append the value and the closing text to
 * the caller's builder, then return its whole contents.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndGet(StringBuilder stringBuilder, boolean value, String s) {
        stringBuilder.append(value);
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    public static String appendToString(StringBuilder stringBuilder, boolean value, String s) {
        return appendAndGet(stringBuilder, value, s);
    }

    /** Null check of an int-coded enum parameter: 0 stands for null. */
    public static void validate(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
