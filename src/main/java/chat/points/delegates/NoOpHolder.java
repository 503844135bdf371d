/*
 * Exposes one shared instance and has no behaviour of its own.
 */
package chat.points.delegates;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
