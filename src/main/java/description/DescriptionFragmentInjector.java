/*
 * Injection entry point that the fragment base class calls on first attach.
 */
package description;

public interface DescriptionFragmentInjector {
    void inject(DescriptionFragment descriptionFragment);
}
