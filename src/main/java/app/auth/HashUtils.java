/*
 * Static helpers that a caller chains field by field: each hash helper takes the running value and
 * returns the next one, and each string helper appends to one shared StringBuilder. Many methods
 * here compute the same formula under different names, so the boolean ones are interchangeable,
 * and so are the int ones.
 */
package app.auth;

/**
 * The steps of a data class's hashCode and toString: each hash step adds the field's hash to the
 * running result and multiplies by the multiplier; int arithmetic wraps on overflow.
 */
public final class HashUtils {
    /**
     * There are no instances; every member is static.
     */
    private HashUtils() {}

    /**
     * For example, true hashes to 1231, so with result 0 and multiplier 31 this returns 1231 * 31
     * = 38161; false hashes to 1237.
     */
    public static int combine(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    public static int combineBoolean(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    public static int combineHash(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    public static int combineHash(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int hashCombine(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    public static int mixBoolean(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so value 5, result 2 and multiplier 31 give (5 + 2) *
     * 31 = 217.
     */
    public static int combineInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    /**
     * A null string adds 0, so a null field hashes without throwing.
     */
    public static int combineString(String value, int result, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + result) * multiplier;
    }

    /**
     * Appends value and suffix to the caller's builder and returns its whole contents.
     */
    public static String appendValue(StringBuilder stringBuilder, Object value, String suffix) {
        // append(Object) writes String.valueOf(value), so a null value appears as the text null.
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendToString(StringBuilder stringBuilder, Object value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String buildString(StringBuilder stringBuilder, Object value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
