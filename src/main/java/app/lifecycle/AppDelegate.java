package app.lifecycle;

/**
 * A piece of start-up work that the application runs once, from its onCreate.
 */
public interface AppDelegate {
    void onAppCreate();
}
