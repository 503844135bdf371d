/*
 * Injection hook that BroadcastFragment2 invokes on first attach, passing itself.
 */
package app.broadcast;

public interface BroadcastComponent {
    void inject(final BroadcastFragment fragment);
}
