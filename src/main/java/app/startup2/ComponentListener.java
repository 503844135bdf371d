/*
 * Forwards background-state changes from an AppContainer: when the app moves to the foreground, it
 * fetches the container's foreground task and calls onForeground on it, and when it moves to the
 * background, no task is started.
 */
package app.startup2;

public final class ComponentListener implements AppContainer.BackgroundStateListener {

    public final AppContainer component;

    public ComponentListener(AppContainer component) {
        this.component = component;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        AppContainer container = this.component;
        if (!background) {
            container.foregroundTask.get().onForeground();
        } else {
            container.getClass();
        }
    }
}
