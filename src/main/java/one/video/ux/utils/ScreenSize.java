/*
 * Enumerates screen size classes with integer codes 0 to 4, and when the enum is initialized it
 * fills a static map from each code back to its constant.
 */
package one.video.ux.utils;

import java.util.HashMap;

public enum ScreenSize {
    UNDEFINED(0),
    SMALL(1),
    NORMAL(2),
    LARGE(3),
    XLARGE(4);

    public static final HashMap<Integer, ScreenSize> byValue = new HashMap<>();

    static {
        for (ScreenSize index : values())
            byValue.put(index.getValue(), index);
    }

    private final int value;

    ScreenSize(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
