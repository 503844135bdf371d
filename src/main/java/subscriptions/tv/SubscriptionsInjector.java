/*
 * Injection entry point that the fragment's component must implement, so it can fill in
 * SubscriptionsTvFragment.
 */
package subscriptions.tv;

public interface SubscriptionsInjector {
    void inject(SubscriptionsTvFragment fragment);
}
