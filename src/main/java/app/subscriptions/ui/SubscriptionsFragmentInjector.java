/*
 * Injection entry point that the base fragment calls once, on first attach.
 */
package app.subscriptions.ui;

public interface SubscriptionsFragmentInjector {
    void injectFragment(SubscriptionsFragment subscriptionsFragment);
}
