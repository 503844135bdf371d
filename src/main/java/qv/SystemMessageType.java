package qv;

/**
 * Stand-in: the kinds of system chat message are declared nowhere in the tree, and no caller names
 * one. ChatDataMapper.createSystemMessage writes the kind's name as the message text.
 */
public enum SystemMessageType {
    ;

    /** The text a message of this kind shows (ChatMessageBinder reads it by its name). */
    public final int resId;

    SystemMessageType(int resId) {
        this.resId = resId;
    }
}
