package app.di4;

import feed.provider.FlowProvider;

/**
 * Abstract base that only joins GeneratedComponent with FlowProvider. It adds no members.
 */
public abstract class AbstractFeedComponent implements dagger.hilt.internal.GeneratedComponent, FlowProvider {
}
