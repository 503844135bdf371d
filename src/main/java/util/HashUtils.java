package util;

/** The session tracker's crash-report keys: the session id marked with where it was taken. */
public final class HashUtils {

    private HashUtils() {
    }

    public static String hash(String value, String marker) {
        return value + marker;
    }
}
