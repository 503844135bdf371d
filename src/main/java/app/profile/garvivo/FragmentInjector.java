/*
 * Hilt entry point that injects the nick-color edit bottom sheet.
 */
package app.profile.garvivo;

public interface FragmentInjector {

    void injectFragment(EditGarviVoSheet editGarviVoSheet);
}
