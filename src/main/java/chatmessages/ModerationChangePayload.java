/*
 * Shared marker added when a message's smile-animation flag changes between versions.
 */
package chatmessages;

public final class ModerationChangePayload {
    public static final ModerationChangePayload instance = new ModerationChangePayload();
}
