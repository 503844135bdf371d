/*
 * Member-injection entry point: HiltBaseFragment casts its generated component to this interface
 * to inject a TvProfileFragment.
 */
package app.profile;

public interface FragmentInjector {

    void inject(TvProfileFragment fragment);
}
