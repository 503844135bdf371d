/*
 * Injection entry point; BaseHiltFragment casts the generated fragment component to this type when
 * it injects.
 */
package moments;

public interface MomentsFragmentInjector {
    void injectFragment(MomentsFragment momentsFragment);
}
