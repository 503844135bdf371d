package errors;

/**
 * Stand-in for the player SDK's playback exception (the SDK is not served): a message and the cause the player
 * failed with.
 */
public class MessagePlayerException extends Exception {

    public MessagePlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
