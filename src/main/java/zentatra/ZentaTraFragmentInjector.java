/*
 * Injection entry point that the fragment base calls on first attach.
 */
package zentatra;

public interface ZentaTraFragmentInjector {
    void injectFragment(ProfileZentaTraFragment profileZentaTraFragment);
}
