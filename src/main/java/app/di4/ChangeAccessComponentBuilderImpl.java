/*
 * Factory for the change-access screen: it holds the four parent components and, on each create
 * call, builds a new ChangeAccessComponent for the given args.
 */
package app.di4;

import subscriptions.binding.ComponentBuilder;
import live.sollevel.models.domain.studio.ChangeAccessArgs;

/**
 * Holds the parent components the change-access screen builds its ChangeAccessComponent over.
 */
public final class ChangeAccessComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ChangeAccessComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final ChangeAccessComponent create(ChangeAccessArgs args) {
        // Nothing is cached between calls, so each screen instance gets its own component; args go
        // through unchecked.
        return new ChangeAccessComponent(appComponent, activityComponent, fragmentComponent, screenComponent, args);
    }
}
