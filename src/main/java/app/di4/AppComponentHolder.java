/*
 * Wraps a single AppComponent, set once in the constructor and never reassigned.
 */
package app.di4;

public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
