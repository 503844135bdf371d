package app.util;

/**
 * Switch position of an int-coded enum value (values start at 1): 1 gives 0, 2 gives 1; a value outside the
 * enum gives -1 or more than the last position, which no case matches.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
