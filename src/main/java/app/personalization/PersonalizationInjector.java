/*
 * Injection entry point the fragment's generated component is cast to.
 */
package app.personalization;

public interface PersonalizationInjector {
    void inject(StreamPersonalizationFragment streamPersonalizationFragment);
}
