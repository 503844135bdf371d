package app.state;

/**
 * The injected builder of the "what's new" sheet and the device authorization screen; the fragments
 * cast it to the implementation they expect.
 */
public interface ComponentBuilder {
}
