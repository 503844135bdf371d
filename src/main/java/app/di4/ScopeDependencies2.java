/*
 * Carries the app, core, activity and feature components as one object passed wherever
 * StateDependencies or ShareDependencies is expected.
 */
package app.di4;

import share.ShareDependencies;
import state.StateDependencies;

public final class ScopeDependencies2 implements StateDependencies, ShareDependencies {

    public final AppComponent parent;

    public final CoreComponent core;

    public final MainActivityComponent navigation;

    public final ScreenComponent feature;

    public ScopeDependencies2(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature) {
        this.parent = parent;
        this.core = core;
        this.navigation = navigation;
        this.feature = feature;
    }
}
