package app.smile.adapter;

/**
 * Static state shared by all smile click listeners. One accepted click debounces every smile.
 */
public final class ClickDebounce {
    // Time of the last accepted smile click, in milliseconds.
    public static long lastClickTime;
}
