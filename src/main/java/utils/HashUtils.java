package utils;

public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Joins a class name and a suffix into a store or state name.
     */
    public static String hashName(String name, String suffix) {
        return name + suffix;
    }
}
