/*
 * Holds the app, core, main-activity and screen components together and exposes them as the
 * stream-cache, reward and chat-flow source types. It only stores the four references given to its
 * constructor and adds no logic of its own.
 */
package app.di4;

import app.reward2.RewardSource;
import chat.flow.sources.ChatFlowSource;
import streamcache.providers.StreamCacheSource;

public final class DependencyBundle implements StreamCacheSource, RewardSource, ChatFlowSource {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public DependencyBundle(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
