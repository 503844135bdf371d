package app.di4;

import app.reward2.ComponentProvider;

/**
 * Abstract base that only joins dagger.hilt.internal.GeneratedComponent with ComponentProvider. It adds no members.
 */
public abstract class AbstractRewardComponent implements dagger.hilt.internal.GeneratedComponent, ComponentProvider {
}
