package app.di4;

import jg.a_2;
import subscriptions.SubscriptionsDependencies;

/**
 * Lets a subclass be passed wherever jg.a_2 or SubscriptionsDependencies is expected.
 */
public abstract class InjectorBaseC implements a_2, SubscriptionsDependencies {
}
