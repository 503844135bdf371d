/*
 * Injection entry point for SubscriptionsTabletFragment, reached by casting the generated
 * component in InjectableFragment.
 */
package subscriptions.tablet;

public interface ComponentInjector {
	void inject(SubscriptionsTabletFragment subscriptionsTabletFragment);
}
