package app.di4;

import feed.provider.FlowProvider;

/**
 * Abstract base that only joins jg.a_2 with FlowProvider. It adds no members.
 */
public abstract class AbstractFeedComponent implements jg.a_2, FlowProvider {
}
