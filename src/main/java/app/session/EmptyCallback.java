package app.session;

import app.core.AppDelegate;

/**
 * AppDelegate whose onCreate does nothing.
 */
public final class EmptyCallback implements AppDelegate {
    @Override
    public final void onCreate() {
    }
}
