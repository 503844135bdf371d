package app.di4;

import provider.ViewModelHolder;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with ViewModelHolder.
 */
public abstract class SmileComponentScope
        implements dagger.hilt.internal.GeneratedComponent, ViewModelHolder {
}
