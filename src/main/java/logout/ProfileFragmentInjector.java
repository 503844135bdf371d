/*
 * Declares the entry point that onAttach uses to inject a ProfileFragment, after casting the
 * generated component to this type.
 */
package logout;

public interface ProfileFragmentInjector {
    void injectFragment(ProfileFragment fragment);
}
