/*
 * Bundles the four component levels into one holder. Unlike the other fields, blogArgs is mutable
 * and is not set by the constructor.
 */
package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

// Holds the component graph together with blog arguments that are set later
public final class ScreenDependencies {

    /**
     * Stays null until a caller assigns it.
     */
    public ArgsCommon.BlogArgs blogArgs;

    public final AppComponent parent;

    public final CoreComponent core;

    public final MainActivityComponent navigation;

    public final ScreenComponent feature;

    public ScreenDependencies(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature) {
        this.parent = parent;
        this.core = core;
        this.navigation = navigation;
        this.feature = feature;
    }
}
