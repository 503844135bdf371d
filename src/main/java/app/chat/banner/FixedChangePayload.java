/*
 * Shared marker returned when a fixed message's expanded state changes.
 */
package app.chat.banner;

public final class FixedChangePayload {
    public static final FixedChangePayload instance = new FixedChangePayload();
}
