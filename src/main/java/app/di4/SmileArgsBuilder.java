/*
 * Collects chat args and a notify flag, then builds a ChatComponent from them together with the
 * four components given to the constructor.
 */
package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * @see ArgsCommon
 */
public final class SmileArgsBuilder {
    public final AppComponent appComponent;

    public final CoreComponent coreComponent;

    public final MainActivityComponent contextComponent;

    public final ScreenComponent featureComponent;

    /**
     * Null until it is set; build() rejects a null value.
     */
    public ArgsCommon.ChatArgs chatArgs;

    /**
     * Boxed, so an unset flag stays null and build() catches it.
     */
    public Boolean notifyEnabled;

    public SmileArgsBuilder(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent,
            ScreenComponent featureComponent
    ) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.contextComponent = contextComponent;
        this.featureComponent = featureComponent;
    }

    public final ChatComponent build() {
        // Dagger's checkBuilderRequirement throws IllegalStateException when the value is null, so
        // both fields must be set before build().
        dagger.internal.Preconditions.checkBuilderRequirement(chatArgs, ArgsCommon.ChatArgs.class);
        dagger.internal.Preconditions.checkBuilderRequirement(notifyEnabled, Boolean.class);
        return new ChatComponent(appComponent,
                coreComponent, contextComponent, featureComponent, chatArgs,
                notifyEnabled);
    }
}
