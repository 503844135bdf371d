package hashing;

/**
 * A hash step of a data class's hashCode for a String field: adds the string's hash to the running
 * result and multiplies by the multiplier; int arithmetic wraps on overflow.
 */
public final class StringHashes {
    private StringHashes() {}

    public static int combineString(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
