/*
 * One-method contract that receives the App instance; a lambda can implement it.
 */
package app.di4;

import live.boosty.App;

public interface AppInitializer {
    void initialize(App app);
}
