package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import subscriptions.SubscriptionsDependencies;

/**
 * Lets a subclass be passed wherever dagger.hilt.internal.GeneratedComponent or SubscriptionsDependencies is expected.
 */
public abstract class InjectorBaseC implements GeneratedComponent, SubscriptionsDependencies {
}
