package seek;

/**
 * Stand-in for the player SDK's seek request (the SDK is not served): the position, in milliseconds, that loaded
 * media starts from.
 */
public final class SeekRequest {
    public final long position;

    public SeekRequest(long position) {
        this.position = position;
    }
}
