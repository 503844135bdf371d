/*
 * Shared marker added when a message's selection, PRIVATE style or mention state changes.
 */
package chatmessages;

public final class ContentChangePayload {
    public static final ContentChangePayload instance = new ContentChangePayload();
}
