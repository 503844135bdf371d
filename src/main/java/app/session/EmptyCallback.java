package app.session;

import app.lifecycle.AppDelegate;

/**
 * AppDelegate whose onAppCreate does nothing.
 */
public final class EmptyCallback implements AppDelegate {
    @Override
    public final void onAppCreate() {
    }
}
