package app.di4;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Like ComponentHolder but without the ScreenComponent: builds the ScreenComponent of each
 * fragment. Its three final fields are fixed once the constructor returns.
 */
public final class SharedDependencies implements FragmentComponentBuilder {
    /** @see AppComponent */
    public final AppComponent appComponent;

    /** @see CoreComponent */
    public final CoreComponent coreComponent;

    /** @see MainActivityComponent */
    public final MainActivityComponent contextComponent;

    public Fragment fragment;

    public SharedDependencies(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent
    ) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.contextComponent = contextComponent;
    }

    @Override
    public final SharedDependencies fragment(Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final ScreenComponent build() {
        Fragment fragment = this.fragment;
        fragment.getClass();
        return new ScreenComponent(appComponent, coreComponent, contextComponent);
    }
}
