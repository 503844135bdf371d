package search;

import java.util.List;

/**
 * A hash step of a data class's hashCode for a List field that may be null: adds the list's hash
 * (0 for null) to the running result and multiplies by the multiplier; int arithmetic wraps on
 * overflow.
 */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static int combineList(List<?> value, int result, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + result) * multiplier;
    }
}
