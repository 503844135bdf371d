package app.player.error;

/**
 * Stand-in for the player SDK's playback error (the SDK is not served; it needs a renderer and a device): the
 * kind of error a player holds; only the kind the app checks is named.
 */
public class ErrorInfo {

    public final Type type;

    public ErrorInfo(Type type) {
        this.type = type;
    }

    public enum Type {
        IO_NETWORK_CONNECTION_FAILED
    }
}
